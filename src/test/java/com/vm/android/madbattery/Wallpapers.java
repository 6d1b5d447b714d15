/*
 * Gives tests one way to start a wallpaper service as Android would, with the battery level
 * already known, to step its engine by hand, and to reach into the renderer's scene by child
 * index. The index helpers depend on the renderer's children and the scene's children staying in a
 * fixed order.
 */
package com.vm.android.madbattery;

import android.content.Intent;
import android.os.BatteryManager;

import com.vm.android.madbattery.scene.BatteryScene;

import java.util.List;

import org.andengine.c.a_2;
import org.andengine.c.g.b_2;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers for the tests and the start runner: battery broadcasts and what the scene shows. */
public final class Wallpapers {

    private Wallpapers() {
    }

    public static Intent battery(int level, int scale) {
        // Level and scale go in as separate extras; for example, level 40 with scale 100 stands
        // for 40%.
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale);
    }

    /** Sends the sticky battery broadcast that a phone always has, then creates the service. */
    public static MadBatteryWallpaperService start(Class<? extends MadBatteryWallpaperService> type, int level) {
        // The sticky broadcast is sent before create, so the service's battery registration during
        // onCreate receives it at once.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(level, 100));
        return Robolectric.buildService(type).create().get();
    }

    /** The bottle scene: the renderer's child above the background. */
    public static BatteryScene scene(MadBatteryWallpaperService service) {
        // Index 1 is the scene only while the background stays the renderer's first child.
        return (BatteryScene) service.renderer.m().get(1);
    }

    /** The scene's children in z order: left and right particles, bottle base, fill, top and
     * bottom particles, glow, label. */
    public static a_2 part(MadBatteryWallpaperService service, int index) {
        return scene(service).m().get(index);
    }

    public static b_2 label(MadBatteryWallpaperService service) {
        List<a_2> parts = scene(service).m();
        // The label is taken to be the last child, so a child added after it would break this
        // cast.
        return (b_2) parts.get(parts.size() - 1);
    }

    /** Runs frames of the given seconds through the service's engine. */
    public static void frames(MadBatteryWallpaperService service, int count, float seconds) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            // Seconds become nanoseconds, so 0.5 gives 500000000. Each frame goes through the
            // engine's a(long), so an engine that pads short frames also sleeps here.
            service.r().a((long) (seconds * 1e9));
        }
    }
}
