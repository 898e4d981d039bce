/*
 * Times the style7 welcome page through Host. It hands over to the main page between 2500 and 3500
 * ms after start, and back neither skips nor cuts that wait. It finishes itself, leaving one
 * activity in the task. A home press cancels the wait, and returning restarts it in full.
 */
package com.velroza.style7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velroza.shanxixiqu.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void opensTheMainPageAfterThreeSecondsAndFinishes() {
		Host host = new Host();
		Activity splash = host.start(welcome.class);
		// Back is pressed at once, yet the welcome page is still on top at 2500 ms.
		host.back();
		host.pass(2500);
		assertEquals(welcome.class, host.top().getClass());
		host.pass(1000);
		assertEquals(MainPageActivity.class, host.top().getClass());
		assertTrue(splash.isFinishing());
		assertEquals(1, host.task.size());
	}

	@Test
	public void aPauseCancelsTheWaitAndAResumeRestartsIt() {
		Host host = new Host();
		host.start(welcome.class);
		host.pass(2000);
		host.pressHome();
		// 3500 ms after start, past the handover time, the welcome page is still on top, so the
		// pause cancelled the wait.
		host.pass(1500);
		assertEquals(welcome.class, host.top().getClass());
		host.returnToApp();
		host.pass(2000);
		// 2000 ms after the return is more than what remained of the first wait, so the wait began
		// again from zero.
		assertEquals(welcome.class, host.top().getClass());
		host.pass(1500);
		assertEquals(MainPageActivity.class, host.top().getClass());
	}
}
