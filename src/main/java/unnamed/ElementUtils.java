package unnamed;

import java.util.List;

/** List helpers for element collections. */
public final class ElementUtils {
    private ElementUtils() {
    }

    /** Collects the name into the list at the given index. */
    @SuppressWarnings("unchecked")
    public static void collect(String name, int index, List list) {
        list.add(index, name);
    }
}
