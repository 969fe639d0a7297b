// Plain stand-in for AndEngine's ScreenOrientation (no rendering): the orientation asked for.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
