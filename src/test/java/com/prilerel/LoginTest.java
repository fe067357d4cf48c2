/*
 * Walks the login dialog. Login without the agreement box is refused, and an HMS sign-in yields
 * the server account and saves its password. A later login starts sign-in straight away, and a
 * cancelled sign-in toasts its status and starts again. A failed server login brings the dialog
 * back, and the agreement, privacy and cancel buttons open their screens or end the game.
 */
package com.prilerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.prilerel.model.data.LoginMessageInfo;
import com.prilerel.ui.activity.KLProvicyActivity;
import com.prilerel.ui.activity.KLProvicyActivityUser;
import com.prilerel.utils.Seference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import sdkserver.SdkServer;

public class LoginTest extends SdkTestBase {
    @Test
    public void huaweiLoginAsksForTheAgreementThenHandsTheServersAccount() {
        startGame();
        game.login(info -> { });
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.dialog_login);
        // The box is unticked, so the toast asks the player to tick the user agreement and privacy
        // policy, and no sign-in is started.
        assertEquals("请勾选阅读用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivityForResult());

        LoginMessageInfo info = huaweiLogin();
        SdkServer.Account account = server.accounts.get(info.getUid());
        // The server account is tied to the HMS player id, and its password lands in Seference.
        assertEquals("player.hwplayer", account.playerId);
        assertEquals(account.uname, info.getUname());
        assertEquals(account.psd, new Seference(game).getPsd());

        // a second login skips the agreement check
        game.login(i -> { });
        // The box stays unticked here, yet clicking login starts the HMS sign-in Intent.
        click(ShadowDialog.getLatestDialog(), R.id.dialog_login);
        assertEquals(HuaweiIdAuthService.ACTION_SIGN_IN,
                shadowOf(game).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void failedSignInShowsTheStatusAndSignsInAgain() {
        startGame();
        game.login(info -> { });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_check).performClick();
        click(dialog, R.id.dialog_login);
        Intent signIn = shadowOf(game).getNextStartedActivityForResult().intent;
        // A cancel with no data Intent makes the SDK show a status toast and start sign-in again
        // under the same request code, 8888.
        shadowOf(game).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals("2012====", ShadowToast.getTextOfLatestToast());
        assertEquals(8888, shadowOf(game).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void failedServerLoginOffersTheLoginDialogAgain() {
        startGame();
        game.login(info -> { });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_check).performClick();
        click(dialog, R.id.dialog_login);
        // Stopped after sign-in starts but before its result, so only the server login fails.
        server.stop();
        returnResult(8888);
        await(dialog::isShowing);
        assertEquals("网络连接失败，请检查您的网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementPrivacyAndCancel() {
        startGame();
        game.login(info -> { });
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.user_xieyi);
        Intent user = shadowOf(game).getNextStartedActivity();
        assertEquals(KLProvicyActivityUser.class.getName(), user.getComponent().getClassName());
        // Built from the started Intent, to check that the screen shows the user agreement string.
        Activity screen = Robolectric.buildActivity(KLProvicyActivityUser.class, user).setup().get();
        assertEquals(screen.getString(R.string.kl_user_agreement_text),
                ((TextView) screen.findViewById(R.id.kl_provicy_text)).getText().toString());
        click(dialog, R.id.yinsi);
        Intent privacy = shadowOf(game).getNextStartedActivity();
        screen = Robolectric.buildActivity(KLProvicyActivity.class, privacy).setup().get();
        assertEquals(screen.getString(R.string.kl_privacy_text),
                ((TextView) screen.findViewById(R.id.kl_provicy_text)).getText().toString());

        click(dialog, R.id.dialog_cancel);
        // Cancel finishes the game and kills its process, which ShadowProcess records without
        // ending the test.
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
