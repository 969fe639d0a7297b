// Plain stand-in for AndEngine's DurationEntityModifier (no rendering): applies its effect by the
// share of its duration that has passed, and stops once the duration is over.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class DurationEntityModifier implements IEntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mFinished;

	public DurationEntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	/** pPercentageDone runs up to 1, reached when the duration is over. */
	protected abstract void onApply(float pPercentageDone, Entity pEntity);

	@Override
	public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (mFinished) {
			return;
		}
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		onApply(mDuration > 0 ? mSecondsElapsed / mDuration : 1, pEntity);
		mFinished = mSecondsElapsed >= mDuration;
	}
}
