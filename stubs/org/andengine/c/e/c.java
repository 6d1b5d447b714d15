package org.andengine.c.e;

import org.andengine.c.a_2;

/**
 * Stand-in for the game engine's rectangular shape (not the engine's own code): a size, c() wide
 * and d() high, and a scale; t() and u() give the scaled size.
 */
public class c extends a_2 {

    protected float width, height;
    private float scaleX = 1f, scaleY = 1f;

    public c(float x, float y, float width, float height) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public final float c() {
        return width;
    }

    public final float d() {
        return height;
    }

    public final void d(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void e(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void f(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    /** Sets the y of the point that scaling keeps in place; only drawing uses it. */
    public final void g(float scaleCenterY) {
    }

    public final float t() {
        return width * scaleX;
    }

    public final float u() {
        return height * scaleY;
    }
}
