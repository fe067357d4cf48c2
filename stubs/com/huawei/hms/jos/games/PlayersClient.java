/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.HmsStandIn;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.GameTrialProcess;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.UUID;

public class PlayersClient {
    /** Status code when nobody is signed in. */
    public static final int NOT_SIGNED_IN = 7018;
    /** Status code of an unknown transaction id. */
    public static final int UNKNOWN_TRANSACTION = 7023;

    public Task<Player> getCurrentPlayer() {
        if (HmsStandIn.signedIn == null) {
            return Task.failure(new ApiException(new Status(NOT_SIGNED_IN, null)));
        }
        return Task.success(new Player(HmsStandIn.signedIn));
    }

    public Task<String> submitPlayerEvent(String playerId, String traceId, String eventType) {
        if (HmsStandIn.signedIn == null || playerId == null) {
            return Task.failure(new ApiException(new Status(NOT_SIGNED_IN, null)));
        }
        String transactionId = UUID.randomUUID().toString();
        HmsStandIn.transactions.add(transactionId);
        return Task.success("{\"transactionId\":\"" + transactionId + "\"}");
    }

    /** A null transaction id asks for the real-name and adult state alone. */
    public Task<PlayerExtraInfo> getPlayerExtraInfo(String transactionId) {
        if (transactionId != null && !HmsStandIn.transactions.contains(transactionId)) {
            return Task.failure(new ApiException(new Status(UNKNOWN_TRANSACTION, null)));
        }
        return Task.success(new PlayerExtraInfo(HmsStandIn.realName, HmsStandIn.adult,
                new Player(HmsStandIn.signedIn).getPlayerId()));
    }

    /** Checks the player's real-name state at once and tells the process. */
    public void setGameTrialProcess(GameTrialProcess process) {
        // Reports at once and never calls onTrialTimeout; HMS calls that when the trial time runs
        // out.
        process.onCheckRealNameResult(HmsStandIn.realName);
    }
}
