/*
 * Collects a player's name and ID-card number and posts them to the real-name endpoint. When the
 * server accepts them, it records the verified and minor flags in AppConstants, tells the waiting
 * listener and closes. Open it through startRealNameActivity, since that call parks the listener
 * and its payload in static fields that the success handler reads later.
 */
package com.prilerel.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.prilerel.common.network.request.HttpRequestClient;
import com.prilerel.constants.AppConfig;
import com.prilerel.constants.AppConstants;
import com.prilerel.listener.ApiListenerInfo;
import com.prilerel.model.protocol.bean.ResCertificate;
import com.prilerel.utils.ToastUtils;

import java.util.HashMap;

/** The SDK's real-name screen: name and ID-card number, posted to the server. */
public class RealNameActivity extends Activity {
    /**
     * Static so the caller's listener outlives the launch Intent; each start replaces the previous
     * listener and data, and nothing clears them.
     */
    private static ApiListenerInfo listener;
    private static String successData;
    private EditText name;
    private EditText idcard;

    public static void startRealNameActivity(Context context, int type, ApiListenerInfo apiListener, String data) {
        listener = apiListener;
        successData = data;
        context.startActivity(new Intent(context, RealNameActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConfig.resourceId(this, "kl_realname", "layout"));
        name = findViewById(AppConfig.resourceId(this, "kl_realname_name", "id"));
        idcard = findViewById(AppConfig.resourceId(this, "kl_realname_idcard", "id"));
        findViewById(AppConfig.resourceId(this, "kl_realname_submit", "id")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String truename = name.getText().toString().trim();
        String idno = idcard.getText().toString().trim();
        // A trimmed empty name or number is stopped here with a prompt for both, so no request is
        // sent.
        if (TextUtils.isEmpty(truename) || TextUtils.isEmpty(idno)) {
            ToastUtils.showShort(this, "请输入姓名和身份证号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("truename", truename);
        params.put("idcard", idno);
        // Only onSuccess is overridden; PayTest shows that a refused number leaves this screen
        // open with a toast.
        HttpRequestClient.sendPostRequest("/Api/Member/Realname", params, ResCertificate.class,
                new HttpRequestClient.ResultHandler<ResCertificate>(this) {
                    @Override
                    public void onSuccess(ResCertificate certificate) {
                        AppConstants.isautonym = certificate.getIsautonym();
                        AppConstants.isnonage = certificate.getIsnonage();
                        // The listener may be null, and then the screen just closes.
                        if (listener != null) {
                            listener.onSuccess(successData);
                        }
                        finish();
                    }
                });
    }
}
