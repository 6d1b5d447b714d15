/*
 * Drives RateDialogs.checkAndShowRate through an Activity that is both its preference source and
 * its dialog host. Each check is written as S when the dialog shows and - when it does not, and
 * each of the three buttons is then clicked to see how later checks change.
 */
package com.vm.android.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogsTest {

    public static class RatedActivity extends Activity implements RatePreferencesSource {
        @Override
        public SharedPreferences getPreferences() {
            return getSharedPreferences("rate", MODE_PRIVATE);
        }

        @Override
        protected Dialog onCreateDialog(int id) {
            // 1010 is the dialog id that isRateDialog accepts, as showsOnEveryThirdCheck asserts.
            return RateDialogs.isRateDialog(id) ? RateDialogs.createRateDialog(this, "com.example.app", this) : null;
        }
    }

    private final RatedActivity activity = Robolectric.buildActivity(RatedActivity.class).setup().get();

    private String checks(int count) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < count; i++) {
            shown.append(RateDialogs.checkAndShowRate(activity, activity) ? 'S' : '-');
        }
        return shown.toString();
    }

    private Dialog click(int buttonId) {
        // The third check shows the dialog; the button is then clicked on the latest dialog, which
        // must close.
        checks(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void showsOnEveryThirdCheck() {
        // The count starts over after each showing, so checks 3 and 6 show it.
        assertEquals("--S--S", checks(6));
        assertTrue(RateDialogs.isRateDialog(1010));
    }

    @Test
    public void noThanksStopsThePrompts() {
        click(RateButtonIds.buttonNoThanks);

        // After No Thanks, no check shows the prompt and no Activity is started.
        assertEquals("-----", checks(5));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void remindMeShowsItSooner() {
        click(RateButtonIds.buttonRemind);

        // After Remind, the prompt shows on every second check instead of every third.
        assertEquals("-S-S", checks(4));
    }

    @Test
    public void rateNowOpensTheMarketAndStopsThePrompts() {
        click(RateButtonIds.buttonNow);

        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.app", market.getDataString());
        assertEquals("---", checks(3));
    }
}
