// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
