/*
 * Gives subclasses two ways to put textures into the service's engine: a whole pack read from an
 * asset, or a single drawable decoded to a bitmap and registered with the engine's t(). Both go
 * through getEngine(), which asks the service on every call instead of storing the engine.
 */
package com.vm.android.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.andengine.extension.a.a.a.a.a.i;
import org.andengine.extension.a.a.a.a.a.j;
import org.andengine.opengl.c.b;
import org.andengine.opengl.c.d.c;

/**
 * Loads a wallpaper's textures into the engine of its service.
 */
public abstract class BaseTextures {

    private final Gles2WallpaperService wallpaperService;

    /**
     * Built with the service, before the service has a context; the loading methods need it.
     */
    public BaseTextures(Gles2WallpaperService wallpaperService) {
        this.wallpaperService = wallpaperService;
    }

    public final org.andengine.b.a_2 getEngine() {
        // Not cached, so this can be called only once the service's r() has something to give.
        return wallpaperService.r();
    }

    /**
     * Loads a texture pack from the assets.
     */
    public final i loadTexturePack(String asset) {
        // Each call builds a new j over the service's assets and the engine's t().
        return new j(wallpaperService.getAssets(), getEngine().t()).a(asset);
    }

    /**
     * Loads a drawable as one texture and returns its whole region.
     */
    public final c loadTexture(int drawableId) {
        Bitmap bitmap = BitmapFactory.decodeResource(wallpaperService.getResources(), drawableId);
        b texture = new b(bitmap);
        // The texture is added to the engine's t() before the region object is made from it.
        getEngine().t().a(texture);
        // The bitmap's own size is passed along, so a 64 by 32 drawable gives 64 and 32.
        return new c(texture, bitmap.getWidth(), bitmap.getHeight());
    }
}
