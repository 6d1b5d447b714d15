/*
 * Maps the three answers of m onto one flag: only a(reason) counts as licensed, while b and c both
 * give false, so an error in the check itself reads the same as a refusal.
 */
package com.vm.android.license;

import com.a.a.a.a.m;

/**
 * Takes the licensing library's answer for a LicenseChecker: stores it in LicenseChecker.sLicensed
 * and tells the checker's listener, if it still has one, through the checker's handler.
 */
final class LicenseCallback implements m {

    private final LicenseChecker checker;

    LicenseCallback(LicenseChecker checker) {
        this.checker = checker;
    }

    @Override
    public void a(int reason) {
        answer(true);
    }

    @Override
    public void b(int reason) {
        answer(false);
    }

    @Override
    public void c(int errorCode) {
        answer(false);
    }

    private void answer(final boolean licensed) {
        LicenseChecker.sLicensed = licensed;
        // The flag is set at once on the calling thread, but the listener is read only when the
        // posted task runs, so a listener cleared before then hears nothing.
        checker.handler.post(() -> {
            LicenseListener listener = checker.callback;
            if (listener != null) {
                listener.onLicenseChecked(licensed);
            }
        });
    }
}
