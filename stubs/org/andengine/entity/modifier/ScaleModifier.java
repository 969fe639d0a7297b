// Plain stand-in for AndEngine's ScaleModifier (no rendering): sets the entity's scale from one
// value to another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends DurationEntityModifier {

	private final float mFromScale, mToScale;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration);
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	@Override
	protected void onApply(final float pPercentageDone, final Entity pEntity) {
		pEntity.setScale(mFromScale + (mToScale - mFromScale) * pPercentageDone);
	}
}
