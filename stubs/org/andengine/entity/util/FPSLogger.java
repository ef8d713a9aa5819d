// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.entity.util;

import android.util.Log;

import org.andengine.engine.handler.IUpdateHandler;

/** Logs the frame rate every few seconds. */
public class FPSLogger implements IUpdateHandler {
	private static final float AVERAGE_DURATION = 5;

	private float mSecondsElapsed;
	private int mFrames;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsed += pSecondsElapsed;
		this.mFrames++;
		if (this.mSecondsElapsed >= AVERAGE_DURATION) {
			Log.d("AndEngine", String.format("FPS: %.2f", this.mFrames / this.mSecondsElapsed));
			this.mSecondsElapsed = 0;
			this.mFrames = 0;
		}
	}
}
