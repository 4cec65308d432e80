/*
 * A PeopleUpdate whose toString gives only the JSON text of its properties, leaving out the
 * method.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends PeopleUpdate {
    public JsonPayload(String method, JSONObject properties) {
        super(method, properties);
    }

    @Override
    public final String toString() {
        return this.properties.toString();
    }
}
