/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.jos.games.player;

public class PlayerExtraInfo {
    private final boolean realName;
    private final boolean adult;
    private final String playerId;

    public PlayerExtraInfo(boolean realName, boolean adult, String playerId) {
        this.realName = realName;
        this.adult = adult;
        this.playerId = playerId;
    }

    public boolean getIsRealName() {
        return realName;
    }

    public boolean getIsAdult() {
        return adult;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getPlayerDuration() {
        // Always 0 here; HMS reports play time.
        return 0;
    }
}
