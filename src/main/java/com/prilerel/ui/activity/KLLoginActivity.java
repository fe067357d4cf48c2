/*
 * Lets a player sign in with an account name and password. The screen is filled from the last
 * saved account, and a tap on login posts both values to the login endpoint. A good answer becomes
 * the current login before the screen closes. The layout and views are found by resource name
 * through AppConfig.resourceId, not by generated ids.
 */
package com.prilerel.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.prilerel.KLSDK;
import com.prilerel.common.network.request.HttpRequestClient;
import com.prilerel.constants.AppConfig;
import com.prilerel.manager.AccountManager;
import com.prilerel.model.protocol.bean.LoginMessage;
import com.prilerel.utils.Seference;
import com.prilerel.utils.ToastUtils;

import java.util.HashMap;

/** The SDK's own account screen, used when the server asks for self login. */
public class KLLoginActivity extends Activity {
    private EditText account;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConfig.resourceId(this, "kl_login_activity", "layout"));
        account = findViewById(AppConfig.resourceId(this, "kl_account", "id"));
        password = findViewById(AppConfig.resourceId(this, "kl_password", "id"));
        // Seference returns empty strings when nothing is saved, so a first run shows empty
        // fields.
        Seference seference = new Seference(this);
        account.setText(seference.getUname());
        password.setText(seference.getPsd());
        findViewById(AppConfig.resourceId(this, "kl_login", "id")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        String uname = account.getText().toString().trim();
        String psd = password.getText().toString().trim();
        // Both values are trimmed first, so input made only of whitespace counts as empty. It is
        // stopped here with a prompt for the account and password, before any request is sent.
        if (TextUtils.isEmpty(uname) || TextUtils.isEmpty(psd)) {
            ToastUtils.showShort(this, "请输入账号和密码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("uname", uname);
        params.put("psd", psd);
        HttpRequestClient.sendPostRequest("/Api/Common/Login", params, LoginMessage.class,
                new HttpRequestClient.ResultHandler<LoginMessage>(this) {
                    @Override
                    public void onSuccess(LoginMessage loginMessage) {
                        // The answer is stored in AccountManager before KLSDK.wrapLoginInfo runs,
                        // and then the screen finishes. On failure it stays open and shows the
                        // network toast, so the player can retry.
                        AccountManager.setLoginMessage(loginMessage);
                        KLSDK.getInstance().wrapLoginInfo();
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        ToastUtils.showShort(KLLoginActivity.this, "网络连接失败，请检查您的网络连接");
                    }
                });
    }
}
