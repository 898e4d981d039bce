/*
 * Exercises DetailActivity, opened on a story position passed as an intent extra. It covers the
 * prev and next buttons at both ends of the three-story list, the counter and gallery for stories
 * with no image, a missing image and three images, unbinding on exit, and the gallery's timed and
 * swiped advance. Each test has its own Host and starts the main page first, so the database is
 * open before a detail screen reads it.
 */
package com.velroza.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.velroza.shanxixiqu.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
	private final Host host = new Host();
	// the main page opens the database, as it does before any story is shown
	private final MainPageActivity main = (MainPageActivity) host.start(MainPageActivity.class);

	private DetailActivity open(int position) {
		// story_pos is the zero-based list position, so 0 to 2 cover the first to the last story.
		// The 100 ms pass lets queued work run before any assert.
		DetailActivity detail = (DetailActivity) host.start(new Intent(host.app, DetailActivity.class).putExtra("story_pos", position));
		host.pass(100);
		return detail;
	}

	/**
	 * An enabled button must also be white and a disabled one light gray, so both the state and
	 * the text colour are checked.
	 */
	private static void assertButton(boolean enabled, int color, View b) {
		assertEquals(enabled, b.isEnabled());
		assertEquals(b.getResources().getColor(color), ((android.widget.Button) b).getCurrentTextColor());
	}

	@Test
	public void prevAndNextAreOnlyEnabledWhereAStoryLies() {
		DetailActivity first = open(0);
		assertButton(false, Colors.light_gray, first.prevButton);
		assertButton(true, Colors.white, first.nextButton);
		DetailActivity middle = open(1);
		assertButton(true, Colors.white, middle.prevButton);
		assertButton(true, Colors.white, middle.nextButton);
		DetailActivity last = open(2);
		assertButton(true, Colors.white, last.prevButton);
		assertButton(false, Colors.light_gray, last.nextButton);
		// Prev on the last story loads position 1 into the same activity, whose title becomes 蒲剧.
		host.click(last.prevButton);
		assertEquals("蒲剧", ScreensTest.text(last, Ids.txt_title));
	}

	@Test
	public void theCounterIsHiddenForAStoryWithoutImages() {
		DetailActivity detail = open(2);
		// Story 3 has no images, so the gallery is empty and the position counter is hidden.
		assertEquals(0, detail.gallery.getCount());
		assertEquals(View.GONE, detail.findViewById(Ids.story_detail_imgpos).getVisibility());
	}

	@Test
	public void aStoryWhoseImageIsMissingShowsAnEmptyFrame() {
		// Story 3 is pointed at an image file that does not exist, written straight through the
		// service's database before the screen opens. It still yields one gallery child and a 1/1
		// counter.
		main.service.app.database.execSQL("UPDATE nodes SET images = ? WHERE id = ?", new Object[] {"missing.png", 3});
		DetailActivity detail = open(2);
		assertEquals(1, detail.gallery.getChildCount());
		assertEquals("1/1", ScreensTest.text(detail, Ids.story_detail_imgpos));
	}

	@Test
	public void leavingTheStoryUnbindsItsConnection() {
		// Counting before and after leaves out the connections the main page already holds, so
		// only the detail screen's own binding must be gone.
		int bound = shadowOf(host.app).getBoundServiceConnections().size();
		open(0);
		host.back();
		assertEquals(bound, shadowOf(host.app).getBoundServiceConnections().size());
	}

	@Test
	public void advancingFromTheLastImageWrapsToTheFirst() {
		DetailActivity detail = open(0);
		// Story 1 has three images: from position 0, three advances go to 1, then 2, then wrap to
		// 0.
		int[] expected = {1, 2, 0};
		for (int p : expected) {
			detail.advanceGallery();
			assertEquals(p, detail.gallery.getSelectedItemPosition());
		}
	}

	private void swipe(DetailActivity detail, float from, float to) {
		long t = SystemClock.uptimeMillis();
		// Five events, i from 0 to 4, are sent 10 ms apart: a down at from, moves at quarter
		// steps, and an up at to, all at y 100. For example, 280 to 40 gives x values 280, 220,
		// 160, 100, 40.
		for (int i = 0; i <= 4; i++)
			detail.gallery.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i,
					i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
					from + (to - from) * i / 4, 100, 0));
		// 600 ms lets the gallery settle on its new image and the counter update.
		host.pass(600);
	}

	@Test
	public void aSwipeMovesOneImageItsWayAndRestartsTheDelay() {
		DetailActivity detail = open(0);
		// Robolectric's clock stands still while its looper runs, so the gallery's scroll
		// animation would spin on the same frame; without it the swipe lands at once
		detail.gallery.setAnimationDuration(0);
		host.pass(3000);
		// A right-to-left swipe moves forward one image.
		swipe(detail, 280, 40);
		assertEquals(1, detail.gallery.getSelectedItemPosition());
		assertEquals("2/3", ScreensTest.text(detail, Ids.story_detail_imgpos));
		// Per ScreensTest, the first timed advance falls between about 4600 and 5300 ms after
		// opening. Here 3700 ms have passed, so without a restarted delay it would land in these
		// 2000 ms and reach image 2. Staying at 1 shows the swipe reset the delay.
		host.pass(2000);
		assertEquals(1, detail.gallery.getSelectedItemPosition());
		// A left-to-right swipe goes back to image 0.
		swipe(detail, 40, 280);
		assertEquals(0, detail.gallery.getSelectedItemPosition());
	}
}
