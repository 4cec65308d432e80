/*
 * Checked exception that carries a message together with the JSONException that made parsing fail.
 */
package unnamed;

import org.json.JSONException;

public final class JsonParseException extends Exception {
    private static final long serialVersionUID = -6501269367559104957L;

    public JsonParseException(String message, JSONException cause) {
        super(message, cause);
    }
}
