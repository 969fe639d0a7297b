// Plain stand-in for AndEngine's ITimerCallback (no rendering): told when a TimerHandler's time
// has passed.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(TimerHandler pTimerHandler);
}
