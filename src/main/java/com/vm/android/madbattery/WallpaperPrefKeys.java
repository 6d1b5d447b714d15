/*
 * Preference key strings and the default mode, each read once from string resources through
 * WallpaperApplication.getInstance() when the class first initializes. Because they are set in a
 * static block rather than as literals, they aren't compile-time constants and can't serve as
 * switch case labels.
 */
package com.vm.android.madbattery;

import com.vm.android.resources.StringIds;
import com.vm.android.wallpaper.WallpaperApplication;

public final class WallpaperPrefKeys {

    public final static String KEY_LEVEL_COLOR;
    public final static String KEY_COLOR;
    public final static String KEY_MODE;
    public final static String DEFAULT_MODE;
    public final static String KEY_FONT;
    public static final String KEY_WALLPAPER_TYPE;

    static {
        KEY_WALLPAPER_TYPE = WallpaperApplication.getInstance().getString(StringIds.wallpaperTypeKey);
        KEY_LEVEL_COLOR = WallpaperApplication.getInstance().getString(StringIds.levelColorKey);
        KEY_COLOR = WallpaperApplication.getInstance().getString(StringIds.colorKey);
        KEY_MODE = WallpaperApplication.getInstance().getString(StringIds.modeKey);
        DEFAULT_MODE = WallpaperApplication.getInstance().getString(StringIds.defaultMode);
        KEY_FONT = WallpaperApplication.getInstance().getString(StringIds.fontKey);
    }
}
