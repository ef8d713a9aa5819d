// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/** Would draw its sprite behind the scene; nothing is drawn here. */
public class SpriteBackground {
	public SpriteBackground(final Sprite pSprite) {
	}
}
