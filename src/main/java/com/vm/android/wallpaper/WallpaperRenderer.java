/*
 * Ties a scene to the wallpaper service that owns it, so subclasses can reach that service.
 */
package com.vm.android.wallpaper;

/**
 * The scene of a wallpaper: the engine updates it on every frame.
 */
public abstract class WallpaperRenderer extends org.andengine.c.a_2 {

    /**
     * This is fixed at construction. Gles2WallpaperService calls onCreate only after
     * loadResources, and then sets the renderer as the scene.
     */
    private final Gles2WallpaperService wallpaperService;

    public WallpaperRenderer(Gles2WallpaperService wallpaperService) {
        this.wallpaperService = wallpaperService;
    }

    public final Gles2WallpaperService getWallpaperService() {
        return wallpaperService;
    }

    /**
     * Builds the scene once the resources are loaded.
     */
    public abstract void onCreate();
}
