/*
 * Checks through Host that the background music keeps one player while the user moves between
 * screens, and that leaving the app stops it only after a short delay. The first test drives real
 * screens, whose pauses and resumes reach AppMusicController. The second calls BackgroundMusic
 * directly and reads its private static player field by reflection.
 */
package com.norvono.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.velroza.lib.Ids;
import com.velroza.lib.MainPageActivity;
import com.velroza.shanxixiqu.Host;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
	private final Host host = new Host();

	@Test
	public void musicPlaysOnAcrossScreensAndStopsSoonAfterTheAppLeaves() {
		MainPageActivity main = (MainPageActivity) host.start(MainPageActivity.class);
		// The player is captured before any navigation, so the later assertSame shows that opening
		// the intro and coming back did not replace it.
		Object player = Host.get(BackgroundMusic.class, "player");
		host.click(main.findViewById(Ids.lib_mainpage_btn_intro));
		host.pass(700);
		assertTrue(Host.musicPlaying());
		host.back();
		host.pass(700);
		assertTrue(Host.musicPlaying());
		assertSame(player, Host.get(BackgroundMusic.class, "player"));

		// Home pauses and stops the top activity. The music is still on 300 ms later and off by
		// 700 ms, so it stops on a delay and not at the pause itself.
		host.pressHome();
		host.pass(300);
		assertTrue(Host.musicPlaying());
		host.pass(400);
		assertFalse(Host.musicPlaying());
		host.returnToApp();
		assertTrue(Host.musicPlaying());
	}

	@Test
	public void playWhilePlayingStartsNothingNew() {
		BackgroundMusic.play();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		MediaPlayer player = (MediaPlayer) Host.get(BackgroundMusic.class, "player");
		BackgroundMusic.play();
		assertSame(player, Host.get(BackgroundMusic.class, "player"));
		// A position of 1000 after one second of shadow clock shows that the second play neither
		// restarted nor rewound the player.
		assertEquals(1000, player.getCurrentPosition());
	}
}
