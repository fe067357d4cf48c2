/*
 * Provides one shared instance whose exitApp ends the game.
 */
package com.prilerel.manager;

import android.app.Activity;
import android.os.Process;

import com.prilerel.KLSDK;

public class KLAppManager {
    private static final KLAppManager instance = new KLAppManager();

    public static KLAppManager getInstance() {
        return instance;
    }

    /** Finishes the game's Activity and ends the process. */
    public void exitApp() {
        // A null context, as before KLSDK.init, fails the instanceof check, so only the process is
        // killed; killProcess follows finish() at once, without waiting for the Activity to close.
        if (KLSDK.getInstance().getContext() instanceof Activity) {
            ((Activity) KLSDK.getInstance().getContext()).finish();
        }
        Process.killProcess(Process.myPid());
    }
}
