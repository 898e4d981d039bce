/*
 * Forwards an OK click to the dialog's ConfirmListener, if one has been set.
 */
package com.velroza.lib;

import android.view.View;

class DialogOkListener implements View.OnClickListener
{
	final ExitDialog dialog; 
	DialogOkListener(ExitDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {	
		if (dialog.listener != null) {
			dialog.listener.onOk();
		}
	}
}
