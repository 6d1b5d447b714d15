/*
 * Tests LicenseChecker with the i checker whose a(callback) always answers b(NOT_LICENSED), so the
 * refusal path and the unlicensed dialog are what can be exercised here.
 */
package com.vm.android.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {

    /**
     * The dialog is built through onCreateDialog, so the Activity must route the checker's dialog
     * id to createUnlicensedDialog; any other id gives null.
     */
    public static class CheckedActivity extends Activity {
        @Override
        protected Dialog onCreateDialog(int id) {
            return LicenseChecker.isUnlicensedDialog(id) ? LicenseChecker.createUnlicensedDialog(this) : null;
        }
    }

    private Boolean heard;
    private final Activity activity = Robolectric.buildActivity(CheckedActivity.class).setup().get();
    /**
     * The listener stores the answer in heard, which stays null until a call arrives, so null
     * means the listener was never told.
     */
    private final LicenseChecker checker = new LicenseChecker(activity, "key", licensed -> heard = licensed);

    @Test
    public void listenerHearsTheRefusal() {
        checker.start();
        // The answer reaches the listener through a post to the checker's handler, so the main
        // looper must be idled before heard is set.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(false, heard);
        assertFalse(LicenseChecker.isLicensed());
    }

    @Test
    public void nothingIsToldAfterStop() {
        checker.start();
        // stop comes before the idle, so the posted answer runs after stop and finds no listener
        // to tell.
        checker.stop();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(heard);
    }

    @Test
    public void unlicensedDialogOkFinishesTheActivity() {
        LicenseChecker.showUnlicensedDialog(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your copy is not licensed", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click is handled on the main looper. After idling, UnlicensedDialogListener has
        // dismissed the dialog and finished the Activity.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
