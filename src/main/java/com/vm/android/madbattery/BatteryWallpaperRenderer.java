/*
 * Draws a background sprite and a BatteryScene, and keeps the latest color and battery level so
 * that values set before onCreate aren't lost. setColor pushes to the scene only once started is
 * true, and refreshBattery only when the scene exists. onCreate builds both entities from the
 * service's textures, attaches them, sets started and then replays the stored color and level.
 */
package com.vm.android.madbattery;

import android.util.Log;

import com.vm.android.madbattery.color.RgbColor;
import com.vm.android.madbattery.preference.ColorSetting;
import com.vm.android.madbattery.scene.BatteryScene;
import com.vm.android.wallpaper.WallpaperRenderer;

import org.andengine.opengl.d.e;

/**
 * Renderer for the battery wallpaper.
 */
public final class BatteryWallpaperRenderer extends WallpaperRenderer {

    private org.andengine.c.f.a_2 background;
    private BatteryScene batteryScene;

    /**
     * Shown until setBatteryLevel is first called.
     */
    private float batteryLevel = 0.73f;
    private RgbColor currentColor = RgbColor.createDefault();
    private ColorSetting preference = new ColorSetting();
    private boolean started = false;

    /**
     * Create the renderer object.
     * 
     * @param wallpaperService 
     *            The wallpaper service object that is using this renderer.
     */
    public BatteryWallpaperRenderer(MadBatteryWallpaperService wallpaperService) {
        super(wallpaperService);
    }

    public static void releaseResources() {
    }

    public final void setColor(RgbColor color) {
        currentColor = color;

        if (started) {
            applyColor(color);
        }
    }

    private void applyColor(RgbColor color) {
        batteryScene.setColor(color);
    }

    public final void setPreference(ColorSetting preference) {
        this.preference = preference;
    }

    private void refreshBattery() {
        if (batteryScene != null) {
            batteryScene.setTargetLevel(batteryLevel);
        }
    }

    /**
     * Called from the battery receiver and from the service's onStarted; the level is stored even
     * before the scene exists.
     */
    public final void setBatteryLevel(float fraction) {
        Log.i("MadBattery", "Battery level: " + fraction);
        this.batteryLevel = fraction;
        refreshBattery();
    }

    /**
     * Needs loadTextures to have run; otherwise getBackgroundTexture returns null.
     */
    @Override
    public final void onCreate() {
        // Get the textures and the vertex buffer manager.
        WallpaperTextures textures = ((MadBatteryWallpaperService)this.getWallpaperService()).getTextures();
        e vertexBufferManager = ((MadBatteryWallpaperService)this.getWallpaperService()).s();

        background = new org.andengine.c.f.a_2(0, 0, textures.getBackgroundTexture(), vertexBufferManager);
        background.a(0);

        batteryScene = new BatteryScene(textures, vertexBufferManager);
        batteryScene.a(10);

        b(background);
        b(batteryScene);

        n();
        // Set only after batteryScene exists, because applyColor uses it without a null check.
        started = true;

        applyColor(currentColor);
        refreshBattery();
    }
}
