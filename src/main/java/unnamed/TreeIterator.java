/*
 * Iterates the leaves of a binary tree of ByteString2 nodes from left to right, using an explicit
 * stack of branches whose right side is still to be visited. The constructor descends to the
 * leftmost leaf. Each next call returns the pending leaf and then advances to the leftmost leaf
 * under the right child of the most recently stacked branch. For a tree root(B(L1, L2), L3), the
 * calls return L1, L2 and L3, after which hasNext is false.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TreeIterator implements Iterator<TreeLeaf> {
    public TreeLeaf nextNode;

    public final ArrayDeque stack;

    public TreeIterator(ByteString2 root) {
        if (root instanceof TreeBranch) {
            TreeBranch current = (TreeBranch) root;
            // Tree depth bounds how many branches can be stacked at once, so it serves as the
            // initial capacity.
            this.stack = new ArrayDeque<ByteString2>(current.getTreeDepth());
            this.stack.push(current);
            ByteString2 node = current.left;

            while (node instanceof TreeBranch) {
                TreeBranch branch = (TreeBranch) node;
                this.stack.push(branch);
                node = branch.left;
            }

            this.nextNode = (TreeLeaf) node;
            return;
        }

        // A root that is not a branch must be a leaf and is the only element returned; a null root
        // leaves nothing to return.
        this.stack = null;
        this.nextNode = (TreeLeaf) root;
    }

    @Override
    public final TreeLeaf next() {
        TreeLeaf result = this.nextNode;
        if (result == null) {
            throw new NoSuchElementException();
        } else {
            TreeLeaf node;
            // Advances past empty leaves, so hasNext turns false once only empty leaves remain.
            do {
                if (this.stack != null && !this.stack.isEmpty()) {
                    ArrayDeque stack = this.stack;

                    TreeBranch treeBranch = (TreeBranch) stack.pop();
                    ByteString2 child = treeBranch.right;

                    while (child instanceof TreeBranch) {
                        TreeBranch branch = (TreeBranch) child;
                        stack.push(branch);
                        child = branch.left;
                    }

                    node = (TreeLeaf) child;
                } else {
                    node = null;
                }
            } while (node != null && node.isEmpty());

            this.nextNode = node;
            return result;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
