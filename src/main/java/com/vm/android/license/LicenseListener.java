/*
 * Has a single callback, and licensed is false both for a refusal and for a check that failed with
 * an error.
 */
package com.vm.android.license;

/**
 * Hears the result of a licence check, on the thread that built the LicenseChecker.
 */
public interface LicenseListener {

    void onLicenseChecked(boolean licensed);
}
