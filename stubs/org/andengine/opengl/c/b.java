package org.andengine.opengl.c;

import android.graphics.Bitmap;

/**
 * Stand-in for the game engine's texture (not the engine's own code): the image that regions are
 * cut from, or none for a texture that the engine fills itself.
 */
public class b {

    private final Bitmap bitmap;

    public b(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
