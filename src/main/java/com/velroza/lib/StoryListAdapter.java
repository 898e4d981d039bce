/*
 * Adapter over the activity's node list that shows each summary's title in a reused row view.
 */
package com.velroza.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class StoryListAdapter extends BaseAdapter
{
	private LayoutInflater inflater;

	final StoryListActivity activity;
	
	public StoryListAdapter(StoryListActivity activity, Context c)
	{
		super();
		this.activity = activity;
		inflater = LayoutInflater.from(c);
	}

	public int getCount()
	{
		// Zero until initViews has fetched the node list.
		return (activity.nodes != null) ? activity.nodes.size() : 0;
	}

	public Object getItem(int position)
	{
		// Items and ids are not used; rows read the activity's list directly.
		return null;
	}

	public long getItemId(int position)
	{
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		StoryItemHolder holder;
		// New rows are inflated once and tagged with a holder; recycled rows reuse the holder's
		// view, so only the text changes.
		if (convertView == null) {
			convertView = inflater.inflate(Layouts.story_list_item, null);
			holder = new StoryItemHolder(this);
			holder.nameView = (TextView) convertView.findViewById(Ids.lib_story_list_item_name);
			convertView.setTag(holder);
		} else {
			holder = (StoryItemHolder) convertView.getTag();
		}
		holder.nameView.setText(((NodeSummary) activity.nodes.get(position)).title);
		return convertView;
	}
}
