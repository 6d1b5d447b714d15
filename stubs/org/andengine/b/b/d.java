package org.andengine.b.b;

/**
 * Stand-in for the game engine's update handler (not the engine's own code): a(seconds) runs on
 * every frame of the entity that it is registered with; a_() resets it.
 */
public interface d {

    void a(float pSecondsElapsed);

    void a_();
}
