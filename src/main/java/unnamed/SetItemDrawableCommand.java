/*
 * Moxy view command that calls setItemDrawable with its stored index and visibility.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class SetItemDrawableCommand extends ViewCommand {
    public final boolean visible;
    public final int index;

    public SetItemDrawableCommand(int index, boolean visible) {
        // Under this strategy the command runs once and is not replayed to later views.
        super("setItemDrawable", OneExecutionStateStrategy.class);
        this.index = index;
        this.visible = visible;
    }

    @Override
    public final void apply(MvpView mvpView) {
        ((ItemDrawableView) mvpView).setItemDrawable(index, visible);
    }
}
