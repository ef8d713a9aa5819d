// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in scene coordinates; the action is MotionEvent's (down, move, up). */
public class TouchEvent {
	private final float mX, mY;
	private final int mAction;

	public TouchEvent(final float pX, final float pY, final int pAction) {
		this.mX = pX;
		this.mY = pY;
		this.mAction = pAction;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public boolean isActionDown() {
		return this.mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionUp() {
		return this.mAction == MotionEvent.ACTION_UP;
	}
}
