/*
 * Tests the style7 main page through Host. It checks that the page copies and reads the database
 * and reveals its three buttons at their slots. It checks that the sound button flips the stored
 * setting, the icon and the music, and that the choice survives into a new Host. It checks that
 * back asks before going home and killing the process.
 */
package com.velroza.style7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import com.velroza.shanxixiqu.Host;
import com.velroza.shanxixiqu.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

	@Test
	public void readsTheDatabaseAndRevealsTheButtonsAtTheirSlots() {
		Host host = new Host();
		MainPageActivity page = (MainPageActivity) host.start(MainPageActivity.class);
		// A database file over 4096 bytes means more than a single buffer was copied from the
		// asset.
		assertTrue(new File(host.app.getDatabasePath("app3.db").getPath()).length() > 4096);
		assertEquals("山西戏曲精选", page.mainTitle);
		assertTrue(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).getBackground() instanceof BitmapDrawable);
		// The buttons start hidden. After 800 ms all three must be visible and sit exactly at
		// slotBounds(i).
		assertEquals(View.GONE, page.moreButton.getVisibility());
		host.pass(800);
		Button[] buttons = {page.introButton, page.storiesButton, page.moreButton};
		for (int i = 0; i < 3; i++) {
			Rect slot = page.slotBounds(i);
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) buttons[i].getLayoutParams();
			assertEquals(View.VISIBLE, buttons[i].getVisibility());
			// The rect is rebuilt from the AbsoluteLayout params as x, y, x + width, y + height so
			// it can be compared with the slot.
			assertEquals(slot, new Rect(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height));
		}
		// a tick that the timer queued before the third one cancelled it
		page.revealHandler.sendEmptyMessage(0);
		// pass(0) still runs one 20 ms step, which handles the late tick, and the sound state must
		// be unchanged afterwards.
		host.pass(0);
		assertSound(true, page);
	}

	@Test
	public void theSoundButtonTogglesTheSettingTheIconAndTheMusicAndTheChoiceHolds() {
		Host host = new Host();
		MainPageActivity page = (MainPageActivity) host.start(MainPageActivity.class);
		host.click(page.soundButton);
		assertSound(false, page);
		host.click(page.soundButton);
		assertSound(true, page);
		host.click(page.soundButton);
		host.back();
		// OK finishes the page, and a fresh main page in a new Host must read the stored off
		// setting.
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok));
		assertSound(false, (MainPageActivity) new Host().start(MainPageActivity.class));
	}

	private static void assertSound(boolean on, MainPageActivity page) {
		// The setting is an int in the AppPerference preferences: 1 for on and 0 for off, with 1
		// read when it is unset.
		assertEquals(on ? 1 : 0, page.getSharedPreferences("AppPerference", 0).getInt("SoundSetting", 1));
		assertEquals(on ? R.drawable.soundbutton_unmute_background : R.drawable.soundbutton_mute_background,
				shadowOf(page.soundButton.getBackground()).getCreatedFromResId());
		assertEquals(on, Host.musicPlaying());
	}

	@Test
	public void exitAsksFirstThenGoesHomeAndEndsTheProcess() {
		Host host = new Host();
		MainPageActivity page = (MainPageActivity) host.start(MainPageActivity.class);
		host.back();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		host.click(dialog.findViewById(R.id.dialog_button_cancel));
		assertFalse(dialog.isShowing());
		assertEquals(page, host.top());
		assertFalse(page.isFinishing());

		host.back();
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok));
		assertTrue(host.home);
		assertTrue(page.isFinishing());
		// ShadowProcess records the kill of the current process instead of ending the test's JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
