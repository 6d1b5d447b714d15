package org.andengine.opengl.a;

/**
 * Stand-in for the game engine's font manager (not the engine's own code). The engine renders the
 * glyphs of the fonts that a(font) is given; the stand-in draws nothing, so there is nothing to do.
 */
public class b {

    public final void a(a_2 font) {
    }
}
