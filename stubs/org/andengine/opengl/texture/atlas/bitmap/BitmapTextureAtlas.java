// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}

	/** Would upload the atlas to GL; there is no GL here. */
	public void load() {
	}
}
