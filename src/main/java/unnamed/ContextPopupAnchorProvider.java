package unnamed;

import android.view.View;

/** A view whose context popup anchors to one of its children (the visible card) rather than to the view itself. */
public interface ContextPopupAnchorProvider {
    View getContextPopupAnchorView();
}
