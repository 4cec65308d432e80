/*
 * Base for singly linked nodes: each holds an int index and the next node.
 */
package unnamed;

public abstract class ListNode {

    public int index;
    public ListNode next;
}
