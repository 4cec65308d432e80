package unnamed;

/* Maps EntryType constants to the case indices used by switch statements. */
public abstract class EntryTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] ordinals = new int[EntryType.values().length];
        // Each lookup is guarded, so a constant missing at run time leaves its slot 0, which
        // matches no case.
        try {
            ordinals[EntryType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EntryType.EXTRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryType = ordinals;
    }
}
