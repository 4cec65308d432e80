/*
 * Mutable data holder with no behaviour: a bounding rectangle, start and end views, collaborating
 * objects, status flags and an extras Bundle, all public and unchecked.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LayoutState {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public View startView;
    public View endView;
    public DismissibleContentLayout animation;
    public Config transition;
    public ExpandedMenuPresenter interpolator;
    public ViewListener listener;
    public boolean isReversed;
    public boolean isEnabled;
    public boolean isFinished;
    public boolean isVisible;
    public boolean isAnimating;
    public Bundle extras;
}
