/*
 * Steps the wallpaper's DynamicFpsLimitEngine frame by frame and, through an update handler on the
 * scene, records the seconds that the last frame reported.
 */
package com.vm.android.fpslimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vm.android.madbattery.MadBatteryWallpaperService;
import com.vm.android.madbattery.Wallpapers;

import org.andengine.b.b.d;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicFpsLimitEngineTest {

    private float frameSeconds;

    @Test
    public void sleepsOutShortFramesAndLowersTheLimitAfterSlowOnes() throws Exception {
        MadBatteryWallpaperService service = Wallpapers.start(MadBatteryWallpaperService.class, 50);
        DynamicFpsLimitEngine engine = (DynamicFpsLimitEngine) service.r();
        Wallpapers.scene(service).a(new d() {
            @Override
            public void a(float pSecondsElapsed) {
                frameSeconds = pSecondsElapsed;
            }

            @Override
            public void a_() {
            }
        });

        long start = System.nanoTime();
        // A 10 ms frame must take at least 20 ms and report 1/30 s (about 33 ms), so a short frame
        // is padded out to the 30 fps step.
        engine.a(10000000L);
        assertTrue(System.nanoTime() - start >= 20000000L);
        assertEquals(1f / 30, frameSeconds, 1e-6f);

        // Four hundred 50 ms frames are slower than that step; afterwards a short frame reports
        // 1/24 s, so the limit has dropped.
        for (int i = 0; i < 400; i++) {
            engine.a(50000000L);
        }
        engine.a(10000000L);
        assertEquals(1f / 24, frameSeconds, 1e-6f);
    }
}
