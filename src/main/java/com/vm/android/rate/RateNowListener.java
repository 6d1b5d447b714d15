/*
 * Handles both the rate-now and later buttons. It commits stop_rate, then asks
 * RateDialogs.openMarket to open the stored package's market page, which logs rather than throws
 * on failure, and finally dismisses the dialog.
 */
package com.vm.android.rate;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Opens the market page and stops further rate prompts.
 */
final class RateNowListener implements View.OnClickListener {
    private final RatePreferencesSource prefsSource;
    private final Activity activity;
    private final String packageName;
    private final Dialog dialog;

    RateNowListener(RatePreferencesSource prefsSource, final Activity activity, String packageName, final Dialog dialog) {
        this.prefsSource = prefsSource;
        this.activity = activity;
        this.packageName = packageName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        prefsSource.getPreferences().edit().putBoolean(RateDialogs.KEY_STOP_RATE, true).commit();
        RateDialogs.openMarket(activity, packageName);
        dialog.dismiss();
    }
}
