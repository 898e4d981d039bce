/*
 * Timer task that sends an empty message to the activity's handler, moving the openMainPage call
 * from the timer thread to the handler's thread.
 */
package com.velroza.lib;

import android.os.Message;

import java.util.TimerTask;

class WelcomeTimerTask extends TimerTask
{
	final welcome activity;
	
	WelcomeTimerTask(welcome activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Message m = new Message();
		activity.handler.sendMessage(m);		
	}
}
