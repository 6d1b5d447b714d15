/*
 * Feeds battery level and color preferences into a BatteryWallpaperRenderer that it creates in its
 * constructor, along with the textures and the battery broadcast receiver. Battery changes reach
 * the renderer both from the sticky ACTION_BATTERY_CHANGED intent read in onStarted and from the
 * receiver registered in registerReceivers, which onDestroy unregisters. Preference changes are
 * mapped key by key, and a null key refreshes every handled setting.
 */
package com.vm.android.madbattery;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import com.vm.android.madbattery.color.RgbColor;
import com.vm.android.madbattery.preference.ColorSetting;
import com.vm.android.wallpaper.Gles2WallpaperService;
import com.vm.android.wallpaper.WallpaperRenderer;

/**
 * Main app wallpaper service class.
 */
public class MadBatteryWallpaperService extends Gles2WallpaperService {
    // Broadcast receiver to receive the battery level change events.
    private BroadcastReceiver batteryReceiver;
    private WallpaperTextures textures;

    BatteryWallpaperRenderer renderer;

    /**
     * Create the app's wallpaper service.
     */
    public MadBatteryWallpaperService() {
        super();

        // The receiver, textures and renderer are all created here, before any lifecycle callback;
        // the receiver reaches the renderer through this service's renderer field.
        this.batteryReceiver = new BatteryReceiver(this);
        textures = new WallpaperTextures(this);

        renderer = new BatteryWallpaperRenderer(this);
    }

    /**
     * Returns level/scale, or 0 when either extra is absent (-1) or the scale is 0; a level of 45
     * on a scale of 100 gives 0.45. max is a float so the division keeps the fraction.
     */
    static float batteryLevelFraction(Intent intent) {
        // Get the battery level as a fraction. (current level)/(max level)
        int currentLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        float max = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return currentLevel >= 0 && max > 0 ? currentLevel / max : 0;
    }

    @Override
    protected void initPreferences(SharedPreferences sp) {
        super.initPreferences(sp);

        // Defaults are written only for missing keys, so stored choices survive; commit writes
        // synchronously.
        if (!sp.contains(WallpaperPrefKeys.KEY_LEVEL_COLOR)) {
            sp.edit().putInt(WallpaperPrefKeys.KEY_LEVEL_COLOR, RgbColor.createDefault().toColorInt()).commit();
        }

        if (!sp.contains(WallpaperPrefKeys.KEY_MODE)) {
            sp.edit().putString(WallpaperPrefKeys.KEY_MODE, WallpaperPrefKeys.DEFAULT_MODE).commit();
        }
    }

    protected final BatteryWallpaperRenderer getBatteryRenderer() {
        return renderer;
    }

    @Override
    public final int getCameraWidth() {
        return 700;
    }

    @Override
    public final int getCameraHeight() {
        return 800;
    }

    @Override
    protected final void loadResources() {
        // Load the textures.
        textures.loadTextures();
    }

    @Override
    protected final WallpaperRenderer getWallpaperRenderer() {
        return renderer;
    }

    @Override
    protected final void registerReceivers() {
        // Start communicating with the OS to receive battery level change events.
        registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected final void onStarted() {
        super.onStarted();
        // Update the renderer with the current battery level.
        renderer.setBatteryLevel(batteryLevelFraction(getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))));
    }

    public final WallpaperTextures getTextures() {
        return this.textures;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.batteryReceiver);

        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        super.onSharedPreferenceChanged(sp, key);

        // Check if the key/value changed and update the corresponding parameters.
        if (key == null || WallpaperPrefKeys.KEY_LEVEL_COLOR.equals(key)) {
            // A missing color falls back to the default color's int before conversion.
            this.renderer.setColor(RgbColor.fromColorInt(sp.getInt(WallpaperPrefKeys.KEY_LEVEL_COLOR, RgbColor.createDefault().toColorInt())));
        }

        if (key == null || WallpaperPrefKeys.KEY_COLOR.equals(key)) {
            this.renderer.setPreference(ColorSetting.parse(sp.getString(WallpaperPrefKeys.KEY_COLOR, null)));
        }

        if (key == null || WallpaperPrefKeys.KEY_MODE.equals(key)) {
            BatteryWallpaperRenderer.releaseResources();
        }
    }

}
