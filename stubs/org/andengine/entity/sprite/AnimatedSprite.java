// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Steps through its region's tiles, round and round, while animated. */
public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long mFrameDuration;
	private float mMillisecondsInFrame;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(final long pFrameDurationEach) {
		this.mFrameDuration = pFrameDurationEach;
		this.mMillisecondsInFrame = 0;
		this.mCurrentTileIndex = 0;
		this.mAnimationRunning = true;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (this.mAnimationRunning) {
			this.mMillisecondsInFrame += pSecondsElapsed * 1000;
			final long frames = (long) (this.mMillisecondsInFrame / this.mFrameDuration);
			this.mMillisecondsInFrame -= frames * this.mFrameDuration;
			this.mCurrentTileIndex = (int) ((this.mCurrentTileIndex + frames) % this.mTileCount);
		}
	}
}
