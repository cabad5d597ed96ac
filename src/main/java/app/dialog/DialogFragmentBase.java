package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

/**
 * Builds an AlertDialog from the arguments Bundle and reports button clicks to the host activity.
 * 
 * @param <This> the subclass type itself
 */
public abstract class DialogFragmentBase<This extends DialogFragmentBase<This>> extends AppCompatDialogFragment {
	
	/**
	 * Null when there are no arguments or the key is absent.
	 */
	protected String getString(String key) {
		Bundle args = getArguments();
		return args==null? null : args.getString(key);
	}
	
	@Override public Dialog onCreateDialog(Bundle savedInstanceState) {
		DialogButtonListener buttonListener = new DialogButtonListener(this);
		return new AlertDialog.Builder(getContext())
				.setTitle(getString("simpleDialog.title"))
				.setMessage(getString("simpleDialog.message"))
				.setPositiveButton(android.R.string.ok, buttonListener)
				.setNegativeButton(android.R.string.cancel, buttonListener)
				.create();
	}
	
	/**
	 * Hands the result to the host activity when it implements OnDialogResultListener; false when
	 * it does not.
	 */
	protected boolean onButtonClick(int which, Bundle extras) {
		if (getActivity() instanceof OnDialogResultListener)
			return ((OnDialogResultListener)getActivity()).onResult(getTag(), which, extras);
		return false;
	}
	
}
