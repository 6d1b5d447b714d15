package org.andengine.b;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import org.andengine.b.c.b;

/**
 * Stand-in for the game engine's engine (not the engine's own code): it advances its scene by the
 * time that a(long) is given and draws nothing. b() starts an update loop on its own thread that
 * calls a(long) with the real time elapsed since the last update began; c() stops it.
 */
public class a_2 implements LocationListener {

    private final b options;
    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
    private final org.andengine.opengl.a.b fontManager = new org.andengine.opengl.a.b();
    private volatile org.andengine.c.a_2 scene;
    private volatile long lastUpdateNanos;
    private Thread updateThread;

    public a_2(b options) {
        this.options = options;
    }

    /** Updates the scene by the given time. */
    public void a(long pNanosecondsElapsed) throws InterruptedException {
        lastUpdateNanos = System.nanoTime();
        org.andengine.c.a_2 current = scene;
        if (current != null) {
            current.c(pNanosecondsElapsed / 1e9f);
        }
    }

    /** Sets the scene that the engine updates. */
    public final void a(org.andengine.c.a_2 scene) {
        this.scene = scene;
    }

    public final org.andengine.opengl.c.e t() {
        return textureManager;
    }

    public final org.andengine.opengl.a.b u() {
        return fontManager;
    }

    /** Starts the update loop, unless it runs already. */
    public final synchronized void b() {
        if (updateThread != null) {
            return;
        }
        updateThread = new Thread(() -> {
            lastUpdateNanos = System.nanoTime();
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    a(System.nanoTime() - lastUpdateNanos);
                }
            } catch (InterruptedException e) {
                // stopped while sleeping
            }
        }, "update");
        updateThread.start();
    }

    /** Stops the update loop. */
    public final synchronized void c() {
        if (updateThread != null) {
            updateThread.interrupt();
            updateThread = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
