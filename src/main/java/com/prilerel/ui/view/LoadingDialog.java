/*
 * Not cancelable, so back presses and outside taps cannot dismiss it; the owner must dismiss it
 * explicitly.
 */
package com.prilerel.ui.view;

import android.app.ProgressDialog;
import android.content.Context;

/** A plain progress dialog, shown while sign-in runs. */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
        setMessage("加载中...");
        setCancelable(false);
    }
}
