/*
 * Hands a particle to the parent a(particle) only while childCount is at most maxCount. Otherwise
 * it calls the particle's c().
 */
package com.vm.android.madbattery.scene;

import org.andengine.c.b.a_2;

final class ParticleLimitModifier extends org.andengine.c.b.c.c {
	final BatteryScene scene;

	ParticleLimitModifier(BatteryScene scene) {
		super();
		this.scene = scene;
	}

	@Override
	public final void a(a_2 particle) {
		if (scene.childCount > scene.maxCount) {
			particle.c();
		} else {
			super.a(particle);
		}
	}
}
