/*
 * Walks a tree of uW nodes one code point at a time, keyed through each node's SparseArray of
 * children. processCodePoint returns 1 when no sequence is in progress or a sequence was dropped,
 * 2 while a sequence is still being extended, and 3 when a sequence ended on a node with a
 * non-null b. In that last case the node is left in matchedNode. The code point that ends a match
 * is not part of it and is not looked up again from the root. The caller must feed code points in
 * order, because state, currentNode, sequenceLength and lastCodePoint all carry over between
 * calls.
 */
package unnamed;

import android.util.SparseArray;

import java.nio.ByteBuffer;

/**
 * State machine matching code point sequences against a tree of emoji nodes.
 */
public final class EmojiMatcher {

    /**
     * Start of every sequence; reset() always returns the walk here.
     */
    public final uW rootNode;
    public uW currentNode;
    /**
     * 1 means idle at the root, 2 means inside a sequence. No other value is assigned.
     */
    public int state = 1;
    /**
     * Counts the code points matched into the tree. A VS16 that is accepted without advancing does
     * not increase it.
     */
    public int sequenceLength;
    public int lastCodePoint;
    /**
     * Written only when a match is reported with result 3, and never cleared by reset(), so it
     * holds the last match until the next one.
     */
    public uW matchedNode;

    public EmojiMatcher(uW rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    /**
     * For example, with a node for A that has a child B, feeding A gives 2, feeding B gives 2, and
     * feeding any code point that is not a child of B gives 3 when B's node has b set.
     */
    public final int processCodePoint(int codePoint) {
        SparseArray children = currentNode.a;
        uW child = children != null ? (uW) children.get(codePoint) : null;
        int result;

        // The idle state only starts a sequence. A code point with no child at the root resets and
        // reports 1.
        if (state != 2) {
            if (child == null) {
                reset();
                result = 1;
            } else {
                state = 2;
                currentNode = child;
                sequenceLength = 1;
                result = 2;
            }
        } else {
            // Matching children take priority over the variation-selector checks below.
            if (child != null) {
                currentNode = child;
                sequenceLength++;
                result = 2;
            } else {
                // Handle variation selectors specially
                if (codePoint == 65038) {
                    // VS15 (text style) - reset
                    reset();
                    result = 1;
                } else if (codePoint == 65039) {
                    // VS16 (emoji style) - continue accumulating
                    result = 2;
                } else if (currentNode.b == null) {
                    // No emoji ends at this node
                    reset();
                    result = 1;
                } else if (sequenceLength == 1) {
                    // A single code point only matches when flagged or preceded by VS16
                    if (hasVariationSelector()) {
                        matchedNode = currentNode;
                        reset();
                        result = 3;
                    } else {
                        reset();
                        result = 1;
                    }
                } else {
                    matchedNode = currentNode;
                    reset();
                    result = 3;
                }
            }
        }

        // Updated on every call, including resets. During the next call, hasVariationSelector
        // therefore sees the code point that came before the current one.
        lastCodePoint = codePoint;
        return result;
    }

    public final void reset() {
        state = 1;
        currentNode = rootNode;
        sequenceLength = 0;
    }

    /**
     * Only reached with a non-null currentNode.b, which processCodePoint checks before calling
     * this.
     */
    public final boolean hasVariationSelector() {
        rt0 stream = currentNode.b.c();
        int offset = stream.a(6);

        // A zero offset skips the byte read, and the answer rests only on the preceding code
        // point.
        if (offset != 0) {
            byte value = ((ByteBuffer) stream.d).get(stream.a + offset);
            if (value != 0) {
                return true;
            }
        }

        // Covers a VS16 accepted in state 2 without a matching child. That path sets lastCodePoint
        // to 65039 and keeps the sequence open.
        return lastCodePoint == 65039;
    }
}
