package app.dialog;

import com.mountain.wilde.scenary.naturephotoframes.R;

/**
 * Layout ids, taken from the app's R.
 */
public final class LayoutIds {
	/**
	 * BaseDialogFragment inflates this as the root of every custom-view dialog; it must hold the
	 * ViewIds customMessage, textSpacerNoTitle and customView.
	 */
	public static final int simpledialogfragment_custom_view = R.layout.simpledialogfragment_custom_view;
}
