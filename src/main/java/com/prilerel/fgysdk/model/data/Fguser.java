/*
 * Carries seven string values of a player, each with a getter and a setter, and no logic; values
 * such as ts or playerLevel are kept as text and are neither parsed nor checked here.
 */
package com.prilerel.fgysdk.model.data;

/** The Huawei player that FusionLogin sends. */
public class Fguser {
    private String token;
    private String ssoid;
    private String ts;
    private String playerSSign;
    private String playerLevel;
    private String openId;
    private String openIdSign;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getPlayerSSign() {
        return playerSSign;
    }

    public void setPlayerSSign(String playerSSign) {
        this.playerSSign = playerSSign;
    }

    public String getPlayerLevel() {
        return playerLevel;
    }

    public void setPlayerLevel(String playerLevel) {
        this.playerLevel = playerLevel;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenIdSign() {
        return openIdSign;
    }

    public void setOpenIdSign(String openIdSign) {
        this.openIdSign = openIdSign;
    }
}
