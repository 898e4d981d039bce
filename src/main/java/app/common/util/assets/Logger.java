package app.common.util.assets;

import android.util.Log;

/**
 * Writes the app's errors and debug lines to the Android log.
 */
public class Logger {

	private static final String TAG = "App3";

	public static void error(Throwable e) {
		Log.e(TAG, e.toString(), e);
	}

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

}
