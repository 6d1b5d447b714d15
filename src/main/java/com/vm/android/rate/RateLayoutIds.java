/*
 * Layout id that createRateDialog passes to setContentView for the rate dialog.
 */
package com.vm.android.rate;

public final class RateLayoutIds {
    public final static int rateLayout;

    static {
        rateLayout = 2130903048;
    }
}
