package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.ralvoza.finance.core.view.containers.horizontalContainer.HorizontalContainerView;
import ru.ralvoza.finance.core.view.tabs.TabLayoutCustomLine;

/**
 * The tab strip binding over TabLayoutCustomLine (was ViewWrapper's kind 10, moved out verbatim: created
 * nowhere yet). Only the first three views are stored; the root is the FrameLayout.
 */
public final class TabLineViewBinding implements ViewBinding {
    public final Object container;
    public final View primaryView;
    public final View secondaryView;

    public TabLineViewBinding(FrameLayout frameLayout, HorizontalContainerView horizontalContainerView, TabLayoutCustomLine tabLayoutCustomLine, MaterialCardView materialCardView) {
        this.primaryView = frameLayout;
        this.secondaryView = horizontalContainerView;
        this.container = tabLayoutCustomLine;
    }

    @Override
    public View getRoot() {
        return (FrameLayout) this.primaryView;
    }
}
