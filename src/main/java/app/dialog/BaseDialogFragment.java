/*
 * Builds the dialog by taking the superclass's AlertDialog, wrapping the subclass's custom view in
 * a shared layout with an optional message line, and routing positive clicks through confirm so
 * that canDismiss can keep the dialog open. onCreateDialog stores the inflater before it calls
 * createCustomView, so inflate works from that call on. When the dialog is shown,
 * DialogShowListener records the positive button and replaces its click handler. Every button
 * click then has getButtonArgs merged into its extras.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Base class for dialogs that show a custom view.
 * 
 * Override the {@link #createCustomView(Bundle)} method.
 * 
 * 
 * @param <This> the subclass type itself
 */
public abstract class BaseDialogFragment<This extends BaseDialogFragment<This>> extends DialogFragmentBase<This> {
	
	/**
	 * Set by DialogShowListener when the dialog is shown, and null before that.
	 */
	Button positiveButton;
	/**
	 * Assigned in onCreateDialog. inflate dereferences it, so calling inflate earlier throws
	 * NullPointerException.
	 */
	private LayoutInflater inflater;
	
	
	protected final View inflate(int layoutId, ViewGroup parent, boolean attachToRoot) {
		return inflater.inflate(layoutId, parent, attachToRoot);
	}
	
	protected abstract View createCustomView(Bundle savedInstanceState);
	
	protected final void setPositiveEnabled(boolean value) {
		Button positiveButton = this.positiveButton;
		// Calls made before the dialog is shown, such as from createCustomView, are dropped.
		if (positiveButton!=null)
			positiveButton.setEnabled(value);
	}
	
	/**
	 * Return false to prevent the dialog from being dismissed.
	 */
	protected boolean canDismiss() {
		return true;
	}
	
	@Override protected boolean onButtonClick(int which, Bundle extras) {
		Bundle buttonArgs = getButtonArgs(which);
		if (extras==null) extras = new Bundle();
		// Button arguments are copied last, so a key present in both bundles takes the button's
		// value.
		if (buttonArgs!=null) extras.putAll(buttonArgs);
		return super.onButtonClick(which,extras);
	}
	
	protected void onDialogShown() {}
	
	protected final View inflateLayout(int layoutId) {
		return inflate(layoutId,null,false);
	}
	
	public final void confirm() {
		// When canDismiss returns false nothing happens: the dialog stays open and no click is
		// reported.
		if (canDismiss()) {
			getDialog().dismiss();
			onButtonClick(DialogInterface.BUTTON_POSITIVE, null);
		}
	}
	
	protected abstract Bundle getButtonArgs(int which);
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(false);
	}
	
	@Override public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog dialog = (AlertDialog)super.onCreateDialog(savedInstanceState);
		inflater = dialog.getLayoutInflater();
		
		
		View customView=createCustomView(savedInstanceState);
		View rootView=inflateLayout(LayoutIds.simpledialogfragment_custom_view);
		TextView customMessage = rootView.findViewById(ViewIds.customMessage);
		View textSpacerNoTitle = rootView.findViewById(ViewIds.textSpacerNoTitle);
		
		
		ViewGroup customViewParent = rootView.findViewById(ViewIds.customView);
		customViewParent.addView(customView);
		dialog.setView(rootView);
		String message = getString("simpleDialog.message");
		
		if (message!=null)
			customMessage.setText(
					getArguments().getBoolean("simpleDialog.html")?
							(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N ?
									Html.fromHtml(message,0):
									Html.fromHtml(message)):
							message);
		else customMessage.setVisibility(View.GONE);
		dialog.setMessage(null);
		
		// For example, no title with a message gives VISIBLE, while a title, or no message, gives
		// GONE.
		textSpacerNoTitle.setVisibility(getString("simpleDialog.title")!=null||message==null? View.GONE :View.VISIBLE);
		
		dialog.setOnShowListener(new DialogShowListener(this,dialog));
		
		return dialog;
	}
	
}
