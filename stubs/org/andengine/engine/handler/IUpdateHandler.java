// Plain stand-in for AndEngine's IUpdateHandler (no rendering): called on every engine update.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	/**
	 * AndEngine's IUpdateHandler also declares reset(); this one has only onUpdate.
	 */
	public void onUpdate(float pSecondsElapsed);
}
