// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.entity;

import java.util.ArrayList;

/** Position is the centre. */
public class Entity {
	/**
	 * Position is fixed at construction in this stub, unlike AndEngine's Entity, which has
	 * setPosition.
	 */
	protected final float mX, mY;
	protected float mScale = 1;
	private boolean mVisible = true;
	private final ArrayList<Entity> mChildren = new ArrayList<>();

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final Entity child : this.mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
