package com.velroza.shanxixiqu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.norvono.util.AppMusicController;
import com.norvono.util.BackgroundMusic;
import com.velroza.lib.App3Service;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The device's part, which Robolectric leaves to its caller: the bound service's binder, the media
 * player's data, and a task of activities that follows what the app starts and finishes.
 */
public final class Host {
	private static final long STEP = 20;

	public final Application app = RuntimeEnvironment.getApplication();
	public final List<ActivityController<? extends Activity>> task = new ArrayList<>();
	/** The app sent the user to the home screen. */
	public boolean home;

	public Host() {
		App3Service service = Robolectric.setupService(App3Service.class);
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, App3Service.class), service.onBind(new Intent()));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// the music's state is static and outlives an earlier run in this process
		BackgroundMusic.setContext(app);
		BackgroundMusic.stop();
		call(AppMusicController.class, "stopTimer");
	}

	/** Starts an activity as the launcher would, and lets the looper run. */
	public Activity start(Class<? extends Activity> c) {
		return start(new Intent(app, c));
	}

	public Activity start(Intent i) {
		app.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		pass(STEP);
		return top();
	}

	public Activity top() {
		return task.get(task.size() - 1).get();
	}

	/** Lets ms of real time pass, for the app's timers, with the main looper's clock in step. */
	public void pass(long ms) {
		long last = System.currentTimeMillis(), end = last + ms;
		do {
			try {
				Thread.sleep(STEP);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			long now = System.currentTimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
			last = now;
			follow();
		} while (last < end);
	}

	public void click(View v) {
		v.performClick();
		pass(STEP);
	}

	public void back() {
		top().onBackPressed();
		pass(STEP);
	}

	/** Home: the top activity goes to the background. */
	public void pressHome() {
		task.get(task.size() - 1).pause().stop();
		home = true;
	}

	/** The user comes back to the app from the home screen. */
	public void returnToApp() {
		task.get(task.size() - 1).restart().resume();
		home = false;
	}

	/** Launches what the app started, and closes what it finished. */
	private void follow() {
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
			if (i.hasCategory(Intent.CATEGORY_HOME)) {
				pressHome();
				continue;
			}
			ActivityController<? extends Activity> below = task.isEmpty() ? null : task.get(task.size() - 1);
			if (below != null)
				below.pause();
			task.add(Robolectric.buildActivity(activityClass(i), i).setup());
			if (below != null)
				below.stop();
			shadowOf(Looper.getMainLooper()).idle();
		}
		for (int k = task.size() - 1; k >= 0; k--) {
			ActivityController<? extends Activity> c = task.get(k);
			if (!c.get().isFinishing())
				continue;
			task.remove(k);
			if (k == task.size()) {
				c.pause();
				if (!task.isEmpty())
					task.get(k - 1).restart().resume();
				c.stop();
			}
			c.destroy();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent i) {
		try {
			return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The music as the player has it: playing or not. */
	public static boolean musicPlaying() {
		MediaPlayer player = (MediaPlayer) get(BackgroundMusic.class, "player");
		return player != null && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
	}

	public static Object get(Class<?> c, String field) {
		try {
			Field f = c.getDeclaredField(field);
			f.setAccessible(true);
			return f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void call(Class<?> c, String method) {
		try {
			Method m = c.getDeclaredMethod(method);
			m.setAccessible(true);
			m.invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
