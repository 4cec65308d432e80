/*
 * Forwards flag and dismiss callbacks to one shared selection state, which it refreshes and then
 * dispatches to the matching target.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ListenerDelegate implements ChangeListener, FlagListener {
    @NonNull
    public final SeriesSelectionState delegate;

    public ListenerDelegate(@NonNull SeriesSelectionState delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFlagChanged(boolean flag) {
        SeriesSelectionState state = this.delegate;
        // Here refresh runs before the dispatch to the change target, while onDismissed dispatches
        // first and refreshes afterwards.
        state.refresh();
        SeriesSelectionState.dispatch(state, state.changeTarget);
    }

    @Override
    public void onDismissed() {
        SeriesSelectionState state = this.delegate;
        SeriesSelectionState.dispatch(state, state.dismissTarget);
        state.refresh();
    }
}
