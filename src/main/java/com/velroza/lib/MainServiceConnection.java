/*
 * On connection it stores the binder, prepares the database and then builds the main page, so
 * initViews never runs against an unopened database. Disconnection clears the binder, which makes
 * MainPageActivity.onDestroy skip closing the database.
 */
package com.velroza.lib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.common.util.assets.Logger;

import java.io.IOException;

class MainServiceConnection implements ServiceConnection
{
	final MainPageActivity activity;
	
	MainServiceConnection(MainPageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service)
	{
		activity.service = (ServiceBinder) service;
		try {
			// A failed copy is logged and the activity finishes without building its views.
			activity.service.initDatabase();
		}
		catch (IOException e) {
			Logger.error(e);
			activity.finish();
			return;
		}
		activity.initViews();
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		activity.service = null;
	}
}
