package org.andengine.opengl.c.d;

import org.andengine.opengl.c.b;

/**
 * Stand-in for the game engine's texture region (not the engine's own code): a part of a texture,
 * d() wide and e() high. The stand-in draws nothing, so it keeps only its texture and size.
 */
public class c {

    private final b texture;
    private final float width, height;

    /**
     * Only a size is kept. AndEngine's TextureRegion also holds its x and y within the texture.
     */
    public c(b texture, float width, float height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    public final float d() {
        return width;
    }

    public final float e() {
        return height;
    }
}
