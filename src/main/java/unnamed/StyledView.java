/*
 * Chart view that, when constructed, installs a new BufferUpdateTask(1), hides itself with
 * View.GONE, sets its show mode to Always and applies the given range. It refreshes after each
 * change that differs from the current value.
 */
package unnamed;

import android.content.Context;

public final class StyledView extends NumericChartView {
    public StyledView(final Context context, final DoubleRange r) {
        super(context);
        final BufferUpdateTask m = new BufferUpdateTask(1);
        final BufferUpdateTask previous = this.bufferTask;
        if (previous != m) {
            // The old task is detached before the new one is attached.
            ChartBinding.detach(this, previous);
            this.bufferTask = m;
            ChartBinding.attach(this, m);
            this.refresh(true);
        }
        this.setVisibility(8);
        final DisplayMode always = DisplayMode.Always;
        this.showMode.update(always);
        if (this.range != r) {
            this.range = r;
            this.refresh(true);
        }
    }
}
