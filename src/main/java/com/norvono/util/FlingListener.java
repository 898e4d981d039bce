/*
 * Callback that GalleryExt calls with 1 when a gesture moves right and 0 otherwise.
 */
package com.norvono.util;

public interface FlingListener {
	public void onDirectionChanged (int direction);
}
