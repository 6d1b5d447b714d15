/*
 * Counts bubbles from both bubble groups against the scene's shared limit of 80. a(particle) calls
 * c() on any particle past that limit. b(particle) calls c() on a bubble that drifts beyond the
 * bottle's sides or rises above the liquid surface, and lowers childCount each time.
 */
package com.vm.android.madbattery.scene;

import org.andengine.c.b.a_2;

final class BoundsRemovalListener implements org.andengine.c.b.c.d {
	final BatteryScene scene;

	BoundsRemovalListener(BatteryScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(a_2 particle) {
		scene.childCount++;
		if (scene.childCount > scene.maxCount) {
			particle.c();
			scene.childCount--;
		}
	}

	@Override
	public final void b(a_2 pParticle) {
		// The slack is half of how far the bubble's t() and u() fall short of the emitter size,
		// never below 0. For example, width 16 and t() 10 give 3.
		float bufferX = Math
				.max(0f, (scene.emitterWidth - ((org.andengine.c.f.a_2) pParticle.a())
						.t())
						* 0.5f);
		float bufferY = Math
				.max(0f, (scene.emitterHeight - ((org.andengine.c.f.a_2) pParticle.a())
						.u())
						* 0.5f);

		// If particle left the bottle sideways or rose above the liquid surface
		if (((org.andengine.c.f.a_2) pParticle.a()).j() + bufferX < scene.bottleRect.left
				|| ((org.andengine.c.f.a_2) pParticle.a()).j() > bufferX
						+ (scene.bottleRect.right - scene.emitterWidth)
				|| ((org.andengine.c.f.a_2) pParticle.a()).k() + bufferY < scene
						.yForLevel(scene.levelProgress)) {

			// Remove the particle
			pParticle.c();
			scene.childCount--;
		}
	}
}
