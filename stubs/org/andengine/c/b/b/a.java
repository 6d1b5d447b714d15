package org.andengine.c.b.b;

import org.andengine.c.b.a_2;

/**
 * Stand-in for one of the game engine's particle initializers (not the engine's own code). What it
 * sets in the engine is drawing state only, and the stand-in draws nothing, so it sets nothing.
 */
public class a implements g {

    @Override
    public void a(a_2 particle) {
    }
}
