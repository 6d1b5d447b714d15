/*
 * Builds a license policy checker from the device's ANDROID_ID, the package name, a fixed byte
 * array and the given key, with a LicenseCallback wrapping this object as the result listener.
 * start passes that listener to the checker; stop calls the checker's a() and drops the context
 * and listener. The static helpers show, recognize and build the unlicensed dialog under one fixed
 * id.
 */
package com.vm.android.license;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import com.a.a.a.a.a_2;
import com.a.a.a.a.i;
import com.a.a.a.a.m;
import com.a.a.a.a.t;

/**
 * Checks the app license and shows the dialog for unlicensed copies.
 */
public class LicenseChecker {

    // Handler bound to the thread that created the checker
    Handler handler;

    // LVL fields
    private m checker;
    private i policyChecker;
    private Context context;
    static final String TAG = LicenseChecker.class.getSimpleName();

    LicenseListener callback;
    private static final byte[] OBFUSCATED_KEY = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

    static boolean sLicensed = true;

    static boolean sDebugMode = false;

    public LicenseChecker(Context context, String licenseKey, LicenseListener callback) {
        this.context = context;
        this.callback = callback;
        handler = new Handler();
        checker = new LicenseCallback(this);
        // Create the LVL checkers
        policyChecker = new i(context, new t(context, new a_2(OBFUSCATED_KEY, context.getPackageName(), Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID))), licenseKey);
    }

    public static void showUnlicensedDialog(Activity a) {
        // isUnlicensedDialog tests the same id, so an activity's onCreateDialog can route it to
        // createUnlicensedDialog.
        a.showDialog(4325235);
    }

    public static boolean isUnlicensedDialog(int id) {
        return id == 4325235;
    }

    public static Dialog createUnlicensedDialog(Activity a) {
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        builder.setMessage("Your copy is not licensed").setPositiveButton("OK", new UnlicensedDialogListener(a));
        return builder.create();
    }

    public static boolean isLicensed() {
        return sLicensed;
    }
    
    public final void start() {
        policyChecker.a(checker);
    }

    public final void stop() {
        policyChecker.a();
        // Nulling these after releasing the checker keeps this object from holding the context
        // once stopped.
        context = null;
        callback = null;
    }
}
