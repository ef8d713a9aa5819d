// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

/** Holds the SoundPool that every Sound of the engine plays through. */
public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

	public SoundPool getSoundPool() {
		return this.mSoundPool;
	}
}
