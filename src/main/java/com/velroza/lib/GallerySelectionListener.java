/*
 * Keeps the n/count image label in step with the gallery: both a new selection and the loss of one
 * ask the detail activity to recompute or hide it.
 */
package com.velroza.lib;

import android.view.View;
import android.widget.AdapterView;

class GallerySelectionListener implements AdapterView.OnItemSelectedListener
{
	final DetailActivity activity;
	
	GallerySelectionListener(DetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{	
		activity.updateImagePosition();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
		activity.updateImagePosition();
	}
}
