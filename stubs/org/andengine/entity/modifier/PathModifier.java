// Plain stand-in for AndEngine's PathModifier (no rendering): moves the entity along the path's
// points over its duration, each leg taking an equal share of it.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class PathModifier extends DurationEntityModifier {

	private final Path mPath;

	public PathModifier(final float pDuration, final Path pPath) {
		super(pDuration);
		mPath = pPath;
	}

	@Override
	protected void onApply(final float pPercentageDone, final Entity pEntity) {
		final int legs = mPath.mCount - 1;
		if (legs < 1) {
			return;
		}
		// Legs share the time equally here; AndEngine times each leg by its length.
		final int leg = Math.min((int) (pPercentageDone * legs), legs - 1);
		final float t = pPercentageDone * legs - leg;
		pEntity.setPosition(mPath.mX[leg] + (mPath.mX[leg + 1] - mPath.mX[leg]) * t,
				mPath.mY[leg] + (mPath.mY[leg + 1] - mPath.mY[leg]) * t);
	}

	public static class Path {

		private final float[] mX, mY;
		private int mCount;

		public Path(final int pLength) {
			mX = new float[pLength];
			mY = new float[pLength];
		}

		public Path to(final float pX, final float pY) {
			mX[mCount] = pX;
			mY[mCount] = pY;
			mCount++;
			return this;
		}
	}
}
