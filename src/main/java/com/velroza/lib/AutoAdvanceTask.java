/*
 * Timer task that, from the timer's background thread, posts message code 1 to the detail
 * activity's handler so the gallery step runs on the handler's thread.
 */
package com.velroza.lib;

import android.os.Message;

import java.util.TimerTask;

class AutoAdvanceTask extends TimerTask
{
	final DetailActivity activity;
	
	AutoAdvanceTask(DetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		Message msg = activity.handler.obtainMessage(1, 1, 0);
		activity.handler.sendMessage(msg);
	}
}
