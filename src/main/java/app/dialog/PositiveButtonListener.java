/*
 * Forwards a positive-button click to the owner's confirm, where canDismiss can keep the dialog
 * open.
 */
package app.dialog;

import android.view.View;

class PositiveButtonListener implements View.OnClickListener {
	final DialogShowListener parent;
	PositiveButtonListener(DialogShowListener parent) {this.parent=parent;}
	@Override public void onClick(View v) {parent.owner.confirm();}
}
