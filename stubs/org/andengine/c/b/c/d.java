package org.andengine.c.b.c;

import org.andengine.c.b.a_2;

/**
 * Stand-in for the game engine's particle modifier (not the engine's own code): a(p) runs on each
 * new particle, b(p) on each live particle every frame.
 */
public interface d {

    void a(a_2 particle);

    void b(a_2 particle);
}
