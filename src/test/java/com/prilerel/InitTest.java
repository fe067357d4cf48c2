/*
 * Checks startup. Init reports success and keeps a session id, and init with no server leaves
 * initResult null and shows the network failure toast. A purchase cached before start is reported
 * to the server and then removed.
 */
package com.prilerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.game.GameActivity;
import com.prilerel.constants.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sdkserver.SdkServer;

public class InitTest extends SdkTestBase {
    @Test
    public void initHandsSuccessAndKeepsTheSession() {
        // Cleared first, so the assertion proves that init itself set the session.
        AppConstants.Sessid = "";
        startGame();
        assertEquals("success", game.initResult);
        assertNotEquals("", AppConstants.Sessid);
        assertFalse(game.exit(null));
    }

    @Test
    public void initWithoutServerShowsNetworkFailure() {
        server.stop();
        // Built directly, since startGame waits for an initResult that never comes here.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(game.initResult);
        assertEquals("网络连接失败，请检查您的网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cachedOrderIsReportedAtInitAndCleared() {
        SdkServer.Order order = new SdkServer.Order();
        order.orderid = "KL1";
        server.orders.put(order.orderid, order);
        // The cached purchase names order KL1 as its developerPayload and t1 as its token; commit
        // writes it at once, so init reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("klsdk_order", 0).edit()
                .putString("cachehuaweiorder", "{\"applicationId\":1,\"developerPayload\":\"KL1\",\"productId\":\"6\","
                        + "\"payOrderId\":\"p\",\"price\":6,\"orderId\":\"o\",\"purchaseToken\":\"t1\","
                        + "\"packageName\":\"com.prilerel\",\"purchaseState\":0}").commit();
        startGame();
        await(() -> order.paid);
        assertEquals("t1", order.purchaseToken);
        // The cache is cleared after the report, so the test waits for the empty string instead of
        // checking once.
        await(() -> RuntimeEnvironment.getApplication().getSharedPreferences("klsdk_order", 0)
                .getString("cachehuaweiorder", "").isEmpty());
        assertTrue(order.paid);
    }
}
