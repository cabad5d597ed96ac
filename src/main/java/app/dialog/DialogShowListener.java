/*
 * When the dialog is shown, stores the owner's positive button, swaps its click handler for one
 * that calls confirm, then calls onDialogShown, so that hook can already use setPositiveEnabled.
 */
package app.dialog;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

class DialogShowListener implements DialogInterface.OnShowListener {
	final BaseDialogFragment owner;
	final AlertDialog dialog;
	
	DialogShowListener(BaseDialogFragment owner, AlertDialog dialog) {
		this.owner=owner;
		this.dialog=dialog;
	}
	
	@Override public void onShow(DialogInterface di) {
		owner.positiveButton=dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		owner.positiveButton.setOnClickListener(new PositiveButtonListener(this));
		owner.onDialogShown();
	}
}
