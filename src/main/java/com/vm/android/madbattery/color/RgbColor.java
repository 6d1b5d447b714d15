/*
 * Holds a color as red, green and blue floats scaled from the 0–255 channel range to 0–1, and
 * converts to and from Android color ints.
 */
package com.vm.android.madbattery.color;

import android.graphics.Color;

public final class RgbColor {
	public float red, green, blue;

	private RgbColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public static RgbColor createDefault() {
		return new RgbColor(0.25f, 0.52f, 0.7f);
	}

	public static RgbColor fromColorInt(int colorInt) {
		return new RgbColor(Color.red(colorInt) / 255.0f, Color
				.green(colorInt) / 255.0f, Color.blue(colorInt) / 255.0f);
	}

	/**
	 * Truncates instead of rounding, so 0.7 gives 178, not 179 (0.7 × 255 = 178.5).
	 */
	public final int toColorInt() {
		return Color.rgb((int) (this.red * 255.0f),
				(int) (this.green * 255.0f), (int) (this.blue * 255.0f));
	}
}
