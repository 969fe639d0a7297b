// Plain stand-in for AndEngine's ITextureRegion (no rendering): a part of a texture, with a size.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	public float getWidth();

	public float getHeight();
}
