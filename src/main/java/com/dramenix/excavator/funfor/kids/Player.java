package com.dramenix.excavator.funfor.kids;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A button, tyre or excavator of the game screen, centred on its position. Buttons override
 * onAreaTouched and are registered as touch areas; the tyres animate through their tiles.
 */
public class Player extends AnimatedSprite {

	public Player(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}
}
