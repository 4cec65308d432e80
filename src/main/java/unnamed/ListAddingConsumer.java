/*
 * ItemConsumer that casts each value to ValueHolder and hands it, with the stored list, to
 * CompatUtils2.invokeEachP.
 */
package unnamed;

import java.util.List;

public final class ListAddingConsumer implements ItemConsumer {
    public final List items;

    public ListAddingConsumer(List items) {
        this.items = items;
    }

    @Override // unnamed.ItemConsumer
    public final void accept(Object value) {
        CompatUtils2.invokeEachP(this.items, (ValueHolder) value);
    }
}
