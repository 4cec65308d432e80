/*
 * Wraps a KeyStorePreferences store behind KeyValueStore. Named values are read and written under
 * keys with the "dynamic_" prefix. Trading-chat drafts are kept under "TRADING_CHAT_DRAFT_MESSAGE"
 * plus a user id, both in an in-memory map and in the store. Writes cast the editor to
 * EncryptingEditor, so they depend on KeyStorePreferences.edit() returning that type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferencesStore implements KeyValueStore {
    /**
     * Keyed like the stored draft entries. Only the removal of entries is shown in this class.
     */
    public volatile LinkedHashMap draftCache = new LinkedHashMap<>();
    public final KeyStorePreferences prefs;

    public PreferencesStore(Context context) {
        this.prefs = new KeyStorePreferences(context);
    }

    // Values are kept under a "dynamic_" prefixed key.
    @Override
    public final String getString(String name) {
        // A missing key and a stored null both become "". Callers cannot tell an absent value from
        // an empty one.
        String value = this.prefs.getString("dynamic_".concat(name), "");
        return value != null ? value : "";
    }

    @Override
    public final void putString(String name, String value) {
        // apply() writes asynchronously, so a read right after may still find the old stored
        // value.
        EncryptingEditor editor = (EncryptingEditor) this.prefs.edit();
        editor.putString("dynamic_".concat(name), value);
        editor.apply();
    }

    public final void clearTradingDraft(String userUuid) {
        // Draft keys have no "dynamic_" prefix, so getString and putString can never reach them.
        this.draftCache.remove("TRADING_CHAT_DRAFT_MESSAGE".concat(userUuid));
        KeyStorePreferences keyStorePreferences = this.prefs;
        if (keyStorePreferences != null) {
            SharedPreferences.Editor editor = keyStorePreferences.edit();
            SharedPreferences.Editor editorRemove = ((EncryptingEditor) editor).remove("TRADING_CHAT_DRAFT_MESSAGE".concat(userUuid));
            if (editorRemove != null) {
                editorRemove.apply();
            }
        }
    }

    @Override
    public final Map getAll() {
        this.prefs.getAll();
        throw null;
    }
}
