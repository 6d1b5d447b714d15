package org.andengine.b.c;

/**
 * Stand-in for the game engine's engine options (not the engine's own code): the camera's size.
 */
public class b {

    public final int cameraWidth, cameraHeight;

    public b(int cameraWidth, int cameraHeight) {
        this.cameraWidth = cameraWidth;
        this.cameraHeight = cameraHeight;
    }
}
