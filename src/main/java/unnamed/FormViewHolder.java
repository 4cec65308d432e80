/*
 * Groups the form layout's views into final fields that the constructor sets once, so other form
 * code reads them directly instead of searching the view tree: FormElementListener passes
 * coordinator to the view factory's updateView, and FormFragmentRunnable reads bodyList's scroll
 * offset and finds tagged views below getRoot(). No view is created or inflated here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.fragments.fragment.view.InterceptRecyclerView;
import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView;
import ru.ralvoza.finance.core.view.dynamic.navBar.NavigationBarView;
import ru.ralvoza.finance.core.view.dynamic.toolbar.CollapsedHeader;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;

/**
 * The views of fragment_form as FormFragment uses them; FormBindingInflater fills it, in the order of
 * its lookups (app_bar, backgroundImage, bodyContainer, bodySwipeRefresh, bottomContainer,
 * bottomNavBar, coordinator, footerContainer, headerContainer, navBar, overlay, the root again,
 * popupBodyNestedScrollView, recyclerViewRubber, scrollArea, statusBarBackground).
 */
public final class FormViewHolder implements ViewBinding {
    /**
     * Private, unlike the other views; ViewBinding code reaches it only through getRoot().
     */
    private final ConstraintLayout root;
    public final CollapsedHeader collapsedHeader;
    public final ImageView backgroundImage;
    /**
     * FormFragmentRunnable compares this list's computeVerticalScrollOffset() with each scroll
     * event's scrollPoint, so the form's scroll events react to scrolling of this list.
     */
    public final InterceptRecyclerView bodyList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout bottomBar;
    public final NavigationBarView navigationBar;
    /**
     * Handed to UiElementsFactory.updateView when element views are bound; while the fragment has
     * no FormViewHolder, the listener passes null there instead.
     */
    public final CoordinatorLayout coordinator;
    public final InterceptRecyclerView footerList;
    public final InterceptRecyclerView headerList;
    public final ToolbarTwoIconView2 toolbar;
    public final FrameContainerView frameContainer;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollContainer;
    public final FrameLayout contentFrame;
    public final ConstraintLayout topPanel;
    public final FrameLayout statusBarSpacer;

    /**
     * Arguments are matched by position, and several share a type (four ConstraintLayout, three
     * InterceptRecyclerView, two FrameLayout), so swapping two of one type still compiles but
     * binds the wrong view; callers must keep this exact order.
     */
    public FormViewHolder(ConstraintLayout root, CollapsedHeader collapsedHeader, ImageView backgroundImage,
                          InterceptRecyclerView bodyList, SwipeRefreshLayout refreshLayout, ConstraintLayout bottomBar,
                          NavigationBarView navigationBar, CoordinatorLayout coordinator, InterceptRecyclerView footerList,
                          InterceptRecyclerView headerList, ToolbarTwoIconView2 toolbar, FrameContainerView frameContainer,
                          ConstraintLayout rootLayout, NestedScrollView scrollContainer, FrameLayout contentFrame,
                          ConstraintLayout topPanel, FrameLayout statusBarSpacer) {
        this.root = root;
        this.collapsedHeader = collapsedHeader;
        this.backgroundImage = backgroundImage;
        this.bodyList = bodyList;
        this.refreshLayout = refreshLayout;
        this.bottomBar = bottomBar;
        this.navigationBar = navigationBar;
        this.coordinator = coordinator;
        this.footerList = footerList;
        this.headerList = headerList;
        this.toolbar = toolbar;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.scrollContainer = scrollContainer;
        this.contentFrame = contentFrame;
        this.topPanel = topPanel;
        this.statusBarSpacer = statusBarSpacer;
    }

    /**
     * Visibility scroll events search for their element's tag from this view down, so a tagged
     * view outside this tree is never toggled.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
