// Plain stand-in for AndEngine's FPSLogger (no rendering): an update handler; with no frames drawn
// there is no frame rate to log, so it does nothing.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {

	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}
}
