// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.opengl.texture;

/** Would upload textures to GL; there is no GL here. */
public class TextureManager {
}
