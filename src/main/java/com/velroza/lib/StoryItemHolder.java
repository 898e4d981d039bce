/*
 * Caches a list row's title view in the row's tag so StoryListAdapter need not look it up again.
 */
package com.velroza.lib;

import android.widget.TextView;

class StoryItemHolder
{
	TextView nameView;
	
	final StoryListAdapter adapter;
	
	StoryItemHolder(StoryListAdapter adapter) {
		this.adapter = adapter;
	}
}
