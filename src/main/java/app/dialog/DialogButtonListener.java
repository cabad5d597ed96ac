package app.dialog;

import android.content.DialogInterface;

/**
 * Reports a button click without extras. The dialog dismisses itself afterwards.
 */
class DialogButtonListener implements DialogInterface.OnClickListener {
	final DialogFragmentBase owner;
	DialogButtonListener(DialogFragmentBase owner) {this.owner=owner;}
	@Override public void onClick(DialogInterface dialog, int which) {owner.onButtonClick(which, null);}
}
