// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.opengl.texture.region;

/** The size that it gives is one tile's. */
public class TiledTextureRegion {
	private final float mTileWidth, mTileHeight;
	private final int mTileCount;

	public TiledTextureRegion(final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		this.mTileWidth = pWidth / pTileColumns;
		this.mTileHeight = pHeight / pTileRows;
		this.mTileCount = pTileColumns * pTileRows;
	}

	public float getWidth() {
		return this.mTileWidth;
	}

	public float getHeight() {
		return this.mTileHeight;
	}

	public int getTileCount() {
		return this.mTileCount;
	}
}
