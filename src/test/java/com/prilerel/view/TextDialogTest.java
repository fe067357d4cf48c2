/*
 * Checks under Robolectric that textDialog shows its message in kl_result and that its button
 * hands the listener the fixed string "close".
 */
package com.prilerel.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.prilerel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TextDialogTest {
    @Test
    public void showsTheMessageAndHandsCloseToTheListener() {
        // Any started Activity can host the dialog; this test needs no SDK setup.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> clicked = new AtomicReference<>();
        textDialog dialog = new textDialog(activity, R.style.kl_MyDialog, "充值成功", clicked::set);
        dialog.show();
        assertEquals("充值成功", ((TextView) dialog.findViewById(R.id.kl_result)).getText().toString());
        dialog.findViewById(R.id.klresultbutton).performClick();
        assertEquals("close", clicked.get());
    }
}
