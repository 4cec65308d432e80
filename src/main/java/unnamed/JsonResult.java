/*
 * Immutable result holding a message, a JSON body and a long timestamp, all set once in the
 * constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonResult {

    public final String message;
    public final JSONObject body;
    public final long timestamp;

    public JsonResult(String message, JSONObject body, long timestamp) {
        this.message = message;
        this.body = body;
        this.timestamp = timestamp;
    }
}
