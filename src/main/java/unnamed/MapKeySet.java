/*
 * Key-set view over an OrderedTreeMap. Size, membership, removal and clearing go straight to the
 * map, and iteration uses TreeMapIterator in mode 1, so changes made through either the set or the
 * map show in the other.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The {@code Set} of the backing map's keys.
 */
public final class MapKeySet extends AbstractSet {
    /**
     * The view's backing map.
     */
  public final OrderedTreeMap map;

  public MapKeySet(OrderedTreeMap map) {
    super();
    this.map = map;
  }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public final boolean remove(Object o) {
        // Returns true only when a mapping for o was actually removed.
        return map.removeInternalByKey(o) != null;
    }

    @Override
    public final Iterator iterator() {
        return new TreeMapIterator(map, 1);
    }

    @Override
    public final void clear() {
        map.clear();
    }

}
