package org.andengine.opengl.c;

/**
 * Stand-in for the game engine's texture manager (not the engine's own code). The engine uploads
 * the textures that a(texture) is given; the stand-in draws nothing, so there is nothing to upload.
 */
public class e {

    public final void a(b texture) {
    }
}
