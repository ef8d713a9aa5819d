// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.opengl.texture;

/** Names GL filtering that the stand-in does not do. */
public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
