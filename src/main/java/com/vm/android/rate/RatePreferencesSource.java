/*
 * Lets the rate prompt work with whatever SharedPreferences the caller chooses, such as a named
 * file of an Activity.
 */
package com.vm.android.rate;

import android.content.SharedPreferences;

/**
 * Gives the preferences in which the rate prompt keeps its counts; the caller hands it in.
 */
public interface RatePreferencesSource {

    SharedPreferences getPreferences();
}
