/*
 * Inflates the login dialog once in the constructor and wires it in onCreate. Every click on
 * cancel, login, user agreement or privacy hands the clicked View to the one caller listener. The
 * caller reads the agreement box through boxcheck.
 */
package com.prilerel.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.prilerel.constants.AppConfig;

/** The login dialog: login, cancel, the user agreement and privacy links, and the agreement box. */
public class LoginDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private final View mView;
    private final LoginDialoglistener mListener;
    private CheckBox checkBox;

    public LoginDialog(Context context, int themeResId, LoginDialoglistener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.mListener = listener;
        // Inflated with a null parent, so the root's layout params are dropped; setContentView
        // attaches it later.
        mView = LayoutInflater.from(context).inflate(AppConfig.resourceId(context, "kl_login_dialog", "layout"), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
        // The box is found only in onCreate, so boxcheck works only after the dialog has been
        // shown; before that it reads a null field.
        checkBox = findViewById(AppConfig.resourceId(mContext, "dialog_check", "id"));
        for (String name : new String[]{"dialog_cancel", "dialog_login", "user_xieyi", "yinsi"}) {
            findViewById(AppConfig.resourceId(mContext, name, "id")).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        mListener.onClick(v);
    }

    public boolean boxcheck() {
        return checkBox.isChecked();
    }

    public interface LoginDialoglistener {
        void onClick(View v);
    }
}
