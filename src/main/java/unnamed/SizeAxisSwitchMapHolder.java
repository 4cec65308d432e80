/*
 * A switch table for SizeAxis: HEIGHT is case 1, BOTH is case 2, and any other constant stays 0.
 */
package unnamed;

public abstract class SizeAxisSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$SizeAxis = new int[SizeAxis.values().length];

    static {
        try {
            $SwitchMap$unnamed$SizeAxis[SizeAxis.HEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SizeAxis[SizeAxis.BOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
