/*
 * Shows a message string in a dialog with one button, using a layout and view ids looked up by
 * name at runtime. The view is inflated in the constructor, attached in onCreate, and a button tap
 * is passed to the listener.
 */
package com.prilerel.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilerel.constants.AppConfig;

public class textDialog extends Dialog {

    private Context mContext;
    private String mText;
    private View mView;
    private boolean flag;
    private Button button;
    private Button button_e;
    private TextView contentText;
    private textListener mListener;

    public textDialog(Context context, int themeResId, String messages, textListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.mText = messages;
        this.mListener = listener;
        // Inflated with no parent; onCreate attaches it, so the views below exist only once the
        // dialog is created.
        mView = LayoutInflater.from(context).inflate(AppConfig.resourceId(context, "kltext_result", "layout"), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
        // Ids are resolved by name, so the layout must contain both views.
        button = findViewById(AppConfig.resourceId(mContext, "klresultbutton", "id"));
        contentText = findViewById(AppConfig.resourceId(mContext, "kl_result", "id"));
        contentText.setText(mText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself here; the listener gets the fixed string
                // "close".
                mListener.onClick("close");
            }
        });
    }

    public interface textListener {
        void onClick(String cs);
    }
}
