/*
 * Runs the SDK inside a game Activity. onCreate initializes the KLSDK singleton and only then
 * forwards the lifecycle calls. Each public method passes the game's request and listener straight
 * on to KLSDK, which hands them to its channel client. The init message arrives later through the
 * listener and is kept in initResult, which stays null until then and is the field StartExample
 * polls.
 */
package com.example.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.prilerel.KLSDK;
import com.prilerel.listener.ApiListenerInfo;
import com.prilerel.listener.IDdtListener;
import com.prilerel.listener.IKLExitListener;
import com.prilerel.listener.IKLUserListener;
import com.prilerel.listener.InitListener;
import com.prilerel.model.data.LoginMessageInfo;
import com.prilerel.model.data.PaymentInfo;
import com.prilerel.model.data.RoleData;
import com.prilerel.model.protocol.bean.ResCertificate;

/** The example game: the host's part, calling the SDK as a game does. */
public class GameActivity extends Activity {
    /** What the SDK handed the game at init (and again after the update check). */
    public String initResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before KLSDK.onCreate, because init creates the channel client that
        // onCreate and every other KLSDK call dereference; swapping these two lines would throw a
        // NullPointerException.
        KLSDK.getInstance().init(this, new InitListener() {
            @Override
            public void Success(String msg) {
                initResult = msg;
                Log.i("game", "init: " + msg);
            }
        });
        KLSDK.getInstance().onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLSDK.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KLSDK.getInstance().onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLSDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    public void login(IDdtListener<LoginMessageInfo> listener) {
        KLSDK.getInstance().login(this, listener);
    }

    public void pay(PaymentInfo payInfo, ApiListenerInfo listener) {
        KLSDK.getInstance().pay(this, payInfo, listener);
    }

    public void reportRole(RoleData data) {
        KLSDK.getInstance().setExtData(this, data);
    }

    public void certificate(IDdtListener<ResCertificate> listener) {
        KLSDK.getInstance().getCertificateData(this, listener);
    }

    public void switchAccount(IKLUserListener listener) {
        KLSDK.getInstance().switchAccount(listener);
    }

    /**
     * Returns the client's answer unchanged; what true or false means is decided by the channel
     * client.
     */
    public boolean exit(IKLExitListener listener) {
        return KLSDK.getInstance().exit(this, listener);
    }
}
