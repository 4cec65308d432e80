package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * [Extras] implementation that copies the given entries into its map.
 */
public final class DefaultExtras extends Extras {

    /**
     * Creates a new instance of this class initialized from [ExtrasDefaults.defaults].
     */
    public DefaultExtras() {
        // The no-argument form starts from a copy of the shared defaults.
        this(ExtrasDefaults.defaults);
    }

    /**
     * Creates a new instance of this class with all entries in
     * [initialExtras] copied into it.
     *
     * @param initialExtras Extras object with initial values for this one.
     */
    public DefaultExtras(Extras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // The entries are copied, so later puts or removals on either map leave the other
        // unchanged.
        this.map.putAll(initialExtras.map);
    }
}
