/*
 * One-shot layout listener that runs after the next layout of the view it is attached to. It finds
 * the tallest measured child of a horizontal scroll container and asks for a new layout when that
 * height differs from the expected one.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ru.ralvoza.finance.core.view.containers.horizontalScrollContainer.HorizontalScrollContainerView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollHeightListener implements View.OnLayoutChangeListener {

    public final HorizontalScrollContainerView scrollContainer;
    public final int expectedHeight;

    public ScrollHeightListener(HorizontalScrollContainerView scrollContainer, int expectedHeight) {
        this.scrollContainer = scrollContainer;
        this.expectedHeight = expectedHeight;
    }

    @Override
    public final void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Unregisters first, so the check runs only once for each registration.
        view.removeOnLayoutChangeListener(this);

        HorizontalScrollContainerView scrollContainer = this.scrollContainer;
        int itemsHeight;

        // With no children, the height counts as 0.
        if (scrollContainer.getChildCount() > 0) {
            Iterator iterator = (Iterator) ContainerIterables.asContainerAdapter(scrollContainer).iterator();

            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }

            // Seeds the maximum with the first child and keeps the largest; heights 40, 56 and 48
            // give 56.
            itemsHeight = ((View) iterator.next()).getMeasuredHeight();

            while (iterator.hasNext()) {
                int childHeight = ((View) iterator.next()).getMeasuredHeight();

                if (itemsHeight < childHeight) {
                    itemsHeight = childHeight;
                }
            }
        } else {
            itemsHeight = 0;
        }

        if (expectedHeight != itemsHeight) {
            // Posts requestLayout to run later rather than calling it inside this layout callback.
            scrollContainer.post(
                    scrollContainer::requestLayout
            );
        }
    }
}
