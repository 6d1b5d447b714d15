package org.andengine.c.b.b;

import org.andengine.c.b.a_2;

/**
 * Stand-in for the game engine's colour initializer (not the engine's own code): colours each new
 * particle.
 */
public class f implements g {

    private final float red, green, blue;

    public f(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void a(a_2 particle) {
        particle.a().a(red, green, blue);
    }
}
