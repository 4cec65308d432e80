package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ralvoza.finance.core.view.containers.horizontalScrollContainer.HorizontalScrollContainerView;

/**
 * Run when the horizontal scroll container's adapter has taken the new items: on the next layout
 * ScrollHeightListener compares the tallest item with the height before (the container has a
 * fixed size, so it relayouts itself only then).
 */
public final class ScrollContainerLayoutAction implements Function0<Unit> {
    public final HorizontalScrollContainerView container;
    public final int itemsHeight;

    public ScrollContainerLayoutAction(HorizontalScrollContainerView container, int itemsHeight) {
        this.container = container;
        this.itemsHeight = itemsHeight;
    }

    @Override
    public Unit invoke() {
        container.addOnLayoutChangeListener(new ScrollHeightListener(container, itemsHeight));
        return Unit.INSTANCE;
    }
}
