/*
 * Gives each test a fresh server, a game Activity and reset static SDK state. Helpers wait on
 * asynchronous answers, log in through the dialog and HMS sign-in, and feed results back to
 * activities started for result.
 */
package com.prilerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;

import com.example.game.GameActivity;
import com.huawei.hms.HmsStandIn;
import com.prilerel.constants.AppConfig;
import com.prilerel.manager.AccountManager;
import com.prilerel.model.data.LoginMessageInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;

/** Runs the example game under Robolectric against the server and HMS stand-ins. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected SdkServer server;
    protected ActivityController<GameActivity> controller;
    protected GameActivity game;

    @Before
    public void startServer() throws Exception {
        server = new SdkServer().start();
        // Static SDK settings outlive a test. So each test repoints the base URL, selects the HMS
        // path, clears any login so no test starts logged in, and resets HmsStandIn.
        AppConfig.BASE_URL = server.url();
        AppConfig.isThirdSDK = true;
        AccountManager.setLoginMessage(null);
        HmsStandIn.reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, as the SDK answers from its network thread. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        // Each round idles the main looper so callbacks posted from other threads run, then sleeps
        // briefly; after ten seconds the test fails.
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected GameActivity startGame() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
        // setup drives the Activity to resumed, and waiting for initResult makes every later call
        // run after init has answered.
        await(() -> game.initResult != null);
        return game;
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** Starts the game and logs in through the Huawei dialog and the HMS sign-in. */
    protected LoginMessageInfo huaweiLogin() {
        startGame();
        AtomicReference<LoginMessageInfo> info = new AtomicReference<>();
        game.login(info::set);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.dialog_check)).setChecked(true);
        click(dialog, R.id.dialog_login);
        returnResult(8888);
        await(() -> info.get() != null);
        // Cleared so the test sees only the Activities it starts itself.
        shadowOf(game).clearNextStartedActivities();
        return info.get();
    }

    /** Hands back the Intent the game started for this request, as the HMS screen returns it. */
    protected void returnResult(int requestCode) {
        ShadowActivity.IntentForResult started;
        do { // passing over plain startActivity calls
            await(() -> shadowOf(game).peekNextStartedActivityForResult() != null);
            started = shadowOf(game).getNextStartedActivityForResult();
        } while (started.requestCode == -1);
        assertEquals(requestCode, started.requestCode);
        // Returns RESULT_OK with the started Intent itself as data; a wrong request code has
        // already failed the assertion above.
        shadowOf(game).receiveResult(started.intent, Activity.RESULT_OK, started.intent);
    }
}
