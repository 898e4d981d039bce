/*
 * Timer task that posts an empty message to AppMusicController's handler, so the stop runs on the
 * handler's thread.
 */
package com.norvono.util;

import android.os.Message;

import java.util.TimerTask;

class StopSoundTask extends TimerTask {

	@Override
	public void run() {
		Message message=new Message();
        AppMusicController.handler.sendMessage(message);
	}
	
}
