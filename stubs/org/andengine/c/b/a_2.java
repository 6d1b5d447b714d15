package org.andengine.c.b;

/**
 * Stand-in for the game engine's particle (not the engine's own code): an entity that moves at its
 * velocity, ages and expires when c() is called or its lifetime has passed.
 */
public class a_2 {

    private final org.andengine.c.a_2 entity;
    private float velocityX, velocityY;
    private float age, lifetime = Float.POSITIVE_INFINITY;
    private boolean expired;

    public a_2(org.andengine.c.a_2 entity) {
        this.entity = entity;
    }

    public final org.andengine.c.a_2 a() {
        return entity;
    }

    /** Whether the particle has expired. */
    public final boolean b() {
        return expired;
    }

    /** Expires the particle: its system drops it. */
    public final void c() {
        expired = true;
    }

    /** The seconds that the particle has lived. */
    public final float d() {
        return age;
    }

    /** Sets the velocity in units a second. */
    public final void a(float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    /** Sets how many seconds the particle lives. */
    public final void e(float lifetime) {
        this.lifetime = lifetime;
    }

    final void f(float pSecondsElapsed) {
        age += pSecondsElapsed;
        entity.a_(entity.j() + velocityX * pSecondsElapsed, entity.k() + velocityY * pSecondsElapsed);
        if (age >= lifetime) {
            c();
        }
    }
}
