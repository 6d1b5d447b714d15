/*
 * Starts the full and lite wallpaper services with a sticky battery level, then runs frames and
 * reads the scene's label and colours to see how battery broadcasts and preference changes show
 * up. Wallpapers supplies the start, frame and scene helpers; prefs is the same default preference
 * file that Gles2WallpaperService reads.
 */
package com.vm.android.madbattery;

import static com.vm.android.madbattery.Wallpapers.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.vm.android.madbattery.color.RgbColor;

import org.andengine.c.b.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MadBatteryWallpaperServiceTest {

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Turns a colour int into the 0 to 1 floats that o() returns; for example, Color.GREEN gives
     * {0, 1, 0}.
     */
    private static float[] rgb(int color) {
        return new float[] { Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f };
    }

    @Test
    public void startedWallpaperShowsTheStickyBatteryLevel() throws Exception {
        MadBatteryWallpaperService service = start(MadBatteryWallpaperService.class, 40);

        // Twenty half-second frames give the shown level time to climb to the sticky 40%.
        frames(service, 20, 0.5f);

        assertEquals("40%", label(service).v());
    }

    @Test
    public void batteryBroadcastMovesTheShownLevelAtItsRateDownAsWellAsUp() throws Exception {
        MadBatteryWallpaperService service = start(MadBatteryWallpaperService.class, 40);
        frames(service, 20, 0.5f);

        // A non-sticky broadcast is delivered on the main looper, so it is idled before the frames
        // run.
        RuntimeEnvironment.getApplication().sendBroadcast(battery(30, 100));
        shadowOf(Looper.getMainLooper()).idle();
        frames(service, 1, 1f);
        // From 40%, one second moves the label to 35%, so the level falls at 5 points a second.
        // The next three seconds end at 30% and no lower, because the movement stops at the
        // target.
        assertEquals("35%", label(service).v());
        frames(service, 3, 1f);
        assertEquals("30%", label(service).v());
    }

    @Test
    public void missingLevelOrScaleGivesZero() {
        Intent noScale = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50);
        // A level without a scale, and an Intent with neither extra, both give 0.
        assertEquals(0f, MadBatteryWallpaperService.batteryLevelFraction(noScale), 0f);
        assertEquals(0f, MadBatteryWallpaperService.batteryLevelFraction(new Intent()), 0f);
    }

    @Test
    public void colourPreferenceRecoloursBottleLabelAndParticles() throws Exception {
        MadBatteryWallpaperService service = start(MadBatteryWallpaperService.class, 60);
        frames(service, 30, 0.5f);

        // After the commit, a single 0.1 s frame is enough for the new colour to reach the scene.
        prefs.edit().putInt(WallpaperPrefKeys.KEY_LEVEL_COLOR, Color.RED).commit();
        frames(service, 1, 0.1f);

        float[] red = { 1f, 0f, 0f };
        // Parts 2 and 3, the label, and the first entry that h() lists in part 0 all take the new
        // red.
        assertArrayEquals(red, part(service, 2).o(), 0f);
        assertArrayEquals(red, part(service, 3).o(), 0f);
        assertArrayEquals(red, label(service).o(), 0f);
        assertArrayEquals(red, ((c_2) part(service, 0)).h().get(0).a().o(), 0f);
    }

    @Test
    public void firstStartWritesOnlyTheMissingDefaults() {
        // A colour stored before the first start must survive it, and only the missing mode is
        // filled in with DEFAULT_MODE; the label then uses the stored green.
        prefs.edit().putInt(WallpaperPrefKeys.KEY_LEVEL_COLOR, Color.GREEN).commit();

        MadBatteryWallpaperService service = start(MadBatteryWallpaperService.class, 50);

        assertEquals(Color.GREEN, prefs.getInt(WallpaperPrefKeys.KEY_LEVEL_COLOR, 0));
        assertEquals(WallpaperPrefKeys.DEFAULT_MODE, prefs.getString(WallpaperPrefKeys.KEY_MODE, null));
        assertArrayEquals(rgb(Color.GREEN), label(service).o(), 0f);
    }

    @Test
    public void colourAndModeKeysTakeAnyStoredString() {
        // This test has no asserts. It passes as long as an unreadable colour, an unknown mode, a
        // valid colour and removed keys all reach the running service without throwing.
        prefs.edit().putString(WallpaperPrefKeys.KEY_COLOR, "not a colour").putString(WallpaperPrefKeys.KEY_MODE, "other").commit();
        start(MadBatteryWallpaperService.class, 50);

        prefs.edit().putString(WallpaperPrefKeys.KEY_COLOR, "#ff0000").remove(WallpaperPrefKeys.KEY_MODE).commit();
        prefs.edit().remove(WallpaperPrefKeys.KEY_COLOR).commit();
    }

    @Test
    public void liteWritesNoDefaultsAndKeepsTheDefaultColour() {
        MadBatteryWallpaperService service = start(MadBatteryWallpaperServiceLite.class, 50);
        // The lite service writes neither default when it starts.
        assertFalse(prefs.contains(WallpaperPrefKeys.KEY_LEVEL_COLOR) || prefs.contains(WallpaperPrefKeys.KEY_MODE));

        prefs.edit().putInt(WallpaperPrefKeys.KEY_LEVEL_COLOR, Color.RED).commit();
        // A colour committed after start leaves the label on RgbColor's default colour, so the
        // lite service does not apply this setting.
        assertArrayEquals(rgb(RgbColor.createDefault().toColorInt()), label(service).o(), 0f);
    }
}
