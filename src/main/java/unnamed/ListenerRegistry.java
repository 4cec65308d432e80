/*
 * Keeps sets of listener references keyed by an int, creating each key's set the first time that
 * key is used.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ListenerRegistry {
    public HashMap listeners = new HashMap();

    // Listeners are held weakly, grouped by key.
    public final void addListener(int i, RegistryListener listener) {
        HashSet hashSet;
        HashMap hashMap = this.listeners;
        // The int key is boxed to an Integer for the map lookup and insert.
        HashSet hashSet2 = (HashSet) hashMap.get(i);
        if (hashSet2 == null) {
            HashSet hashSet3 = new HashSet();
            hashMap.put(i, hashSet3);
            hashSet = hashSet3;
        } else {
            hashSet = hashSet2;
        }
        // Each call wraps the listener in a new WeakReference, and references compare by identity,
        // so adding the same listener twice stores two entries.
        hashSet.add(new WeakReference(listener));
    }
}
