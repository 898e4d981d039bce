package com.velroza.style7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import com.velroza.shanxixiqu.Host;
import com.velroza.shanxixiqu.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

	@Test
	public void readsTheDatabaseAndRevealsTheButtonsAtTheirSlots() {
		Host host = new Host();
		MainPageActivity page = (MainPageActivity) host.start(MainPageActivity.class);
		assertTrue(new File(host.app.getDatabasePath("app3.db").getPath()).length() > 4096);
		assertEquals("山西戏曲", page.mainTitle);
		assertEquals(View.GONE, page.moreButton.getVisibility());
		host.pass(800);
		Button[] buttons = {page.introButton, page.storiesButton, page.moreButton};
		for (int i = 0; i < 3; i++) {
			Rect slot = page.slotBounds(i);
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) buttons[i].getLayoutParams();
			assertEquals(View.VISIBLE, buttons[i].getVisibility());
			assertEquals(new Rect(slot.left, slot.top, slot.left + lp.width, slot.top + lp.height), slot);
			assertEquals(slot.left, lp.x);
			assertEquals(slot.top, lp.y);
		}
		assertEquals(R.drawable.soundbutton_unmute_background,
				shadowOf(page.soundButton.getBackground()).getCreatedFromResId());
		assertTrue(Host.musicPlaying());
	}

	@Test
	public void theSoundIconFollowsTheStoredSetting() {
		Host host = new Host();
		host.app.getSharedPreferences("AppPerference", 0).edit().putInt("SoundSetting", 0).commit();
		MainPageActivity page = (MainPageActivity) host.start(MainPageActivity.class);
		assertEquals(R.drawable.soundbutton_mute_background,
				shadowOf(page.soundButton.getBackground()).getCreatedFromResId());
		assertFalse(Host.musicPlaying());
	}
}
