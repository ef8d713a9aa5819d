// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.opengl.vbo;

/** Would hold GL vertex buffers; there is no GL here. */
public class VertexBufferObjectManager {
}
