/*
 * Helpers over ProtoMap. mergeMaps folds the second map into the first and makes a copy of the
 * first when it is not mutable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapMergeUtil {
    public static final void checkMapEntries(Object obj, Object obj2) {
        ProtoMap field = (ProtoMap) obj;
        PrimitiveConcat.requireNullObject(obj2);
        // An empty map returns normally. A map with any entry reaches throw null, which raises a
        // NullPointerException.
        if (!field.isEmpty()) {
            Iterator it = field.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    public static final ProtoMap mergeMaps(Object obj, Object obj2) {
        ProtoMap mapField = (ProtoMap) obj;
        ProtoMap mapField2 = (ProtoMap) obj2;
        if (!mapField2.isEmpty()) {
            if (!mapField.isMutable()) {
                mapField = mapField.mutableCopy();
            }
            mapField.mergeFrom(mapField2);
        }
        // The result may be a new copy rather than the first argument, so callers must keep the
        // returned map.
        return mapField;
    }
}
