/*
 * Fills an array indexed by LifecycleUtils ordinal, mapping START to 1, END to 2 and CENTER to 3;
 * any other ordinal stays 0.
 */
package unnamed;

public abstract class AlignmentSwitchMap2 {
	public static final int[] $SwitchMap$unnamed$LifecycleUtils = new int[LifecycleUtils.values().length];

	static {
		try {
			$SwitchMap$unnamed$LifecycleUtils[LifecycleUtils.START.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$LifecycleUtils[LifecycleUtils.END.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$LifecycleUtils[LifecycleUtils.CENTER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
