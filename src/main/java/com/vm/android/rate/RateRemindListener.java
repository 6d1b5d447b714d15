/*
 * Writing 0 to show_rate_after means checkAndShowRate shows the dialog once the count exceeds 0,
 * so after each reset it reappears on the second check rather than the third; the dialog is then
 * dismissed.
 */
package com.vm.android.rate;

import android.app.Dialog;
import android.view.View;

/**
 * Shortens the interval before the rate dialog is shown again.
 */
final class RateRemindListener implements View.OnClickListener {
    private final RatePreferencesSource prefsSource;
    private final Dialog dialog;

    RateRemindListener(RatePreferencesSource prefsSource, final Dialog dialog) {
        this.prefsSource = prefsSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        prefsSource.getPreferences().edit().putInt(RateDialogs.KEY_SHOW_RATE_AFTER, 0).commit();
        dialog.dismiss();
    }
}
