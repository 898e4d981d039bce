/*
 * Shows one story at a time: its title, scrollable text and an image gallery, with previous and
 * next buttons to step through the story list held by the bound service. Nothing is filled in
 * until the service connects; DetailServiceConnection then fetches the list and calls
 * setupListeners and refreshStory. A daemon timer steps the gallery every 3 seconds after a
 * 5-second wait, and a story change, fling or resume reschedules it.
 */
package com.velroza.lib;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvono.util.AlwaysMarqueeTextView;
import com.norvono.util.AppActivity;
import com.norvono.util.GalleryExt;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class DetailActivity extends AppActivity
{
	GalleryExt gallery;
	
	private GalleryImageAdapter imageAdapter;
	private TextView contentView;
	private ScrollView scrollView;
	private AlwaysMarqueeTextView titleView;
	private TextView imagePosView;
	Button prevButton;
	Button nextButton;
	/**
	 * Index into stories of the story shown, first taken from the story_pos extra.
	 */
	private int position;

	// for auto advancing gallery images
	private TimerTask autoAdvanceTask;
	private Timer timer;

	// business info stored in service
	ServiceBinder service;
	/**
	 * The service's shared list; read here, never modified.
	 */
	ArrayList stories;
	/**
	 * Image names from the current story's images column, split on newlines; null when that column
	 * is empty, so the adapter reports zero items.
	 */
	String[] imagePaths;
	private StoryNode story;

	// event listeners
	private View.OnClickListener buttonListener = new DetailButtonListener(this);
	private AdapterView.OnItemSelectedListener galleryListener = new GallerySelectionListener(this);
	private ServiceConnection serviceConnection = new DetailServiceConnection(this);
	/**
	 * Created while the activity is built, so AutoAdvanceTask's messages are handled on that
	 * thread rather than the timer's.
	 */
	Handler handler = new AutoAdvanceHandler(this);

	/**
	 * The adapter reads imagePaths from this activity, so it must be attached before the first
	 * refreshStory.
	 */
	final void setupListeners() {
		imageAdapter = new GalleryImageAdapter(this, this);
		gallery.setAdapter(imageAdapter);

		prevButton.setOnClickListener(buttonListener);
		nextButton.setOnClickListener(buttonListener);
		gallery.setOnItemSelectedListener(galleryListener);
	}

	/**
	 * loadStory runs first so the adapter and views read the new story's fields.
	 */
	final void refreshStory() {
		loadStory();

		imageAdapter.notifyDataSetChanged();

		contentView.setText(story.content);
		titleView.setTitleGravityFlag(Gravity.NO_GRAVITY);
		titleView.setText(story.title);
		// Scrolls back to the top so a new story does not open partway through its text.
		scrollView.scrollTo(0, 0);

		updateButtons();
		updateImagePosition();
	}

	/**
	 * Both buttons are disabled and greyed first, then only a direction with a neighbour is
	 * re-enabled; with 3 stories, position 0 enables only next and position 2 only previous.
	 */
	private void updateButtons() {
		Resources r = getResources();
		prevButton.setEnabled(false);
		nextButton.setEnabled(false);
		prevButton.setTextColor(r.getColor(Colors.light_gray));
		nextButton.setTextColor(r.getColor(Colors.light_gray));

		if (position > 0) {
			prevButton.setEnabled(true);
			prevButton.setTextColor(r.getColor(Colors.white));
		}
		if (position < stories.size() - 1) {
			nextButton.setEnabled(true);
			nextButton.setTextColor(r.getColor(Colors.white));
		}
	}

	/**
	 * Shows the selected image as n/count, for example the third of five as 3/5; hidden when there
	 * are no images or no valid selection.
	 */
	final void updateImagePosition() {
		int imageCount = imageAdapter.getCount();		
		if (imageCount <= 0) {
			hideImagePosition();
		} else {
			int p = gallery.getSelectedItemPosition();
			if (p >= 0 && p < imageCount) {
				imagePosView.setVisibility(View.VISIBLE);
				String text = String.format("%d/%d", p+1, imageCount);
				imagePosView.setText(text);
			} else
				hideImagePosition();					
		}
	}
	
	private void hideImagePosition() {		
		imagePosView.setText("");
		imagePosView.setVisibility(View.GONE);		
	}
	
	/**
	 * Resetting the gallery to its first image and restarting the timer gives the new story a full
	 * 5-second wait before it advances.
	 */
	final void showPrevStory() {
		if (position > 0) {
			position--;
			gallery.setSelection(0);
			restartAutoAdvance();
			refreshStory();
		}
	}

	final void showNextStory() {
		if (position < stories.size() - 1) {
			position++;
			gallery.setSelection(0);
			restartAutoAdvance();
			refreshStory();
		}
	}

	private void loadStory() {
		if (stories != null) {
			// getNode returns null when no row matches the id.
			story = service.getNode(((NodeSummary) stories.get(position)).id);
			imagePaths = null;
			// An empty images column leaves imagePaths null rather than holding one empty name.
			if (story.images.length() > 0)
				imagePaths = story.images.split("\n");
		}
	}

	/**
	 * Wraps around: on the last of 4 images (index 3) the selection returns to 0.
	 */
	final void advanceGallery() {
		int count = gallery.getCount();
		int currentPos = gallery.getSelectedItemPosition();
		if (currentPos == count - 1)
			gallery.setSelection(0);
		else
			gallery.setSelection(currentPos + 1);
	}

	/**
	 * Cancels any pending task and schedules a new one, because a cancelled TimerTask cannot be
	 * scheduled again; before onCreate creates the timer this does nothing.
	 */
	final void restartAutoAdvance() {
		if (timer != null) {
			if (autoAdvanceTask != null)
				autoAdvanceTask.cancel();
			autoAdvanceTask = new AutoAdvanceTask(this);
			timer.schedule(autoAdvanceTask, 5000, 3000);
		}
	}

	// ///////////////////////////////////
	// Activity life-cycle methods
	// ///////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as the platform requires for window features.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// Requires a story_pos extra; StoryItemClickListener supplies the tapped list position.
		position = getIntent().getExtras().getInt("story_pos");

		// /////////////////////////////////
		// layout and find views
		// /////////////////////////////////
		setContentView(getLayoutInflater().inflate(Layouts.story_detail, null));
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, Layouts.custom_title);

		titleView = (AlwaysMarqueeTextView) findViewById(Ids.txt_title);
		scrollView = (ScrollView) findViewById(Ids.story_detail_scrollview);
		gallery = (GalleryExt) findViewById(Ids.story_detail_gallery);
		contentView = (TextView) findViewById(Ids.story_detail_content);
		imagePosView = (TextView) findViewById(Ids.story_detail_imgpos);
		prevButton = (Button) findViewById(Ids.story_detail_prev);
		nextButton = (Button) findViewById(Ids.story_detail_next);

		// ////////////////////////////////////
		// start service
		// ////////////////////////////////////
		Context ctx = getApplicationContext();
		Intent serviceIntent = new Intent(this, App3Service.class);
		// Bound through the application context, so onDestroy unbinds through that same context.
		ctx.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
		// Daemon timer, so its thread does not keep the process alive.
		timer = new Timer(true);				
		gallery.setOnFlingScrollListener(new GalleryFlingListener(this));
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (timer != null) {
			if (autoAdvanceTask != null)
				autoAdvanceTask.cancel();
			// Cancelling the timer ends its thread, and nothing can be scheduled on it afterwards.
			timer.cancel();
		}
		getApplicationContext().unbindService(serviceConnection);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing only cancels the task; onResume schedules a fresh one.
		if (timer != null) {
			if (autoAdvanceTask != null)
				autoAdvanceTask.cancel();
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		restartAutoAdvance();
	}
	
	/**
	 * Left empty, so title changes are ignored and the custom title view shows only what
	 * refreshStory sets.
	 */
	@Override
	protected void onTitleChanged(CharSequence title, int color)
	{}
}
