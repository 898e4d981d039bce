/*
 * Supplies the detail gallery with one framed image view for each name in the activity's
 * imagePaths, loaded from the img asset folder. The count follows imagePaths, so once refreshStory
 * replaces it, notifyDataSetChanged makes the gallery rebuild with the new story's images.
 */
package com.velroza.lib;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import app.common.util.assets.Logger;

import com.norvono.util.FramedImageView;

import java.io.IOException;
import java.io.InputStream;

class GalleryImageAdapter extends BaseAdapter
{
	final DetailActivity activity;
	private Context context = null;
		
	public GalleryImageAdapter(DetailActivity activity, Context context)
	{
		super();
		this.activity = activity;
		this.context = context;
	}

	public int getCount()
	{
		// Null imagePaths, set when a story has no images, means an empty gallery.
		return (activity.imagePaths == null) ? 0 : activity.imagePaths.length;
	}

	/**
	 * Positions serve as both items and ids; nothing here maps them to other data.
	 */
	public Object getItem(int position)
	{
		return position;
	}

	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Opens and decodes the asset on every call and never reuses convertView. A failed open is
	 * logged and the view shows no image.
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Drawable d = null;
		AssetManager am = activity.getAssets();
		try {
			Logger.debug(String.format("IMG[%d]=(%s)", position, activity.imagePaths[position]));
			// The name is trimmed, so a trailing carriage return left over from splitting on
			// newlines does not end up in the asset path.
			InputStream is = am.open("img/" + activity.imagePaths[position].trim());
			d = Drawable.createFromStream(is, activity.imagePaths[position]);
			is.close();
		}
		catch (IOException e) {
			Logger.error(e);
		}
		FramedImageView v = new FramedImageView(context);
		v.setImageDrawable(d);

		// height is two thirds of the display width minus a 20dp margin
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Worked example: 480 px wide at density 1.5 gives (480 - 30) / 3 * 2 = 300 px.
		int height = (int) ((metrics.widthPixels - metrics.density * 20.0f) / 3 * 2);

		v.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, height));

		v.setScaleType(ImageView.ScaleType.FIT_CENTER);

		return v;
	}
}
