/*
 * Holds a non-null key array and an empty list of values; a null keys argument throws at
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public class StringTable {
    public final String[] keys;
    public final ArrayList values;

    public StringTable(String[] keys) {
        Intrinsics.checkNotNull(keys);
        this.keys = keys;
        this.values = new ArrayList<>();
        new HashMap<>();
    }
}
