/*
 * Caps the engine's frame rate at 30 and adapts the cap to measured frame times. Each update
 * sleeps out the rest of a short frame or adds an overlong one to a running mean. After
 * fillThreshold such frames, setFpsLimit recomputes the cap and a new window starts. The
 * constructor calls setFpsLimit first because updates read the interval and threshold it sets.
 */
package com.vm.android.fpslimit;

import android.os.Bundle;

import java.text.MessageFormat;

import org.andengine.b.c.b;
import org.andengine.d.e.a;

public class DynamicFpsLimitEngine extends org.andengine.b.a_2 {

    private final int maxFps = 30;
    private int fillThreshold;
    private long frameIntervalNanos;
    private long averageNanos = 0;
    private int frameCount = 0;
    private int fps;
    private long poolFillStartMillis;

    public DynamicFpsLimitEngine(b engineOptions) {
        super(engineOptions);
        setFpsLimit(maxFps);
        poolFillStartMillis = System.currentTimeMillis();
    }

    private void setFpsLimit(int fps) {
        this.fps = Math.min(fps, maxFps);
        a.b("DynamicFPSLimitEngine, new_fps_limit=" + this.fps);
        // At 30 fps the interval is 33,333,333 ns and the threshold 400; at 20 fps they are
        // 50,000,000 ns and 266, so a window holds about 13 s of frames at the target rate.
        this.frameIntervalNanos = 1000000000L / this.fps;
        // Number of frames averaged before the limit is adjusted
        fillThreshold = (int) (400.0 * (3.3333333E07 / frameIntervalNanos));
    }

    @Override
    public final void a(final long pNanosecondsElapsed) throws InterruptedException {
        // A frame that ended early sleeps the rest in whole milliseconds and reports the full
        // interval to the superclass; 20 ms at 30 fps sleeps 13 ms.
        long sleepTimeNanos = frameIntervalNanos - pNanosecondsElapsed;
        if (sleepTimeNanos <= 0) {
            if (pNanosecondsElapsed < 1000000000l) {
                averageNanos = (frameCount * averageNanos + pNanosecondsElapsed) / ++frameCount;
                if (frameCount >= fillThreshold) {
                    long currentMillis = System.currentTimeMillis();
                    // A window filled within five minutes lowers the cap; a slower fill raises it
                    // by one, clamped at 30 by setFpsLimit.
                    if (currentMillis - poolFillStartMillis < 300000) {
                        a.b(MessageFormat.format("DynamicFPSLimitEngine, preferred: {0,number}, average: {1,number}",
                                frameIntervalNanos, averageNanos));
                        if (averageNanos >= frameIntervalNanos) {
                            // target the mean of the preferred and the measured frame time
                            double meanCoefficient = 0.5;
                            // At 30 fps with an average of 50,000,000 ns, the mean frame time of
                            // 41,666,666 ns gives 24 fps, so delta is 6 and the new cap is 24.
                            int delta = Math.max(1, fps - (int)(1000000000L / ((frameIntervalNanos + averageNanos) * meanCoefficient)));
                            setFpsLimit(fps - delta);

                        }
                    } else {
                        a.b("DynamicFPSLimitEngine, average exceeded but pool fill start time was too long ago - " + (currentMillis - poolFillStartMillis));
                        setFpsLimit(fps + 1);
                    }
                    averageNanos = 0;
                    frameCount = 0;
                    poolFillStartMillis = currentMillis;
                }
            } else {
                a.b("DynamicFPSLimitEngine, elapsed much time, seconds - " + pNanosecondsElapsed / 1000000000L);
            }
            super.a(pNanosecondsElapsed);
        } else {
            Thread.sleep(sleepTimeNanos / 1000000);

            super.a(sleepTimeNanos + pNanosecondsElapsed);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        a.b("DynamicFPSLimitEngine, provider enabled");
        super.onProviderEnabled(provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        a.b("DynamicFPSLimitEngine, status changed");
        super.onStatusChanged(provider, status, extras);
    }
}
