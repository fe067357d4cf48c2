/*
 * Inflates the update dialog in the constructor and fills it in onCreate with the given text, an
 * update button and a next button. All clicks go to the one UpdataListener, which receives the
 * clicked View. When the update is forced, next is hidden.
 */
package com.prilerel.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prilerel.constants.AppConfig;

/** The SDK update dialog: the update text, "update" and, unless the update is forced, "next". */
public class UpdataDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private final View mView;
    private final String mText;
    private final boolean forced;
    private final UpdataListener mListener;

    public UpdataDialog(Context context, int themeResId, String text, boolean forced, UpdataListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.mText = text;
        this.forced = forced;
        this.mListener = listener;
        // Inflated with a null parent; the text is applied in onCreate, so it is fixed at
        // construction.
        mView = LayoutInflater.from(context).inflate(AppConfig.resourceId(context, "kl_updata_dialog", "layout"), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
        ((TextView) findViewById(AppConfig.resourceId(mContext, "updata_text", "id"))).setText(mText);
        findViewById(AppConfig.resourceId(mContext, "button_updata", "id")).setOnClickListener(this);
        View next = findViewById(AppConfig.resourceId(mContext, "next_button_updata", "id"));
        next.setOnClickListener(this);
        // With forced set, the next button is GONE and takes no space, so update is the only
        // button left; otherwise next is shown.
        next.setVisibility(forced ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        mListener.onClick(v);
    }

    public interface UpdataListener {
        void onClick(View v);
    }
}
