/*
 * Keeps the most recently created Application in a static field, so code without a Context can
 * reach it.
 */
package com.vm.android.wallpaper;

import android.app.Application;

/**
 * The wallpaper's application; its instance reads the string resources for WallpaperPrefKeys.
 */
public class WallpaperApplication extends Application {

    private static WallpaperApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static WallpaperApplication getInstance() {
        // This is null until the application's onCreate has run.
        return instance;
    }
}
