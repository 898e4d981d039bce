/*
 * Opens the detail screen for a tapped story, passing the list position as story_pos.
 * DetailActivity indexes the service's node list with it, which lines up because both screens read
 * the same id-ordered list.
 */
package com.velroza.lib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class StoryItemClickListener implements AdapterView.OnItemClickListener
{
	final StoryListActivity activity;
	
	StoryItemClickListener(StoryListActivity activity)
	{
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent i = new Intent(activity, DetailActivity.class);
		Bundle b = new Bundle();
		b.putInt("story_pos", position);
		i.putExtras(b);
		activity.startActivity(i);
	}
}
