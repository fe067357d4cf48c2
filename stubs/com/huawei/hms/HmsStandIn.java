/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms;

import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The stand-in's state: its one player account, its settings, and what the SDK did with it. */
public class HmsStandIn {
    public static final long APP_ID = 101234567L;
    /** The one player account that sign-in returns. */
    public static String account = "hwplayer";
    /** The account signed in, or null. */
    public static String signedIn;
    public static boolean realName;
    public static boolean adult;
    /** Set by a test's own call: purchases go through as paid; otherwise they are cancelled. */
    public static boolean paid;
    /** An app-store upgrade that the update check reports, set by a test. */
    public static ApkUpgradeInfo upgrade;
    public static ApkUpgradeInfo shownUpgrade;
    public static boolean initialized;
    public static boolean floatWindowShown;
    public static AntiAddictionCallback antiAddiction;
    public static final List<String> ownedData = new ArrayList<>();
    public static final List<String> ownedSignatures = new ArrayList<>();
    /** Every game-begin transaction given out; like Huawei's record, it outlives a reset. */
    public static final Set<String> transactions = new HashSet<>();

    public static void reset() {
        account = "hwplayer";
        signedIn = null;
        realName = adult = paid = initialized = floatWindowShown = false;
        upgrade = shownUpgrade = null;
        antiAddiction = null;
        ownedData.clear();
        ownedSignatures.clear();
    }
}
