package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

/**
 * Colour picker over the material pallet. The picked colour is returned under {@link #COLOR}
 * with the positive button, which stays disabled until a swatch is tapped.
 */
public class ColorDialog extends BaseDialogFragment<ColorDialog> {
	
	public static final String TAG = "COLOR_DIALOG";
	public static final String COLOR = "SimpleColorDialogcolor";
	
	private static final int COLUMNS = 5;
	
	/**
	 * Null until a swatch is tapped; set together with color by SwatchClickListener.
	 */
	View selectedSwatch;
	int color;
	
	public static ColorDialog build() {
		ColorDialog dialog = new ColorDialog();
		Bundle args = new Bundle();
		args.putString("simpleDialog.title", "Text Colour");
		dialog.setArguments(args);
		return dialog;
	}
	
	@Override protected View createCustomView(Bundle savedInstanceState) {
		int[] colors = getResources().getIntArray(PalletIds.material_pallet);
		float density = getResources().getDisplayMetrics().density;
		int size = Math.round(40 * density);
		int margin = Math.round(4 * density);
		
		GridLayout grid = new GridLayout(getContext());
		grid.setColumnCount(COLUMNS);
		for (int c : colors) {
			View swatch = new View(getContext());
			GridLayout.LayoutParams params = new GridLayout.LayoutParams();
			params.width = size;
			params.height = size;
			params.setMargins(margin, margin, margin, margin);
			swatch.setLayoutParams(params);
			swatch.setBackgroundColor(c);
			swatch.setOnClickListener(new SwatchClickListener(this, c));
			grid.addView(swatch);
		}
		return grid;
	}
	
	@Override protected void onDialogShown() {
		setPositiveEnabled(false);
	}
	
	@Override protected Bundle getButtonArgs(int which) {
		if (which!=DialogInterface.BUTTON_POSITIVE || selectedSwatch==null) return null;
		Bundle args = new Bundle();
		args.putInt(COLOR, color);
		return args;
	}
	
}
