package org.andengine.d.e;

import android.util.Log;

/**
 * Stand-in for the game engine's log (not the engine's own code).
 */
public final class a {

    private a() {
    }

    public static void b(String message) {
        // This stub always logs. AndEngine's Debug.d logs only when its debug level allows debug
        // messages.
        Log.d("AndEngine", message);
    }
}
