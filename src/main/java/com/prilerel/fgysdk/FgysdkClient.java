/*
 * Connects the generic Fgysdk entry points to HMS (Huawei ID sign-in, the Games player and
 * anti-addiction services, IAP purchases and the app update client) and to the SDK's own server.
 * Init posts device info, then reports again any owned purchases still in state 0. Login either
 * opens the SDK's own login screen or a consent dialog that launches Huawei ID sign-in; its result
 * arrives in onActivityResult and is exchanged with the server through startFusionLogin. Payment
 * first creates a server order, then starts an IAP purchase, whose result also lands in
 * onActivityResult, or opens a web payment page. Most cross-call state sits in static fields, so
 * onCreate, FgInit and a successful sign-in must run before the methods that read it.
 */
package com.prilerel.fgysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.prilerel.KLSDK;
import com.prilerel.common.network.request.HttpRequestClient;
import com.prilerel.common.network.result.BaseBean;
import com.prilerel.constants.AppConfig;
import com.prilerel.constants.AppConstants;
import com.prilerel.fgysdk.model.data.Fgpy;
import com.prilerel.fgysdk.model.data.Fguser;
import com.prilerel.fgysdk.model.protocol.bean.RhPymentInfo;
import com.prilerel.fgysdk.model.protocol.params.FygInitParams;
import com.prilerel.fgysdk.model.protocol.params.FygLoginParams;
import com.prilerel.fgysdk.model.protocol.params.FygPayParams;
import com.prilerel.listener.ApiListenerInfo;
import com.prilerel.listener.IDdtListener;
import com.prilerel.listener.IKLExitListener;
import com.prilerel.listener.IKLUserListener;
import com.prilerel.listener.InitListener;
import com.prilerel.listener.UserApiListenerInfo;
import com.prilerel.manager.AccountManager;
import com.prilerel.manager.KLAppManager;
import com.prilerel.model.data.DeviceInfo;
import com.prilerel.model.data.LoginMessageInfo;
import com.prilerel.model.data.PaymentInfo;
import com.prilerel.model.data.RoleData;
import com.prilerel.model.protocol.bean.InitMsg;
import com.prilerel.model.protocol.bean.LoginMessage;
import com.prilerel.model.protocol.bean.ResCertificate;
import com.prilerel.model.protocol.bean.UpdateApp;
import com.prilerel.model.protocol.params.NoDataParams;
import com.prilerel.model.protocol.params.RoleInfoParams;
import com.prilerel.ui.activity.KLLoginActivity;
import com.prilerel.ui.activity.KLProvicyActivity;
import com.prilerel.ui.activity.KLProvicyActivityUser;
import com.prilerel.ui.activity.RealNameActivity;
import com.prilerel.ui.view.LoadingDialog;
import com.prilerel.utils.Base64;
import com.prilerel.utils.GsonUtils;
import com.prilerel.utils.HashmapToJson;
import com.prilerel.utils.LogUtil;
import com.prilerel.utils.Seference;
import com.prilerel.utils.SharedPreferenceUtil;
import com.prilerel.utils.ToastUtils;
import com.prilerel.view.LoginDialog;
import com.prilerel.view.UpdataDialog;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.GameTrialProcess;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each lifecycle hook below is driven by the host activity. The static fields are shared by every
 * instance, so a second client sees the same listeners, player id, real-name flags and dialogs.
 */
public class FgysdkClient extends Fgysdk{

    /**
     * Created only in FgLogin's non-self-login branch and shown again by startFusionLogin when the
     * server rejects or fails the login, so that path assumes FgLogin ran first.
     */
    private static LoginDialog loginDialog;
    /**
     * Set in FgInit and used after a successful fusion login to save name, password and uid, so
     * startFusionLogin depends on FgInit having run.
     */
    private static Seference selfSeference;
    /**
     * Stored by FgPay and read in onActivityResult when the purchase result code is 0; only the
     * most recent payment's listener is kept.
     */
    private static ApiListenerInfo paylistener;
    /**
     * Saved only after the init request succeeds. contrastUpdate calls it a second time with
     * "success" or "update" once the update check finishes.
     */
    private static InitListener mInitlistener;
    private static UserApiListenerInfo userApiListenerInfo;
    private static int isshowlogin;
    /**
     * Created in onCreate, shown by sdkDoLogin while sign-in runs, and dismissed when the
     * current-player query completes.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Bound to the looper of the thread that calls fgGetCertificateData, so the timer's background
     * ticks end up running gamePlayExtra on that thread.
     */
    private Handler handler;
    /**
     * At most one refresh timer is kept: fgGetCertificateData cancels the previous one before
     * scheduling, and onDestroy cancels it.
     */
    private Timer timer;
    private hwCallback callback;
    public static boolean isLoginsucc = false;

    private static final String TAG = "huaweisdk_";
    /**
     * ID token from the last successful Huawei ID sign-in, forwarded to the server as IdToken
     * inside the login payload.
     */
    private static String idtoken;
    /**
     * Set only when getCurrentPlayer succeeds. gamePlayExtra returns early while it is empty, and
     * setExtData sends it with the game-begin event.
     */
    private static String playerid;
    /**
     * Parsed from the submitPlayerEvent reply on enterServer and passed to getPlayerExtraInfo; it
     * stays null until that event has succeeded once.
     */
    private static String transactionId;

    /**
     * Receives the result of checkUpdate. The activity is held weakly so a pending check does not
     * keep a finished activity alive, and the dialog is skipped once the activity has been
     * collected.
     */
    private class hwCallback implements CheckUpdateCallBack {
        private WeakReference<Context> mContextWeakReference;

        public hwCallback(Context context) {
            mContextWeakReference = new WeakReference<Context>(context);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                // Missing extras fall back to -99, so a logged -99 means the key was absent from
                // the intent, not a reported code.
                int status = intent.getIntExtra("status", -99);
                Log.e("HUAWEISDK_","check update status is:" + status);
                int rtnCode = intent.getIntExtra("failcause", -99);
                // 接口返回值
                String rtnMessage = intent.getStringExtra("failreason");
                // 强制更新时用户是否点击了取消
                boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                Log.e("HUAWEISDK_", "rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage);

                // The update dialog appears only when the payload is an ApkUpgradeInfo; any other
                // payload, or none, only reaches the logs.
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info instanceof ApkUpgradeInfo) {
                    Context context = mContextWeakReference.get();
                    if (context != null) {
                        // 显示更新弹窗，不展示更新包大小
                        JosApps.getAppUpdateClient(context).showUpdateDialog(context, (ApkUpgradeInfo) info, false);
                    }
                    Log.e("HUAWEISDK_", "check update success and there is a new update");
                }
                Log.e("HUAWEISDK_","check update isExit=" + isExit);
            }
        }

        /**
         * Market install info and the two store error codes are ignored; only onUpdateInfo reacts
         * to the check.
         */
        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override
        public void onUpdateStoreError(int i) {

        }

        @Override
        public void onMarketStoreError(int i) {

        }


    }

    /**
     * Posts device info to the init endpoint. The listener is stored and told "success" only when
     * the request succeeds; a failed request shows a network toast and never calls the listener.
     */
    @Override
    public void FgInit(Context context, InitListener initlistener) {

        selfSeference = new Seference(context);
        DeviceInfo deviceinfo = new DeviceInfo(context);
        Log.e(TAG,"=====================================FgInit");
        HttpRequestClient.sendPostRequest("/Api/Common/FusionInit", new FygInitParams(deviceinfo),
                InitMsg.class, new HttpRequestClient.ResultHandler<InitMsg>(context) {


                    @Override
                    public void onSuccess(InitMsg initMsg) {
                        Log.e(TAG, "=====================================ACTION_FUSIONINIT");
                        // These replies go into global static holders that the rest of the SDK
                        // reads, so they are filled before the listener is notified below.
                        AppConstants.Sessid = initMsg.getSessid();
                        AppConstants.Token = initMsg.getToken();
                        AppConstants.qq = initMsg.getQq();
                        AppConstants.phone = initMsg.getPhone();
                        AppConfig.SELFLOGIN = initMsg.getSelflogin();
                        AppConstants.customer_qq = initMsg.getServiceqq();
                        AppConstants.H5LoginLink = initMsg.getH5LoginLink();
                        OrderManager.getInstance().cacheQuery();
                        mInitlistener = initlistener;
                        mInitlistener.Success("success");

                        // After init, owned purchases with price type 0 are listed so that
                        // completed but unsettled ones can be reported again. The same recovery
                        // runs in onActivityResult after purchase codes -1 and 60051.
                        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
                        ownedPurchasesReq.setPriceType(0);
                       Task<OwnedPurchasesResult> task = Iap.getIapClient(context).obtainOwnedPurchases(ownedPurchasesReq);
                       task.addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener<OwnedPurchasesResult>() {
                           @Override
                           public void onSuccess(OwnedPurchasesResult result) {
                               // Obtain the execution result.
                               if (result != null && result.getInAppPurchaseDataList() != null) {
                                   // The signature list is read at the same index as the data
                                   // list, so both are expected to have the same order and length.
                                   for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                                       String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                                       String inAppPurchaseDataSignature = result.getInAppSignature().get(i);
                                       // The outer try covers building InAppPurchaseData, whose
                                       // parse failure is dropped silently; the inner try covers
                                       // the field reads, whose failure is printed. Either way
                                       // only this entry is skipped and the loop goes on.
                                       try {
                                           InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                                           int purchaseState = inAppPurchaseDataBean.getPurchaseState();

                                           try {
                                               JSONObject paydata = new JSONObject(inAppPurchaseData);
                                               OrderInfo orderInfo = new OrderInfo();
                                               // applicationId and price are read as ints and
                                               // turned into strings; a price of 600, for example,
                                               // becomes "600". A missing key or a non-numeric
                                               // value throws JSONException and skips the entry.
                                               orderInfo.setApplicationId(String.valueOf(paydata.getInt("applicationId")));
                                               orderInfo.setDeveloperPayload(paydata.getString("developerPayload"));
                                               orderInfo.setProductId(paydata.getString("productId"));
                                               orderInfo.setPayOrderId(paydata.getString("payOrderId"));
                                               orderInfo.setPrice(String.valueOf(paydata.getInt("price")));
                                               orderInfo.setOrderId(paydata.getString("orderId"));
                                               orderInfo.setPurchaseToken(paydata.getString("purchaseToken"));

                                               orderInfo.setPackageName(paydata.getString("packageName"));
                                               // Only entries whose purchaseState is 0 reach
                                               // Utils.orderInfoReport; entries in other states are
                                               // parsed but not passed on.
                                               int purchaseState1 = paydata.getInt("purchaseState");
                                               //状态码
                                               if (purchaseState1 == 0) {
                                                   Utils.orderInfoReport(KLSDK.getInstance().getContext(),orderInfo);
                                               }
                                           } catch (JSONException e) {
                                               e.printStackTrace();
                                           }
                                       } catch (JSONException e) {
                                           // json exception
                                       }
                                   }
                               }
                           }
                       }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
                           @Override
                           public void onFailure(Exception e) {
                               if (e instanceof IapApiException) {
                                   IapApiException apiException = (IapApiException) e;
                                   Status status = apiException.getStatus();
                                   int returnCode = apiException.getStatusCode();
                               } else {
                                   // Other external errors
                               }
                           }
                       });




                    }

                    @Override
                    public void onFailure(Throwable error) {
                        ToastUtils.showShort(context, "网络连接失败，请检查您的网络连接");
                    }
        });

    }

    /**
     * Answers the real-name query in one of two ways: from the server when the SDK runs its own
     * accounts, otherwise from the cached HMS flags, in which case it also starts a 15-minute
     * refresh.
     */
    @Override
    public void fgGetCertificateData(Context context,final IDdtListener<ResCertificate> listener) {


        if(!AppConfig.isThirdSDK){
            HttpRequestClient.sendPostRequest("/Api/Member/getcertificate", new NoDataParams(),
                    ResCertificate.class, new HttpRequestClient.ResultHandler<ResCertificate>(context) {

                        // The certificate is built here rather than in onSuccess so that the
                        // result flag and message of the wrapper are copied onto it before it
                        // reaches the listener.
                        @Override
                        public void onResponse(BaseBean result) {
                            ResCertificate cerResult = (ResCertificate) result.getData();
                            cerResult.setResult(result.isResult());
                            cerResult.setMsg(result.getMsg());
                            listener.onSuccess(cerResult);
                        }

                        @Override
                        public void onSuccess(ResCertificate bean) {

                        }

                        @Override
                        public void onFailure(Throwable error) {
                            // A network failure is only logged, and the listener is not called.
                            LogUtil.e("getCertificateData error,statusCode is:" + error.getMessage());
                        }
                    });
        }else{
            // Registers the trial and real-name callback on the player client. A player who is not
            // real-name verified gets a toast, and the trial timeout does nothing.
            Games.getPlayersClient((Activity) context).setGameTrialProcess(new GameTrialProcess() {
                @Override
                public void onTrialTimeout() {

                }

                @Override
                public void onCheckRealNameResult(boolean isRealName) {

                    if (!isRealName) {
                        Toast.makeText(context,"请实名",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            });


            // Created without a Looper argument, so it posts to the calling thread's looper.
            // fgGetCertificateData therefore has to be called on a thread that has one, normally
            // the main thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    gamePlayExtra();
                }
            };


            // 每15分钟刷新一次玩家实名信息
            if (timer != null) {
                // Cancelling first keeps a repeated call from leaving two timers that both trigger
                // refreshes.
                timer.cancel();
            }
            timer = new Timer();
            // 15 * 60 * 1000 is 900000 ms, so the first refresh fires 15 minutes after this call
            // and then every 15 minutes. The TimerTask runs on the Timer's own thread and only
            // posts an empty message.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    handler.sendMessage(message);
                }
            }, 15 * 60 * 1000, 15 * 60 * 1000);

            // The certificate reflects the static flags as they are now, that is, the last
            // completed gamePlayExtra query, not a new one. Before any query both flags are false.
            ResCertificate certificate = new ResCertificate();
            if (IsRealName) {
                certificate.setIsautonym(1);
            } else {
                certificate.setIsautonym(0);
            }

            // isnonage is the inverse of IsAdult: an adult gives 0, otherwise 1. For example,
            // IsRealName true and IsAdult false yield isautonym 1 and isnonage 1.
            if (IsAdult) {
                certificate.setIsnonage(0);
            } else {
                certificate.setIsnonage(1);
            }

            listener.onSuccess(certificate);

        }



    }

    @Override
    public void fgApplicationInit(Context context) {

    }

    /**
     * When the server's init reply set SELFLOGIN to 1, the SDK's own login activity handles
     * everything. Otherwise a consent dialog leads to Huawei ID sign-in.
     */
    @Override
    public void FgLogin(final Activity context, final IDdtListener<LoginMessageInfo> listener) {
        if(AppConfig.SELFLOGIN==1){
            // Clearing isThirdSDK here also makes fgGetCertificateData use the server query
            // instead of the HMS flags.
            AppConfig.isThirdSDK = false;
            Intent intent = new Intent(context, KLLoginActivity.class);
            context.startActivity(intent);
            return;
        }
        Log.e("SDCHSAJKFDSVC","DSGCFXG11111111111");
        loginDialog = new LoginDialog(
                context,
                AppConfig.resourceId(context, "kl_MyDialog", "style"),
                new LoginDialog.LoginDialoglistener() {
                    @Override
                    public void onClick(View v) {
                        // Button ids are looked up by resource name at click time, so the dialog
                        // layout must define dialog_cancel, dialog_login, user_xieyi and yinsi.
                        if (v.getId() == AppConfig.resourceId(context, "dialog_cancel", "id")) {

                            // Cancel exits the whole app, not only the dialog.
                            KLAppManager.getInstance().exitApp();
                            loginDialog.dismiss();
                        } else if (v.getId() == AppConfig.resourceId(context, "dialog_login", "id")) {
                             // The login preference defaults to true, so the first login requires
                             // the agreement box to be ticked. Once a login is launched the
                             // preference is set to false, and later logins skip the check.
                             if (SharedPreferenceUtil.getInstance(context).getBoolean(SharedPreferenceUtil.login,
                             true)) {
                                 if (loginDialog.boxcheck()) {

                                     sdkDoLogin(context);
                                     SharedPreferenceUtil.getInstance(context).setBoolean(
                                             SharedPreferenceUtil.login, false);
                                     loginDialog.dismiss();
                                 } else {
                                     Toast.makeText(context, "请勾选阅读用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                                 }
                             } else {
                                 sdkDoLogin(context);
                                 loginDialog.dismiss();
                             }

                        } else if (v.getId() == AppConfig.resourceId(context, "user_xieyi", "id")) {
                            Intent i = new Intent(context, KLProvicyActivityUser.class);
                            context.startActivity(i);
                        }else if(v.getId() == AppConfig.resourceId(context, "yinsi", "id")){
                            Intent i = new Intent(context, KLProvicyActivity.class);
                            context.startActivity(i);
                        }
                    }
                }
        );
        loginDialog.show();
    }

    /**
     * Starts Huawei ID sign-in directly through sdkDoLogin; no dialog is shown here.
     */
    private void showLoginDialog(Activity context) {
        sdkDoLogin(context);

    }

    /**
     * Requests an ID token with the default Huawei ID parameters and starts sign-in under request
     * code 8888, which onActivityResult matches to continue the login.
     */
    private void sdkDoLogin(Activity context) {

        HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(
                HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken()
                .createParams();
        HuaweiIdAuthService authService = HuaweiIdAuthManager.getService(context, authParams);
        Intent signInIntent = authService.getSignInIntent();
        context.startActivityForResult(signInIntent, 8888);

        // The loading dialog is shown on the UI thread. It relies on onCreate having created
        // mLoadingDialog and is dismissed only by the current-player callbacks in
        // onActivityResult.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLoadingDialog.show();
                Log.e("mH5WebFragment", "is load");
            }
        });
    }

    /**
     * Creates an order on the SDK server first. The server's payself flag then picks IAP or a web
     * payment page, and a rejected order is handled in onResponse instead.
     */
    @Override
    public void FgPay(final Activity context, final PaymentInfo payInfo, final ApiListenerInfo listener) {

        // Kept in a static field because the IAP result comes back later through onActivityResult,
        // not through this call.
        paylistener =listener;


       HttpRequestClient.sendPostRequest("/Api/Member/FusionPay",
                new FygPayParams(payInfo.getAmount(), payInfo.getBillno(),
                        payInfo.getExtrainfo(), payInfo.getSubject(),
                        payInfo.getServerid(), payInfo.getIstest(),
                        payInfo.getRolename(), payInfo.getRolelevel(),
                        payInfo.getRoleid(),""),
                Fgpy.class, new HttpRequestClient.ResultHandler<Fgpy>(context) {

                    @Override
                    public void onSuccess(Fgpy result) {
                        // Mixes server values (payself, uid, the order id as billno, the payment
                        // URL) with the caller's own fields. The server order id later travels as
                        // the IAP developer payload.
                        RhPymentInfo rhPaymentInfo = new RhPymentInfo();

                        rhPaymentInfo.setPayself(result.getPayself());
                        rhPaymentInfo.setUid(result.getUid());
                        rhPaymentInfo.setBillno(result.getOrderid());
                        rhPaymentInfo.setAgent(payInfo.getAgent());
                        rhPaymentInfo.setAmount(payInfo.getAmount());
                        rhPaymentInfo.setExtrainfo(payInfo.getExtrainfo());
                        rhPaymentInfo.setIstest(payInfo.getIstest());
                        rhPaymentInfo.setRoleid(payInfo.getRoleid());
                        rhPaymentInfo.setRolelevel(payInfo.getRolelevel());
                        rhPaymentInfo.setRolename(payInfo.getRolename());
                        rhPaymentInfo.setServerid(payInfo.getServerid());
                        rhPaymentInfo.setSubject(payInfo.getSubject());
                        rhPaymentInfo.setPurl(result.getPurl());
                        rhPaymentInfo.setProductId(payInfo.getProductId());

                        // When the server returns a ret value, a fixed host prefix is stripped,
                        // and the rest replaces FgyApiConstants.ACTION_HAUWEIORDERINFO.
                        if (!TextUtils.isEmpty(result.getRet())) {

                            FgyApiConstants.ACTION_HAUWEIORDERINFO = result.getRet().replace("https://api.sdk.example","");
                            Log.e("RETURL",FgyApiConstants.ACTION_HAUWEIORDERINFO+"====");
                        }



                        // payself "0" selects IAP through thirdPay; any other value opens purl in
                        // a browser through ddtPay.
                        if(rhPaymentInfo.getPayself().equals("0")){
                            //第三方支付
                            thirdPay(rhPaymentInfo);
                        }
                        else{
                            //网页支付
                            ddtPay(context,rhPaymentInfo);
                        }
                    }


                    @Override
                    public void onResponse(BaseBean result) {
                        // Only failures are handled here. The data payload is read as a string
                        // map, and any isnonage or isautonym value in it overwrites the global
                        // flag before the code decides what to show.
                        if(!result.isResult()){

                            String userInfoStr = "";
                            String hint = "";

                            userInfoStr = result.getData().toString();
                            hint = result.getMsg();
                            if(userInfoStr!=null){
                                HashMap<String, String> map = GsonUtils.createObj(userInfoStr);
                                if(map.size() > 0){
                                    if (!TextUtils.isEmpty(map.get("isnonage"))) {
                                        AppConstants.isnonage = Integer.parseInt(map.get("isnonage"));
                                    }
                                    if (!TextUtils.isEmpty(map.get("isautonym"))) {
                                        AppConstants.isautonym = Integer.parseInt(map.get("isautonym"));
                                    }
                                }
                            }



                            // A verified player (isautonym 1) only sees the server message. Anyone
                            // else sees it, or a default prompt if it is empty, and is sent to
                            // RealNameActivity in mode 3, whose success only logs and does not
                            // restart the payment.
                            if (AppConstants.isautonym == 1) {
                                Toast.makeText(context, hint, Toast.LENGTH_LONG).show();
                            }else {
                                Toast.makeText(context, TextUtils.isEmpty(hint) ? "请先实名后再支付！":hint, Toast.LENGTH_LONG).show();
                                RealNameActivity.startRealNameActivity(context, 3, new ApiListenerInfo() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        if (data!=null && "success".equals(data.toString())){
                                            Log.e("shiming","实名成功");
                                        }
                                    }
                                }, "success");

                            }
                        }
                    }
                });
    }

    /**
     * Only the self-login mode reports a logout to the listener. In HMS mode the call returns
     * without any callback.
     */
    @Override
    public void switchAccount(final IKLUserListener listener) {
        Log.i("klsdk", "触发切换账号");
        if (AppConfig.SELFLOGIN == 1) {
            //自登录
            listener.onLogout("success");
        }
    }

    /**
     * Reports role data to the server for every scene. For enterServer it also submits a
     * game-begin event to HMS Games, whose reply supplies the transaction id that gamePlayExtra
     * needs.
     */
    @Override
    public void setExtData(
            Context context,
             final RoleData data) {

        LogUtil.i("额外信息场景=" + data.getScene_Id()+ ", 角色id=" + data.getRoleid() + ", 角色名=" + data.getRolename()+ ", 角色等级=" + data.getRolelevel()
                + ", 服务器id=" + data.getZoneid()+ ", 服务器名=" + data.getZonename()+", 游戏币余额=" + data.getBalance()+", 用户vip等级=" + data.getVip()
                +", 帮派=" + data.getPartyname()+", 创建时间=" + data.getRolectime()+", 升级时间=" + data.getRolelevelmtime());


        // The reply is typed as InitMsg, but only its result flag and message are used, for
        // logging.
        HttpRequestClient.sendPostRequest("/Api/Rolemember/Roleinfo",
                new RoleInfoParams(data.getZoneid(), data.getZonename(),
                        data.getRoleid(),data.getRolename(),data.getRolelevel()),
                InitMsg.class, new HttpRequestClient.ResultHandler<InitMsg>(context) {

                    @Override
                    public void onSuccess(InitMsg initMsg) {

                    }

                    @Override
                    public void onResponse(BaseBean result) {
                        if (result.isResult()) {
                            LogUtil.d(result.getMsg());
                        }else {
                            LogUtil.e("setRoleinfo error:" + result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        LogUtil.e("setRoleinfo error" + error.getMessage());
                    }
                });

        // createRole stops here and enterServer submits the event; levelUp and any other scene do
        // nothing beyond the server report.
        if(!"createRole".equals(data.getScene_Id())){
            if("enterServer".equals(data.getScene_Id())){
                // A fresh random trace id is used for each event; the transactionId from the reply
                // is what gets kept.
                String traceId = UUID.randomUUID().toString();
                // playerid comes from the last sign-in, so this event expects sign-in to have
                // finished, and the context must be an Activity for the cast.
                Games.getPlayersClient((Activity) context).submitPlayerEvent(playerid, traceId, "GAMEBEGIN")
                        .addOnSuccessListener(new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(String result) {
                                String traceId = null;
                                try {
                                    // The reply is JSON and transactionId is read from it. On a
                                    // parse error the method returns and the previous
                                    // transactionId stays in place.
                                    traceId = (new JSONObject(result)).getString("transactionId");
                                } catch (JSONException e) {
                                    Log.e("ENTERGAME", "parse jsonArray meet json exception");
                                    return;
                                }
                                Log.e("ENTERGAME", "submitPlayerEvent traceId: " + result);
                                transactionId = traceId;
                            }
                        }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (e instanceof ApiException) {
                            Log.e("ENTERGAME", "rtnCode:" + ((ApiException) e).getStatusCode());
                        }
                    }
                });
            }else{
                //levelUp
                if("levelUp".equals(data.getScene_Id())){

                }
                else{

                }
            }
        }



    }


    /**
     * 查询玩家实名与成年信息
     */
    public void gamePlayExtra() {
        // Without a player id from sign-in there is nothing to query, so the call returns and the
        // flags keep their previous values.
        if (TextUtils.isEmpty(playerid)) {
            Log.e("PLAYER_MESSAGE", "GetCurrentPlayer first.");
            return;
        }
        // Runs against the SDK context cast to Activity, using the transactionId from enterServer.
        // Results arrive asynchronously, so fgGetCertificateData only sees them on its next call.
        Games.getPlayersClient((Activity) KLSDK.getInstance().getContext()).getPlayerExtraInfo(transactionId).addOnSuccessListener(new OnSuccessListener<PlayerExtraInfo>() {
                    @Override
                    public void onSuccess(PlayerExtraInfo result) {
                        if (result != null) {
                            // These static flags are what fgGetCertificateData turns into
                            // isautonym and isnonage.
                            IsRealName = result.getIsRealName();
                            IsAdult = result.getIsAdult();
                            String msg = "IsRealName: " + result.getIsRealName() + ", IsAdult: "
                                    + result.getIsAdult() + ", PlayerId: " + result.getPlayerId()
                                    + ", PlayerDuration: " + result.getPlayerDuration();
                            Log.e("PLAYER_MESSAGE", msg);
                        } else {
                            Log.e("PLAYER_MESSAGE", "Player extra info is empty.");
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (e instanceof ApiException) {
                            Log.e("PLAYER_MESSAGE",
                                    "rtnCode:" + ((ApiException) e).getStatusCode());
                        }
                    }
                });
    }
    /**
     * Both start false, so before any successful query a player is treated as unverified and not
     * adult.
     */
    private static boolean IsRealName = false;
    private static boolean IsAdult = false;

    @Override
    public void setUserListener(UserApiListenerInfo listener) {
        // Assigns the static field through this, so the listener is shared by all instances.
        this.userApiListenerInfo = listener;
    }

    @Override
    public void onCreate(Activity context) {
        Log.e(TAG,"=====================================onCreate");
        // Must run before FgLogin leads to sdkDoLogin, which shows this dialog.
        mLoadingDialog = new LoadingDialog(context);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * Checks for an app update through the HMS update client. The result goes to hwCallback, which
     * holds mActivity weakly. Called after each successful JOS init.
     */
    public void checkUpdate(Activity mActivity) {
        JosApps.getAppUpdateClient(mActivity).checkAppUpdate(KLSDK.getInstance().getContext(), new hwCallback(mActivity));
    }

    /**
     * Set after a JOS init succeeds, either in onResume or in the sign-in retry path of
     * onActivityResult.
     */
    private boolean hasInit;

    /**
     * Initialises JOS with anti-addiction on every resume. The anti-addiction exit callback closes
     * the app, and a successful init triggers an update check.
     */
    @Override
    public void onResume(final Activity activity) {

        Log.e("HUAWEI_1","onResume==========================");

        //init game AntiAddiction
        //初始化防沉迷服务
        AntiAddictionCallback callback = new AntiAddictionCallback() {
            @Override
            public void onExit() {
                KLAppManager.getInstance().exitApp();
            }
        };
        AccountAuthParams AUTH_PARAM = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        JosAppsClient josAppsClient = JosApps.getJosAppsClient(activity);
        ResourceLoaderUtil.setmContext(activity);
        Task<Void> task = josAppsClient.init(new AppParams(AUTH_PARAM, callback));

        task.addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                hasInit = true;
                checkUpdate(activity);
                Log.e(TAG, "init success");

            }
        }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failure codes are only logged here, with no retry, unlike the sign-in failure
                // path in onActivityResult, which initialises again and relaunches sign-in.
                if (e instanceof ApiException) {
                    int rtnCode = ((ApiException) e).getStatusCode();
                    // 用户协议拒绝的错误码
                    if (rtnCode == 7401) {
                        Log.e("HUAWEILOG", "has reject the protocol");
                    }
                    // 网络异常
                    else if (rtnCode == 7002){
                        Log.e("HUAWEILOG", "network error");
                    }
                    else if(rtnCode == 907135003){
                        Log.e("HUAWEILOG", "init statusCode=" + rtnCode);
                    }
                }
            }
        });

        // The floating window is shown on every resume whatever the init outcome, and it is hidden
        // again in onPause.
        Games.getBuoyClient(activity).showFloatWindow();
    }

    @Override
    public void onStart(Activity context) {

    }

    @Override
    public void onStop(Activity context) {

    }

    @Override
    public void onDestroy(Activity context) {
        // Stops the real-name refresh timer so no more messages are posted to the handler after
        // the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onPause(Activity activity) {
        Games.getBuoyClient(activity).hideFloatWindow();
    }

    @Override
    public void onRestart(Activity context) {

    }


    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {

    }

    /**
     * Dispatches by request code: 8888 comes from sdkDoLogin, 6666 from the IAP sign-in resolution
     * in thirdPay, and 5555 from the IAP purchase resolution in thirdPay. The three blocks are
     * independent checks.
     */
    @Override
    public void onActivityResult(final Activity activity,int requestCode, int resultCode, Intent data) {

        if (requestCode == 8888) {
            // The sign-in result is parsed from the intent. On success the token is kept and the
            // current player is fetched to finish the login.
            Task<AuthHuaweiId> authHuaweiIdTask = HuaweiIdAuthManager.parseAuthResultFromIntent(data);

            if (authHuaweiIdTask.isSuccessful()) {
                AuthHuaweiId huaweiAccount = authHuaweiIdTask.getResult();
                idtoken = huaweiAccount.getIdToken();
                Log.e(TAG, "idToken obtained");
                //IdToken is used to authorize the login verification to the third-party after the signIn is successful.
                Games.getPlayersClient(activity).getCurrentPlayer()
                        .addOnSuccessListener(new OnSuccessListener<Player>() {
                            @Override
                            public void onSuccess(Player player) {
                                String result = "display:" + player.getDisplayName() + "\n"
                                        + "playerId:" + player.getPlayerId() + "\n"
                                        + "playerLevel:" + player.getLevel() + "\n"
                                        + "timestamp:" + player.getSignTs() + "\n"
                                        + "playerSign:" + player.getPlayerSign();
                                Log.i(TAG, "getPlayerInfo Success, player info: " + player.toString());
                                // playerid must be set before gamePlayExtra, which returns early
                                // without it.
                                playerid = player.getPlayerId();
                                gamePlayExtra();
                                // The login payload combines the ID token with the player's id,
                                // sign timestamp, signature, level and open id fields, which
                                // startFusionLogin encodes and sends.
                                Fguser fguser = new Fguser();
                                fguser.setToken(idtoken);
                                fguser.setSsoid(playerid);
                                fguser.setTs(player.getSignTs());
                                fguser.setPlayerSSign(player.getPlayerSign());
                                fguser.setPlayerLevel(player.getLevel() + "");
                                fguser.setOpenId(player.getOpenId());
                                fguser.setOpenIdSign(player.getOpenIdSign());

                                // The loading dialog from sdkDoLogin is dismissed before the
                                // server login starts.
                                mLoadingDialog.dismiss();
                                startFusionLogin(KLSDK.getInstance().getContext(), fguser);
                                Log.e("HUAWEI_PLAYER",result);
                            }
                        }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Only an ApiException dismisses the loading dialog and logs a status.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            mLoadingDialog.dismiss();
                            Log.e(TAG, "getPlayerInfo failed, status: " + apiException.getStatusCode());
                        }
                    }
                });
            } else {
                // The failure is cast to ApiException for its status code, which is also shown in
                // a toast.
                Log.e(TAG, "sign in failed : " + ((ApiException) authHuaweiIdTask.getException()).getStatusCode());


                Toast.makeText(KLSDK.getInstance().getContext(),((ApiException) authHuaweiIdTask.getException()).getStatusCode()+"====",Toast.LENGTH_SHORT).show();

                // 重新初始化后再次拉起登录
                AccountAuthParams AUTH_PARAM = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
                JosAppsClient josAppsClient = JosApps.getJosAppsClient(activity);
                ResourceLoaderUtil.setmContext(activity);
                // JOS is initialised again, and sign-in is relaunched with 8888 only if that
                // succeeds. A further sign-in failure comes back here and repeats the cycle.
                Task<Void> task = josAppsClient.init(new AppParams(AUTH_PARAM, new AntiAddictionCallback() {
                    @Override
                    public void onExit() {
                        KLAppManager.getInstance().exitApp();
                    }
                }));
                task.addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        hasInit = true;
                        Games.getBuoyClient(activity).showFloatWindow();
                        checkUpdate(activity);
                        Log.e(TAG, "init success");

                        HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(
                                HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                                .setIdToken()
                                .createParams();
                        HuaweiIdAuthService authService = HuaweiIdAuthManager.getService(activity, authParams);
                        activity.startActivityForResult(authService.getSignInIntent(), 8888);
                    }
                }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (e instanceof ApiException) {
                            int rtnCode = ((ApiException) e).getStatusCode();
                            // 用户协议拒绝的错误码
                            if (rtnCode == 7401) {
                                Log.e("HUAWEILOG", "has reject the protocol");
                            }
                            // 网络异常
                            else if (rtnCode == 7002){
                                Log.e("HUAWEILOG", "network error");
                            }
                            else if(rtnCode == 907135003){
                                Log.e("HUAWEILOG", "init statusCode=" + rtnCode);
                            }
                        }
                    }
                });


            }
        }

        // Reads the return code of the IAP sign-in resolution started by thirdPay; no purchase is
        // restarted from here.
        if (requestCode == 6666) {
            if (data == null) {
                return;
            }
            //通过Intent 获取返回码
            int returnCode = IapClientHelper.parseRespCodeFromIntent(data);
        }


        // A null intent ends the handling. Otherwise the purchase result is parsed with the IAP
        // client of the SDK context.
        if (requestCode == 5555) {

            if (data == null) {
                Log.e("onActivityResult", "data is null");
                return;
            }
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(KLSDK.getInstance().getContext()).parsePurchaseResultInfoFromIntent(data);
            Log.e("0000000000",purchaseResultInfo.getReturnCode()+"=========");
            // Each return code takes its own path: -1 and 60051 query owned purchases again, 60000
            // is only logged, 0 completes the purchase, and any other code is ignored.
            switch(purchaseResultInfo.getReturnCode()) {

                // There is no break after this block, so -1 also runs the 60051 query, and both
                // queries can report the same purchase.
                case -1:
                    Log.e("PAYHUAWEI111","22222222222222222");
                    OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
                    ownedPurchasesReq.setPriceType(0);
                    Task<OwnedPurchasesResult> task = Iap.getIapClient(activity).obtainOwnedPurchases(ownedPurchasesReq);
                    task.addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener<OwnedPurchasesResult>() {
                        @Override
                        public void onSuccess(OwnedPurchasesResult result) {
                            // Obtain the execution result.
                            if (result != null && result.getInAppPurchaseDataList() != null) {
                                // Same recovery loop as in FgInit: each owned entry with
                                // purchaseState 0 is turned into an OrderInfo and reported.
                                for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                                    String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                                    String inAppPurchaseDataSignature = result.getInAppSignature().get(i);
                                    try {
                                        InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                                        int purchaseState = inAppPurchaseDataBean.getPurchaseState();

                                        try {
                                            JSONObject paydata = new JSONObject(inAppPurchaseData);
                                            OrderInfo orderInfo = new OrderInfo();
                                            orderInfo.setApplicationId(String.valueOf(paydata.getInt("applicationId")));
                                            orderInfo.setDeveloperPayload(paydata.getString("developerPayload"));
                                            orderInfo.setProductId(paydata.getString("productId"));
                                            orderInfo.setPayOrderId(paydata.getString("payOrderId"));
                                            orderInfo.setPrice(String.valueOf(paydata.getInt("price")));
                                            orderInfo.setOrderId(paydata.getString("orderId"));
                                            orderInfo.setPurchaseToken(paydata.getString("purchaseToken"));

                                            orderInfo.setPackageName(paydata.getString("packageName"));
                                            int purchaseState1 = paydata.getInt("purchaseState");
                                            //状态码
                                            if (purchaseState1 == 0) {
                                                Utils.orderInfoReport(KLSDK.getInstance().getContext(),orderInfo);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (JSONException e) {
                                        // json exception
                                    }
                                }
                            }
                        }
                    }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            if (e instanceof IapApiException) {
                                IapApiException apiException = (IapApiException) e;
                                Status status = apiException.getStatus();
                                int returnCode = apiException.getStatusCode();
                            } else {
                                // Other external errors
                            }
                        }
                    });
                    // 继续执行下一分支
                case 60051:
                    // This path parses the JSON directly without building InAppPurchaseData, so
                    // one try block skips any entry with a missing or malformed field.
                    Log.e("PAYHUAWEI111","3333333333333333");
                    OwnedPurchasesReq ownedPurchasesReq1 = new OwnedPurchasesReq();
                    ownedPurchasesReq1.setPriceType(0);
                    Task<OwnedPurchasesResult> task1 = Iap.getIapClient(activity).obtainOwnedPurchases(ownedPurchasesReq1);
                    task1.addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener<OwnedPurchasesResult>() {
                        @Override
                        public void onSuccess(OwnedPurchasesResult result) {
                            if (result != null && result.getInAppPurchaseDataList() != null) {
                                for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                                    String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                                    String inAppPurchaseDataSignature = result.getInAppSignature().get(i);
                                    try {
                                        JSONObject paydata = new JSONObject(inAppPurchaseData);
                                        OrderInfo orderInfo = new OrderInfo();
                                        orderInfo.setApplicationId(String.valueOf(paydata.getInt("applicationId")));
                                        orderInfo.setDeveloperPayload(paydata.getString("developerPayload"));
                                        orderInfo.setProductId(paydata.getString("productId"));
                                        orderInfo.setPayOrderId(paydata.getString("payOrderId"));
                                        orderInfo.setPrice(String.valueOf(paydata.getInt("price")));
                                        orderInfo.setOrderId(paydata.getString("orderId"));
                                        orderInfo.setPurchaseToken(paydata.getString("purchaseToken"));

                                        orderInfo.setPackageName(paydata.getString("packageName"));
                                        int purchaseState1 = paydata.getInt("purchaseState");
                                        //状态码
                                        if (purchaseState1 == 0) {
                                            Utils.orderInfoReport(KLSDK.getInstance().getContext(),orderInfo);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            if (e instanceof IapApiException) {
                                IapApiException apiException = (IapApiException) e;
                                Status status = apiException.getStatus();
                                int returnCode = apiException.getStatusCode();
                            }
                        }
                    });
                    break;
                case 60000:
                    Log.e("PAYHUAWEI111","11111111111111111111111");
                    break;
                case 0:
                    Log.e("PAYHUAWEI111","4444444444444");
                    // The payment listener is told "close" before the purchase data is parsed, so
                    // it is called even if the parsing below fails.
                    paylistener.onSuccess("close");
                    String inAppPurchaseDatas = purchaseResultInfo.getInAppPurchaseData();
                    Log.e("huaweipay_result", inAppPurchaseDatas+"========");
                    String inAppPurchaseDataSignature = purchaseResultInfo.getInAppDataSignature();


                    try {
                        JSONObject paydata = new JSONObject(inAppPurchaseDatas);
                        OrderInfo orderInfo = new OrderInfo();
                        orderInfo.setApplicationId(String.valueOf(paydata.getInt("applicationId")));
                        orderInfo.setDeveloperPayload(paydata.getString("developerPayload"));
                        orderInfo.setProductId(paydata.getString("productId"));
                        orderInfo.setPayOrderId(paydata.getString("payOrderId"));
                        orderInfo.setPrice(String.valueOf(paydata.getInt("price")));
                        orderInfo.setOrderId(paydata.getString("orderId"));
                        orderInfo.setPurchaseToken(paydata.getString("purchaseToken"));

                        orderInfo.setPackageName(paydata.getString("packageName"));
                        int purchaseState1 = paydata.getInt("purchaseState");
                        //状态码
                        if (purchaseState1 == 0) {
                            // For state 0, the raw purchase JSON is saved in OrderManager under
                            // cachehuaweiorder, and the parsed OrderInfo is then passed to
                            // Utils.orderInfoReport.
                            OrderManager.getInstance().saveData("cachehuaweiorder", inAppPurchaseDatas);
                            Utils.orderInfoReport(activity,orderInfo);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }


        }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Checks that the IAP environment is ready, then starts a product query and a purchase intent
     * side by side. The purchase result returns to onActivityResult under 5555, and a
     * not-signed-in environment is resolved under 6666.
     */
    private static void thirdPay(final RhPymentInfo rhPaymentInfo){

        Task<IsEnvReadyResult> isEnvReadyResultTask = Iap.getIapClient(KLSDK.getInstance().getContext()).isEnvReady();
        isEnvReadyResultTask.addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                List<String> skuIds = new ArrayList<>();
                Log.e("HUAWEIPAY","IsEnvReadyResult1"+result);

                // The payment amount string is used as the IAP product id, both here and in the
                // purchase intent below, so the amount passed to FgPay has to be a product id that
                // IAP knows.
                skuIds.add(rhPaymentInfo.getAmount());
                ProductInfoReq req = new ProductInfoReq();
                req.setPriceType(0);
                req.setProductIds(skuIds);
                // 调用obtainProductInfo接口获取商品详情
                Task<ProductInfoResult> task = Iap.getIapClient(KLSDK.getInstance().getContext()).obtainProductInfo(req);
                task.addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener<ProductInfoResult>() {
                    @Override
                    public void onSuccess(ProductInfoResult result) {
                        Log.e("HUAWEIPAY","ProductInfoResult"+result);
                        // The product list is only logged; the purchase intent below does not wait
                        // for this query.
                        List<ProductInfo> productList = result.getProductInfoList();
                    }
                }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (e instanceof IapApiException) {
                            IapApiException iapException = (IapApiException) e;
                            int returnCode = iapException.getStatusCode();
                            Log.e("HUAWEIPAY",e.getMessage()+returnCode+"1111111111");
                        } else {
                            // 异常处理
                        }
                    }
                });

                PurchaseIntentReq purchaseIntentReq = new PurchaseIntentReq();
                purchaseIntentReq.setProductId(rhPaymentInfo.getAmount());
                purchaseIntentReq.setPriceType(0);
                Log.e("0000000000",rhPaymentInfo.getBillno());
                // The server order id goes in as the developer payload. It comes back in the
                // purchase data and is copied into OrderInfo when the result is parsed.
                purchaseIntentReq.setDeveloperPayload(rhPaymentInfo.getBillno());
                Task<PurchaseIntentResult> purchaseIntentTask = Iap.getIapClient(KLSDK.getInstance().getContext()).createPurchaseIntent(purchaseIntentReq);
                purchaseIntentTask.addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener<PurchaseIntentResult>() {
                    @Override
                    public void onSuccess(PurchaseIntentResult result) {

                        Log.e("HUAWEIPAY", "PurchaseIntentResult" +result.getErrMsg());

                        Status status = result.getStatus();

                        // The purchase screen is launched through the status resolution on the SDK
                        // context, which must be an Activity for the cast.
                        if (status.hasResolution()) {
                            try {
                                Log.e("0000000000","EEEEEEEEEEEEEEEEEEEE");
                                status.startResolutionForResult((Activity) KLSDK.getInstance().getContext(), 5555);
                            } catch (IntentSender.SendIntentException e) {
                            }
                        }
                    }
                }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (e instanceof IapApiException) {
                            IapApiException apiException = ((IapApiException) e);
                            Status status = apiException.getStatus();
                            int returnCode = apiException.getStatusCode();
                            Log.e("HUAWEIPAY", e.getMessage() + "2222222222");
                        } else {
                        }
                    }
                });
            }
        }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    Status status = ((IapApiException) e).getStatus();

                    Log.e("HUAWEIPAY", e.getMessage()+"3333333333");
                    // Only this code starts a resolution; 60054 is logged, and every other failure
                    // ends the payment silently.
                    if (status.getStatusCode() == 60050) { // the user does not sign in
                        if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult((Activity) KLSDK.getInstance().getContext(), 6666);
                            } catch (IntentSender.SendIntentException exp) {
                            }
                        }
                    } else if (status.getStatusCode() == 60054) {
                        Log.e("HUAWEIPAY","OrderStatusCode.ORDER_ACCOUNT_AREA_NOT_SUPPORTED");
                    }
                }
            }
        });
    }



    /**
     * Opens the server's payment URL with ACTION_VIEW, leaving the payment to the browser; no
     * result comes back to paylistener on this path.
     */
    private void ddtPay(Context context,final RhPymentInfo rhPaymentInfo){

        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(rhPaymentInfo.getPurl())));
    }




    /**
     * Packs the sign-in fields into a map, converts it to JSON and Base64-encodes the bytes into
     * the single userinfo parameter for the login endpoint.
     */
    private static void startFusionLogin(final Context context, Fguser fguser) {
        HashMap<String, Object> datamap = new HashMap<>();
        datamap.put("IdToken", fguser.getToken());
        datamap.put("playerId", fguser.getSsoid());
        datamap.put("ts", fguser.getTs());
        datamap.put("playerSSign", fguser.getPlayerSSign());
        datamap.put("playerLevel", fguser.getPlayerLevel());
        datamap.put("openId", fguser.getOpenId());
        datamap.put("openIdSign", fguser.getOpenIdSign());
        // The map keys (IdToken, playerId, ts, playerSSign, playerLevel, openId, openIdSign) are
        // the field names the server receives inside the encoded JSON.
        String userinfo = Base64.encode(HashmapToJson.toJson(datamap)
                .getBytes());
        HttpRequestClient.sendPostRequest("/Api/Common/FusionLogin",
                new FygLoginParams(userinfo),
                LoginMessage.class, new HttpRequestClient.ResultHandler<LoginMessage>(context) {

                    @Override
                    public void onSuccess(LoginMessage loginMessage) {
                        // The login message is stored first so that wrapLoginInfo and the saved
                        // account below can use it. The update request is started before them and
                        // answers asynchronously.
                        AccountManager.setLoginMessage(loginMessage);
                        updateVersion(context);
                        KLSDK.getInstance().wrapLoginInfo();
                        selfSeference.saveAccount(loginMessage.getUname(), loginMessage.getPsd(), loginMessage.getUid());
                    }

                    @Override
                    public void onResponse(BaseBean result) {
                        super.onResponse(result);
                        // A rejected login shows the consent dialog again, which assumes FgLogin
                        // created loginDialog.
                        if (!result.isResult()) {
                            loginDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A network failure also reopens the login dialog so the player can try
                        // again.
                        ToastUtils.showShort(context, "网络连接失败，请检查您的网络连接");
                        loginDialog.show();
                    }
                });
    }


    //版本更新检测
    public static void updateVersion(Context context) {
        try {
            // When AppConstants.ver_id is empty, the agent value is passed to updateHttp;
            // otherwise ver_id is passed. Any exception from this choice is printed and swallowed.
            String ver_name = com.prilerel.utils.Utils.getAgent(context);
            if ("".equals(AppConstants.ver_id)) {
                updateHttp(context, ver_name);
            } else {
                updateHttp(context, AppConstants.ver_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the update endpoint for the latest version and hands the new-version flag, update type,
     * URL and notes to contrastUpdate.
     */
    public static void updateHttp(final Context context, String id) {
        HttpRequestClient.sendPostRequest("/Api/Common/SdkUpdate",
                new NoDataParams(), UpdateApp.class,
                new HttpRequestClient.ResultHandler<UpdateApp>(context) {
                    @Override
                    public void onSuccess(UpdateApp updateApp) {
                        contrastUpdate(context,
                                updateApp.getNewversion(),
                                updateApp.getUpdatetype(),
                                updateApp.getVersionurl(),
                                updateApp.getUpdatecontent());
                    }
                });
    }

    /**
     * The optional-update dialog is created once and reused, while the forced one is rebuilt on
     * each call.
     */
    private static UpdataDialog coerceDialog;
    private static UpdataDialog selectDialog;

    /**
     * 后台更新检测操作
     *
     * @param httpContext 上下文
     * @param hasnextver  是否有新的版本
     * @param appupdate   更新类型
     * @param appurl      新版本的地址
     * @param newconts    更新的内容
     */
    public static void contrastUpdate(Context httpContext, Boolean hasnextver, String appupdate, final String appurl, String newconts) {

        // When there is no new version, nothing is shown and the init listener is not called
        // again.
        if (hasnextver) {
            // Update type "2" gives an optional dialog and a second "success" to the init
            // listener. Any other type, for example "1", gives a forced dialog and "update".
            // mInitlistener must have been set by FgInit.
            if (appupdate.equals("2")) {
                //选择更新
                SelectUpdata(httpContext, newconts, appurl);
                mInitlistener.Success("success");
            } else {
                //强制更新
                CoerceUpdata(httpContext, newconts, appurl);
                mInitlistener.Success("update");
            }
        }
    }


    /**
     * 选择更新弹框
     *
     * @param httpContext 上下文
     * @param text        更新内容
     * @param appurl      新版本下载地址
     */
    public static void SelectUpdata(final Context httpContext, String text, final String appurl) {
        // Because the dialog is built only on the first call, later calls show the text and
        // download link captured then, not the new arguments.
        if (selectDialog==null)
        {
            selectDialog = new UpdataDialog(httpContext,
                    AppConfig.resourceId(httpContext, "kl_MyDialog", "style"), text, false,
                    new UpdataDialog.UpdataListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == AppConfig.resourceId(httpContext, "button_updata", "id")) {
                                Downloadwebview(httpContext, appurl);

                                selectDialog.dismiss();
                            } else if (v.getId() == AppConfig.resourceId(httpContext, "next_button_updata", "id")
                            ) {
                                selectDialog.dismiss();

                            }

                        }
                    });
        }

        selectDialog.show();
    }


    //打开系统默认浏览器开启下载
    public static void Downloadwebview(Context context, String url) {
        // Starts an ACTION_VIEW intent on the given URL, which the default browser handles.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }


    /**
     * 强制更新弹框
     *
     * @param httpContext 上下文
     * @param text        更新内容提示
     * @param appurl      新版下载地址
     */
    public static void CoerceUpdata(final Context httpContext, String text, final String appurl) {

        // A new dialog is created on each call and replaces the reference. It is made
        // non-cancelable, so back or outside taps cannot close it; only its buttons can.
        coerceDialog = new UpdataDialog(httpContext,
                AppConfig.resourceId(httpContext, "kl_MyDialog", "style"), text, true,
                new UpdataDialog.UpdataListener() {

                    @Override
                    public void onClick(View v) {
                        if (v.getId() == AppConfig.resourceId(httpContext, "button_updata", "id")) {

                            Downloadwebview(httpContext, appurl);

                            coerceDialog.dismiss();
                        } else if (v.getId() == AppConfig.resourceId(httpContext, "next_button_updata", "id")
                        ) {
                            coerceDialog.dismiss();

                        }

                    }
                });

        coerceDialog.setCancelable(false);
        coerceDialog.show();

    }



    /**
     * Returns false without calling the exit listener.
     */
    @Override
    public boolean exit(Activity context,IKLExitListener listener){
        return false;
    }
}
