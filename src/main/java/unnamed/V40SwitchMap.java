/*
 * Maps each V40 constant's ordinal to a fixed case number from 1 to 4, for use in switch
 * statements. Any constant missing at run time raises NoSuchFieldError, which is swallowed,
 * leaving its slot and any unlisted ordinals at 0.
 */
package unnamed;

public abstract class V40SwitchMap {
    public static final int[] $SwitchMap$unnamed$V40 = new int[V40.values().length];

    static {
        try {
            $SwitchMap$unnamed$V40[V40.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$V40[V40.CRUNCHY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$V40[V40.TINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$V40[V40.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
