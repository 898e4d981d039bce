/*
 * Forwards a Cancel click to the dialog's ConfirmListener, doing nothing while no listener is set.
 */
package com.velroza.lib;

import android.view.View;

class DialogCancelListener implements View.OnClickListener
{
	final ExitDialog dialog; 
	DialogCancelListener(ExitDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {	
		if (dialog.listener != null) {
			dialog.listener.onCancel();
		}
	}
}
