/*
 * Arranges the views of a vertical container inside its ConstraintLayout when invoked as a
 * no-argument function. invoke_2 clones the layout's current constraints, rewrites each child's
 * size and horizontal placement and the first child's vertical bias, and chains several children
 * from top to bottom. It then lets ConstraintChains adjust the set using the view models, applies
 * the set back to the layout and shows or hides the views yielded from the content layout
 * according to the shimmer flag. The constructor captures every input in final fields, so each
 * invocation repeats the same arrangement.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralvoza.finance.core.view.containers.verticalContainer.VerticalContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArrangeChildrenAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final VerticalContainerView container;
    final boolean isShowShimmer;
    final HorizontalPosition hAlignment;
    final List<ComponentProvider> viewModels;
    final VerticalPosition vAlignment;

    public ArrangeChildrenAction(VerticalContainerView container,
	    List<? extends ComponentProvider> viewModels,
	    HorizontalPosition hAlignment,
	    VerticalPosition vAlignment,
	    boolean isShowShimmer) {
	// Arity 0 for the Kotlin lambda base class, matching invoke taking no arguments.
	super(0);
	this.container = container;
	this.viewModels = (List<ComponentProvider>) viewModels;
	this.hAlignment = hAlignment;
	this.vAlignment = vAlignment;
	this.isShowShimmer = isShowShimmer;
    }

    @Override
    public Object invoke() {
	this.invoke_2();
	return Unit.INSTANCE;
    }

    public final void invoke_2() {
	final VerticalContainerView container = this.container;
	final List<ComponentProvider> viewModels = this.viewModels;
	List childrenWithoutInfo = VerticalContainerView.extractViewList(container);
	HorizontalPosition hAlignment = this.hAlignment;
	VerticalPosition vAlignment = this.vAlignment;
	ConstraintSet constraintSet = new ConstraintSet();
	ConstraintLayout contentLayout = container.contentLayout;
	// Cloning keeps every constraint that is not rewritten below exactly as the layout already has
	// it.
	constraintSet.clone(contentLayout);
	int i = 0;
	for (Object item : childrenWithoutInfo) {
	    int j = i + 1;
	    // i only goes negative after int overflow on an extremely long list; the Kotlin helper
	    // throws in that case, so throw null is never reached.
	    if (i < 0) {
		CollectionsKt.throwIndexOverflow();
		throw null;
	    }
	    View it1 = (View) item;
	    int id = it1.getId();
	    // Negative layout sizes (MATCH_PARENT -1, WRAP_CONTENT -2) become 0, which ConstraintSet
	    // treats as match-constraint. For example, width WRAP_CONTENT gives mWidth 0 plus
	    // widthDefault WRAP below, while a width of 120 stays 120.
	    int width = it1.getLayoutParams().width < 0 ? 0 : it1.getLayoutParams().width;
	    constraintSet.getConstraint(id).layout.mWidth = width;
	    if (it1.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
		constraintSet.getConstraint(it1.getId()).layout.widthDefault = ConstraintSet.MATCH_CONSTRAINT_WRAP;
	    }
	    if (it1 instanceof ExpandableView) {
		// Expandable views keep a WRAP_CONTENT height as the raw -2 value. Other views get the
		// same treatment as widths.
		int heightId = it1.getId();
		// a match-parent height becomes a zero (match-constraint) height
		int height = it1.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : it1.getLayoutParams().height;
		constraintSet.getConstraint(heightId).layout.mHeight = height;
	    } else {
		int heightId = it1.getId();
		int height = it1.getLayoutParams().height < 0 ? 0 : it1.getLayoutParams().height;
		constraintSet.getConstraint(heightId).layout.mHeight = height;
		if (it1.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
		    constraintSet.getConstraint(it1.getId()).layout.heightDefault = ConstraintSet.MATCH_CONSTRAINT_WRAP;
		}
	    }
	    // Only the first view gets a vertical bias. A single view is pinned to both parent edges
	    // so the bias has room to act; with several views it sits on the chain head. Any other
	    // vertical alignment leaves the cloned bias unchanged.
	    if (i == 0) {
		if (childrenWithoutInfo.size() == 1) {
		    constraintSet.connect(it1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
		    constraintSet.connect(it1.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
		}
		if (vAlignment == VerticalPosition.TOP) {
		    constraintSet.setVerticalBias(it1.getId(), 0.0f);
		} else if (vAlignment == VerticalPosition.BOTTOM) {
		    constraintSet.setVerticalBias(it1.getId(), 1.0f);
		}
	    }
	    // Every view spans the parent from start to end, so the horizontal bias places it: 0 for
	    // LEFT, 1 for RIGHT, unchanged otherwise.
	    constraintSet.connect(it1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
	    constraintSet.connect(it1.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
	    if (hAlignment == HorizontalPosition.LEFT) {
		constraintSet.setHorizontalBias(it1.getId(), 0.0f);
	    } else if (hAlignment == HorizontalPosition.RIGHT) {
		constraintSet.setHorizontalBias(it1.getId(), 1.0f);
	    }
	    i = j;
	}
	// For three views a, b, c this links a's top to the parent top, a and b to each other, b and c
	// to each other, and c's bottom to the parent bottom, with a as the packed head.
	if (childrenWithoutInfo.size() > 1) {
	    Iterable children = (Iterable) childrenWithoutInfo;
	    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
	    for (View child : (Iterable<View>) children) {
		ids.add(Integer.valueOf(child.getId()));
	    }
	    int[] array = CollectionsKt.toIntArray(ids);
	    if (array.length < 2) {
		throw new IllegalArgumentException("must have 2 or more widgets in a chain");
	    }
	    // vertical chain: first top to parent, neighbours linked both ways, last bottom to parent
	    constraintSet.getConstraint(array[0]).layout.verticalChainStyle = ConstraintSet.CHAIN_PACKED;
	    constraintSet.connect(array[0], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
	    for (int k = 1; k < array.length; k++) {
		int previous = k - 1;
		constraintSet.connect(array[k], ConstraintSet.TOP, array[previous], ConstraintSet.BOTTOM, 0);
		constraintSet.connect(array[previous], ConstraintSet.BOTTOM, array[k], ConstraintSet.TOP, 0);
	    }
	    constraintSet.connect(array[array.length - 1], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
	}
	// Must run before applyTo so its changes to the set reach the layout.
	ConstraintChains.applyChains(childrenWithoutInfo, viewModels, constraintSet);
	constraintSet.applyTo(contentLayout);
	Iterator<View> iterator = ContainerIterables.asDelegatedContainer(this.container.contentLayout).iterator();
	final boolean showShimmer = this.isShowShimmer;
	// Runs after applyTo. With shimmer on the views become INVISIBLE and keep their space;
	// otherwise they become VISIBLE.
	while (iterator.hasNext()) {
	    View child = iterator.next();
	    child.setVisibility(showShimmer ? View.INVISIBLE : View.VISIBLE);
	}
    }
}
