/*
 * Exercises the self-login screen under Robolectric. openSelfLogin first runs a Huawei login and
 * keeps its uid, then turns on server.selflogin, restarts the game and calls login. It checks that
 * this starts KLLoginActivity and builds that activity from the recorded intent. The tests then
 * drive the screen's fields and login button and watch three things: the LoginMessageInfo
 * callback, the latest toast and whether the screen finishes.
 */
package com.prilerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.prilerel.model.data.LoginMessageInfo;
import com.prilerel.ui.activity.KLLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

public class SelfLoginTest extends SdkTestBase {
    /**
     * Set by each openSelfLogin call; the saved-account test expects self login to hand back this
     * same uid.
     */
    private String savedUid;

    /** Logs in through Huawei once, so that an account is saved, then restarts with self login. */
    private KLLoginActivity openSelfLogin(AtomicReference<LoginMessageInfo> info) {
        savedUid = huaweiLogin().getUid();
        // Turned on after the Huawei login and before startGame, so the first login runs the usual
        // way and only the restarted game is expected to route login to KLLoginActivity.
        server.selflogin = 1;
        startGame();
        game.login(info::set);
        // Robolectric records started activities without launching them, so the screen is built by
        // hand from this intent below and gets whatever extras the game put in it.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(KLLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(KLLoginActivity.class, intent).setup().get();
    }

    @Test
    public void savedAccountLogsInAndSwitchAccountLogsOut() {
        AtomicReference<LoginMessageInfo> info = new AtomicReference<>();
        KLLoginActivity screen = openSelfLogin(info);
        // Nothing is typed: the login is expected to go through with the fields as the screen
        // filled them for the saved account.
        screen.findViewById(R.id.kl_login).performClick();
        // The login may finish later, so the test polls until the callback has stored a result.
        await(() -> info.get() != null);
        assertEquals(savedUid, info.get().getUid());
        assertTrue(screen.isFinishing());

        AtomicReference<String> logout = new AtomicReference<>();
        game.switchAccount(logout::set);
        // Asserted with no wait, so the logout callback must have run before switchAccount
        // returned.
        assertEquals("success", logout.get());
    }

    @Test
    public void wrongPasswordAndEmptyFieldAreRefused() {
        AtomicReference<LoginMessageInfo> info = new AtomicReference<>();
        KLLoginActivity screen = openSelfLogin(info);
        ((EditText) screen.findViewById(R.id.kl_password)).setText("wrong");
        screen.findViewById(R.id.kl_login).performClick();
        // The wrong password is refused only after a reply, hence the wait for the toast.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.kl_account)).setText("");
        screen.findViewById(R.id.kl_login).performClick();
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        // Neither refusal may close the screen or reach the game's login callback.
        assertFalse(screen.isFinishing());
        assertNull(info.get());
    }
}
