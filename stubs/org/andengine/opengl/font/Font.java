// Plain stand-in for AndEngine's Font (no rendering): nothing is drawn, so load does nothing.
package org.andengine.opengl.font;

public class Font {

	public void load() {
	}
}
