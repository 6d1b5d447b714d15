/*
 * Keeps the Activity that showed the dialog, so one click ends both; which button was pressed is
 * not checked.
 */
package com.vm.android.license;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The OK button of the unlicensed dialog: closes the dialog and the Activity.
 */
final class UnlicensedDialogListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    UnlicensedDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
