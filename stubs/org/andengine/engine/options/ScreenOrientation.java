// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
	LANDSCAPE_FIXED(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	public final int mActivityInfoScreenOrientation;

	ScreenOrientation(final int pActivityInfoScreenOrientation) {
		this.mActivityInfoScreenOrientation = pActivityInfoScreenOrientation;
	}
}
