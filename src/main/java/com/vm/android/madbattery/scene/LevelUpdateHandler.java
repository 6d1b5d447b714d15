/*
 * Moves scene.levelProgress toward targetLevel by at most 0.05 per second, never past the target.
 * Once the gap is under 0.001, it passes itself to scene.b.
 */
package com.vm.android.madbattery.scene;

final class LevelUpdateHandler implements org.andengine.b.b.d {
	final BatteryScene scene;

	LevelUpdateHandler(BatteryScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(float pSecondsElapsed) {
		if (Math.abs(scene.targetLevel - scene.levelProgress) < 0.001) {
			scene.b(this);
		} else {
			// At 60 updates per second, each step is about 0.00083, so going from empty to full
			// takes 20 seconds.
			float diff = 0.05f * pSecondsElapsed;
			if (scene.levelProgress < scene.targetLevel) {
				diff = Math.min(scene.levelProgress + diff, scene.targetLevel);
			} else {
				diff = Math.max(scene.levelProgress - diff, scene.targetLevel);
			}

			scene.setLevel(diff);
		}
	}

	@Override
	public final void a_() {
	}

	@Override
	public final String toString() {
		return "levelUpdateHandler";
	}
}
