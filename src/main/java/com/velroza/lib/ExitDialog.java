/*
 * Confirmation dialog with OK and Cancel buttons whose clicks are routed to a ConfirmListener.
 */
package com.velroza.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

public class ExitDialog extends Dialog
{
	private Button okButton, cancelButton;
	Context context;
	/**
	 * Read by the two button listeners at click time, so a listener set after show still receives
	 * clicks.
	 */
	ConfirmListener listener;

	public ExitDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}
	
	public void setListener(ConfirmListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// onCreate runs when the dialog is first shown, so the buttons are looked up and wired in
		// this layout.
		setContentView(Layouts.custom_dialog);
		
		okButton = (Button) findViewById(Ids.dialog_button_ok);
		cancelButton = (Button) findViewById(Ids.dialog_button_cancel);
		okButton.setOnClickListener(new DialogOkListener(this));
		cancelButton.setOnClickListener(new DialogCancelListener(this));
	}	
	
}
