package com.vm.android.madbattery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Class for the battery receiver.
 */
final class BatteryReceiver extends BroadcastReceiver
{
	// The wallpaper service using this receiver.
	final MadBatteryWallpaperService service;

	/**
	 * Create this object with the corresponding wallpaper service.
	 * 
	 * @param service
	 *            The wallpaper service that calls this receiver.
	 */
	BatteryReceiver(MadBatteryWallpaperService service)
	{
		super();
		this.service = service;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		// Runs for each ACTION_BATTERY_CHANGED broadcast. Before the renderer's onCreate, the
		// level is only stored.
		service.renderer.setBatteryLevel(MadBatteryWallpaperService.batteryLevelFraction(intent));
	}
}
