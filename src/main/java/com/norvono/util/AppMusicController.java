/*
 * Stops the background music once the app has stayed paused for 500 ms. onAppPause schedules a
 * StopSoundTask, and onAppResume cancels it and restarts the music if sound is on. The static
 * timer and handler are shared with StopSoundTask and StopSoundHandler.
 */
package com.norvono.util;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class AppMusicController {

	/**
	 * Null after stopTimer runs, which is how StopSoundHandler skips a stop that arrives after a
	 * resume.
	 */
	static Timer timer;
    static Handler handler;
    private static TimerTask timerTask;
	
	public static void onAppPause() {
        System.out.println("--------AppActivity onPause------------");
		startTimer();
	}
	
	public static void onAppResume() {
		stopTimer();
        System.out.println("--------AppActivity onResume------------");
        if (BackgroundMusic.isSoundEnabled()) {
            BackgroundMusic.play();
        }
	}
	
	// Stops the music after a short delay unless the app resumes first.
	private static void startTimer() {
		// The handler binds to the calling thread's looper, so stop messages run on that thread.
		if(handler == null) {
            handler = new StopSoundHandler ();
        }
        System.out.println("--------AppActivity startTimer------------");
        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
        timerTask = new StopSoundTask ();
        if(timer == null) {
            timer = new Timer();
        }
        timer.schedule(timerTask,500);
	}

    static void stopTimer() {
        System.out.println("--------AppActivity stopTimer------------");
        if(timer != null){
            // A cancelled Timer cannot schedule again, so it is dropped and startTimer builds a
            // new one.
            timer.cancel();
            timer = null;
        }
        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
    }

}
