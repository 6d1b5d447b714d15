package org.andengine.c.f;

import org.andengine.c.e.c;

/**
 * Stand-in for the game engine's sprite (not the engine's own code): a shape the size of its
 * texture region.
 */
public class a_2 extends c {

    public a_2(float x, float y, org.andengine.opengl.c.d.c region, org.andengine.opengl.d.e vertexBufferManager) {
        super(x, y, region.d(), region.e());
    }
}
