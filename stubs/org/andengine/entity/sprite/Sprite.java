// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final float mWidth, mHeight;

	public Sprite(final float pX, final float pY, final TiledTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * The region is used only for its tile size; AndEngine's Sprite also draws it, which this stub
	 * never does.
	 */
	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	/** Whether the scaled sprite, centred on its position, covers the scene point. */
	public boolean contains(final float pX, final float pY) {
		return Math.abs(pX - this.mX) <= this.mWidth * this.mScale / 2 && Math.abs(pY - this.mY) <= this.mHeight * this.mScale / 2;
	}

	public float toLocalX(final float pX) {
		return (pX - this.mX) / this.mScale + this.mWidth / 2;
	}

	public float toLocalY(final float pY) {
		return (pY - this.mY) / this.mScale + this.mHeight / 2;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
