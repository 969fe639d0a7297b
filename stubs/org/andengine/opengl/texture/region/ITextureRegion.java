// Plain stand-in for AndEngine's ITextureRegion (no rendering): a part of a texture, with a size.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
	public ITexture getTexture();

	public float getWidth();

	public float getHeight();
}
