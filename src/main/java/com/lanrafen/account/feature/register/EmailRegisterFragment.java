/*
 * Inflates the form through data binding and hands itself to the binding as its data, so the form
 * reads and writes the public ObservableFields. Each click method sends one API request with the
 * current field values. Registration and code login share signIn, which saves the returned session
 * and opens the main page, while a code request starts a sixty-second countdown on the code
 * button. The timer is kept in a field so onDestroyView can cancel it.
 */
package com.lanrafen.account.feature.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.lanrafen.account.R;
import com.lanrafen.account.databinding.AccountEmailRegisterFragmentBinding;
import com.lanrafen.chat.feature.main.MainActivity;
import com.watayouxiang.androidutils.widget.TioToast;
import com.watayouxiang.base.http.RetrofitModule;
import com.watayouxiang.httpclient.TioCallback;
import com.watayouxiang.httpclient.preferences.PreferencesUtils;

/**
 * Registration by email, sign-in by email code and binding an email to the signed-in account;
 * its fields are bound two-way to the form.
 */
public class EmailRegisterFragment extends Fragment {
    /**
     * This is the countdown length after a code request: 60,000 ms, ticking every 1,000 ms.
     */
    private static final long CODE_TIMER_MS = 60_000;

    /**
     * Each field starts as an empty string, so get() returns "" rather than null before the user
     * types.
     */
    public final ObservableField<String> et_email = new ObservableField<>("");
    public final ObservableField<String> txt_code = new ObservableField<>("");
    public final ObservableField<String> txt_nick = new ObservableField<>("");
    public final ObservableField<String> txt_platform_account = new ObservableField<>("");
    public final ObservableField<String> txt_pwd = new ObservableField<>("");
    public final ObservableField<String> txt_invite_code = new ObservableField<>("");
    /** True while the countdown after a code request runs. */
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    /**
     * It is set in onCreateView, and the countdown writes through it.
     */
    private AccountEmailRegisterFragmentBinding binding;
    private CountDownTimer codeTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_email_register_fragment, container, false);
        // This call must follow inflate, because until setData runs the layout has no fragment to
        // read fields from or send clicks to.
        binding.setData(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // codeTimer is null when no code was requested; otherwise cancelling stops ticks that
        // would write into a view that no longer exists.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    public AccountEmailRegisterFragmentBinding getBinding() {
        return binding;
    }

    /**
     * Asks the server to mail a code to the email, then counts down on the code button.
     */
    public void onClick_reqPhoneCode(View view) {
        RetrofitModule.getApi().reqEmailCode(et_email.get()).enqueue(new TioCallback<Object>() {
            @Override
            public void onOk(Object data) {
                isStartTimer.set(true);
                codeTimer = new CountDownTimer(CODE_TIMER_MS, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining time is rounded up to whole seconds: at 59,400 ms left,
                        // (59,400 + 999) / 1000 = 60, so the first tick shows 60 rather than 59.
                        binding.tvReqPhoneCode.setText(getString(R.string.account_code_timer, (millisUntilFinished + 999) / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown runs out, this restores the button's own text and
                        // clears isStartTimer.
                        binding.tvReqPhoneCode.setText(R.string.account_req_code);
                        isStartTimer.set(false);
                    }
                }.start();
            }
        });
    }

    public void onClick_ok(View view) {
        RetrofitModule.getApi().emailRegister(et_email.get(), txt_code.get(), txt_nick.get(), txt_pwd.get(),
                txt_platform_account.get(), txt_invite_code.get()).enqueue(signIn());
    }

    public void onClick_codeLogin(View view) {
        RetrofitModule.getApi().emailCodeLogin(et_email.get(), txt_code.get()).enqueue(signIn());
    }

    public void onClick_bindEmail(View view) {
        RetrofitModule.getApi().bindEmail(et_email.get(), txt_code.get()).enqueue(new TioCallback<Object>() {
            @Override
            public void onOk(Object data) {
                // Success only shows a toast; nothing else in the form changes.
                TioToast.showLong(getString(R.string.account_email_bound));
            }
        });
    }

    /**
     * Keeps the session the server answers and opens the main page.
     */
    private TioCallback<String> signIn() {
        return new TioCallback<String>() {
            @Override
            public void onOk(String session) {
                PreferencesUtils.saveString(RetrofitModule.KEY_SESSION, session);
                MainActivity.start(requireContext());
                // finish() closes the login page so that back from the main page does not return
                // to it.
                requireActivity().finish();
            }
        };
    }
}
