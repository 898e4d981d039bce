/*
 * One click listener shared by the detail screen's buttons, dispatching by view id to the previous
 * story, the next story or a restart of the gallery timer.
 */
package com.velroza.lib;

import android.view.View;

class DetailButtonListener implements View.OnClickListener
{
	final DetailActivity activity;
	DetailButtonListener(DetailActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		if (v.getId() == activity.prevButton.getId())
			activity.showPrevStory();
		else if (v.getId() == activity.nextButton.getId())
			activity.showNextStory();
		else if (v.getId() == activity.gallery.getId())
			activity.restartAutoAdvance();
	}
}
