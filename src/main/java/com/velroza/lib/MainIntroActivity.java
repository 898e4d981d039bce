/*
 * Text page that shows a title and body, passed in as title and content extras, under the custom
 * title bar. The body is left-aligned when the title ends with the lib_intro string resource and
 * centred otherwise. No service is bound; all the text comes from the launching intent.
 */
package com.velroza.lib;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.norvono.util.AppActivity;
import com.norvono.util.AutoBreakTextView;

public class MainIntroActivity extends AppActivity
{
	private TextView titleView;

	// ///////////////////////////////////
	// Activity life-cycle methods
	// ///////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as the platform requires for window features.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		Bundle bdl = getIntent().getExtras();
		String title = bdl.getString("title");
		String content = bdl.getString("content");

		// /////////////////////////////////
		// layout and find views
		// /////////////////////////////////
		setContentView(Layouts.main_intro);

		AutoBreakTextView contentView = (AutoBreakTextView) findViewById(Ids.lib_main_intro_content);
		contentView.setText(content);
		// The title extra must be present, since endsWith is called on it.
		if (title.endsWith(getResources().getString(Strings.lib_intro)))
			contentView.setGravity(Gravity.LEFT);
		else
			contentView.setGravity(Gravity.CENTER_HORIZONTAL);

		// Set after setContentView so the custom title layout takes the place of the default title
		// bar.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, Layouts.custom_title);

		titleView = (TextView) findViewById(Ids.txt_title);
		titleView.setText(title);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
}
