package org.andengine.extension.b.a;

import android.service.wallpaper.WallpaperService;

/**
 * Stand-in for the game engine's live wallpaper service (not the engine's own code). onCreate
 * makes the engine with a(); s() gives the vertex buffer manager and r() the engine. Its
 * wallpaper engine runs the engine's update loop while the wallpaper is visible.
 */
public abstract class a extends WallpaperService {

    private final org.andengine.opengl.d.e vertexBufferManager = new org.andengine.opengl.d.e();
    private org.andengine.b.a_2 engine;

    /** Makes the engine. */
    protected abstract org.andengine.b.a_2 a();

    @Override
    public void onCreate() {
        super.onCreate();
        engine = a();
    }

    @Override
    public void onDestroy() {
        engine.c();
        super.onDestroy();
    }

    public final org.andengine.opengl.d.e s() {
        return vertexBufferManager;
    }

    public final org.andengine.b.a_2 r() {
        return engine;
    }

    @Override
    public Engine onCreateEngine() {
        return new c();
    }

    /** The wallpaper engine: starts the update loop when shown and stops it when hidden. */
    public class c extends Engine {

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                engine.b();
            } else {
                engine.c();
            }
        }
    }
}
