package org.andengine.c.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.c.b.b.g;
import org.andengine.c.b.c.d;

/**
 * Stand-in for the game engine's particle system (not the engine's own code). While spawning is on
 * it spawns sprites of its region at its emitter, at a rate between its minimum and maximum a
 * second, up to its maximum alive. Each new particle gets the initializers, then the modifiers'
 * a(p); every frame each particle moves and ages, then gets the modifiers' b(p); expired particles
 * are dropped. h() lists the live particles.
 */
public class c_2 extends org.andengine.c.a_2 {

    private final org.andengine.c.b.a.d emitter;
    private final float minRate, maxRate;
    private final int maxParticles;
    private final org.andengine.opengl.c.d.c region;
    private final org.andengine.opengl.d.e vertexBufferManager;
    private final List<g> initializers = new CopyOnWriteArrayList<>();
    private final List<d> modifiers = new CopyOnWriteArrayList<>();
    private final List<a_2> particles = new ArrayList<>();
    private final Random random = new Random();
    private boolean spawning = true;
    private float pendingSpawns;

    public c_2(org.andengine.c.b.a.d emitter, float minRate, float maxRate, int maxParticles,
            org.andengine.opengl.c.d.c region, org.andengine.opengl.d.e vertexBufferManager) {
        this.emitter = emitter;
        this.minRate = minRate;
        this.maxRate = maxRate;
        this.maxParticles = maxParticles;
        this.region = region;
        this.vertexBufferManager = vertexBufferManager;
    }

    /** Turns spawning on or off; live particles go on. */
    public final void a(boolean spawning) {
        this.spawning = spawning;
    }

    public final void a(g initializer) {
        initializers.add(initializer);
    }

    public final void b(g initializer) {
        initializers.remove(initializer);
    }

    public final void a(d modifier) {
        modifiers.add(modifier);
    }

    public final void b(d modifier) {
        modifiers.remove(modifier);
    }

    public final List<a_2> h() {
        return Collections.unmodifiableList(particles);
    }

    @Override
    protected void b(float pSecondsElapsed) {
        super.b(pSecondsElapsed);
        if (spawning) {
            pendingSpawns += pSecondsElapsed * (minRate + random.nextFloat() * (maxRate - minRate));
            // A spawn that is due while the system already holds maxParticles is used up all the
            // same, because the loop lowers pendingSpawns whether or not spawn() runs. In
            // AndEngine's ParticleSystem, only the particles actually spawned are taken from the
            // due count, so the rest carry over to later frames.
            for (; pendingSpawns >= 1f; pendingSpawns--) {
                if (particles.size() < maxParticles) {
                    spawn();
                }
            }
        }
        for (a_2 particle : particles) {
            particle.f(pSecondsElapsed);
            for (d modifier : modifiers) {
                if (!particle.b()) {
                    modifier.b(particle);
                }
            }
        }
        particles.removeIf(a_2::b);
    }

    private void spawn() {
        a_2 particle = new a_2(new org.andengine.c.f.a_2(emitter.a(random), emitter.c(), region, vertexBufferManager));
        for (g initializer : initializers) {
            initializer.a(particle);
        }
        for (d modifier : modifiers) {
            modifier.a(particle);
        }
        if (!particle.b()) {
            particles.add(particle);
        }
    }
}
