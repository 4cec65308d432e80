package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps built from KeyValuePair entries (first = key, second = value), in the order given; a later key replaces an earlier one. */
public final class MapUtils {
    private MapUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(KeyValuePair... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (KeyValuePair pair : pairs) {
            map.put((K) pair.getFirst(), (V) pair.getSecond());
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> toMap(Iterable<KeyValuePair> pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (KeyValuePair pair : pairs) {
            map.put((K) pair.getFirst(), (V) pair.getSecond());
        }
        return map;
    }
}
