/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.jos.games.player;

/** The signed-in player; its ids and signs derive from the account. */
public class Player {
    private final String account;
    private final String signTs = String.valueOf(System.currentTimeMillis());

    public Player(String account) {
        this.account = account;
    }

    public String getDisplayName() {
        return account;
    }

    public String getPlayerId() {
        return "player." + account;
    }

    public int getLevel() {
        // Fixed at 1 here.
        return 1;
    }

    public String getSignTs() {
        return signTs;
    }

    public String getPlayerSign() {
        // A hex string hash, not a signature HMS's server could verify.
        return Integer.toHexString((getPlayerId() + signTs).hashCode());
    }

    public String getOpenId() {
        return "open." + account;
    }

    public String getOpenIdSign() {
        return Integer.toHexString((getOpenId() + signTs).hashCode());
    }
}
