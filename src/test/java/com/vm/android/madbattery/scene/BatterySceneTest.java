/*
 * Tests the bottle scene one piece at a time: the level movement and the label, the thresholds of
 * the two particle sides, the bounds, limit and floating listeners, and the colour flash. Each
 * test starts a full service at 90%, then either sends battery broadcasts and runs frames, or
 * calls a listener directly on particles built by hand.
 */
package com.vm.android.madbattery.scene;

import static com.vm.android.madbattery.Wallpapers.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vm.android.madbattery.MadBatteryWallpaperService;
import com.vm.android.madbattery.color.RgbColor;

import org.andengine.c.b.a_2;
import org.andengine.c.b.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatterySceneTest {

    private final MadBatteryWallpaperService service = start(MadBatteryWallpaperService.class, 90);
    private final BatteryScene scene = scene(service);

    private static a_2 particle(float x, float y) {
        // Builds a particle at x, y from a 16 by 16 region with a null texture. Only its position
        // is used by the listeners tested here.
        return new a_2(new org.andengine.c.f.a_2(x, y, new org.andengine.opengl.c.d.c(null, 16, 16), null));
    }

    private void sendBattery(int level) {
        RuntimeEnvironment.getApplication().sendBroadcast(battery(level, 100));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leftParticlesRunAboveOneFifthAndRightOnesAboveTwoFifths() throws Exception {
        c_2 left = (c_2) part(service, 0), right = (c_2) part(service, 1);
        // 30% is above one fifth but below two fifths, so only the left side runs. 50% starts the
        // right side, and 10% lets both sides die out.
        sendBattery(30);
        frames(service, 14, 0.5f);
        assertFalse(left.h().isEmpty());
        assertTrue(right.h().isEmpty());

        sendBattery(50);
        frames(service, 10, 0.5f);
        assertFalse(right.h().isEmpty());

        sendBattery(10);
        frames(service, 20, 0.5f);
        assertTrue(left.h().isEmpty() && right.h().isEmpty());
    }

    @Test
    public void levelHandlerStopsAtTheTargetAndTheLabelRounds() throws Exception {
        // Twenty one-second frames are ample to reach 90%, and the label stays there because the
        // movement stops at the target.
        frames(service, 20, 1f);
        assertEquals("90%", label(service).v());

        // 0.456 is 45.6%, which the label rounds up to 46%.
        scene.setLevel(0.456f);
        frames(service, 1, 1f);
        assertEquals("46%", label(service).v());
    }

    @Test
    public void boundsListenerRemovesParticlesOutsideTheLiquidAndCapsTheCount() {
        scene.setLevel(0.5f);
        BoundsRemovalListener bounds = new BoundsRemovalListener(scene);
        a_2 inside = particle(200, 400), leftOut = particle(100, 400), rightOut = particle(330, 400), above = particle(200, 300);
        for (a_2 p : new a_2[] { inside, leftOut, rightOut, above }) {
            // Each particle goes through a and then b. Only the inside one is left unmarked, so
            // childCount ends at 1.
            bounds.a(p);
            bounds.b(p);
        }
        assertFalse(inside.b());
        assertTrue(leftOut.b() && rightOut.b() && above.b());
        assertEquals(1, scene.childCount);

        // With childCount already at maxCount, a new particle is marked at once and the count does
        // not grow.
        scene.childCount = scene.maxCount;
        a_2 extra = particle(200, 400);
        bounds.a(extra);
        assertTrue(extra.b());
        assertEquals(scene.maxCount, scene.childCount);
    }

    @Test
    public void surfaceParticlesAreDroppedOverTheCountAndFloatOnTheSurface() {
        ParticleLimitModifier limit = new ParticleLimitModifier(scene);
        a_2 kept = particle(200, 0), dropped = particle(200, 0);
        limit.a(kept);
        // Pushing childCount one past maxCount makes the next particle dropped, while the first
        // one is kept.
        scene.childCount = scene.maxCount + 1;
        limit.a(dropped);
        assertFalse(kept.b());
        assertTrue(dropped.b());

        FloatingEntityListener floating = new FloatingEntityListener(scene);
        scene.setLevel(0.5f);
        floating.b(kept);
        // The surface moves from 345 at level 0.5 to 451 at level 0.25: 106 px, a quarter of 424.
        // y grows downward, so a lower level gives a larger y.
        assertEquals(345f - 8f - 2f, kept.a().k(), 0.01f);
        scene.setLevel(0.25f);
        floating.b(kept);
        assertEquals(451f - 8f - 2f, kept.a().k(), 0.01f);
    }

    @Test
    public void colourFlashIsTakenOffAfterOneSkippedFrame() throws Exception {
        // Level 0.9 keeps particles alive, so the first one can be read after the colour change.
        scene.setLevel(0.9f);
        frames(service, 3, 1f);
        scene.setColor(RgbColor.fromColorInt(0xffff0000));
        frames(service, 1, 0.1f);
        org.andengine.c.a_2 sprite = ((c_2) part(service, 0)).h().get(0).a();

        sprite.a(0f, 0f, 1f);
        frames(service, 1, 0.1f);
        // The first frame after the change still repaints a manual blue as red; the second frame
        // no longer does.
        assertArrayEquals(new float[] { 1f, 0f, 0f }, sprite.o(), 0f);

        sprite.a(0f, 0f, 1f);
        frames(service, 1, 0.1f);
        assertArrayEquals(new float[] { 0f, 0f, 1f }, sprite.o(), 0f);
    }
}
