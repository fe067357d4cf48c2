/*
 * Same screen, showing the user agreement string instead.
 */
package com.prilerel.ui.activity;

/** Shows the user agreement. */
public class KLProvicyActivityUser extends KLProvicyActivity {
    @Override
    protected String textName() {
        return "kl_user_agreement_text";
    }
}
