package com.norvono.util;

import android.app.Activity;

/**
 * Base of every screen but the welcome pages: tells AppMusicController when the app goes to the
 * background and when it comes back.
 */
public class AppActivity extends Activity {

	@Override
	protected void onPause() {
		super.onPause();
		AppMusicController.onAppPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppMusicController.onAppResume();
	}

}
