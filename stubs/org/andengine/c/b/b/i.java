package org.andengine.c.b.b;

import java.util.Random;

import org.andengine.c.b.a_2;

/**
 * Stand-in for the game engine's velocity initializer (not the engine's own code): gives each new
 * particle a random velocity within its ranges; a(min, max) changes the x range.
 */
public class i implements g {

    private final Random random = new Random();
    private volatile float minX, maxX;
    private final float minY, maxY;

    public i(float minX, float maxX, float minY, float maxY) {
        a(minX, maxX);
        this.minY = minY;
        this.maxY = maxY;
    }

    public final void a(float minX, float maxX) {
        this.minX = minX;
        this.maxX = maxX;
    }

    @Override
    public void a(a_2 particle) {
        particle.a(minX + random.nextFloat() * (maxX - minX), minY + random.nextFloat() * (maxY - minY));
    }
}
