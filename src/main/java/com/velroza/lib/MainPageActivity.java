/*
 * Home screen. It binds to the service in onCreate and builds its views only after
 * MainServiceConnection has made the database ready, since the title is read from it. Three
 * navigation buttons share one click listener, and a sound button toggles background music. Back
 * opens an exit dialog whose callback can leave for the home screen and end the process; on
 * destroy the activity stops music and closes the shared database before unbinding.
 */
package com.velroza.lib;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.common.util.assets.Logger;

import com.norvono.util.AppActivity;
import com.norvono.util.BackgroundMusic;

import java.io.IOException;
import java.io.InputStream;

public class MainPageActivity extends AppActivity
{
	ServiceBinder service;
	String mainTitle;
	Button introButton;
	Button storiesButton;
	Button moreButton;
	ImageButton soundButton;

	private ServiceConnection serviceConnection = new MainServiceConnection(this);

	private View.OnClickListener buttonListener = new MainPageNavListener(this);


	final void initViews() {		
		// Read from top_attrs through the service, so the database must already be open.
		mainTitle = service.getMainTitle();
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated directly rather than by resource id so the root view is at hand for the
		// wallpaper background.
		View mainView = inflater.inflate(Layouts.main_page, null);
		setContentView(mainView);
		
		// A missing or unreadable wallpaper asset is logged, and the page keeps the layout's own
		// background.
		try {
			InputStream is = getAssets().open("wallpaper/wallpaper.jpg");
			Drawable d = Drawable.createFromStream(is, "wallpaper");
			is.close();
			mainView.setBackgroundDrawable(d);		
		}
		catch (IOException e) {
			Logger.error(e);
		}
		
		introButton = (Button) findViewById(Ids.lib_mainpage_btn_intro);
		
		storiesButton = (Button) findViewById(Ids.lib_mainpage_btn_stories);
		
		moreButton = (Button) findViewById(Ids.lib_mainpage_btn_more);
		

		introButton.setOnClickListener(buttonListener);
		storiesButton.setOnClickListener(buttonListener);
		moreButton.setOnClickListener(buttonListener); 

		
		soundButton = (ImageButton) findViewById(Ids.mainpage_btn_soundsetting);		
		// The button image and the music state are both set from the stored sound setting, so they
		// start out in agreement.
		if (BackgroundMusic.isSoundEnabled()) {
			soundButton.setBackgroundDrawable(getResources().getDrawable(Drawables.soundbutton_unmute_background));			
			BackgroundMusic.play();
		}
		else {
			soundButton.setBackgroundDrawable(getResources().getDrawable(Drawables.soundbutton_mute_background));			
			BackgroundMusic.stop();
		}

		soundButton.setOnClickListener(new SoundToggleListener(this));
	}

	/**
	 * Starts the home screen in a new task, then kills this app's process.
	 */
	public void exitApp()
	{
		Intent exitHomeIntent = new Intent(Intent.ACTION_MAIN);
		exitHomeIntent.addCategory(Intent.CATEGORY_HOME);
		exitHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(exitHomeIntent);
		android.os.Process.killProcess(android.os.Process.myPid());
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// The content view is set here before show, and ExitDialog.onCreate sets the same layout
		// again when the dialog is first shown.
		ExitDialog dlg = new ExitDialog(this, Styles.CustomDialog);		
		dlg.setContentView(Layouts.custom_dialog);
		dlg.show();
		// Attached after show; the button listeners read it only when clicked, so it is in place
		// before any click can arrive.
		dlg.setListener(new ExitDialogCallback(this, dlg));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// ////////////////////////////////////
		// start service
		// ////////////////////////////////////
		Intent serviceIntent = new Intent(this, App3Service.class);
		// Views appear only when the connection callback runs, not during onCreate.
		bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
		// Gives BackgroundMusic a context before initViews calls play or stop.
		BackgroundMusic.setContext(this);		
	}
	
	@Override
	protected void onDestroy()
	{
		BackgroundMusic.stop();
		// service stays null until the connection callback runs, so closing is skipped if the
		// activity is destroyed first.
		if (service != null)
			service.closeDatabase();
		unbindService(serviceConnection);
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
}
