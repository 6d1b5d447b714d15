/*
 * Runs the wallpaper in real time instead of stepping frames. It creates a WallpaperService.Engine
 * and makes it visible, then only sleeps and reads the scene until the label shows the level or a
 * minute passes.
 */
package com.vm.android.madbattery;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.andengine.c.e.c;
import org.andengine.c.g.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts a wallpaper as Android does and prints what it shows as the level climbs (see README):
 * mvn -q test -Dtest=StartWallpaper#full -Dlevel=40 -Dnext=55
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper {

    @Test
    public void full() throws Exception {
        start(MadBatteryWallpaperService.class);
    }

    @Test
    public void lite() throws Exception {
        start(MadBatteryWallpaperServiceLite.class);
    }

    private static void start(Class<? extends MadBatteryWallpaperService> type) throws Exception {
        // Integer.getInteger reads system properties, so a missing or non-numeric -Dlevel falls
        // back to 40, and a missing or non-numeric -Dnext falls back to 55.
        int level = Integer.getInteger("level", 40), next = Integer.getInteger("next", 55);
        MadBatteryWallpaperService service = Wallpapers.start(type, level);
        WallpaperService.Engine engine = service.onCreateEngine();
        // Visibility is set before the first show and cleared only after the second, so the engine
        // stays visible through both waits.
        engine.onVisibilityChanged(true);
        show(service, level);
        System.out.println("battery changed to " + next + "%");
        RuntimeEnvironment.getApplication().sendBroadcast(Wallpapers.battery(next, 100));
        // The level change is a normal broadcast, so the main looper is idled to deliver it before
        // the second wait.
        shadowOf(Looper.getMainLooper()).idle();
        show(service, next);
        engine.onVisibilityChanged(false);
    }

    /** Prints the label, the liquid's height and the colour until the label shows the level. */
    private static void show(MadBatteryWallpaperService service, int level) throws InterruptedException {
        // Each level gets at most a minute; the loop stops as soon as the label reads, for
        // example, "55%".
        long end = System.currentTimeMillis() + 60000;
        String text;
        do {
            // Sleeping first gives the engine half a second before every reading, including the
            // first one.
            Thread.sleep(500);
            b_2 label = Wallpapers.label(service);
            text = label.v();
            float[] color = label.o();
            // Part 2 is cast to c, and its u() is printed as the liquid's height out of 424 px.
            System.out.printf("label %s, liquid %.0f px of 424, colour %.2f %.2f %.2f%n", text,
                    ((c) Wallpapers.part(service, 2)).u(), color[0], color[1], color[2]);
        } while (!text.equals(level + "%") && System.currentTimeMillis() < end);
    }
}
