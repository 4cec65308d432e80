/*
 * Builds a people analytics update from a property object after dropping each entry whose value
 * throws AssertionError when turned into a string.
 */
package unnamed;
import com.mixpanel.android.util.MPLog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a people analytics update.
 */
public abstract class PeopleUpdate extends PeopleUpdateBase {

    public final JSONObject properties;

    public PeopleUpdate(String token, JSONObject properties) {
        super(token);
        if (properties.length() > 0) {
            Iterator<String> keys = properties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // The toString call only probes the value, and its result is discarded.
                    properties.get(key).toString();
                } catch (AssertionError e) {
                    // The entry is removed from the caller's own object, which is then stored as
                    // properties.
                    properties.remove(key);
                    MPLog.w("MixpanelAPI.Messages",
                            "Removing people profile property from update (see https://github.com/mixpanel/mixpanel-android/issues/567)",
                            e);
                } catch (JSONException e2) {
                    // NOOP
                }
            }
        }
        this.properties = properties;
    }
}
