/*
 * Two layout ids set in a static block, so they aren't compile-time constants.
 */
package com.vm.android.resources;

public final class LayoutIds {

    public static final int layoutOne;
    public static final int layoutTwo;

    static {
        layoutOne = 2130903040;
        layoutTwo = 2130903041;
    }
}
