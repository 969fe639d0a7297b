// Plain stand-in for AndEngine's EngineOptions (no rendering): holds the camera the engine maps
// touches to.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

	private final Camera mCamera;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		// Only the camera is kept here; AndEngine's EngineOptions also keeps the other three
		// arguments.
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}
}
