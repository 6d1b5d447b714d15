package org.andengine.c;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.b.b.d;

/**
 * Stand-in for the game engine's entity (not the engine's own code): a position, a colour, a
 * z-index, a visible flag, children kept in z order and update handlers that run on every frame.
 * Nothing is drawn. c(float) runs one frame from outside; m() lists the children and o() gives
 * the colour, for whoever reads what the scene shows.
 */
public class a_2 {

    private float x, y;
    private final float[] color = { 1f, 1f, 1f };
    private int zIndex;
    private boolean visible = true;
    private final List<a_2> children = new CopyOnWriteArrayList<>();
    private final List<d> updateHandlers = new CopyOnWriteArrayList<>();

    public a_2() {
    }

    public a_2(float x, float y) {
        a_(x, y);
    }

    public void a_(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float j() {
        return x;
    }

    public final float k() {
        return y;
    }

    public final void a(float red, float green, float blue) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
    }

    public final float[] o() {
        return color.clone();
    }

    public final void a(int zIndex) {
        this.zIndex = zIndex;
    }

    public final void b(boolean visible) {
        this.visible = visible;
    }

    public final void b(a_2 child) {
        children.add(child);
    }

    /** Sorts the children by z-index, keeping the order of equal ones. */
    public final void n() {
        children.sort(Comparator.comparingInt(child -> child.zIndex));
    }

    public final List<a_2> m() {
        return Collections.unmodifiableList(children);
    }

    public final void a(d handler) {
        updateHandlers.add(handler);
    }

    /** Unregisters the handler; a handler may do so while it runs. */
    public final void b(d handler) {
        updateHandlers.remove(handler);
    }

    public final void c(float pSecondsElapsed) {
        b(pSecondsElapsed);
    }

    /** Runs the update handlers, then updates the children. */
    protected void b(float pSecondsElapsed) {
        for (d handler : updateHandlers) {
            handler.a(pSecondsElapsed);
        }
        for (a_2 child : children) {
            child.c(pSecondsElapsed);
        }
    }
}
