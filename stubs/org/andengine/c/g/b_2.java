package org.andengine.c.g;

import org.andengine.c.e.c;

/**
 * Stand-in for the game engine's text (not the engine's own code): a shape as wide as its text in
 * its font. v() gives the text.
 */
public class b_2 extends c {

    private final org.andengine.opengl.a.a_2 font;
    private String text;

    public b_2(org.andengine.opengl.a.a_2 font, String text, org.andengine.opengl.d.e vertexBufferManager) {
        super(0, 0, 0, font.b());
        this.font = font;
        a(text);
    }

    public final void a(String text) {
        this.text = text;
        width = font.a(text);
    }

    public final String v() {
        return text;
    }
}
