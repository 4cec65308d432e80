/*
 * Iterates a chain of TreeNode objects from end back to start, following left or right links
 * according to direction, and as a node visitor it repairs its two cursors when a node is removed.
 * next returns end and steps end one link back toward start, ending with null after start is
 * returned. With direction 0, start A and end C, where C.left is B and B.left is A, the calls
 * return C, B and A.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends AbstractNodeVisitor implements Iterator {
    public TreeNode start;

    /**
     * 0 makes right the forward link and left the backward one; any other value swaps them.
     */
    public final int direction;
    public TreeNode end;

    public TreeNodeIterator(TreeNode end, TreeNode start, int direction) {
        this.direction = direction;
        this.start = start;
        this.end = end;
    }

    public final TreeNode nextInDirection(TreeNode node) {
        TreeNode result;
        switch (this.direction) {
            case 0:
                result = node.right;
                break;
            case 1:
            default:
                result = node.left;
        }

        return result;
    }

    public final TreeNode previousInDirection(TreeNode node) {
        TreeNode result;
        switch (this.direction) {
            case 0:
                result = node.left;
                break;
            case 1:
            default:
                result = node.right;
        }

        return result;
    }

    @Override
    public final boolean hasNext() {
        boolean hasNext;
        if (this.end != null) {
            hasNext = true;
        } else {
            hasNext = false;
        }

        return hasNext;
    }

    /**
     * Drops the removed node from the range. If it was the only node, both cursors are cleared. A
     * removed start moves one link forward, and a removed end moves one link backward, or to null
     * when it was the start or the start is gone.
     */
    @Override
    public final void visit(TreeNode removed) {
        if (this.start == removed && removed == this.end) {
            this.end = null;
            this.start = null;
        }

        if (this.start == removed) {
            this.start = this.nextInDirection(removed);
        }

        if (this.end == removed) {
            removed = this.end;
            if (removed != this.start && this.start != null) {
                removed = this.previousInDirection(removed);
            } else {
                removed = null;
            }

            this.end = removed;
        }
    }

    @Override
    public final Object next() {
        TreeNode current = this.end;
        TreeNode start = this.start;
        // end becomes null once the start node has been returned, or when start is null, which
        // ends the iteration.
        this.end = current != start && start != null ? this.previousInDirection(current) : null;
        return current;
    }
}
