package org.andengine.c.b.c;

import org.andengine.c.b.a_2;

/**
 * Stand-in for the game engine's scale modifier (not the engine's own code): scales each particle
 * from one scale to another over its first seconds.
 */
public class e implements d {

    private final float duration, fromScale, toScale;

    public e(float duration, float fromScale, float toScale) {
        this.duration = duration;
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    public void a(a_2 particle) {
        ((org.andengine.c.e.c) particle.a()).f(fromScale);
    }

    @Override
    public void b(a_2 particle) {
        float progress = Math.min(1f, particle.d() / duration);
        ((org.andengine.c.e.c) particle.a()).f(fromScale + (toScale - fromScale) * progress);
    }
}
