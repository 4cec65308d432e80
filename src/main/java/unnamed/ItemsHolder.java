/*
 * Holds one list, keeping the given reference as is.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder {
    public final List items;

    public ItemsHolder(List items) {
        this.items = items;
    }
}
