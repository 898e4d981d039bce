/*
 * Starts com.velroza.lib's welcome page, lets it hand over to the main page, then walks every
 * main-page button, the sound toggle and both exit-dialog choices through Host. After each screen
 * opened from the main page, back must return to the main page before the next button is tried.
 */
package com.velroza.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.velroza.shanxixiqu.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** com.velroza.lib's own pages, which find everything by the numbers in Ids, Layouts and the rest. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPagesTest {

	@Test
	public void theLibraryWelcomeAndMainPageRunTheSameJobs() {
		Host host = new Host();
		host.start(welcome.class);
		// 3300 ms lets the welcome page hand over to the main page before the top activity is
		// read.
		host.pass(3300);
		MainPageActivity main = (MainPageActivity) host.top();
		assertEquals("山西戏曲精选", main.mainTitle);
		assertEquals(View.VISIBLE, main.introButton.getVisibility());

		host.click(main.introButton);
		assertEquals(main.getString(Strings.lib_intro), ScreensTest.text(host.top(), Ids.txt_title));
		host.back();
		host.click(main.moreButton);
		assertEquals(main.getString(Strings.lib_more), ScreensTest.text(host.top(), Ids.txt_title));
		host.back();
		host.click(main.storiesButton);
		assertEquals(3, ((ListView) host.top().findViewById(Ids.lib_story_list)).getCount());
		host.back();
		assertEquals(main, host.top());

		// The sound button starts on, so one click switches to the mute icon and stops the music.
		host.click(main.soundButton);
		assertEquals(Drawables.soundbutton_mute_background, shadowOf(main.soundButton.getBackground()).getCreatedFromResId());
		assertFalse(Host.musicPlaying());

		host.back();
		// Back on the main page shows an exit dialog instead of finishing, and Cancel only
		// dismisses it. A second back with OK sends a home intent, which Host turns into home =
		// true, and finishes the page.
		Dialog dialog = ShadowDialog.getLatestDialog();
		host.click(dialog.findViewById(Ids.dialog_button_cancel));
		assertFalse(dialog.isShowing());
		host.back();
		host.click(ShadowDialog.getLatestDialog().findViewById(Ids.dialog_button_ok));
		assertTrue(host.home);
		assertTrue(main.isFinishing());
	}
}
