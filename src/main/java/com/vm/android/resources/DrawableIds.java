package com.vm.android.resources;

public final class DrawableIds {

    public static final int drawableId;

    static {
        // Must equal the drawable id in the app's generated resources; it does not follow resource
        // changes.
        drawableId = 2130837504;
    }
}
