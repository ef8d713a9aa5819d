// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private SpriteBackground mBackground;
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<>();

	public Scene() {
		super(0, 0);
	}

	public SpriteBackground getBackground() {
		return this.mBackground;
	}

	public void setBackground(final SpriteBackground pBackground) {
		this.mBackground = pBackground;
	}

	public ArrayList<Sprite> getTouchAreas() {
		return this.mTouchAreas;
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	/** Offers the event to the touch areas that contain it, the last registered first, until one handles it. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final Sprite touchArea = this.mTouchAreas.get(i);
			if (touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, touchArea.toLocalX(x), touchArea.toLocalY(y))) {
				return true;
			}
		}
		return false;
	}
}
