package org.andengine.opengl.d;

/**
 * Stand-in for the game engine's vertex buffer object manager (not the engine's own code). The
 * stand-in draws nothing, so it holds no buffers.
 */
public class e {
}
