/*
 * When invoked with no arguments, this object rebuilds the constraints of a
 * HorizontalContainerView's content layout and then sets each child's visibility. updateLayout
 * clones the current constraints of contentLayout into a ConstraintSet and turns each child's
 * layout params into constraint sizes. It pins every child to the parent's top and bottom, with a
 * vertical bias chosen by the VerticalPosition, and gives the first child a horizontal bias from
 * the HorizontalAlignment. With two or more children it links all of them into one horizontal
 * chain. It then lets ConstraintChains.applyChains adjust the set, applies the set to
 * contentLayout, and shows or hides the children according to the shimmer flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralvoza.finance.core.view.containers.horizontalContainer.HorizontalContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Extends the Kotlin Lambda base with arity 0, so the object can be passed wherever a Function0 is
 * expected. All fields are final, so every invocation reapplies the same configuration.
 */
public final class HorizontalContainerLayout extends kotlin.jvm.internal.Lambda implements Function0 {
    final HorizontalContainerView view;
    final List<ComponentProvider> viewModels;
    final HorizontalAlignment hAlignment;
    final VerticalPosition vAlignment;
    final boolean isShowShimmer;

    public HorizontalContainerLayout(HorizontalContainerView horizontalContainerView, List<? extends ComponentProvider> list, HorizontalAlignment horizontalAlignment, VerticalPosition verticalPosition, boolean z) {
        super(0);
        this.view = horizontalContainerView;
        // The list reference is kept as given, with an unchecked cast, so later changes to that
        // list show up on the next invocation.
        this.viewModels = (List<ComponentProvider>) list;
        this.hAlignment = horizontalAlignment;
        this.vAlignment = verticalPosition;
        this.isShowShimmer = z;
    }

    @Override
    public Object invoke() {
        // Returns Unit.INSTANCE so Kotlin callers get the usual Unit result of a no-argument
        // lambda.
        updateLayout();
        return Unit.INSTANCE;
    }

    public final void updateLayout() {
        HorizontalContainerView horizontalContainerView = this.view;
        List<ComponentProvider> viewModels = this.viewModels;
        List<View> extractViewList = HorizontalContainerView.extractViewList(horizontalContainerView);
        HorizontalAlignment hAlignment = this.hAlignment;
        VerticalPosition verticalPosition = this.vAlignment;
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = horizontalContainerView.contentLayout;
        // Starting from a clone of the live constraints keeps every constraint this method does
        // not overwrite, such as margins or ids outside the list.
        constraintSet.clone(constraintLayout);
        Iterator<View> it = extractViewList.iterator();
        int index = 0;
        while (it.hasNext()) {
            View next = it.next();
            int nextIndex = index + 1;
            // Guards against the counter wrapping negative after more than Integer.MAX_VALUE
            // elements; throwIndexOverflow throws before the next line is reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view = next;
            // Negative widths (MATCH_PARENT -1, WRAP_CONTENT -2) become 0, which ConstraintSet
            // treats as match-constraint. Explicit pixel sizes pass through, so 120 stays 120.
            int width = view.getLayoutParams().width < 0 ? 0 : view.getLayoutParams().width;
            constraintSet.getConstraint(view.getId()).layout.mWidth = width;
            // A WRAP_CONTENT width keeps the 0 match-constraint size but gets a wrap default, so
            // the view takes its content width while still being limited by its constraints.
            if (view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                constraintSet.getConstraint(view.getId()).layout.widthDefault = ConstraintSet.MATCH_CONSTRAINT_WRAP;
            }
            int height;
            if (view instanceof ExpandableView) {
                // For an ExpandableView only MATCH_PARENT is mapped to 0. WRAP_CONTENT (-2) is
                // stored unchanged, which ConstraintSet reads as plain wrap content rather than
                // constrained wrap.
                height = view.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : view.getLayoutParams().height;
                constraintSet.getConstraint(view.getId()).layout.mHeight = height;
            } else {
                height = view.getLayoutParams().height < 0 ? 0 : view.getLayoutParams().height;
                constraintSet.getConstraint(view.getId()).layout.mHeight = height;
                if (view.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    constraintSet.getConstraint(view.getId()).layout.heightDefault = ConstraintSet.MATCH_CONSTRAINT_WRAP;
                }
            }
            // Only the first view gets a horizontal bias. With one view that bias places it
            // between the two parent edges; in a chain it is the head's bias.
            if (index == 0) {
                // a single view is pinned to both horizontal parent edges
                if (extractViewList.size() == 1) {
                    int id = view.getId();
                    constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    int id2 = view.getId();
                    constraintSet.connect(id2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                }
                // LEFT and FILL give a bias of 0 and RIGHT gives 1. Any other alignment leaves the
                // bias found in the cloned set.
                if (hAlignment != HorizontalAlignment.LEFT && hAlignment != HorizontalAlignment.FILL) {
                    if (hAlignment == HorizontalAlignment.RIGHT) {
                        constraintSet.setHorizontalBias(view.getId(), 1.0f);
                    }
                } else {
                    constraintSet.setHorizontalBias(view.getId(), 0.0f);
                }
            }
            // Each view is tied to both the parent's top and bottom so that the vertical bias
            // decides its position: TOP gives 0, BOTTOM gives 1, and any other value keeps the
            // cloned bias.
            constraintSet.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            if (verticalPosition == VerticalPosition.TOP) {
                constraintSet.setVerticalBias(view.getId(), 0.0f);
            } else if (verticalPosition == VerticalPosition.BOTTOM) {
                constraintSet.setVerticalBias(view.getId(), 1.0f);
            }
            index = nextIndex;
        }
        // A chain needs two or more ids. A single view was already pinned to both sides, and an
        // empty list adds no constraints before the set is applied.
        if (extractViewList.size() > 1) {
            ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extractViewList, 10));
            for (View child : extractViewList) {
                ids.add(Integer.valueOf(child.getId()));
            }
            int[] toIntArray = CollectionsKt.toIntArray(ids);
            // chain style stored on the first view of the chain
            int node;
            // FILL spreads the chain with its first and last views at the parent edges. Every
            // other alignment packs the views together, placed by the head's horizontal bias.
            if (hAlignment == HorizontalAlignment.FILL) {
                node = ConstraintSet.CHAIN_SPREAD_INSIDE;
            } else {
                node = ConstraintSet.CHAIN_PACKED;
            }
            if (toIntArray.length < 2) {
                throw new IllegalArgumentException("must have 2 or more widgets in a chain");
            }
            // Chain style is read from the first view of the chain, so it is written only there.
            constraintSet.getConstraint(toIntArray[0]).layout.horizontalChainStyle = node;
            constraintSet.connect(
                    toIntArray[0],
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT,
                    -1
            );
            // link each view to its predecessor in both directions
            for (
                    int chainIndex = 1;
                    chainIndex < toIntArray.length;
                    chainIndex++
            ) {
                // For ids [a, b, c] this makes b.left→a.right and a.right→b.left, then
                // c.left→b.right and b.right→c.left. The connect after the loop ties c.right to
                // the parent.
                int id = toIntArray[chainIndex];
                int wrapIndex = chainIndex - 1;
                constraintSet.connect(
                        id,
                        ConstraintSet.LEFT,
                        toIntArray[wrapIndex],
                        ConstraintSet.RIGHT,
                        -1
                );
                constraintSet.connect(
                        toIntArray[wrapIndex],
                        ConstraintSet.RIGHT,
                        toIntArray[chainIndex],
                        ConstraintSet.LEFT,
                        -1
                );
            }
            constraintSet.connect(
                    toIntArray[toIntArray.length - 1],
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    -1
            );
        }

        // Runs after the chain is built and before applyTo, so anything applyChains changes in the
        // set reaches the layout.
        ConstraintChains.applyChains(extractViewList, viewModels, constraintSet);
        constraintSet.applyTo(constraintLayout);
        // Each item from the delegated container of contentLayout is cast to View and gets its
        // visibility set.
        Iterator it2 = ContainerIterables.asDelegatedContainer(this.view.contentLayout).iterator();
        boolean isShowShimmer = this.isShowShimmer;
        while (it2.hasNext()) {
            View next2 = (View) it2.next();
            if (isShowShimmer) {
                // INVISIBLE rather than GONE keeps each child's space, so the constraints just
                // applied still size the row while the shimmer shows.
                next2.setVisibility(View.INVISIBLE);
            } else {
                next2.setVisibility(View.VISIBLE);
            }
        }
    }
}
