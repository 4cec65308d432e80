/*
 * JSON object node backed by an OrderedMap. put stores EmptyOption.INSTANCE in place of null, so a
 * null value is never stored. equals and hashCode depend only on the map's contents.
 */
package unnamed;

public final class ObjectMap extends JsonValue {

    public final OrderedMap map = new OrderedMap();

    public final void put(String str, JsonValue jsonValue) {
        if (jsonValue == null) {
            jsonValue = EmptyOption.INSTANCE;
        }
        this.map.put(str, jsonValue);
    }

    public final JsonValue get(String str) {
        return (JsonValue) this.map.get(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ObjectMap) && ((ObjectMap) obj).map.equals(this.map);
    }

    @Override
    public final int hashCode()
    {
        return this.map.hashCode();
    }
}
