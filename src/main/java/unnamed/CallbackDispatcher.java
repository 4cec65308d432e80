/*
 * Lets a single callback type deliver a TextStyleHolder in one of two ways, chosen by type. Type 0
 * passes the result to one wrapper. Any other type treats target as a key and notifies every
 * listener queued under it in FontLoader's shared map. The key's entry is taken out of the map
 * under FontLoader.fontLock before any listener runs.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher implements Al {
    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // Type 0 needs target to be a CallbackWrapper. Every other type needs target to be a
        // String key.
        int i = this.type;
        TextStyleHolder result = (TextStyleHolder) obj;

        switch (i) {
            case 0:
                // The wrapper never receives null. A missing result is replaced by a holder built
                // with -3.
                TextStyleHolder delivered = result == null ? new TextStyleHolder(-3) : result;
                ((CallbackWrapper) target).onResult(delivered);
                break;
            default:
                ArrayList listeners;

                // The lookup and the removal happen under one lock, so only one dispatch for a key
                // ever gets its list. A later dispatch for the same key finds nothing and returns.
                synchronized (FontLoader.fontLock) {
                    CompactMap map = FontLoader.fontRequestCallbacks;
                    listeners = (ArrayList) map.getOrDefault((String) target, null);
                    if (listeners != null) {
                        map.remove((String) target);
                    } else {
                        return;
                    }
                }
                // Listeners run outside the lock and in queue order. Here the raw result is passed
                // on, null included.
                for (int index = 0; index < listeners.size(); ++index) {
                    ((Al) listeners.get(index)).a(result);
                }
                break;
        }
    }

    public final int type;
    public final Object target;
}
