/*
 * Holds a set of flags and a LinkedHashMap from string keys to sets. DEFAULT uses an empty set and
 * an empty map.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlags {
    public static final FeatureFlags DEFAULT;
    public final Set flags;
    public final LinkedHashMap map;

    static {
        DEFAULT = new FeatureFlags(EmptySet.INSTANCE, MapsKt.emptyMap());
    }

    public FeatureFlags(Set flags, Map entries) {
        Intrinsics.checkNotNullParameter(flags, "flags");
        this.flags = flags;
        // Copying into a new LinkedHashMap keeps the given map's iteration order, and later
        // changes to that map do not reach the copy, though the value sets are shared. A
        // non-String key or non-Set value throws ClassCastException.
        LinkedHashMap copy = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            copy.put((String) entry.getKey(), (Set) entry.getValue());
        }
        this.map = copy;
    }
}
