/*
 * Base for the app's Robolectric tests. Before each test it starts a local ChatServer loaded with
 * DATA and puts its address in the chat.servers system property; after each test it stops the
 * server. Tests begin at SplashActivity through launch, then follow each started activity with
 * next. next polls through waitFor, because server answers are posted to the main looper. tab and
 * latestToast read the main page's fragments and the last toast.
 */
package com.lanrafen.chat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.lanrafen.chat.feature.main.MainActivity;
import com.lanrafen.chat.feature.splash.SplashActivity;
import com.watayouxiang.base.http.RetrofitModule;
import com.watayouxiang.httpclient.preferences.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

import chatserver.ChatServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its start against a fresh server stand-in holding DATA.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScenario {
    /**
     * Session s1 belongs to user 1 (Ann) and s2 to user 2. The three discovery URLs are what
     * MainPageTest cycles through. Group 100's members and the messages under chat link -100 feed
     * GroupChatTest.
     */
    static final String DATA = "{'users': [{'id': 1, 'email': 'ann@example.com', 'nick': 'Ann', 'phone': '138', 'avatar': '/a/1.png',"
            + " 'momentssign': 1, 'mallsign': 0, 'officialsign': 1, 'customerServiceUrl': 'http://127.0.0.1/kefu', 'groupid': '100',"
            + " 'assets': [{'assetType': 2, 'amount': 7}, {'assetType': 1, 'amount': 12}, {'assetType': 1, 'amount': 99}]},"
            + " {'id': 2, 'nick': 'Bob', 'mallsign': 1}, {'id': 3, 'nick': 'Cid'}, {'id': 4, 'nick': 'Dan'}],"
            + " 'sessions': {'s1': 1, 's2': 2},"
            + " 'discovery': [{'jumpurl': 'http://127.0.0.1/a'}, {'jumpurl': 'http://127.0.0.1/b'}, {'jumpurl': 'http://127.0.0.1/c'}],"
            + " 'groups': [{'id': '100', 'name': 'Lobby', 'members': [{'uid': '1', 'grouprole': 1}, {'uid': '2', 'grouprole': 3}, {'uid': '3', 'grouprole': 2}]}],"
            + " 'messages': {'-100': [{'uid': '1', 'text': 'hi'}, {'uid': '2', 'text': 'yo'}, {'uid': '4', 'text': 'new'}]}}";
    ChatServer server;

    @Before
    public void startServer() throws Exception {
        // The data is parsed anew for each test, so codes, messages or emails one test changes
        // never reach the next. Port 0 lets the server take a free port, read back through
        // getPort.
        server = new ChatServer(new JsonParser().parse(DATA).getAsJsonObject(), 0);
        // Set before launch builds any activity, so the address is in place when the app starts.
        System.setProperty("chat.servers", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** SplashActivity started with the launcher intent, with the given session saved (or none). */
    static SplashActivity launch(String session) {
        // Saved before the activity is built, so the session check in LauncherPresenter.init sees
        // it; null stands for no session.
        PreferencesUtils.saveString(RetrofitModule.KEY_SESSION, session);
        // The MAIN/LAUNCHER intent, as a home-screen tap would send it.
        Intent intent = Intent.makeMainActivity(new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The activity that from starts, launched as the host would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // Robolectric records startActivity calls instead of starting anything, so the recorded
        // intent is built here. It is polled for, since the start may follow a network answer.
        return (T) launched(waitFor(() -> shadowOf(from).getNextStartedActivity()));
    }

    /** The activity that intent names, launched as the host would. */
    static Activity launched(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so only explicit intents work; an intent
        // without a component fails here.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper until value gives something other than null or false. */
    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Polls for up to 10 seconds in 20 ms steps. The sleep gives OkHttp's threads time to
        // answer, and idling the main looper runs the callbacks they posted.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T found = value.get();
            // Null and Boolean.FALSE both mean not yet, so a condition such as count == 3 can be
            // passed straight in. Any other value, including 0 or an empty string, ends the wait.
            if (found != null && !Boolean.FALSE.equals(found)) {
                return found;
            }
        }
        throw new AssertionError("timed out");
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, int index) {
        // Index follows the fragment manager's order of adding; MainPageTest relies on 0 being
        // discovery and 2 group chat.
        return (T) main.getSupportFragmentManager().getFragments().get(index);
    }

    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text from the toast's standard message view; null when no toast has shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
