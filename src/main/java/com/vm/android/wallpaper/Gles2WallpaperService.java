/*
 * Fixes the order of a wallpaper's start-up as a template: subclasses supply the camera size,
 * resources, renderer and receivers, and onCreate calls them in a set order. The settings come
 * from the default shared preferences, and the service listens to them from onCreate until
 * onDestroy.
 */
package com.vm.android.wallpaper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.vm.android.fpslimit.DynamicFpsLimitEngine;

import org.andengine.b.c.b;

/**
 * Live wallpaper service that runs a WallpaperRenderer in the engine. On creation it applies the
 * preferences, loads the resources, builds the renderer as the engine's scene, then registers its
 * listeners and receivers.
 */
public abstract class Gles2WallpaperService extends org.andengine.extension.b.a.a
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private SharedPreferences preferences;

    @Override
    protected final org.andengine.b.a_2 a() {
        // Every wallpaper built on this class gets a DynamicFpsLimitEngine sized by the subclass's
        // camera width and height; a() is final, so subclasses cannot swap the engine.
        return new DynamicFpsLimitEngine(new b(getCameraWidth(), getCameraHeight()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // initPreferences runs before loadResources and before the renderer is built, so any
        // defaults written there are in place before anything reads them.
        initPreferences(preferences);
        loadResources();
        WallpaperRenderer renderer = getWallpaperRenderer();
        // The renderer's onCreate runs only after loadResources, so the scene it builds can use
        // the loaded textures.
        renderer.onCreate();
        r().a(renderer);
        // The listener is registered before the forced call below, so changes made later are heard
        // as well.
        preferences.registerOnSharedPreferenceChangeListener(this);
        // A null key applies every setting.
        onSharedPreferenceChanged(preferences, null);
        // Receivers are registered only after every setting has been applied, so a broadcast that
        // arrives at once, such as a sticky one, finds the scene built and configured.
        registerReceivers();
        onStarted();
    }

    /**
     * Prepares the preferences before anything reads them.
     */
    protected void initPreferences(SharedPreferences sp) {
    }

    public abstract int getCameraWidth();

    public abstract int getCameraHeight();

    protected abstract void loadResources();

    protected abstract WallpaperRenderer getWallpaperRenderer();

    protected abstract void registerReceivers();

    /**
     * Called once everything is set up.
     */
    protected void onStarted() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
    }

    protected boolean isFullVersion() {
        return true;
    }

    @Override
    public void onDestroy() {
        // This undoes the registration made in onCreate.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
}
