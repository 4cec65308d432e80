/*
 * Script object value backed by a HashMap of string keys to ScriptValue entries, serving both as a
 * value and as a key-value store. A missing key reads as ScriptValue.UNDEFINED, and putting null
 * removes the key. Equality and hash come from the map alone. Conversions are fixed: the number is
 * always NaN, the boolean always true and the string value always "[object Object]".
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsObject implements ScriptValue, KeyValueStore2 {
    /**
     * Raw map: put, get and unwrap cast its keys to String and its values to ScriptValue.
     */
    public final HashMap properties = new HashMap();

    public JsObject() {
    }

    @Override
    public final boolean contains(String key) {
        return properties.containsKey(key);
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final ScriptValue unwrap() {
        // Builds a new object with the same keys. Values that are themselves key-value stores go
        // in unchanged; every other value goes in as the result of its own unwrap.
        JsObject result = new JsObject();
        Map map = (Map)properties;
        Iterator iter = map.entrySet().iterator();
        for (; iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            ScriptValue value = (entry.getValue() instanceof KeyValueStore2 ? ((ScriptValue) entry.getValue())
                    : ((ScriptValue) entry.getValue()).unwrap());
            result.properties.put((String) entry.getKey(), value);
        }
        return result;
    }

    @Override
    public final String toStringValue() {
        return "[object Object]";
    }

    @Override
    public final Iterator iterator2() {
        // Walks the map's key set through WrappedStringIterator, so the order is the HashMap's and
        // not insertion order.
        return new WrappedStringIterator(properties.keySet().iterator());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsObject)) {
            return false;
        }
        JsObject jsObject = (JsObject) obj;
        return properties.equals(jsObject.properties);
    }

    @Override
    public final ScriptValue get(String key) {
        // containsKey is checked instead of testing get for null, because a missing key must give
        // UNDEFINED.
        return (properties.containsKey(key) ? (ScriptValue) properties.get(key) : ScriptValue.UNDEFINED);
    }

    @Override
    public final void put(String key, ScriptValue value) {
        // Null acts as delete, so this method never stores a null value.
        if (value == null) {
            properties.remove(key);
        } else {
            properties.put(key, value);
        }
    }

    @Override
    public final int hashCode() {
        return properties.hashCode();
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public ScriptValue callMethod(String str, MetadataSource metadata, ArrayList arrayList) {
        // Only toString is answered here, from this object's own toString. Every other name goes
        // to the shared object-method dispatcher, wrapped as a StringValue.
        if ("toString".equals(str)) {
            return new StringValue(toString());
        }
        return ScriptObjectMethods.invokeObjectMethod(this, new StringValue(str), metadata, arrayList);
    }

    @Override
    public final String toString() {
        // Appends one formatted piece per key, then deletes the last comma. An empty map skips
        // both steps and yields "{}".
        StringBuilder sb = new StringBuilder("{");
        if (!properties.isEmpty()) {
            HashMap properties_1 = properties;
            Iterator it = properties_1.keySet().iterator();
            for (; it.hasNext();) {
                String key = (String) it.next();
                sb.append(String.format("", key, properties_1.get(key)));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        return sb.append("}").toString();
    }
}
