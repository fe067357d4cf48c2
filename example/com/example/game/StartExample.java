/*
 * Runs the game end to end under Robolectric: it starts SdkServer, points the SDK at it, builds
 * GameActivity, waits up to 20 seconds for init's message, prints it and stops the server.
 */
package com.example.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilerel.constants.AppConfig;
import com.prilerel.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdkserver.SdkServer;

/** The start: the server stand-in on a free loopback port, the example game under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        SdkServer server = new SdkServer().start();
        // This must be set before the Activity is built, since setup() runs onCreate and
        // HttpRequestClient reads BASE_URL each time a request is sent.
        AppConfig.BASE_URL = server.url();
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 20000;
        // Replies are queued on the main looper, which the test must idle to run them, so the loop
        // idles it and sleeps 10 ms to give the worker thread time; there is no assertion, so a
        // timeout just prints null.
        while (game.initResult == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("SDK server stand-in at " + server.url());
        System.out.println("init handed the game: " + game.initResult + " (session " + AppConstants.Sessid + ")");
        server.stop();
    }
}
