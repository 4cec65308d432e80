package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class StringTable {
    public final String[] keys;
    public final ArrayList values;

    public StringTable(String[] keys) {
        Checks.checkNotNull(keys);
        // Stores the caller's array itself, so later writes to it show here.
        this.keys = keys;
        this.values = new ArrayList<>();
        new HashMap<>();
    }
}
