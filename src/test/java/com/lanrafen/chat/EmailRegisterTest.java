/*
 * Drives the email form on the login page against the local server. It covers which inputs enable
 * the confirm and code buttons, registering with a mailed code, signing in with a code, and
 * binding another address to the signed-in account. Each test reaches the form through
 * launch(null), which with no session lands on LoginActivity. Codes are read from the server's
 * data.codes instead of a mailbox.
 */
package com.lanrafen.chat;

import android.widget.TextView;

import com.lanrafen.account.databinding.AccountEmailRegisterFragmentBinding;
import com.lanrafen.account.feature.login.LoginActivity;
import com.lanrafen.account.feature.register.EmailRegisterFragment;
import com.lanrafen.chat.feature.main.MainActivity;
import com.watayouxiang.base.http.RetrofitModule;
import com.watayouxiang.httpclient.preferences.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EmailRegisterTest extends AppScenario {
    /**
     * Set by open; the helpers below all act on it.
     */
    private AccountEmailRegisterFragmentBinding form;

    private LoginActivity open(LoginActivity login) {
        // The register fragment is the login page's first fragment; its binding gives direct
        // access to the fields.
        form = ((EmailRegisterFragment) login.getSupportFragmentManager().getFragments().get(0)).getBinding();
        return login;
    }

    private void type(TextView field, String text) {
        field.setText(text);
        // Idling lets anything the text change posted run before the next check.
        ShadowLooper.idleMainLooper();
    }

    private boolean confirmEnabled() {
        // The confirm button is llOk's first child, not llOk itself.
        return form.llOk.getChildAt(0).isEnabled();
    }

    private String mailedCode(String email) throws Exception {
        type(form.etEmail, email);
        form.tvReqPhoneCode.performClick();
        // Waits until the server has recorded a code for this address and answers it.
        return waitFor(() -> server.data.getAsJsonObject("codes").has(email) ? server.data.getAsJsonObject("codes").get(email).getAsString() : null);
    }

    @Test
    public void confirmNeedsEmailCodeNickPasswordAndTheTickAndTheCodeButtonAnEmailAndNoTimer() throws Exception {
        open(next(launch(null)));
        // The same text also serves as code, nick and password, since only emptiness matters here.
        TextView[] needed = {form.etEmail, form.etCode, form.etNick, form.etPwd};
        for (TextView field : needed) {
            assertFalse(confirmEnabled());
            type(field, "x@y.z");
        }
        // All four fields filled is still not enough without the agreement tick.
        assertFalse(confirmEnabled());
        form.protocolView.setChecked(true);
        ShadowLooper.idleMainLooper();
        assertTrue(confirmEnabled());
        // Clearing any one field disables confirm, and refilling it enables confirm again.
        for (TextView field : needed) {
            type(field, "");
            assertFalse(confirmEnabled());
            type(field, "x@y.z");
            assertTrue(confirmEnabled());
        }
        type(form.etEmail, "");
        // The code button needs an email.
        assertFalse(form.tvReqPhoneCode.isEnabled());
        mailedCode("x@y.z");
        // After a code is sent, the button stays off while its countdown runs.
        waitFor(() -> !form.tvReqPhoneCode.isEnabled());
        // Advancing looper time by 61 seconds ends the countdown without real waiting.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(form.tvReqPhoneCode.isEnabled());
    }

    @Test
    public void registersWithTheMailedCodeAndTheNextStartGoesToTheMainPage() throws Exception {
        LoginActivity login = open(next(launch(null)));
        String code = mailedCode("new@example.com");
        // A wrong code first: the appended 9 makes it differ, for example 123456 becomes 1234569,
        // and the server's refusal shows as the 验证码错误 toast.
        type(form.etCode, code + "9");
        type(form.etNick, "Neo");
        type(form.etPwd, "secret");
        form.protocolView.setChecked(true);
        ShadowLooper.idleMainLooper();
        form.llOk.getChildAt(0).performClick();
        waitFor(() -> "验证码错误".equals(latestToast()));
        // Only the code changes; the other fields are still filled from before.
        type(form.etCode, code);
        form.llOk.getChildAt(0).performClick();
        // A successful register goes straight to the main page.
        assertTrue(next(login) instanceof MainActivity);
        // The session saved by registering is used for a fresh launch. The server accepts it, so
        // the start skips login.
        assertTrue(next(launch(PreferencesUtils.getString(RetrofitModule.KEY_SESSION, null))) instanceof MainActivity);
    }

    @Test
    public void codeLoginSignsInAndBindEmailBindsToTheSignedInAccount() throws Exception {
        LoginActivity login = open(next(launch(null)));
        type(form.etCode, mailedCode("ann@example.com"));
        form.tvCodeLogin.performClick();
        assertTrue(next(login) instanceof MainActivity);
        // A second login page built directly, while Ann's session stays saved.
        open(Robolectric.buildActivity(LoginActivity.class).setup().get());
        type(form.etCode, mailedCode("ann2@example.com"));
        // The bind acts on the saved session's account, so user 1's address is replaced.
        form.tvBindEmail.performClick();
        waitFor(() -> "邮箱已绑定".equals(latestToast()));
        // users[0] is Ann.
        assertEquals("ann2@example.com", server.data.getAsJsonArray("users").get(0).getAsJsonObject().get("email").getAsString());
    }
}
