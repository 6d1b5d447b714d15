package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.b;
import org.andengine.opengl.c.e;
import org.andengine.opengl.c.f;

/**
 * Stand-in for the game engine's bitmap texture atlas (not the engine's own code): a texture that
 * the engine fills itself, such as a font's glyphs.
 */
public class a_2 extends b {

    public a_2(e textureManager, f options) {
        super(null);
    }
}
