// Plain stand-in for AndEngine's FillResolutionPolicy (no rendering): the camera is stretched over
// the whole view, which is how BaseGameActivity maps touches.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
