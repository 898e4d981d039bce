/*
 * A Gallery that turns each fling into a single one-item step by sending a D-pad key press. On
 * every fling and scroll it reports the direction (1 for right, 0 otherwise) to an optional
 * FlingListener.
 */
package com.norvono.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class GalleryExt extends Gallery {

	private FlingListener flingListener;
	
	public GalleryExt(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GalleryExt(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GalleryExt(Context context) {
		super(context);
	}

	/**
	 * Equal x positions count as not moving right, so they report 0.
	 */
	private boolean isMovingRight(MotionEvent event1, MotionEvent event2) {
		return (event2.getX() > event1.getX());
	}
	
	// A fling moves by exactly one item, like a D-pad key press.
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		int keyCode;
		int direction = 0;
		
		if (isMovingRight(e1, e2)) {
			direction = 1;
			// Dragging right brings earlier items into view, the same as pressing D-pad left.
			keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
		} else {
			keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
		}
		if (flingListener != null) {
			flingListener.onDirectionChanged(direction);
		}
		// super.onFling is never called, so Gallery's momentum fling is replaced by this single
		// key step.
		onKeyDown(keyCode, null);
		return true;
	}

	public void setOnFlingScrollListener (FlingListener listener) {
		flingListener = listener;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		int direction = 0;
		if (isMovingRight (e1, e2)) {
			direction = 1;
		}
		if (flingListener != null) {
			flingListener.onDirectionChanged(direction);
		}
		// Scrolling keeps Gallery's own drag behavior and only adds the direction report.
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

}
