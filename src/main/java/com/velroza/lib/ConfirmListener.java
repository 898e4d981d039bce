/*
 * Callback pair that ExitDialog's OK and Cancel buttons call into.
 */
package com.velroza.lib;

public interface ConfirmListener {
	void onOk();
	void onCancel();
}
