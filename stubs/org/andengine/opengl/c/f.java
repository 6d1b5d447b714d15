package org.andengine.opengl.c;

/**
 * Stand-in for the game engine's texture options (not the engine's own code); f is the default.
 */
public class f {

    public static final f f = new f();
}
