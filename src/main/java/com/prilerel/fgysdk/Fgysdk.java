/*
 * Defines what a channel client must do. KLSDK creates a FgysdkClient as this type in init and
 * forwards the game's calls to it, so the client owns all channel behaviour while KLSDK only holds
 * state such as the Activity and the login listener.
 */
package com.prilerel.fgysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.prilerel.listener.ApiListenerInfo;
import com.prilerel.listener.IDdtListener;
import com.prilerel.listener.IKLExitListener;
import com.prilerel.listener.IKLUserListener;
import com.prilerel.listener.InitListener;
import com.prilerel.listener.UserApiListenerInfo;
import com.prilerel.model.data.LoginMessageInfo;
import com.prilerel.model.data.PaymentInfo;
import com.prilerel.model.data.RoleData;
import com.prilerel.model.protocol.bean.ResCertificate;

/** A channel client: KLSDK hands each of the game's calls to it. */
public abstract class Fgysdk {
    /**
     * Receives the Activity that the game passed to KLSDK.init, typed as a Context; in
     * GameActivity it runs before onCreate.
     */
    public abstract void FgInit(Context context, InitListener initlistener);

    public abstract void fgGetCertificateData(Context context, IDdtListener<ResCertificate> listener);

    public abstract void fgApplicationInit(Context context);

    /**
     * KLSDK also keeps the same listener, so a login may reach the game either from here or from
     * KLSDK.wrapLoginInfo.
     */
    public abstract void FgLogin(Activity context, IDdtListener<LoginMessageInfo> listener);

    public abstract void FgPay(Activity context, PaymentInfo payInfo, ApiListenerInfo listener);

    public abstract void switchAccount(IKLUserListener listener);

    public abstract void setExtData(Context context, RoleData data);

    public abstract void setUserListener(UserApiListenerInfo listener);

    public abstract void onCreate(Activity context);

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onResume(Activity activity);

    public abstract void onStart(Activity context);

    public abstract void onStop(Activity context);

    public abstract void onDestroy(Activity context);

    public abstract void onPause(Activity activity);

    public abstract void onRestart(Activity context);

    public abstract void onNewIntent(Intent intent);

    public abstract void onKeyDown(int keyCode, KeyEvent event);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * The returned value reaches the game unchanged through KLSDK.exit.
     */
    public abstract boolean exit(Activity context, IKLExitListener listener);
}
