package com.vm.android.madbattery;

import android.content.SharedPreferences;

import com.vm.android.madbattery.color.RgbColor;

// Lite version: uses only the default color and ignores preference changes
public class MadBatteryWallpaperServiceLite extends MadBatteryWallpaperService {
	/**
	 * Empty on purpose: no preference change reaches the renderer.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
	}

	/**
	 * Skips super, so no defaults are written to prefs. Only the default color is applied.
	 */
	@Override
	protected final void initPreferences(SharedPreferences sp) {
		// the only one color
		getBatteryRenderer().setColor(RgbColor.fromColorInt(RgbColor.createDefault().toColorInt()));
	}

	@Override
	protected final boolean isFullVersion() {
		return false;
	}
}
