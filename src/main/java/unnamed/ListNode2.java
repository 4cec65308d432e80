package unnamed;

import java.util.ArrayList;

public final class ListNode2 {
    public final Object value;
    /**
     * A new node links to itself both ways, forming a one-element circular list.
     */
    public ListNode2 next = this;
    public ListNode2 prev = this;
    public ArrayList items;

    public ListNode2(Object obj) {
        this.value = obj;
    }
}
