package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.UUID;

public final class ClientUuidStore {
    private final String keyClientUuid = "client-uuid";
    public final SharedPreferences prefs;

    public ClientUuidStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    // Returns the stored client id, creating and storing a new one when missing.
    public final String getClientUuid() {
        // A null and an empty stored value both lead to a new random id, which is then persisted.
        String uuid = getDecodedString(this.keyClientUuid);
        if (uuid == null) {
            uuid = "";
        }
        if (uuid.length() != 0) {
            return uuid;
        }
        String string = UUID.randomUUID().toString();
        // Saved under the same key, so later calls return this id instead of generating another.
        putEncodedString(this.keyClientUuid, string);
        return string;
    }

    // Values are stored Base64-encoded.
    public final String getDecodedString(String key) {
        String string = this.prefs.getString(key, null);
        byte[] bytes;
        if (string != null) {
            // Flag 0 is Base64.DEFAULT. A malformed stored string makes decode throw
            // IllegalArgumentException.
            bytes = Base64.decode(string, Base64.DEFAULT);
        } else {
            bytes = null;
        }
        return bytes != null ? new String(bytes, kotlin.text.Charsets.UTF_8) : null;
    }

    public final void putEncodedString(String key, String data) {
        byte[] bytes = data.getBytes(kotlin.text.Charsets.UTF_8);
        // Must use the same UTF-8 charset and Base64 flags as getDecodedString for values to
        // round-trip.
        this.prefs.edit().putString(key, Base64.encodeToString(bytes, Base64.DEFAULT)).apply();
    }
}
