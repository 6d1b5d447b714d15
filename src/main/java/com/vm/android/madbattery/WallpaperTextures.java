package com.vm.android.madbattery;

import android.graphics.Typeface;

import com.vm.android.resources.DrawableIds;
import com.vm.android.wallpaper.BaseTextures;

import org.andengine.extension.a.a.a.a.a.i;
import org.andengine.opengl.c.f;

/**
 * This class contains the textures for the battery wallpaper.
 */
public final class WallpaperTextures extends BaseTextures {

    /**
     * The texture getters below read indexes 0 to 6 of this pack. They throw NullPointerException
     * before loadTextures.
     */
    private i texturePack;

    // Background texture.
    private org.andengine.opengl.c.d.c backgroundTexture;

    private org.andengine.opengl.a.a_2 font;

    /**
     * Create this object with the parent wallpaper service associated with
     * the texture.
     * 
     * @param wallpaperService
     *            The wallpaper service that will create the renderer.
     */
    public WallpaperTextures(MadBatteryWallpaperService wallpaperService) {
        super(wallpaperService);
    }

    public final void loadTextures() {
        // Every field stays null until this method runs.
        this.texturePack = loadTexturePack("textures1.xml");

        // Defines the textures.
        backgroundTexture = loadTexture(DrawableIds.background);

        // Attach the textures to the engine.
        org.andengine.opengl.c.a.a.a_2 fontTexture =
                    new org.andengine.opengl.c.a.a.a_2(getEngine().t(), f.f);
        // The texture created above is registered with the engine first, then this region.
        font = new org.andengine.opengl.a.a_2(getEngine().u(),
                fontTexture, Typeface.SANS_SERIF);

        getEngine().t().a(fontTexture);
        getEngine().u().a(font);
    }

    /**
     * Returns the background texture.
     * 
     * @return The background texture.
     */
    public final org.andengine.opengl.c.d.c getBackgroundTexture() {
        // Returns the image loaded from DrawableIds.background, or null before loadTextures.
        return backgroundTexture;
    }

    public final org.andengine.opengl.c.d.c getTopGlowTexture() {
        return texturePack.a(3);
    }

    public final org.andengine.opengl.c.d.c getBottleBaseTexture() {
        return texturePack.a(5);
    }

    public final org.andengine.opengl.c.d.c getBottleFillTexture() {
        return texturePack.a(6);
    }

    public final org.andengine.opengl.c.d.c getBottleCapTexture() {
        return texturePack.a(4);
    }

    public final org.andengine.opengl.c.d.c getParticleTexture() {
        return texturePack.a(0);
    }

    public final org.andengine.opengl.c.d.c getJointTopTexture() {
        return texturePack.a(1);
    }

    public final org.andengine.opengl.c.d.c getJointBottomTexture() {
        return texturePack.a(2);
    }

    public final org.andengine.opengl.a.a_2 getFont() {
        // Null before loadTextures.
        return font;
    }
}
