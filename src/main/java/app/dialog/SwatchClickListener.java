package app.dialog;

import android.view.View;

/**
 * Picks one swatch's colour. The chosen swatch is dimmed, the previous one restored.
 */
class SwatchClickListener implements View.OnClickListener {
	final ColorDialog owner;
	final int color;
	
	SwatchClickListener(ColorDialog owner, int color) {
		this.owner=owner;
		this.color=color;
	}
	
	@Override public void onClick(View v) {
		if (owner.selectedSwatch!=null)
			owner.selectedSwatch.setAlpha(1f);
		v.setAlpha(0.4f);
		owner.selectedSwatch=v;
		owner.color=color;
		owner.setPositiveEnabled(true);
	}
}
