/*
 * Lists story titles from the service's node list under a title taken from the launching intent.
 * It binds in onCreate and sets its layout only once StoryListServiceConnection calls initViews,
 * so the screen stays empty until the service connects. Tapping a row opens DetailActivity at that
 * row's position.
 */
package com.velroza.lib;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvono.util.AppActivity;

import java.util.ArrayList;

public class StoryListActivity extends AppActivity
{
	private String title;
	private TextView titleView;
	private StoryListAdapter adapter;
	private ListView listView;

	ServiceBinder service;
	ArrayList nodes;

	// event listeners
	private ServiceConnection serviceConnection = new StoryListServiceConnection(this);
	private AdapterView.OnItemClickListener itemClickListener = new StoryItemClickListener(this);

	final void initViews() {
		// The adapter reads this field on every call, so it is set before the adapter is attached.
		nodes = service.getNodeList();
		adapter = new StoryListAdapter(this, this);		

		setContentView(Layouts.story_list);
		// Runs after setContentView, with FEATURE_CUSTOM_TITLE already requested in onCreate.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, Layouts.custom_title);

		titleView = (TextView) findViewById(Ids.txt_title);
		titleView.setText(title);
		listView = (ListView) findViewById(Ids.lib_story_list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(itemClickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Requested here, before any content is set, because initViews runs later from the
		// connection callback.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		Bundle b = getIntent().getExtras();
		title = b.getString("title");

		Intent serviceIntent = new Intent(this, App3Service.class);
		bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy()
	{
		unbindService(serviceConnection);
		super.onDestroy();
	}
}
