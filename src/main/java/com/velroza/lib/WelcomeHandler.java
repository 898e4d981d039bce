/*
 * Handles any message, whatever its code, by calling openMainPage on the activity it was built
 * with.
 */
package com.velroza.lib;

import android.os.Handler;
import android.os.Message;

class WelcomeHandler extends Handler
{
	final welcome activity;
	
	WelcomeHandler(welcome activity)
	{
		this.activity = activity;
	}	
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.openMainPage();
	}
}
