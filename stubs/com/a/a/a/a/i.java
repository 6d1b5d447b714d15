package com.a.a.a.a;

import android.content.Context;

/**
 * Stand-in for the licensing library's checker (not the library's own code). It stands for a
 * licence server that can't be had here, so every check is refused: a(callback) answers b(...).
 */
public class i {

    /** The reason that a refusal gives. */
    public static final int NOT_LICENSED = 1;

    public i(Context context, t policy, String publicKey) {
    }

    /** Checks the licence. */
    public final void a(m callback) {
        callback.b(NOT_LICENSED);
    }

    /** Stands the checker down; the stand-in holds nothing to release. */
    public final void a() {
    }
}
