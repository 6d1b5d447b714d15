/*
 * Drives an app-rating prompt stored in shared preferences: checkAndShowRate counts calls and
 * shows the dialog once the count passes show_rate_after, unless stop_rate is set. isRateDialog
 * matches the dialog id so a caller can build it with createRateDialog, whose button listeners
 * write stop_rate or show_rate_after back to the same preferences.
 */
package com.vm.android.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.Window;

public final class RateDialogs {

    /**
     * One id ties showRateDialog, checkAndShowRate and isRateDialog together.
     */
    private static int RATE_DIALOG_ID = 1010;
    static String KEY_STOP_RATE = "stop_rate";
    private static String KEY_RATE_CHECKS_NUMBER = "show_rate_checks_number";
    static String KEY_SHOW_RATE_AFTER = "show_rate_after";

    public static Dialog createRateDialog(Activity a, String marketPackageName, final RatePreferencesSource prefSource) {
        final Dialog dialog = new Dialog(a);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(RateLayoutIds.rateLayout);
        // buttonLater and buttonNow open the market and stop prompts. buttonNoThanks only stops
        // prompts. buttonRemind sets show_rate_after to 0.
        final RateNowListener rateNowListener = new RateNowListener(prefSource, a, marketPackageName, dialog);
        dialog.findViewById(RateButtonIds.buttonLater).setOnClickListener(rateNowListener);
        dialog.findViewById(RateButtonIds.buttonNow).setOnClickListener(rateNowListener);
        dialog.findViewById(RateButtonIds.buttonRemind).setOnClickListener(new RateRemindListener(prefSource, dialog));
        dialog.findViewById(RateButtonIds.buttonNoThanks).setOnClickListener(new RateNoThanksListener(prefSource, dialog));

        return dialog;
    }

    public static void showRateDialog(Activity a) {
        a.showDialog(RATE_DIALOG_ID);
    }

    public static void openMarket(Activity activity, String packageName) {
        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        // A failure to start the activity, such as no app handling market links, is logged and
        // ignored.
        try {
            activity.startActivity(marketIntent);
        } catch (Exception e) {
            Log.e("rate", "no market");
        }
    }

    public static boolean isRateDialog(int id) {
        return id == RATE_DIALOG_ID;
    }

    /**
     * Check rates preferences and show rate dialog if it should be shown
     * 
     * @param activity
     * @param prefSource
     * @return true if dialog shown
     */
    public static boolean checkAndShowRate(Activity activity, final RatePreferencesSource prefSource) {
        final SharedPreferences pref = prefSource.getPreferences();
        // Once stop_rate is true the counter stays frozen and every call returns false.
        if (!pref.getBoolean(KEY_STOP_RATE, false)) {
            int checks = pref.getInt(KEY_RATE_CHECKS_NUMBER, 0);
            int showAfter = pref.getInt(KEY_SHOW_RATE_AFTER, 1);
            // With the default showAfter of 1, the calls that see counts 0 and 1 only increment,
            // and the third sees 2 > 1 and shows the dialog; after Remind stores 0, the second
            // call after a reset shows it.
            if (checks > showAfter) {
                // The counter is reset before showing, so the next prompt again needs showAfter +
                // 2 checks.
                pref.edit().putInt(KEY_RATE_CHECKS_NUMBER, 0).commit();

                activity.showDialog(RATE_DIALOG_ID);

                return true;
            } else {
                pref.edit().putInt(KEY_RATE_CHECKS_NUMBER, checks + 1).commit();
            }
        }
        return false;
    }
}
