/*
 * Scrolls a form so that a view found by its tag lines up with a gravity edge, measured in screen
 * pixels. run looks for the tagged view inside target. When the view is there, run turns the
 * on-screen gap between view and target into a vertical offset and scrolls the fragment's own
 * scroll view by it. When the view is absent, run scrolls target to position and posts a
 * CallbackRunnable on it carrying the same id, outer id, gravity and smoothness. All state is
 * final, set in the constructor and only read by run.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.structs.ScrollToElementGravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Scrolls a form so the view tagged with elementId lands at the top, centre or bottom of the
 * visible area. Mode 0 casts target to ViewGroup and fragment to FormFragment. Any other mode
 * casts them to RecyclerView and ModalFormFragment, so a mismatched pair throws
 * ClassCastException.
 */
public final class ScrollToElementTask implements Runnable {

    /**
     * Only compared against 0; 1, 2 or any other value takes the modal branch.
     */
    public final int mode;
    /**
     * Stored as Object so each branch can cast it. The constructor only takes a ViewGroup, and a
     * RecyclerView satisfies both branches.
     */
    public final Object target;
    public final String elementId;
    public final boolean smooth;
    /**
     * Adapter position for the fallback scroll when no view carries the tag; ignored once the view
     * is found.
     */
    public final int position;
    public final ScrollToElementGravity gravity;
    public final MviFragment fragment;
    /**
     * Only null-checked and forwarded to the CallbackRunnable; the measuring code never reads it.
     */
    public final String outerElementId;

    public ScrollToElementTask(ViewGroup target, String elementId, boolean smooth,
                               int position, ScrollToElementGravity gravity, MviFragment fragment,
                                String outerElementId, int mode) {
        this.mode = mode;
        this.target = target;
        this.elementId = elementId;
        this.smooth = smooth;
        this.position = position;
        this.gravity = gravity;
        this.fragment = fragment;
        this.outerElementId = outerElementId;
    }

    @Override
    public final void run() {
        // Each branch first null-checks the id, gravity, fragment and outer id, so a null in any
        // of them stops run with an exception before any view is touched.
        final int position = this.position;
        final Object target = this.target;
        final MviFragment fragment = this.fragment;

        switch(mode) {
            case 0: {
                final String elementId = this.elementId;
                Intrinsics.checkNotNullParameter(elementId, "$id");
                final ScrollToElementGravity gravity = this.gravity;
                Intrinsics.checkNotNullParameter(gravity, "$gravity");
                // A null fragment passes this cast and is rejected by the next check instead.
                final FormFragment fragment2 = (FormFragment) fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                final String outerElementId = this.outerElementId;
                Intrinsics.checkNotNullParameter(outerElementId, "$outerElementId");
                // findViewWithTag matches tags with equals and also checks target itself, so the
                // tag must be a string equal to elementId.
                final View view2 = ((ViewGroup) target).findViewWithTag(elementId);
                final boolean smooth = this.smooth;
                // Only a RecyclerView target gets the fallback; for any other ViewGroup, a missing
                // view ends run with no scroll and no post.
                if (view2 == null) {
                    // Element is not laid out yet: bring its position into view and retry later
                    if (target instanceof RecyclerView) {
                        // The CallbackRunnable is posted straight after the scroll starts, so with
                        // smooth scrolling it may run before the animation settles. This branch
                        // passes it mode 1.
                        if (smooth) {
                            ((RecyclerView) target).smoothScrollToPosition(position);
                        } else {
                            ((RecyclerView) target).scrollToPosition(position);
                        }
                        ((RecyclerView) target).post(new CallbackRunnable(
                                fragment2, elementId, outerElementId, gravity, smooth, 1
                        ));
                    }
                } else {
                    // getLocationOnScreen writes [x, y]; only the y values, each a top edge in
                    // screen pixels, are used.
                    final int[] view1 = new int[2];
                    final int[] recyclerView1 = new int[2];
                    view2.getLocationOnScreen(view1);
                    ((ViewGroup) target).getLocationOnScreen(recyclerView1);
                    final int viewTop = view1[1];
                    final int recyclerViewTop = recyclerView1[1];
                    // offset2 is the target's vertical midpoint; offset1 below is the view's
                    // midpoint, offset3 the view's bottom and offset4 the target's bottom. Halves
                    // use integer division, so an odd height of 801 counts as 400.
                    final int offset2 = (((ViewGroup) target).getHeight() / 2) + recyclerViewTop;
                    final int viewTop1 = view1[1];
                    final int viewHeight1 = view2.getHeight();
                    final int offset1 = (viewHeight1 / 2) + viewTop1;
                    final int viewTop2 = view1[1];
                    final int offset3 = view2.getHeight() + viewTop2;
                    final int recyclerViewTop2 = recyclerView1[1];
                    final int offset4 = ((ViewGroup) target).getHeight() + recyclerViewTop2;
                    final int offset;
                    // Example: target top 100 and height 800, view top 500 and height 100. TOP
                    // gives 500-100 = 400, CENTER gives 550-500 = 50 and BOTTOM gives 600-900 =
                    // -300; a negative offset scrolls the content the other way.
                    switch (gravity) {
                        case TOP: {
                            offset = viewTop - recyclerViewTop;
                            break;
                        }
                        case CENTER: {
                            offset = offset1 - offset2;
                            break;
                        }
                        case BOTTOM: {
                            offset = offset3 - offset4;
                            break;
                        }
                        // Reached only if ScrollToElementGravity gains a constant not handled above.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The offset is measured against target but applied to the scroll view taken
                    // from the binding: scrollContainer when the arguments say the form is in a
                    // container, bodyList otherwise. A null binding or a null scroll view skips
                    // the scroll.
                    if (smooth) {
                        final FormViewHolder viewBinding2 = fragment2.getBinding();
                        if (fragment2.getBaseFormArguments().getInContainer()) {
                            if (viewBinding2 != null) {
                                final NestedScrollView scrollView = viewBinding2.scrollContainer;
                                if (scrollView != null) {
                                    scrollView.smoothScrollBy(0, offset);
                                }
                            }
                        } else if (viewBinding2 != null) {
                            final RecyclerView recyclerView = viewBinding2.bodyList;
                            if (recyclerView != null) {
                                recyclerView.smoothScrollBy(0, offset);
                            }
                        }
                    } else {
                        final FormViewHolder viewBinding3 = fragment2.getBinding();
                        if (fragment2.getBaseFormArguments().getInContainer()) {
                            if (viewBinding3 != null) {
                                final NestedScrollView scrollView = viewBinding3.scrollContainer;
                                if (scrollView != null) {
                                    scrollView.scrollBy(0, offset);
                                }
                            }
                        } else if (viewBinding3 != null) {
                            final RecyclerView recyclerView = viewBinding3.bodyList;
                            if (recyclerView != null) {
                                recyclerView.scrollBy(0, offset);
                                return;
                            }
                        }
                    }
                }
                break;
            }
            // Modal branch: target is cast to RecyclerView without a type check, and only bodyList
            // from the modal binding is scrolled.
            default:
                final String elementId = this.elementId;
                Intrinsics.checkNotNullParameter(elementId, "$id");
                final ScrollToElementGravity gravity = this.gravity;
                Intrinsics.checkNotNullParameter(gravity, "$gravity");
                final ModalFormFragment fragment3 = (ModalFormFragment) fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                final String outerElementId = this.outerElementId;
                Intrinsics.checkNotNullParameter(outerElementId, "$outerElementId");
                final View view2 = ((RecyclerView) target).findViewWithTag(elementId);
                final boolean smooth = this.smooth;
                // Unlike mode 0, the fallback needs no instanceof check because target is already
                // a RecyclerView; the CallbackRunnable gets mode 2.
                if (view2 == null) {
                    // Element is not laid out yet: bring its position into view and retry later
                    if (smooth) {
                        ((RecyclerView) target).smoothScrollToPosition(position);
                    } else {
                        ((RecyclerView) target).scrollToPosition(position);
                    }
                    ((RecyclerView) target).post(new CallbackRunnable(
                            fragment3, elementId, outerElementId, gravity, smooth, 2
                    ));
                } else {
                    final int[] view3 = new int[2];
                    final int[] recyclerView3 = new int[2];
                    view2.getLocationOnScreen(view3);
                    ((RecyclerView) target).getLocationOnScreen(recyclerView3);
                    // Same measurements as mode 0 under shuffled names: offset3 is the target
                    // midpoint, offset2 the view midpoint, offset the view bottom and offset1 the
                    // target bottom.
                    final int viewTop = view3[1];
                    final int recyclerViewTop = recyclerView3[1];
                    final int offset3 = (((RecyclerView) target).getHeight() / 2) + recyclerViewTop;
                    final int viewTop1 = view3[1];
                    final int viewHeight2 = view2.getHeight();
                    final int offset2 = (viewHeight2 / 2) + viewTop1;
                    final int viewTop2 = view3[1];
                    final int offset = view2.getHeight() + viewTop2;
                    final int recyclerViewTop2 = recyclerView3[1];
                    final int offset1 = ((RecyclerView) target).getHeight() + recyclerViewTop2;
                    final int offset4;
                    // Same mapping as mode 0, so the earlier example gives 400, 50 and -300 here
                    // too.
                    switch (gravity) {
                        case TOP: {
                            offset4 = viewTop - recyclerViewTop;
                            break;
                        }
                        case CENTER: {
                            offset4 = offset2 - offset3;
                            break;
                        }
                        case BOTTOM: {
                            offset4 = offset - offset1;
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // A null binding or bodyList skips the scroll without error, for both smooth
                    // and instant scrolling.
                    if (smooth) {
                        final ModalBinding viewBinding4 = fragment3.getBinding();
                        if (viewBinding4 != null) {
                            final RecyclerView recyclerView2 = viewBinding4.bodyList;
                            if (recyclerView2 != null) {
                                recyclerView2.smoothScrollBy(0, offset4);
                            }
                        }
                    } else {
                        final ModalBinding viewBinding5 = fragment3.getBinding();
                        if (viewBinding5 != null) {
                            final RecyclerView recyclerView2 = viewBinding5.bodyList;
                            if (recyclerView2 != null) {
                                recyclerView2.scrollBy(0, offset4);
                            }
                        }
                    }
                }
        }
    }
}
