package org.andengine.c.b.a;

import java.util.Random;

/**
 * Stand-in for the game engine's line emitter (not the engine's own code): a horizontal line of
 * the given width centred on x, at height y.
 */
public class d {

    private final float centerX, width;
    private float y;

    public d(float centerX, float y, float width) {
        this.centerX = centerX;
        this.y = y;
        this.width = width;
    }

    public final void b(float y) {
        this.y = y;
    }

    /** A random x on the line. */
    public final float a(Random random) {
        return centerX + (random.nextFloat() - 0.5f) * width;
    }

    public final float c() {
        return y;
    }
}
