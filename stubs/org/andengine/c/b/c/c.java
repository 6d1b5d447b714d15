package org.andengine.c.b.c;

import org.andengine.c.b.a_2;

/**
 * Stand-in for the game engine's expire modifier (not the engine's own code): each new particle
 * lives the given seconds; without a lifetime it lives until something expires it.
 */
public class c implements d {

    private final float lifetime;

    public c() {
        this(Float.POSITIVE_INFINITY);
    }

    public c(float lifetime) {
        this.lifetime = lifetime;
    }

    @Override
    public void a(a_2 particle) {
        particle.e(lifetime);
    }

    @Override
    public void b(a_2 particle) {
    }
}
