/*
 * Finishes the detail screen's setup once the service is bound: it stores the binder, fetches the
 * story list, attaches the adapter and listeners, then shows the current story. The steps run in
 * this order because each one reads what the one before it set.
 */
package com.velroza.lib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class DetailServiceConnection implements ServiceConnection
{
	final DetailActivity activity;
	
	DetailServiceConnection(DetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service)
	{
		activity.service = (ServiceBinder) service;
		activity.stories = activity.service.getNodeList();
		activity.setupListeners();
		activity.refreshStory();
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		activity.service = null;
	}
}
