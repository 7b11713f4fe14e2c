/*
 * Runs the app for a look rather than a check. It starts a ChatServer from a JSON file on a fixed
 * port and launches SplashActivity. For eight seconds it keeps idling the main looper and
 * launching each activity that was started. It then prints the last activity's class and, walking
 * the view tree depth first, every shown TextView's text or its hint.
 */
package com.lanrafen.chat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lanrafen.chat.feature.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;

import chatserver.ChatServer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the server stand-in with a data file (-Dchat.data, default the sample), then
 * the app from SplashActivity with the launcher intent, each started page launched in turn as the
 * host would; prints the page that shows and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory.
        String data = System.getProperty("chat.data", "stubs/chatserver/sample-data.json");
        // Unlike AppScenario, this sets no chat.servers property.
        int port = Integer.parseInt(System.getProperty("chat.server.port", "8090"));
        ChatServer server = new ChatServer(new JsonParser().parse(new FileReader(data, UTF_8)).getAsJsonObject(), port);
        Intent intent = Intent.makeMainActivity(new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The loop always runs the full eight seconds, even after pages stop changing, so late
        // answers still lead to their next page.
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the recorded intent removes it, so each start is launched once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // The newly launched page becomes the one watched for further starts.
                activity = AppScenario.launched(next);
            }
        }
        System.out.println("showing: " + activity.getClass().getName());
        // Starts from the decor view, so toolbar and title texts are included.
        printTexts(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void printTexts(View view) {
        // isShown skips views that are gone, invisible or inside a hidden parent, such as hidden
        // tab fragments.
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, prefixed with (hint).
            System.out.println("  " + view.getClass().getSimpleName() + ": " + (text.length() > 0 ? text.getText() : "(hint) " + text.getHint()));
        }
        // Children are visited in index order, each subtree before its next sibling.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
