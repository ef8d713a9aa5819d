// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;
	private int mStreamID;
	private int mLoopCount;

	Sound(final SoundManager pSoundManager, final int pSoundID) {
		this.mSoundPool = pSoundManager.getSoundPool();
		this.mSoundID = pSoundID;
	}

	public void play() {
		this.mStreamID = this.mSoundPool.play(this.mSoundID, 1, 1, 1, this.mLoopCount, 1);
	}

	public void stop() {
		if (this.mStreamID != 0) {
			this.mSoundPool.stop(this.mStreamID);
		}
	}

	/** Acts on the stream that is playing too, and on every later play(). */
	public void setLooping(final boolean pLooping) {
		this.mLoopCount = pLooping ? -1 : 0;
		if (this.mStreamID != 0) {
			this.mSoundPool.setLoop(this.mStreamID, this.mLoopCount);
		}
	}
}
