package com.vm.android.madbattery;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MadBatteryWallpaperServiceTest {

    @Test
    public void startedWallpaperShowsTheStickyBatteryLevel() throws Exception {
        Wallpapers.stickyBattery(40);
        MadBatteryWallpaperService service = Robolectric.buildService(MadBatteryWallpaperService.class).create().get();

        Wallpapers.frames(service, 20, 0.5f);

        assertEquals("40%", Wallpapers.label(service).v());
    }
}
