/*
 * View ids of the four rate-dialog buttons, read by createRateDialog's findViewById calls to
 * attach listeners.
 */
package com.vm.android.rate;

public final class RateButtonIds {

    public static final int buttonNow;
    public static final int buttonLater;
    public static final int buttonRemind;
    public static final int buttonNoThanks;

    static {
        buttonNow = 2131165200;
        buttonLater = 2131165198;
        buttonRemind = 2131165199;
        buttonNoThanks = 2131165197;
    }
}
