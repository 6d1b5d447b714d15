/*
 * Four view ids assigned in a static block, so they aren't compile-time constants and can't be
 * switch case labels.
 */
package com.vm.android.resources;

public final class ViewIds {

    public static final int viewIdOne;
    public static final int viewIdTwo;
    public static final int viewIdThree;
    public static final int viewIdFour;

    static {
        viewIdOne = 2131165185;
        viewIdTwo = 2131165186;
        viewIdThree = 2131165187;
        viewIdFour = 2131165184;
    }
}
