/*
 * Holds five int ids assigned in the static block, so they are blank finals read at runtime rather
 * than compile-time constants copied into callers.
 */
package app.dialog;

public final class PalletIds {
	public static final int beige_pallet;
	public static final int colorful_pallet;
	public static final int material_pallet;
	public static final int material_pallet_dark;
	public static final int material_pallet_light;

	static {
		beige_pallet = 0x7f030000;
		colorful_pallet = 0x7f030001;
		material_pallet = 0x7f030002;
		material_pallet_dark = 0x7f030003;
		material_pallet_light = 0x7f030004;
	}
}
