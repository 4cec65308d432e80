/*
 * Presents a render series on a screen. Two task dispatchers share the inherited holder, and only
 * the second is tagged per screen. The current position is the length of the primary dispatcher's
 * painter. Each chart style event sets the host's mountain line and updates the primary dispatcher
 * with the mountain area.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class BaseScreenPresenter extends RenderSeries {
    public final TaskDispatcher primaryHolder;
    public final TaskDispatcher secondaryHolder;

    public BaseScreenPresenter(@NonNull RenderPassData renderPassData, @NonNull CompositeBinding effectKey, @NonNull DefaultSeriesHolder seriesHost) {
        super(renderPassData, effectKey, seriesHost);
        DynamicHolder holder = this.holder;
        this.primaryHolder = new TaskDispatcher(0, holder);
        this.secondaryHolder = new TaskDispatcher(0, holder, EffectKey.PerScreen);
    }

    @Override
    public final int getCurrentPosition() {
        LineSegmentPainter primaryContent = (LineSegmentPainter) this.primaryHolder.value;
        // Returns -1 while the primary dispatcher holds no painter yet.
        return primaryContent != null ? primaryContent.getLength() : -1;
    }

    @Override
    public final void onEvent(@NonNull ChartStyle event) {
        StrokeStyle mountainLine = event.mountainLine;
        this.host.applyMountainLine(mountainLine);
        this.primaryHolder.update(event.mountainArea);
    }
}
