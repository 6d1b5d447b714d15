package com.a.a.a.a;

import android.content.Context;

/**
 * Stand-in for the licensing library's policy (not the library's own code). The library's policy
 * decides from the licence server's answers; the stand-in has no server to answer.
 */
public class t {

    public t(Context context, a_2 obfuscator) {
    }
}
