/*
 * Holds fixed resource ids of the preference strings as static finals, all set in one static
 * block.
 */
package com.vm.android.resources;

public final class StringIds {

    /**
     * These are assigned in the static block rather than inline, so they are not compile-time
     * constants and are not copied into the classes that read them.
     */
    public static final int wallpaperTypeKey;
    public static final int levelColorKey;
    public static final int colorKey;
    public static final int modeKey;
    public static final int defaultMode;
    public static final int fontKey;

    static {
        // These must equal the string ids in the generated resources; they do not follow resource
        // changes.
        wallpaperTypeKey = 2131034112;
        levelColorKey = 2131034113;
        colorKey = 2131034114;
        modeKey = 2131034115;
        defaultMode = 2131034116;
        fontKey = 2131034117;
    }
}
