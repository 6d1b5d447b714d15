/*
 * Wraps Android's colour parsing so that a bad stored string never throws: null and unreadable
 * strings both give an empty setting, and a parsed string keeps its int colour.
 */
package com.vm.android.madbattery.preference;

import android.graphics.Color;

/**
 * The colour setting, stored under the colour key as a colour string such as "#4085b3". It holds
 * no colour when the setting is unset or names no colour.
 */
public final class ColorSetting {

    private final Integer color;

    public ColorSetting() {
        this(null);
    }

    private ColorSetting(Integer color) {
        this.color = color;
    }

    /**
     * Parses the stored string, which is null when the setting is unset.
     */
    public static ColorSetting parse(String value) {
        if (value == null) {
            return new ColorSetting();
        }
        try {
            return new ColorSetting(Color.parseColor(value));
        } catch (IllegalArgumentException e) {
            return new ColorSetting();
        }
    }
}
