/*
 * Keeps one process-wide KLSDK that stores the game's Activity and a FgysdkClient, both set by
 * init, and forwards every game call to that client. init must come first: before it, the other
 * methods dereference a null client and throw NullPointerException. Calling init again replaces
 * both the stored Activity and the client. login also keeps the game's listener, so wrapLoginInfo
 * can later hand that listener the account held by AccountManager.
 */
package com.prilerel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prilerel.fgysdk.FgysdkClient;
import com.prilerel.fgysdk.Fgysdk;
import com.prilerel.listener.ApiListenerInfo;
import com.prilerel.listener.IDdtListener;
import com.prilerel.listener.IKLExitListener;
import com.prilerel.listener.IKLUserListener;
import com.prilerel.listener.InitListener;
import com.prilerel.manager.AccountManager;
import com.prilerel.model.data.LoginMessageInfo;
import com.prilerel.model.data.PaymentInfo;
import com.prilerel.model.data.RoleData;
import com.prilerel.model.protocol.bean.LoginMessage;
import com.prilerel.model.protocol.bean.ResCertificate;

/** The game's entry to the SDK: each call goes on to the channel client. */
public class KLSDK {
    private static KLSDK instance;
    private Activity context;
    private Fgysdk client;
    private IDdtListener<LoginMessageInfo> loginListener;

    /**
     * Synchronized so that two threads asking at the same time cannot create two instances; the
     * instance is created on the first call and never replaced.
     */
    public static synchronized KLSDK getInstance() {
        if (instance == null) {
            instance = new KLSDK();
        }
        return instance;
    }

    /**
     * Returns the Activity given to init, or null before init; OrderManager and KLAppManager both
     * read it.
     */
    public Context getContext() {
        return context;
    }

    public void init(Activity activity, InitListener listener) {
        context = activity;
        client = new FgysdkClient();
        client.FgInit(activity, listener);
    }

    public void login(Activity activity, IDdtListener<LoginMessageInfo> listener) {
        loginListener = listener;
        client.FgLogin(activity, listener);
    }

    /** Hands the logged-in account to the game's login listener. */
    public void wrapLoginInfo() {
        // Does nothing unless both a login listener and a stored account exist; only uid, uname
        // and token are passed on, not the account's psd.
        LoginMessage message = AccountManager.getLoginMessage();
        if (loginListener != null && message != null) {
            loginListener.onSuccess(new LoginMessageInfo(message.getUid(), message.getUname(), message.getToken()));
        }
    }

    public void pay(Activity activity, PaymentInfo payInfo, ApiListenerInfo listener) {
        client.FgPay(activity, payInfo, listener);
    }

    public void getCertificateData(Context context, IDdtListener<ResCertificate> listener) {
        client.fgGetCertificateData(context, listener);
    }

    public void setExtData(Context context, RoleData data) {
        client.setExtData(context, data);
    }

    public void switchAccount(IKLUserListener listener) {
        client.switchAccount(listener);
    }

    public boolean exit(Activity activity, IKLExitListener listener) {
        return client.exit(activity, listener);
    }

    public void onCreate(Activity activity) {
        client.onCreate(activity);
    }

    public void onResume(Activity activity) {
        client.onResume(activity);
    }

    public void onPause(Activity activity) {
        client.onPause(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        client.onActivityResult(activity, requestCode, resultCode, data);
    }
}
