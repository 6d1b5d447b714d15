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
     * getTexture0 to getTexture6 read indexes 0 to 6 of this pack. Those getters throw
     * NullPointerException before loadTextures.
     */
    private i font;

    // Background texture.
    private org.andengine.opengl.c.d.c fontTexture;

    private org.andengine.opengl.a.a_2 fontTextureRegion;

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
        this.font = loadTexturePack("textures1.xml");

        // Defines the textures.
        fontTexture = loadTexture(DrawableIds.drawableId);

        // Attach the textures to the engine.
        org.andengine.opengl.c.a.a.a_2 strokeFontTexture =
                    new org.andengine.opengl.c.a.a.a_2(getEngine().t(), f.f);
        // The texture created above is registered with the engine first, then this region.
        fontTextureRegion = new org.andengine.opengl.a.a_2(getEngine().u(),
                strokeFontTexture, Typeface.SANS_SERIF);

        getEngine().t().a(strokeFontTexture);
        getEngine().u().a(fontTextureRegion);
    }

    /**
     * Returns the background texture.
     * 
     * @return The background texture.
     */
    public final org.andengine.opengl.c.d.c getBatteryTexture() {
        // Returns the image loaded from DrawableIds.drawableId, or null before loadTextures.
        return fontTexture;
    }

    public final org.andengine.opengl.c.d.c getTexture3() {
        return font.a(3);
    }

    public final org.andengine.opengl.c.d.c getTexture5() {
        return font.a(5);
    }

    public final org.andengine.opengl.c.d.c getTexture6() {
        return font.a(6);
    }

    public final org.andengine.opengl.c.d.c getTexture4() {
        return font.a(4);
    }

    public final org.andengine.opengl.c.d.c getTexture0() {
        return font.a(0);
    }

    public final org.andengine.opengl.c.d.c getTexture1() {
        return font.a(1);
    }

    public final org.andengine.opengl.c.d.c getTexture2() {
        return font.a(2);
    }

    public final org.andengine.opengl.a.a_2 getFontObject() {
        // Null before loadTextures.
        return fontTextureRegion;
    }
}
