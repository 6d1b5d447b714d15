/*
 * Pins each surface particle to the liquid. b(particle) keeps its x and sets y to the surface
 * minus half its d() and minus 2 × sizeFactor.
 */
package com.vm.android.madbattery.scene;

import org.andengine.c.b.a_2;

final class FloatingEntityListener implements org.andengine.c.b.c.d {
	final BatteryScene scene;

	FloatingEntityListener(BatteryScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(a_2 particle) {
	}

	@Override
	public final void b(a_2 particle) {
		((org.andengine.c.f.a_2) particle.a())
				.a_(((org.andengine.c.f.a_2) particle.a()).j(),
						scene.yForLevel(scene.levelProgress)
								- ((org.andengine.c.f.a_2) particle.a()).d() * 0.5f
								- 2f * scene.sizeFactor);
	}
}
