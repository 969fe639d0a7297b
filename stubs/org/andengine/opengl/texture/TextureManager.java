// Plain stand-in for AndEngine's TextureManager (no rendering): only passed along.
package org.andengine.opengl.texture;

public class TextureManager {
}
