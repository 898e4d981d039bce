/*
 * Loops the bundled background track through one shared MediaPlayer and stores an on/off sound
 * setting in private shared preferences as an int that defaults to 1. setContext must run before
 * any other method, because each of them reads the static context. The playing flag turns play
 * into a no-op while music runs.
 */
package com.norvono.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class BackgroundMusic extends Application {

    private static Context context;
	private static int playing = 0;
	private static MediaPlayer player = null;
	
	public static boolean isSoundEnabled () {
		return context.getSharedPreferences("AppPerference", Context.MODE_PRIVATE).getInt("SoundSetting", 1) != 0;
	}

	public static boolean toggleSound () {
		int soundFlag = context.getSharedPreferences("AppPerference", Context.MODE_PRIVATE).getInt("SoundSetting", 1);
		// A stored 0 becomes 1, and any other value becomes 0.
		soundFlag = soundFlag == 0 ? 1 : 0; 
		SharedPreferences.Editor editor = context.getSharedPreferences("AppPerference", Context.MODE_PRIVATE).edit();
		editor.putInt("SoundSetting", soundFlag);
		editor.commit();
		return soundFlag != 0;
	}

	public static void play() {
		String musicfile = "snd/background.mp3";
		AssetManager asset_mgr = context.getAssets();

		if (playing == 1) {
			return;
		}
		
		AssetFileDescriptor afd = null;
		try {
			afd = asset_mgr.openFd(musicfile);
			if (player == null) {
				player = new MediaPlayer();
			}

			// reset puts a reused player back into the idle state, where setDataSource is allowed.
			player.reset();
			try {
				player.setDataSource(afd.getFileDescriptor(), afd
						.getStartOffset(), afd.getLength());
			} finally {
				afd.close();
			}
			player.prepare();
			player.setLooping(true);
			player.start();
			playing = 1;
		} catch (IOException e) {
			// playing stays 0 here, so a later play call retries with a new player.
			if (player != null) {
				player.release();
				player = null;
			}
		}
	}

	public static void setContext(Context context) {
		BackgroundMusic.context = context;
	}

	/**
	 * The next play builds a fresh MediaPlayer, since this one is released.
	 */
	public static void stop() {
		playing = 0;
		if (player != null) {
			player.release();
			player = null;
		}
	}
	
}
