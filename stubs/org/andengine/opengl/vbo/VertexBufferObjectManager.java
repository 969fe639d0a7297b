// Plain stand-in for AndEngine's VertexBufferObjectManager (no rendering): only passed along.
package org.andengine.opengl.vbo;

/**
 * Empty; AndEngine's class tracks buffers.
 */
public class VertexBufferObjectManager {
}
