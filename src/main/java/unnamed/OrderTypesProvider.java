/*
 * Supplies the order-type names as a no-argument function: it reads a bracketed, comma-separated
 * string under the GENERIC_ORDERS_TYPES key. It looks first in the fragment store's draftCache and
 * otherwise in its KeyStorePreferences, copying a value found there into draftCache so later calls
 * skip the preferences. With no value in either place it returns EmptyReadOnlyList.INSTANCE.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.util.List;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import kotlin.jvm.functions.Function0;

public final class OrderTypesProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    final TradingChatFragment fragment;

    public OrderTypesProvider(TradingChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final List<String> invoke() {
        PreferencesStore store = this.fragment.getChatDependencies().store;
        List split = null;
        if (store.draftCache.containsKey("GENERIC_ORDERS_TYPES") && store.draftCache.get("GENERIC_ORDERS_TYPES") != null) {
            String str = (String) store.draftCache.get("GENERIC_ORDERS_TYPES");
            if (str != null) {
                // Strips "[", spaces and "]", then splits on commas: "[LIMIT, MARKET]" becomes
                // "LIMIT,MARKET" and then [LIMIT, MARKET], while "[]" gives one empty string.
                split = StringsKt.split(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "[", "", false), " ", "", false), "]", "", false), new String[]{","}, false, 0);
            }
        } else {
            KeyStorePreferences keyStorePreferences = store.prefs;
            String string = keyStorePreferences != null ? keyStorePreferences.getString("GENERIC_ORDERS_TYPES", null) : null;
            if (string != null) {
                store.draftCache.put("GENERIC_ORDERS_TYPES", string);
            }
            if (string != null) {
                split = StringsKt.split(StringsKt.replace(StringsKt.replace(StringsKt.replace(string, "[", "", false), " ", "", false), "]", "", false), new String[]{","}, false, 0);
            }
        }
        return split == null ? EmptyReadOnlyList.INSTANCE : split;
    }
}
