package org.andengine.extension.a.a.a.a.a;

import java.util.Map;

import org.andengine.opengl.c.d.c;

/**
 * Stand-in for the game engine's texture pack (not the engine's own code): the regions of one
 * atlas image, by id. j loads it.
 */
public class i {

    private final Map<Integer, c> regions;

    i(Map<Integer, c> regions) {
        this.regions = regions;
    }

    public final c a(int id) {
        return regions.get(id);
    }
}
