package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralvoza.finance.core.view.containers.horizontalContainer.HorizontalContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Applies the captured alignment and shimmer state to the view's content layout each time it is
 * invoked.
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
        this.viewModels = (List<ComponentProvider>) list;
        this.hAlignment = horizontalAlignment;
        this.vAlignment = verticalPosition;
        this.isShowShimmer = z;
    }

    @Override
    public Object invoke() {
        updateLayout();
        return Unit.INSTANCE;
    }

    public final void updateLayout() {
        HorizontalContainerView horizontalContainerView = this.view;
        List<ComponentProvider> viewModels = this.viewModels;
        List<View> extractViewList = HorizontalContainerView.extractViewList(horizontalContainerView);
        HorizontalAlignment hAlignment = this.hAlignment;
        VerticalPosition verticalPosition = this.vAlignment;
        androidx.constraintlayout.widget.d constraintSet = new androidx.constraintlayout.widget.d();
        ConstraintLayout constraintLayout = horizontalContainerView.contentLayout;
        constraintSet.f(constraintLayout);
        Iterator<View> it = extractViewList.iterator();
        int index = 0;
        while (it.hasNext()) {
            View next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view = next;
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are both stored as 0; only WRAP_CONTENT also
            // sets Y to 1.
            int width = view.getLayoutParams().width < 0 ? 0 : view.getLayoutParams().width;
            constraintSet.k(view.getId()).e.c = width;
            if (view.getLayoutParams().width == -2) {
                constraintSet.k(view.getId()).e.Y = 1;
            }
            int height;
            if (view instanceof FlexibleHeightView) {
                // Here only MATCH_PARENT becomes 0; WRAP_CONTENT stays -2 and Z is not set,
                // whereas other views store 0 with Z = 1.
                height = view.getLayoutParams().height == -1 ? 0 : view.getLayoutParams().height;
                constraintSet.k(view.getId()).e.d_2 = height;
            } else {
                height = view.getLayoutParams().height < 0 ? 0 : view.getLayoutParams().height;
                constraintSet.k(view.getId()).e.d_2 = height;
                if (view.getLayoutParams().height == -2) {
                    constraintSet.k(view.getId()).e.Z = 1;
                }
            }
            if (index == 0) {
                // a single view is pinned to both horizontal parent edges
                if (extractViewList.size() == 1) {
                    int id = view.getId();
                    constraintSet.g(id, 6, 0, 6);
                    int id2 = view.getId();
                    constraintSet.g(id2, 7, 0, 7);
                }
                // Only the first view gets a horizontal value: 0 for LEFT or FILL, 1 for RIGHT;
                // other alignments leave it unset.
                if (hAlignment != HorizontalAlignment.LEFT && hAlignment != HorizontalAlignment.FILL) {
                    if (hAlignment == HorizontalAlignment.RIGHT) {
                        constraintSet.s(view.getId(), 1.0f);
                    }
                } else {
                    constraintSet.s(view.getId(), 0.0f);
                }
            }
            // Every view is tied to the parent's top and bottom; TOP and BOTTOM then set 0 or 1,
            // and other positions leave the value unset.
            constraintSet.g(view.getId(), 3, 0, 3);
            constraintSet.g(view.getId(), 4, 0, 4);
            if (verticalPosition == VerticalPosition.TOP) {
                constraintSet.u(view.getId(), 0.0f);
            } else if (verticalPosition == VerticalPosition.BOTTOM) {
                constraintSet.u(view.getId(), 1.0f);
            }
            index = nextIndex;
        }
        // A single view was already pinned to both parent edges above, so the chain is built only
        // for two or more.
        if (extractViewList.size() > 1) {
            ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extractViewList, 10));
            for (View child : extractViewList) {
                ids.add(Integer.valueOf(child.getId()));
            }
            int[] toIntArray = vj.n0(ids);
            // chain style stored on the first view of the chain
            int node;
            // FILL gives style 1 and every other alignment gives 2.
            if (hAlignment == HorizontalAlignment.FILL) {
                node = 1;
            } else {
                node = 2;
            }
            if (toIntArray.length < 2) {
                throw new IllegalArgumentException("must have 2 or more widgets in a chain");
            }
            constraintSet.k(toIntArray[0]).e.W = node;
            // The first id links to parent 0 and the last id closes the chain to parent 0 after
            // the loop.
            constraintSet.h(
                    toIntArray[0],
                    1,
                    0,
                    1,
                    -1
            );
            // link each view to its predecessor in both directions
            for (
                    int chainIndex = 1;
                    chainIndex < toIntArray.length;
                    chainIndex++
            ) {
                int id = toIntArray[chainIndex];
                int wrapIndex = chainIndex - 1;
                constraintSet.h(
                        id,
                        1,
                        toIntArray[wrapIndex],
                        2,
                        -1
                );
                constraintSet.h(
                        toIntArray[wrapIndex],
                        2,
                        toIntArray[chainIndex],
                        1,
                        -1
                );
            }
            constraintSet.h(
                    toIntArray[toIntArray.length - 1],
                    2,
                    0,
                    2,
                    -1
            );
        }

        // Runs after the chain is built and before the set is applied, so its changes are
        // included.
        ConstraintChains.applyChains(extractViewList, viewModels, constraintSet);
        constraintSet.b(constraintLayout);
        // Visibility is set after the constraints are applied and covers every child of
        // contentLayout; INVISIBLE keeps each child's space while the shimmer shows.
        Iterator it2 = dn.p(this.view.contentLayout).iterator();
        boolean isShowShimmer = this.isShowShimmer;
        while (it2.hasNext()) {
            View next2 = (View) it2.next();
            if (isShowShimmer) {
                next2.setVisibility(View.INVISIBLE);
            } else {
                next2.setVisibility(View.VISIBLE);
            }
        }
    }
}
