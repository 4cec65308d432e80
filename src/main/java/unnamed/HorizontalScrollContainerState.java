/*
 * Immutable state for a horizontal scroll container: the focused item, the index of the last
 * processed action, and the delayed processor that owns pending work. New states come from
 * copy$default, which always carries the same delayedProcessor over, so every copy shares one
 * processor. dispose cancels that processor's pending work. For form submission only
 * focusedItemIndex is exported; the state never blocks required-field checks and adds no custom-id
 * parameters.
 */
package unnamed;

import kotlin.Pair;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollContainerState implements FieldParamSource, Disposable {
    public final ClipHelper delayedProcessor;
    public final int focusedItemIndex;
    public final int processedActionIndex;

    public HorizontalScrollContainerState(ClipHelper delayedProcessor, int focusedItemIndex, int processedActionIndex) {
        this.delayedProcessor = delayedProcessor;
        this.focusedItemIndex = focusedItemIndex;
        this.processedActionIndex = processedActionIndex;
    }

    /**
     * Each set mask bit keeps the current value instead of the argument: bit 2 for
     * focusedItemIndex, bit 4 for processedActionIndex. Example: state (focus 1, processed 3)
     * called with 5, 7 and mask 4 gives focus 5, processed 3.
     */
    public static HorizontalScrollContainerState copy$default(HorizontalScrollContainerState horizontalScrollContainerState, int focusedItemIndex, int processedActionIndex, int mask) {
        int newFocusedItemIndex = (mask & 2) != 0 ? horizontalScrollContainerState.focusedItemIndex : focusedItemIndex;
        int newProcessedActionIndex = (mask & 4) != 0 ? horizontalScrollContainerState.processedActionIndex : processedActionIndex;
        ClipHelper clipHelper = horizontalScrollContainerState.delayedProcessor;
        Intrinsics.checkNotNull(clipHelper, "delayedProcessor");
        return new HorizontalScrollContainerState(clipHelper, newFocusedItemIndex, newProcessedActionIndex);
    }

    @Override
    public final FieldParamSource dispose() {
        // Returns this same instance, so the state stays usable after its pending work is
        // cancelled.
        this.delayedProcessor.cancelPending();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollContainerState)) {
            return false;
        }
        HorizontalScrollContainerState horizontalScrollContainerState = (HorizontalScrollContainerState) obj;
        ClipHelper clipHelper = horizontalScrollContainerState.delayedProcessor;
        return Intrinsics.areEqual(this.delayedProcessor, clipHelper) && this.focusedItemIndex == horizontalScrollContainerState.focusedItemIndex && this.processedActionIndex == horizontalScrollContainerState.processedActionIndex;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination over the same three fields that equals compares.
        return (this.delayedProcessor.hashCode() * 31 + this.focusedItemIndex) * 31 + this.processedActionIndex;
    }

    @Override
    public final boolean isRequiredFieldsFilled() {
        return true;
    }

    @Override
    public final List toCustomIdFieldParam(String str) {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final Object toFieldParam() {
        Integer valueOf = Integer.valueOf(this.focusedItemIndex);
        // processedActionIndex is not in the exported map; for example, focus 2 yields
        // {focusedItemIndex=2}.
        return kotlin.collections.MapsKt.mapOf(new Pair("focusedItemIndex", valueOf));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HorizontalScrollContainerState(delayedProcessor=");
        sb.append(this.delayedProcessor);
        sb.append(", focusedItemIndex=");
        sb.append(this.focusedItemIndex);
        sb.append(", processedActionIndex=");
        return HashUtils.finish(sb, this.processedActionIndex, ")");
    }
}
