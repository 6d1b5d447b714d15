/*
 * Draws a battery level as liquid in a bottle: bottle base, fill and cap, two groups of rising
 * bubbles, two groups of particles on the surface, and a percentage label. setTargetLevel stores a
 * target, and LevelUpdateHandler steps levelProgress toward it through setLevel. setLevel moves
 * the surface, turns particle groups on or off by level, widens or narrows the sway ranges, shifts
 * any entities and rewrites the label. setColor stores a color, and refreshColors re-tints every
 * part and adds the shared flash modifier, which b(float) takes off after one skipped frame. The
 * helper classes in this package read and change childCount, maxCount, levelProgress, bottleRect,
 * sizeFactor and the emitter size directly.
 */
package com.vm.android.madbattery.scene;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

import org.andengine.c.a_2;
import org.andengine.c.b.b.f;
import org.andengine.c.b.b.h;
import org.andengine.c.b.b.i;
import org.andengine.c.b.c_2;
import org.andengine.c.g.b_2;

import com.vm.android.fpslimit.modifier.RgbColorModifier;
import com.vm.android.madbattery.WallpaperTextures;
import com.vm.android.madbattery.color.RgbColor;

public final class BatteryScene extends a_2 {

	/**
	 * The first rectangle becomes bottleRect, the liquid area: x from 133 to 333 (width 200) and y
	 * from 133 to 557 (height 424).
	 */
	private static final RectF[] rectBounds = {
			new RectF(133f, 133f, 333f, 557f),
			new RectF(128f, 113f, 193f, 365f),
			new RectF(6f, 113f, 70f, 365f) };

	private static final PointF[] pointAnchors = { new PointF(116f, 58f),
			new PointF(13f, 350f), new PointF(485f, 350f) };

	/**
	 * Kept so refreshColors can pass the old instance to b on each particle group before it builds
	 * a new one.
	 */
	private f levelColor;

	/**
	 * Each element is cast to org.andengine.c.e.c. Both loops over it are skipped while the list
	 * is null.
	 */
	private List entities;

	/**
	 * setLevel rewrites this range as ±(2 to 4) × scale: ±4 at level 0.1, shrinking to ±2 at a
	 * full level.
	 */
	private final i leftSwayRange = new i(
			-2f, 2f, -20f, -20f);
	/**
	 * setLevel rewrites this range as ±(5 to 10) × scale: ±10 at level 0.3, shrinking to ±5 at a
	 * full level.
	 */
	private final i rightSwayRange = new i(
			-5f, 5f, -15f, -15f);

	private float scale = 1f;
	float sizeFactor = 1f;

	/**
	 * levelProgress is the level now drawn, from 0 to 1. targetLevel is where LevelUpdateHandler
	 * moves it. Both start at 0.
	 */
	float levelProgress = 0f, targetLevel = levelProgress;
	private RgbColor currentColor = RgbColor.createDefault();

	/**
	 * BoundsRemovalListener raises this for each particle it is handed and lowers it on each
	 * removal. ParticleLimitModifier compares it with maxCount.
	 */
	int childCount = 0;
	private org.andengine.c.b.c.d floatingListener = new FloatingEntityListener(this);
	private org.andengine.b.b.d levelUpdater = new LevelUpdateHandler(this);
	private org.andengine.c.b.c.d boundsListener = new BoundsRemovalListener(this);
	private RgbColorModifier flashColor = new RgbColorModifier(
			currentColor.red, currentColor.green, currentColor.blue);

	/**
	 * addFlash sets both flags to false. The next b(float) sets flashSkipFrame, and the one after
	 * that removes flashColor and sets flashApplied.
	 */
	private boolean flashSkipFrame = true, flashApplied = true;
	RectF bottleRect = rectBounds[0];

	private final int leftCapacity = 50, rightCapacity = 30;
	/**
	 * 50 + 30 = 80, the cap on bubbles that are counted together.
	 */
	int maxCount = leftCapacity + rightCapacity;
	private org.andengine.c.f.a_2 bottleBase, bottleFill, bottleCap;
	int emitterWidth, emitterHeight;
	private c_2 leftParticles, rightParticles;
	private org.andengine.c.b.a.d topShape;
	private c_2 topParticles;
	private org.andengine.c.b.a.d bottomShape;
	private c_2 bottomParticles;
	private b_2 levelLabel;

	public BatteryScene(WallpaperTextures textures, org.andengine.opengl.d.e vertexBufferManager) {

		// Initialize base attributes

		PointF anchor = pointAnchors[0];
		a_(anchor.x, anchor.y);

		// Set up bottle graphics

		bottleBase = new org.andengine.c.f.a_2(bottleRect.left, 0f, textures
				.getBottleBaseTexture(), vertexBufferManager);
		bottleBase.a_(bottleBase.j(),
				bottleRect.bottom - bottleBase.d());
		bottleBase.g(bottleBase.d() - 1);
		bottleBase.d(scale);
		bottleBase.e(sizeFactor);

		bottleFill = new org.andengine.c.f.a_2(bottleBase.j(),
				bottleBase.k(), textures.getBottleFillTexture(),
				vertexBufferManager);
		bottleFill.g(0f);
		bottleFill.f(scale);

		bottleCap = new org.andengine.c.f.a_2(-103, -28, textures.getBottleCapTexture(),
				vertexBufferManager);
		bottleBase.b(bottleCap);

		// Set up particles

		final org.andengine.opengl.c.d.c texture = textures.getParticleTexture();

		// Cached for BoundsRemovalListener, which compares each bubble's size and position against
		// them.
		emitterWidth = (int) texture.d();
		emitterHeight = (int) texture.e();
		// Centered on bottleRect (centerX 233) at the height of level 0.1: 557 − 42.4 = 514.6.
		org.andengine.c.b.a.d emitter = new org.andengine.c.b.a.d(bottleRect.centerX()
				- texture.d() / 2, yForLevel(0.1f),
				16f * scale);

		leftParticles = new c_2(emitter, 2, 3, leftCapacity,
				texture, vertexBufferManager);
		leftParticles.a(new org.andengine.c.b.b.e());
		leftParticles.a(leftSwayRange);
		leftParticles.a(new org.andengine.c.b.b.a());
		leftParticles.a(new org.andengine.c.b.c.e(5f,
				0.1f * sizeFactor, 0.8f * sizeFactor));
		leftParticles.a(boundsListener);

		// The right group starts higher, at level 0.3: 557 − 127.2 = 429.8.
		emitter = new org.andengine.c.b.a.d(bottleRect.centerX()
				- texture.d() / 2, yForLevel(0.3f),
				30f * scale);
		rightParticles = new c_2(emitter, 1, 2, rightCapacity,
				texture, vertexBufferManager);
		rightParticles.a(new org.andengine.c.b.b.e());
		rightParticles.a(rightSwayRange);
		rightParticles.a(new org.andengine.c.b.b.a());
		rightParticles.a(new org.andengine.c.b.c.e(5f,
				0.8f * sizeFactor, 1.6f * sizeFactor));
		rightParticles.a(boundsListener);

		// Set up surface particles

		org.andengine.opengl.c.d.c jointTop = textures.getJointTopTexture();

		// The emitter length is the bottle width (200) minus twice the scaled width of the
		// jointTop texture.
		float emitterLen = bottleRect.width() - jointTop.d() * sizeFactor * 2;
		topShape = new org.andengine.c.b.a.d(
				bottleRect.centerX(), bottleRect.top, emitterLen);
		topParticles = new c_2(topShape, 5, 20, 30, jointTop,
				vertexBufferManager);
		topParticles.a(new ParticleLimitModifier(this));
		topParticles.a(floatingListener);
		// With the default sizeFactor of 1, this extra modifier is never added.
		if (sizeFactor != 1) {
			topParticles.a(new h(sizeFactor));
		}
		topParticles.a(new org.andengine.c.b.c.e(2f, 0f, sizeFactor));

		org.andengine.opengl.c.d.c jointBottom = textures.getJointBottomTexture();
		emitterLen = bottleRect.width()
				- jointBottom.d() * sizeFactor;
		bottomShape = new org.andengine.c.b.a.d(bottleRect.centerX()
				- jointBottom.d() * sizeFactor / 2, bottleRect.top,
				emitterLen);
		bottomParticles = new c_2(bottomShape, 1, 1, 2,
				jointBottom, vertexBufferManager);
		bottomParticles.a(new org.andengine.c.b.c.c(4f));
		bottomParticles.a(floatingListener);
		if (sizeFactor != 1)
			bottomParticles.a(new h(sizeFactor));
		bottomParticles.a(new org.andengine.c.b.c.e(2f, 0f, 1f));

		levelLabel = new b_2(textures.getFont(), "",
				vertexBufferManager);
		levelLabel.f(2 * sizeFactor);

		// Add children

		org.andengine.c.f.a_2 topGlow = new org.andengine.c.f.a_2(0, 0, textures.getTopGlowTexture(), vertexBufferManager);

		// Values rise from the bubbles (1) to the label (25), in the same order as the b calls
		// below.
		leftParticles.a(1);
		rightParticles.a(3);
		bottleBase.a(10);
		bottleFill.a(11);
		topParticles.a(12);
		if (bottomParticles != null)
			bottomParticles.a(13);
		topGlow.a(20);
		levelLabel.a(25);

		b(leftParticles);
		b(rightParticles);
		b(bottleBase);
		b(bottleFill);
		b(topParticles);
		if (bottomParticles != null)
			b(bottomParticles);
		b(topGlow);
		b(levelLabel);

		// Set initial level and color

		setLevel(targetLevel);
		refreshColors();
	}

	/**
	 * One flashColor object is shared by every system, so it is reset to the current color. The
	 * flags let b(float) remove it after one skipped frame. Removing before adding keeps it added
	 * once when the color changes again before that frame.
	 */
	private void addFlash(c_2 particles) {
		flashColor.setColor(currentColor.red,
				currentColor.green, currentColor.blue);
		particles.b(flashColor);
		particles.a(flashColor);
		flashApplied = false;
		flashSkipFrame = false;
	}

	/**
	 * k() is the entity's y, as read in setLevel. pct is how far the surface lies below the
	 * entity's y, measured in units of d(). Above the surface (pct < 0), the entity keeps the
	 * plain color. Otherwise each channel blends toward 1 by pct: surface 400, k 380, d 40 gives
	 * pct 0.5, and red 0.25 becomes 0.625.
	 */
	private void tintEntity(org.andengine.c.e.c entity) {
		float pct = (yForLevel(levelProgress) - entity
				.k())
				/ entity.d();
		if (pct < 0f) {
			entity.a(currentColor.red, currentColor.green,
					currentColor.blue);
		} else {
			float red = currentColor.red;
			float green = currentColor.green;
			float blue = currentColor.blue;
			entity.a(red + (1.0f - red) * pct, green + (1.0f - green)
					* pct, blue + (1.0f - blue) * pct);
		}
	}

	private void refreshColors() {
		if (bottleBase != null) {
			bottleBase.a(currentColor.red,
					currentColor.green, currentColor.blue);
			bottleFill.a(currentColor.red,
					currentColor.green, currentColor.blue);
			bottleCap.a(currentColor.red,
					currentColor.green, currentColor.blue);
		}

		if (leftParticles != null && rightParticles != null) {
			// The previous levelColor is removed first, so each group holds only the newest one.
			if (levelColor != null) {
				leftParticles.b(levelColor);
				rightParticles.b(levelColor);

				if (topParticles != null)
					topParticles.b(levelColor);
				if (bottomParticles != null) {
					bottomParticles.b(levelColor);
				}
			}
			// Each channel is 0.3 lighter than the base color: (0.25, 0.52, 0.7) gives (0.55,
			// 0.82, 1.0).
			levelColor = new f(currentColor.red + 0.3f,
					currentColor.green + 0.3f, currentColor.blue + 0.3f);
			addFlash(leftParticles);
			leftParticles.a(levelColor);
			addFlash(rightParticles);
			rightParticles.a(levelColor);
			if (topParticles != null) {
				addFlash(topParticles);
				topParticles.a(levelColor);
			}
			if (bottomParticles != null) {
				addFlash(bottomParticles);
				bottomParticles.a(levelColor);
			}
		}
		if (entities != null) {
			for (Object o : entities) {
				tintEntity((org.andengine.c.e.c) o);
			}
		}

		if (levelLabel != null) {
			levelLabel.a(currentColor.red,
					currentColor.green, currentColor.blue);
		}
	}

	/**
	 * Maps a level to a y coordinate, with 0 at the bottom (557) and 1 at the top (133). Level 0.5
	 * gives 345.
	 */
	final float yForLevel(float level) {
		return bottleRect.bottom - bottleRect.height() * level;
	}

	final void setLevel(float level) {
		// diff is taken before levelProgress changes, because the entity loop below shifts
		// entities by it.
		float diff = level - levelProgress;
		levelProgress = level;
		if (bottleBase != null) {
			bottleBase.e(levelProgress * sizeFactor * 5);
			// Centers the fill vertically on the surface line, using half of its u().
			bottleFill.a_(bottleFill.j(), yForLevel(levelProgress)
					- bottleFill.u() / 2);
		}

		// Bubbles on the left and both surface groups run above level 0.2. The right bubbles run
		// only above 0.4.
		boolean enabled = levelProgress > 0.2f;
		if (leftParticles != null) {
			leftParticles.a(enabled);
			leftParticles.b(enabled);
			float range = 2f;
			// pct is 1 at level 0.1 and 0 at level 1. At level 0.55, pct = 0.5, so range = 3.
			float pct = 1.0f - (levelProgress - 0.1f) / (1.0f - 0.1f);
			range += pct * 2f;
			leftSwayRange.a(-range * scale, range * scale);
		}
		boolean rightEnabled = levelProgress > 0.4f;
		if (rightParticles != null) {
			rightParticles.a(rightEnabled);
			rightParticles.b(rightEnabled);
			float range = 5f;
			float pct = 1.0f - (levelProgress - 0.3f) / (1.0f - 0.3f);
			range += pct * 5f;
			rightSwayRange.a(-range * scale, range * scale);
		}
		if (topParticles != null) {
			topShape.b(yForLevel(levelProgress));
			topParticles.a(enabled);
		}
		if (bottomParticles != null) {
			bottomShape.b(yForLevel(levelProgress) + 2f);
			bottomParticles.a(enabled);
		}

		if (entities != null) {
			for (Object o : entities) {
				org.andengine.c.e.c entity = (org.andengine.c.e.c) o;
				float x = entity.j(), y = entity.k()
						- bottleRect.height() * diff;
				entity.a_(x, Math.min(bottleRect.bottom
						- entity.d(), Math.max(yForLevel(levelProgress),
						y)));
				tintEntity(entity);
			}
		}

		if (levelLabel != null) {
			// Adding 0.49 before truncating rounds up from .51: 0.426 shows 43, while 0.505 shows
			// 50.
			int levelPercent = (int) (levelProgress * 100 + 0.49f);
			levelLabel.a(levelPercent + "%");
			// The label is centered horizontally and placed a quarter of the way down the bottle:
			// 133 + 106 = 239.
			levelLabel.a_(bottleRect.centerX()
					- levelLabel.c() / 2, bottleRect.top
					+ bottleRect.height() / 4f);
		}
	}

	public final void setColor(RgbColor color) {
		currentColor = color;
		refreshColors();
	}

	@Override
	protected final void b(float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		// The flash modifier stays for one skipped frame, then is removed
		if (!flashApplied) {
			// This is the second update after addFlash, so the shared modifier comes off every
			// group.
			if (flashSkipFrame) {
				flashApplied = true;
				leftParticles.b(flashColor);
				rightParticles.b(flashColor);
				if (topParticles != null) {
					topParticles.b(flashColor);
				}
				if (bottomParticles != null) {
					bottomParticles.b(flashColor);
				}
			} else {
				flashSkipFrame = true;
			}
		}
	}

	/**
	 * levelUpdater goes to b before a, so repeated calls only change targetLevel, which the
	 * handler reads on each step.
	 */
	public final void setTargetLevel(float targetLevel) {
		this.targetLevel = targetLevel;
		b(levelUpdater);
		a(levelUpdater);
	}
}
