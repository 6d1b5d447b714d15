/*
 * Commits stop_rate as true and dismisses the dialog, so every later checkAndShowRate call returns
 * false without counting.
 */
package com.vm.android.rate;

import android.app.Dialog;
import android.view.View;

/**
 * No, thanks
 * 
 */
final class RateNoThanksListener implements View.OnClickListener {
    private final RatePreferencesSource prefsSource;
    private final Dialog dialog;

    RateNoThanksListener(RatePreferencesSource prefsSource, final Dialog dialog) {
        super();
        this.prefsSource = prefsSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        prefsSource.getPreferences().edit().putBoolean(RateDialogs.KEY_STOP_RATE, true).commit();
        dialog.dismiss();
    }
}
