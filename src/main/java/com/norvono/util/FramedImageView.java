/*
 * An ImageView that draws a translucent rectangle with a 5-pixel stroke along the canvas clip
 * bounds, on top of the normally drawn image.
 */
package com.norvono.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FramedImageView extends ImageView {

	public FramedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FramedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FramedImageView(Context context) {
		super(context);
	}

	// Draws a frame along the clip bounds on top of the image.
	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = canvas.getClipBounds();
		// The clip's right and bottom edges are exclusive, so a 100x100 clip draws its frame up to
		// 99, keeping the stroke's outer edge on the visible pixels.
		rect.right --;
		rect.bottom --;
		Paint defPaint = new Paint();
		defPaint.setColor(this.getResources().getColor(ColorIds.translucent_background));
		defPaint.setStrokeWidth(5);
		defPaint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(rect, defPaint);
    }
	
}
