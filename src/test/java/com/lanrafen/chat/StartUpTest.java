package com.lanrafen.chat;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lanrafen.account.feature.login.LoginActivity;
import com.lanrafen.chat.constant.TioConfig;
import com.lanrafen.chat.feature.main.MainActivity;
import com.lanrafen.chat.feature.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartUpTest extends AppScenario {

    @Test
    public void opensMainPageOnlyForASessionTheServerAccepts() throws Exception {
        assertTrue(next(launch("s1")) instanceof MainActivity);
        assertTrue(next(launch("unknown")) instanceof LoginActivity);
        assertTrue(next(launch(null)) instanceof LoginActivity);
    }

    @Test
    public void serverDownFallsBackToTheFirstApiUrl() throws Exception {
        server.stop();
        assertTrue(next(launch("s1")) instanceof LoginActivity);
        // BASE_URL holds the stopped server's address with no path, even though no server
        // answered.
        assertEquals("http://127.0.0.1:" + server.getPort(), TioConfig.BASE_URL);
    }

    @Test
    public void noNetworkToastsAndFinishesAfterFourSeconds() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Robolectric shadow makes the ConnectivityManager report no active network.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = launch(null);
        assertEquals("当前无网络连接，请检查网络设置", latestToast());
        // At 3900 ms the splash must still be open, and 200 ms later (4100 ms in all) it must be
        // finishing, so the delay falls between the two.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
    }
}
