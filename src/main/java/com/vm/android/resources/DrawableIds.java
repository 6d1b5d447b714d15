/*
 * Drawable id that WallpaperTextures.loadTextures passes to loadTexture for the background.
 */
package com.vm.android.resources;

public final class DrawableIds {

    public static final int background;

    static {
        background = 2130837504;
    }
}
