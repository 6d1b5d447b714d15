package com.a.a.a.a;

/**
 * Stand-in for the licensing library's obfuscator (not the library's own code). The library keeps
 * licence answers obfuscated with it; the stand-in keeps no answers.
 */
public class a_2 {

    public a_2(byte[] salt, String packageName, String deviceId) {
    }
}
