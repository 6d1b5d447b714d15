package org.andengine.opengl.a;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Stand-in for the game engine's font (not the engine's own code): measures text in its typeface.
 */
public class a_2 {

    private final Paint paint = new Paint();

    /**
     * Only the typeface is kept, and fontManager and texture are not used. AndEngine's Font draws
     * its glyphs into that texture.
     */
    public a_2(b fontManager, org.andengine.opengl.c.a.a.a_2 texture, Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /** The width of the text. */
    public final float a(String text) {
        return paint.measureText(text);
    }

    /** The height of a line. */
    public final float b() {
        return paint.getFontSpacing();
    }
}
