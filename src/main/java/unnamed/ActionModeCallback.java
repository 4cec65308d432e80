package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Declines every action mode. Returning false from onCreateActionMode cancels the mode, and item
 * clicks are never consumed. Arguments must still be non-null.
 */
public final class ActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkParamNotNull("mode", mode);
        Intrinsics.checkParamNotNull("menu", menu);
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkParamNotNull("mode", mode);
        Intrinsics.checkParamNotNull("item", item);
        return false;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkParamNotNull("mode", mode);
        Intrinsics.checkParamNotNull("menu", menu);
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        Intrinsics.checkParamNotNull("mode", mode);
    }
}
