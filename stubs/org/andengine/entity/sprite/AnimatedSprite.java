// Plain stand-in for AndEngine's AnimatedSprite (no rendering): a sprite on a tiled region whose
// current tile steps on every frame duration once animate is called.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	private final TiledTextureRegion mTiledTextureRegion;
	private long mFrameDurationMillis;
	private float mAnimationSeconds;
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public void animate(final long pFrameDurationMillis) {
		mFrameDurationMillis = pFrameDurationMillis;
		mAnimationSeconds = 0;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (mFrameDurationMillis > 0) {
			mAnimationSeconds += pSecondsElapsed;
			mCurrentTileIndex = (int) (mAnimationSeconds * 1000 / mFrameDurationMillis)
					% mTiledTextureRegion.getTileCount();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
