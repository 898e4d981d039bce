/*
 * Restarts the detail gallery's timer whenever a fling changes direction, so a manual scroll gets
 * the full 5-second wait before the next automatic step.
 */
package com.velroza.lib;

import com.norvono.util.FlingListener;

class GalleryFlingListener implements FlingListener
{
	final DetailActivity activity;
	
	GalleryFlingListener(DetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDirectionChanged(int dir)
	{
		activity.restartAutoAdvance();
	}
}
