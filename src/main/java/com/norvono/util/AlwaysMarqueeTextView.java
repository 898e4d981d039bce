/*
 * A TextView that always reports itself focused, so marquee scrolling keeps running without real
 * focus. On the first draw it centers the text if it fits the measured width, and left-aligns it
 * otherwise.
 */
package com.norvono.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView {

	/**
	 * 0 means the gravity still has to be chosen on the next draw; any other value keeps the
	 * current gravity.
	 */
	private int titleGravityFlag = 0;
	
	public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlwaysMarqueeTextView(Context context) {
		super(context);
	}

	// Always report focus so the marquee keeps scrolling.
	@Override
	public boolean isFocused() {
		return true;
	}
	
	@Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        float titleLen = getPaint().measureText ((String)getText());
		// Pick the gravity once: centered if the text fits, left-aligned otherwise.
		if (titleGravityFlag == 0) {
            titleGravityFlag = 1;
            // For example, a width of 300 and text measuring 250 gives CENTER, while text
            // measuring 320 gives left alignment.
            if (width >= titleLen) {
		    	this.setGravity(Gravity.CENTER);
			} else {
		    	this.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			}
		}
		super.onDraw(canvas);
	}

	/**
	 * Passing 0 makes the next onDraw measure the text and choose the gravity again.
	 */
	public void setTitleGravityFlag (int flag) {
		titleGravityFlag = flag;
	}
	
}
