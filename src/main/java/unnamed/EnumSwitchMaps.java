/*
 * Static tables that map each enum constant's ordinal to a fixed case number, 1 to 4 for
 * DimensionBehaviour and 1 to 9 for AnchorType, so switch statements can branch on stable numbers.
 * Both arrays are filled once, when the class is initialised.
 */
package unnamed;

/**
 * Ordinal-to-case tables for switches over {@link DimensionBehaviour} and {@link AnchorType}.
 */
public abstract class EnumSwitchMaps {

	/**
	 * Sized from values(), so every ordinal has a slot; any slot not set below keeps 0, which
	 * matches no case.
	 */
	public static final int[] $SwitchMap$unnamed$DimensionBehaviour = new int[DimensionBehaviour.values().length];
	public static final int[] $SwitchMap$unnamed$AnchorType;

	static {
		// Each assignment sits in its own try, so a constant missing at run time
		// (NoSuchFieldError) leaves only that slot at 0 while the rest still fill.
		try {
			$SwitchMap$unnamed$DimensionBehaviour[DimensionBehaviour.FIXED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$DimensionBehaviour[DimensionBehaviour.WRAP_CONTENT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$DimensionBehaviour[DimensionBehaviour.MATCH_PARENT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$DimensionBehaviour[DimensionBehaviour.MATCH_CONSTRAINT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$AnchorType = new int[AnchorType.values().length];
		try {
			$SwitchMap$unnamed$AnchorType[AnchorType.LEFT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$AnchorType[AnchorType.TOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$AnchorType[AnchorType.RIGHT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$AnchorType[AnchorType.BOTTOM.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$AnchorType[AnchorType.BASELINE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$AnchorType[AnchorType.CENTER.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$AnchorType[AnchorType.CENTER_X.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$AnchorType[AnchorType.CENTER_Y.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$AnchorType[AnchorType.NONE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
	}

}
