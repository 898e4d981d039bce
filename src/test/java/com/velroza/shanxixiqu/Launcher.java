/*
 * Drives the app by hand through Host. run picks the activity from -Dstart or the package's launch
 * intent. It prints the screen at 500 ms and again 3500 ms later, then carries out each -Dtaps
 * step, waits 1000 ms and prints again. Printing walks the window depth-first, using a showing
 * dialog's window over the activity's. It lists visible texts, image buttons by their background's
 * resource name and non-list adapter views by count and position, then the sound setting and
 * whether music plays.
 */
package com.velroza.shanxixiqu;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.norvono.util.BackgroundMusic;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric, which stands in for the device, and prints what each screen
 * shows. Not a test: run it by name (see README). -Dtaps= takes comma-separated steps: a view's id
 * name to click, row:N to tap a list row, back, home, return (to the app) or wait:MS.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	private final Host host = new Host();
	private final Resources res = host.app.getResources();

	@Test
	public void run() {
		String start = System.getProperty("start", "");
		Intent launch = start.isEmpty()
				? host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName())
				: new Intent().setClassName(host.app, start);
		host.start(launch);
		host.pass(500);
		show();
		// The second print falls 4000 ms after start, past the welcome page's wait, so a default
		// launch shows the main page.
		host.pass(3500);
		show();
		// Splitting an empty property gives one empty string, which the isEmpty check skips.
		for (String step : System.getProperty("taps", "").split(",")) {
			// An empty task means every activity has finished, so later steps would have no screen
			// to act on.
			if (host.task.isEmpty())
				break;
			if (step.isEmpty())
				continue;
			System.out.println("> " + step);
			if (step.equals("back"))
				host.back();
			else if (step.equals("home"))
				host.pressHome();
			else if (step.equals("return"))
				host.returnToApp();
			else if (step.startsWith("wait:"))
				host.pass(Long.parseLong(step.substring(5)));
			else if (step.startsWith("row:")) {
				// This is the first ListView found depth-first in the top activity. The row number
				// is passed as both the position and the id to performItemClick.
				ListView list = find(host.top().getWindow().getDecorView(), ListView.class);
				int n = Integer.parseInt(step.substring(4));
				// Only rows that already exist as child views can be tapped, so N is checked
				// against getChildCount, not the adapter's count.
				if (list == null || n >= list.getChildCount()) {
					System.out.println("no such row on this screen");
					continue;
				}
				list.performItemClick(list.getChildAt(n), n, n);
			} else {
				// The step is looked up as an id name in the app's package, and an unknown name
				// yields no view, which the null check reports.
				View v = window().findViewById(res.getIdentifier(step, "id", host.app.getPackageName()));
				if (v == null) {
					System.out.println("no view " + step + " on this screen");
					continue;
				}
				host.click(v);
			}
			host.pass(1000);
			show();
		}
	}

	private View window() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A dialog that is still showing covers the activity, so its window is the one searched
		// and printed.
		return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
				: host.top().getWindow().getDecorView();
	}

	private void show() {
		// home is set by pressHome or by a home intent the app sent; an empty task means the app
		// has closed.
		if (host.home || host.task.isEmpty())
			System.out.println("=== home screen: the app is " + (host.task.isEmpty() ? "closed" : "in the background")
					+ (ShadowProcess.wasKilled(Process.myPid()) ? ", its process killed" : ""));
		else {
			System.out.println("=== " + host.top().getClass().getName());
			print(window());
			try {
				// mainTitle is read by reflection because only the main pages declare it. Other
				// classes throw, and nothing is printed for them.
				Field title = host.top().getClass().getDeclaredField("mainTitle");
				title.setAccessible(true);
				System.out.println("  main title, read from the database: " + title.get(host.top()));
			} catch (ReflectiveOperationException e) {
				// only the main pages hold it
			}
		}
		System.out.println("sound " + (BackgroundMusic.isSoundEnabled() ? "on" : "off")
				+ ", music " + (Host.musicPlaying() ? "playing" : "stopped"));
	}

	private void print(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		// Only positive ids are looked up, so views without an id print an empty name.
		String id = v.getId() > 0 ? res.getResourceEntryName(v.getId()) : "";
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  " + v.getClass().getSimpleName() + " " + id + ": " + ((TextView) v).getText()
					+ (v.isEnabled() ? "" : " (disabled)"));
		else if (v instanceof ImageButton)
			System.out.println("  ImageButton " + id + ": "
					+ res.getResourceEntryName(shadowOf(v.getBackground()).getCreatedFromResId()));
		// Non-list adapter views, such as the detail gallery, print a count and a 1-based position
		// instead of their children. ListView is an AdapterView too, so it falls through to the
		// ViewGroup branch and its rows print as texts.
		if (v instanceof AdapterView && !(v instanceof ListView)) {
			AdapterView<?> a = (AdapterView<?>) v;
			System.out.println("  " + v.getClass().getSimpleName() + " " + id + ": " + a.getCount()
					+ " images, showing " + (a.getSelectedItemPosition() + 1));
		} else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}

	/**
	 * Returns the view itself if it has the type; otherwise it returns the first match among its
	 * children in order, or null.
	 */
	private static <T> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return type.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), type);
				if (t != null)
					return t;
			}
		return null;
	}
}
