/*
 * Runs on the handler's thread when StopSoundTask fires. It stops the music and the timer only if
 * no resume has cleared the timer in the meantime.
 */
package com.norvono.util;

import android.os.Handler;
import android.os.Message;

class StopSoundHandler extends Handler {
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (AppMusicController.timer != null) {
            System.out.println("--------AppActivity stopSound------------");
            BackgroundMusic.stop();
            AppMusicController.stopTimer();
        }
	}

}
