/*
 * Checks role reporting and the real-name certificate. A logged-in player's role reaches the
 * server, and an enterServer report followed by gamePlayExtra reloads the HMS real-name state. A
 * fresh HMS login carries its own state, a self login takes it from the server, and a report with
 * no login is refused.
 */
package com.prilerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.HmsStandIn;
import com.prilerel.constants.AppConfig;
import com.prilerel.fgysdk.FgysdkClient;
import com.prilerel.model.data.RoleData;
import com.prilerel.model.protocol.bean.ResCertificate;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicReference;

public class CertificateRoleTest extends SdkTestBase {
    /**
     * The role is the same every time and only the scene id differs, so each test picks which kind
     * of report the SDK sees.
     */
    private static RoleData role(String scene) {
        RoleData data = new RoleData();
        data.setScene_Id(scene);
        data.setZoneid("s1");
        data.setZonename("Server 1");
        data.setRoleid("r1");
        data.setRolename("hero");
        data.setRolelevel("12");
        return data;
    }

    private ResCertificate certificate() {
        // The AtomicReference lets the callback lambda set a value that await then polls until it
        // is non-null.
        AtomicReference<ResCertificate> certificate = new AtomicReference<>();
        game.certificate(certificate::set);
        await(() -> certificate.get() != null);
        return certificate.get();
    }

    @Test
    public void roleReportReachesTheServerAndEnterServerRefreshesTheHuaweiState() {
        String uid = huaweiLogin().getUid();
        game.reportRole(role("createRole"));
        await(() -> server.roles.containsKey(uid));
        assertEquals("hero", server.roles.get(uid).get("rolename").getAsString());
        assertEquals("12", server.roles.get(uid).get("rolelevel").getAsString());

        // Flipped after login, so only the enterServer path can bring in realName true and adult
        // false, which show as verified 1 and minor 1.
        HmsStandIn.realName = true;
        HmsStandIn.adult = false;
        game.reportRole(role("enterServer"));
        new FgysdkClient().gamePlayExtra();
        ResCertificate certificate = certificate();
        assertEquals(1, certificate.getIsautonym());
        assertEquals(1, certificate.getIsnonage());
    }

    @Test
    public void certificateRightAfterHuaweiLoginHasTheHuaweiState() {
        HmsStandIn.realName = true;
        HmsStandIn.adult = true;
        huaweiLogin();
        ResCertificate certificate = certificate();
        assertEquals(1, certificate.getIsautonym());
        assertEquals(0, certificate.getIsnonage());
    }

    @Test
    public void certificateAfterSelfLoginComesFromTheServer() {
        String uid = huaweiLogin().getUid();
        server.accounts.get(uid).autonym = true;
        // selflogin 1 sends the second login through the server, which the test sees as isThirdSDK
        // turning false.
        server.selflogin = 1;
        startGame();
        game.login(info -> { });
        assertFalse(AppConfig.isThirdSDK);
        ResCertificate certificate = certificate();
        assertEquals(1, certificate.getIsautonym());
        assertEquals(0, certificate.getIsnonage());
    }

    @Test
    public void roleReportWithoutLoginIsRefusedAndLogged() {
        startGame();
        game.reportRole(role("levelUp"));
        // The refusal shows only as a klsdk log line ("please log in first"), so the test waits on
        // ShadowLog, not on a callback.
        await(() -> ShadowLog.getLogsForTag("klsdk").stream()
                .anyMatch(log -> log.msg.equals("setRoleinfo error:请先登录")));
        assertTrue(server.roles.isEmpty());
    }
}
