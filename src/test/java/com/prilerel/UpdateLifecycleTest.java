/*
 * Tests the update prompt and the HMS lifecycle. The first three tests set an update on the test
 * server, or leave it out, then log in through Huawei and look for an UpdataDialog. They check its
 * buttons, whether it can be cancelled, the download intent and game.initResult. The last test
 * sets an app-store upgrade on HmsStandIn and follows startGame, pause and the anti-addiction exit
 * through the flags the HMS classes set there.
 */
package com.prilerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.HmsStandIn;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.prilerel.view.UpdataDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

public class UpdateLifecycleTest extends SdkTestBase {
    /**
     * The download link the server offers; tapping update must open exactly this string as the
     * intent's data.
     */
    private static final String URL = "https://download.example/game.apk";

    /**
     * The dialog appears only after the login's update check answers, so this waits until the
     * newest dialog is an UpdataDialog and returns that one.
     */
    private UpdataDialog loginWithUpdate() {
        huaweiLogin();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        return (UpdataDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void optionalUpdateShowsBothButtonsAndOpensTheDownload() {
        // The second argument picks the kind. With "2" the dialog keeps its next button and the
        // game gets "success". The forced test's "1" hides that button, blocks cancel and gives
        // "update".
        server.setUpdate("", "2", URL, "new maps");
        UpdataDialog dialog = loginWithUpdate();
        assertEquals("new maps", ((TextView) dialog.findViewById(R.id.updata_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.next_button_updata).getVisibility());
        click(dialog, R.id.button_updata);
        // Tapping update is expected to open the URL as a plain ACTION_VIEW intent and dismiss the
        // dialog.
        Intent download = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(URL, download.getDataString());
        assertFalse(dialog.isShowing());
        assertEquals("success", game.initResult);
    }

    @Test
    public void forcedUpdateHasNoNextAndCannotBeCancelled() {
        server.setUpdate("", "1", URL, "must update");
        UpdataDialog dialog = loginWithUpdate();
        assertEquals(View.GONE, dialog.findViewById(R.id.next_button_updata).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("update", game.initResult);
    }

    @Test
    public void noUpdateShowsNoDialog() {
        huaweiLogin();
        // A missing dialog can't be awaited, so this waits a fixed 500 ms of wall time. A reply
        // slower than that would let the test pass without checking anything.
        long until = System.currentTimeMillis() + 500; // time for the update check's reply
        await(() -> System.currentTimeMillis() > until);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdataDialog);
    }

    @Test
    public void resumeInitsHmsChecksTheStoreAndShowsTheFloatWindow() {
        // Set before startGame because AppUpdateClient.checkAppUpdate reads it when the game
        // checks the store; assertSame then proves showUpdateDialog got this very object.
        HmsStandIn.upgrade = new ApkUpgradeInfo("2.0");
        startGame();
        assertTrue(HmsStandIn.initialized);
        assertSame(HmsStandIn.upgrade, HmsStandIn.shownUpgrade);
        assertTrue(HmsStandIn.floatWindowShown);
        // Pausing must hide the float window that resume showed.
        controller.pause();
        assertFalse(HmsStandIn.floatWindowShown);

        // Calls the callback the game registered through JosAppsClient.init. ShadowProcess records
        // the kill instead of ending the test JVM.
        HmsStandIn.antiAddiction.onExit();
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
