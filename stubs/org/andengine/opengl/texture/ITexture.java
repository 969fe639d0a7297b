// Plain stand-in for AndEngine's ITexture (no rendering): an image's size; nothing is uploaded, so
// load does nothing.
package org.andengine.opengl.texture;

public interface ITexture {
	public int getWidth();

	public int getHeight();

	public void load();
}
