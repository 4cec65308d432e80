/*
 * Lays out attached views by stacking them along one edge, each view taking its size plus its
 * margins. The four static helpers walk the list in order, place each view, and move the running
 * edge past it, so the first view sits against the starting edge. apply attaches a view to the
 * items list, and when the view's mode differs from the one chosen at construction, it stores the
 * new mode and resets, refreshes and dirties the view.
 */
package unnamed;

import java.util.ArrayList;

public abstract class StackLayoutBase extends ParserBase {
    public final int mode;

    public static void stackBottomUp(int left, int bottom, int right, ArrayList views) {
        int size = views.size();
        for (int index = 0; index < size; index++) {
            ModeHolder modeHolder = (ModeHolder) ((AttachedView) views.get(index));
            Cursor2 spacing = modeHolder.spacing;
            int length = spacing.size;
            int marginTop = spacing.marginTop;
            int marginBottom = spacing.marginBottom;
            // Example: with bottom 100, size 20, top margin 5 and bottom margin 3, top is 72, the
            // view spans 77 to 97, and the next view stacks upward from 72.
            int top = bottom - length - marginBottom - marginTop;
            modeHolder.layout(left, marginTop + top, right, bottom - marginBottom);
            bottom = top;
        }
    }

    public static void stackLeftToRight(int left, int top, int bottom, ArrayList views) {
        for (int index = 0; index < views.size(); index++) {
            ModeHolder modeHolder = (ModeHolder) ((AttachedView) views.get(index));
            Cursor2 spacing = modeHolder.spacing;
            int length = spacing.size;
            int marginLeft = spacing.marginLeft;
            int marginRight = spacing.marginRight;
            // Example: with left 0, size 30, left margin 4 and right margin 6, next is 40, the
            // view spans 4 to 34, and the next view starts at 40.
            int next = length + left + marginLeft + marginRight;
            modeHolder.layout(left + marginLeft, top, next - marginRight, bottom);
            left = next;
        }
    }

    public static void stackRightToLeft(int right, int top, int bottom, ArrayList views) {
        for (int index = 0; index < views.size(); index++) {
            ModeHolder modeHolder = (ModeHolder) ((AttachedView) views.get(index));
            Cursor2 spacing = modeHolder.spacing;
            int length = spacing.size;
            int marginLeft = spacing.marginLeft;
            int marginRight = spacing.marginRight;
            // Mirrors the left-to-right pass, walking leftward from the right edge, so the first
            // view ends up rightmost.
            int next = right - length - marginLeft - marginRight;
            modeHolder.layout(marginLeft + next, top, right - marginRight, bottom);
            right = next;
        }
    }

    public static void stackTopDown(int left, int top, int right, ArrayList views) {
        int size = views.size();
        for (int index = 0; index < size; index++) {
            ModeHolder modeHolder = (ModeHolder) ((AttachedView) views.get(index));
            Cursor2 spacing = modeHolder.spacing;
            int length = spacing.size;
            // Same pattern as the bottom-up pass, but moving down: each view's slot is its size
            // plus both vertical margins.
            int next = top + length + spacing.marginBottom + spacing.marginTop;
            modeHolder.layout(left, top + spacing.marginTop, right, next - spacing.marginBottom);
            top = next;
        }
    }

    public StackLayoutBase(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final void apply(AttachedView attachedView) {
        // Mode 0 gives attached views mode 0; any other value passed to the constructor gives them
        // mode 1.
        switch (mode) {
            case 0 -> {
                DayViewHolder.attach((ArrayList) items, attachedView);
                ModeHolder modeHolder = (ModeHolder) attachedView;
                // The reset, refresh and dirty marking run only when the mode actually changes, so
                // applying the same mode again does no layout work.
                if (modeHolder.mode != 0) {
                    modeHolder.mode = 0;
                    modeHolder.resetLayout();
                    modeHolder.refreshState();
                    modeHolder.markDirty(true);
                }
            }
            default -> {
                DayViewHolder.attach((ArrayList) items, attachedView);
                ModeHolder modeHolder = (ModeHolder) attachedView;
                if (modeHolder.mode != 1) {
                    modeHolder.mode = 1;
                    modeHolder.resetLayout();
                    modeHolder.refreshState();
                    modeHolder.markDirty(true);
                }
            }
        }
    }
}
