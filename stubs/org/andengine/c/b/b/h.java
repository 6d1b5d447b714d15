package org.andengine.c.b.b;

import org.andengine.c.b.a_2;

/**
 * Stand-in for the game engine's scale initializer (not the engine's own code): scales each new
 * particle.
 */
public class h implements g {

    private final float scale;

    public h(float scale) {
        this.scale = scale;
    }

    @Override
    public void a(a_2 particle) {
        ((org.andengine.c.e.c) particle.a()).f(scale);
    }
}
