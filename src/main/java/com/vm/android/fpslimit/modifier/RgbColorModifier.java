/*
 * Stores three float color components, which setColor can replace, and in both its a and b
 * callbacks passes them to a call on sprite.a() cast to the andengine a_2 type.
 */
package com.vm.android.fpslimit.modifier;

import org.andengine.c.b.a_2;
import org.andengine.c.b.c.d;

/**
 * ColorModifier based on rgb color values
 */
public final class RgbColorModifier implements d {

    private float red, green, blue;

    public RgbColorModifier(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    public final void setColor(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    @Override
    public final void a(a_2 sprite) {
        ((org.andengine.c.f.a_2)sprite.a()).a(red, green, blue);
    }

    @Override
    public final void b(a_2 sprite) {
        ((org.andengine.c.f.a_2)sprite.a()).a(red, green, blue);
    }
}
