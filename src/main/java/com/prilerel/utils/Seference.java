/*
 * Keeps the last account name, password and uid in the private preferences file klsdk_account,
 * where one apply writes all three asynchronously. Reads default to empty strings, and uid has no
 * getter here.
 */
package com.prilerel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the account of the last login. */
public class Seference {
    private final SharedPreferences preferences;

    public Seference(Context context) {
        preferences = context.getSharedPreferences("klsdk_account", Context.MODE_PRIVATE);
    }

    public void saveAccount(String uname, String psd, String uid) {
        preferences.edit().putString("uname", uname).putString("psd", psd).putString("uid", uid).apply();
    }

    public String getUname() {
        return preferences.getString("uname", "");
    }

    public String getPsd() {
        return preferences.getString("psd", "");
    }
}
