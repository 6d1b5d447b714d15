package org.andengine.c.b.b;

import org.andengine.c.b.a_2;

/**
 * Stand-in for the game engine's particle initializer (not the engine's own code): a(p) runs once
 * on each new particle.
 */
public interface g {

    void a(a_2 particle);
}
