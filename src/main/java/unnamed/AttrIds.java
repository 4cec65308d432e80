/*
 * Exposes attribute resource ids as int constants, some copied from R.attr and the rest given as
 * literal values.
 */
package unnamed;

public abstract class AttrIds {
	public static final int colorSurface = R.attr.colorSurface;
	/**
	 * Blank final assigned in the static initializer, so it is not a compile-time constant and
	 * other classes read its value at run time instead of inlining it.
	 */
	public static final int drawerLayoutStyle;

	/**
	 * Literal ids are fixed here and are not tied to R, so they do not follow when generated
	 * resource ids change.
	 */
	public static final int alpha = 2130968627;
	public static final int editTextStyle = R.attr.editTextStyle;
	public static final int elevation = 2130969057;
	public static final int elevationOverlayAccentColor = R.attr.elevationOverlayAccentColor;
	public static final int elevationOverlayColor = R.attr.elevationOverlayColor;
	public static final int elevationOverlayEnabled = R.attr.elevationOverlayEnabled;
	public static final int font = 2130969155;
	public static final int fontProviderAuthority = 2130969157;
	public static final int fontProviderCerts = 2130969158;
	public static final int fontProviderFetchStrategy = 2130969159;
	public static final int fontProviderFetchTimeout = 2130969160;
	public static final int fontProviderPackage = 2130969161;
	public static final int fontProviderQuery = 2130969162;
	public static final int fontStyle = 2130969165;
	public static final int fontVariationSettings = 2130969166;
	public static final int fontWeight = 2130969167;
	public static final int ttcIndex = 2130970045;

	static {
		drawerLayoutStyle = 2130969049;
	}
}
