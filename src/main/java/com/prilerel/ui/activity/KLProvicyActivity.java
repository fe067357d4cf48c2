/*
 * Shows one long text screen whose string resource is chosen by textName, so a subclass swaps the
 * text by returning another resource name.
 */
package com.prilerel.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.prilerel.constants.AppConfig;

/** Shows the privacy policy. */
public class KLProvicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConfig.resourceId(this, "kl_provicy", "layout"));
        ((TextView) findViewById(AppConfig.resourceId(this, "kl_provicy_text", "id")))
                .setText(AppConfig.resourceId(this, textName(), "string"));
    }

    /**
     * Overridable hook, whose default is the privacy policy string.
     */
    protected String textName() {
        return "kl_privacy_text";
    }
}
