/*
 * Runs on the handler's thread and turns message code 1 into one step of the detail gallery; other
 * codes are ignored.
 */
package com.velroza.lib;

import android.os.Handler;
import android.os.Message;

class AutoAdvanceHandler extends Handler
{
	final DetailActivity activity;
	
	AutoAdvanceHandler(DetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{		
		if (msg.what == 1)
			activity.advanceGallery();
	}
}
