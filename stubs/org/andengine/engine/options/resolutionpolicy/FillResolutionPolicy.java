// Stand-in for the AndEngine game engine, which is not served here: no GL and no drawing.
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole view without keeping its aspect: the Engine maps touches so. */
public class FillResolutionPolicy {
}
