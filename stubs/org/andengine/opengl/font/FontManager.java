// Plain stand-in for AndEngine's FontManager (no rendering): only passed along.
package org.andengine.opengl.font;

public class FontManager {
}
