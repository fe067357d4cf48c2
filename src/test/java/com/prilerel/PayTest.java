/*
 * Drives game.pay through each branch. An HMS purchase ends paid or unpaid, a pay may first need
 * HMS sign-in, and a web pay opens the browser. Real-name checks either let a verified adult pay
 * or stop a minor before any order exists.
 */
package com.prilerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.huawei.hms.HmsStandIn;
import com.prilerel.model.data.PaymentInfo;
import com.prilerel.ui.activity.RealNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import sdkserver.SdkServer;

public class PayTest extends SdkTestBase {
    /**
     * Holds whatever the pay callback hands back; it stays null if the callback never fired.
     */
    private final AtomicReference<Object> paid = new AtomicReference<>();

    private void pay() {
        PaymentInfo info = new PaymentInfo();
        info.setAmount("6");
        info.setBillno("game-1");
        info.setSubject("60 gems");
        info.setServerid("1");
        info.setIstest("0");
        info.setRoleid("r1");
        info.setRolename("hero");
        info.setRolelevel("10");
        info.setProductId("gems60");
        game.pay(info, paid::set);
    }

    /**
     * Logs in and marks the server account verified, so pay skips the real-name screen.
     */
    private SdkServer.Account verifiedPlayer() {
        SdkServer.Account account = server.accounts.get(huaweiLogin().getUid());
        account.autonym = true;
        return account;
    }

    /** Waits for the order the server made for this pay, with its purchase started for result. */
    private SdkServer.Order awaitOrder() {
        await(() -> !server.orders.isEmpty());
        return server.orders.values().iterator().next();
    }

    @Test
    public void huaweiPurchaseEndsWithCloseAndThePaidOrder() {
        verifiedPlayer();
        // With paid set, the purchase result makes the callback return "close", the order turns
        // paid, and HmsStandIn records one owned item.
        HmsStandIn.paid = true;
        pay();
        SdkServer.Order order = awaitOrder();
        returnResult(5555);
        assertEquals("close", paid.get());
        await(() -> order.paid);
        assertEquals(1, HmsStandIn.ownedData.size());
    }

    @Test
    public void unpaidPurchaseLeavesTheOrderUnpaid() {
        verifiedPlayer();
        pay();
        SdkServer.Order order = awaitOrder();
        returnResult(5555);
        // paid is left as reset, so the callback never fires and the order stays unpaid.
        assertNull(paid.get());
        assertFalse(order.paid);
    }

    @Test
    public void purchaseWithoutHuaweiSignInAsksForSignIn() {
        verifiedPlayer();
        // No HMS account is signed in, so pay starts a sign-in under 6666, and returning it signs
        // the account in.
        HmsStandIn.signedIn = null;
        pay();
        returnResult(6666);
        assertEquals(HmsStandIn.account, HmsStandIn.signedIn);
    }

    @Test
    public void webPayOpensThePayPage() {
        verifiedPlayer();
        // payself "1" switches pay to a browser page at /Pay/Web that carries the order id.
        server.payself = "1";
        pay();
        SdkServer.Order order = awaitOrder();
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        Intent browser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url() + "/Pay/Web?orderid=" + order.orderid, browser.getDataString());
    }

    private RealNameActivity openRealName() {
        pay();
        // An unverified player gets the real-name screen through a plain startActivity, and the
        // screen is built here from that Intent.
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(RealNameActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    private void submit(RealNameActivity screen, String idcard) {
        ((EditText) screen.findViewById(R.id.kl_realname_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.kl_realname_idcard)).setText(idcard);
        screen.findViewById(R.id.kl_realname_submit).performClick();
    }

    @Test
    public void unverifiedPlayerVerifiesThenPays() {
        huaweiLogin();
        RealNameActivity screen = openRealName();
        // This number has seventeen characters, one short of the accepted eighteen-character
        // number below, so the server refuses it and the screen stays open.
        submit(screen, "11010119900307123");
        await(() -> "身份证号码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        submit(screen, "11010119900307123X");
        await(screen::isFinishing);
        pay();
        awaitOrder();
        returnResult(5555);
    }

    @Test
    public void minorIsToldMinorsCannotPay() {
        huaweiLogin();
        // An eighteen-character number whose year digits are ten years before now, which the
        // server marks as a minor; pay then toasts that minors cannot pay.
        submit(openRealName(), "110101" + (LocalDate.now().getYear() - 10) + "01011234");
        await(() -> server.accounts.values().iterator().next().nonage);
        pay();
        await(() -> "根据国家规定，未成年人无法充值".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.orders.isEmpty());
    }
}
