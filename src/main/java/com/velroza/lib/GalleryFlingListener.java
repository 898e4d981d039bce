package com.velroza.lib;

class GalleryFlingListener implements com.norvono.util.FlingListener
{
	final DetailActivity activity;
	
	GalleryFlingListener(DetailActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * A change of swipe direction pushes the next auto-advance back by the full initial delay.
	 */
	@Override
	public void onDirectionChanged(int dir)
	{
		activity.restartAutoAdvance();
	}
}
