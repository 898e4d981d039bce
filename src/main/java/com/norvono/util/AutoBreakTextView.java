package com.norvono.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for long body text; lines break where the text needs them.
 */
public class AutoBreakTextView extends TextView {

	public AutoBreakTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
