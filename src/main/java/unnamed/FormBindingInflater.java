/*
 * Builds a FormViewHolder by inflating the form fragment layout and finding each required child
 * view by id. invoke looks the children up in a fixed nested order, and each successful lookup
 * leads to the next one. The first lookup that returns null ends the chain and throws with that
 * view's resource name. The class is a stateless Kotlin Function1 singleton, and invoke(Object)
 * bridges the erased generic call to the typed overload.
 */
package unnamed;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.ralvoza.finance.core.fragments.fragment.view.InterceptRecyclerView;
import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView;
import ru.ralvoza.finance.core.view.dynamic.navBar.NavigationBarView;
import ru.ralvoza.finance.core.view.dynamic.toolbar.CollapsedHeader;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FormBindingInflater extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * One shared instance is enough, since the class has no fields and each call builds a fresh
     * holder.
     */
    public static final FormBindingInflater INSTANCE = new FormBindingInflater();

    public FormBindingInflater() {
        // Declares an arity of one to the Kotlin Lambda base, matching the single LayoutInflater
        // argument.
        super(1);
    }

    public final FormViewHolder invoke(LayoutInflater layoutInflater) {
        // A null inflater fails here with Kotlin's parameter-null exception naming "it", before
        // anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "it");
        // Passing a null root and attachToParent false returns the inflated tree with no parent,
        // so attaching it is left outside this method.
        View view = layoutInflater.inflate(LayoutIds.fragment_form, null, false);
        // i always holds the id currently being looked up and is reassigned before each lookup, so
        // the exception at the end reports exactly the view that failed; for example, if
        // backgroundImage is missing, i still equals ResourceIds3.backgroundImage when control
        // falls through.
        int i = ResourceIds3.app_bar;
        // findChildViewById returns null rather than throwing when no child has the id, which is
        // why every step below checks for null before going deeper.
        CollapsedHeader collapsedHeader = (CollapsedHeader) ViewBindings.findChildViewById(view, i);
        if (collapsedHeader != null) {
            i = ResourceIds3.backgroundImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ResourceIds3.bodyContainer;
                InterceptRecyclerView interceptRecyclerView = (InterceptRecyclerView) ViewBindings.findChildViewById(view, i);
                if (interceptRecyclerView != null) {
                    i = ResourceIds3.bodySwipeRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (swipeRefreshLayout != null) {
                        i = ResourceIds3.bottomContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = ResourceIds3.bottomNavBar;
                            NavigationBarView navigationBarView = (NavigationBarView) ViewBindings.findChildViewById(view, i);
                            if (navigationBarView != null) {
                                i = ResourceIds3.coordinator;
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                                if (coordinatorLayout != null) {
                                    i = ResourceIds3.fakeBackground;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = ResourceIds3.fakeBackgroundImage;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView2 != null) {
                                            i = ResourceIds3.footerContainer;
                                            InterceptRecyclerView interceptRecyclerView2 = (InterceptRecyclerView) ViewBindings.findChildViewById(view, i);
                                            if (interceptRecyclerView2 != null) {
                                                i = ResourceIds3.headerContainer;
                                                InterceptRecyclerView interceptRecyclerView3 = (InterceptRecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (interceptRecyclerView3 != null) {
                                                    i = ResourceIds3.navBar;
                                                    ToolbarTwoIconView2 toolbarTwoIconView2 = (ToolbarTwoIconView2) ViewBindings.findChildViewById(view, i);
                                                    if (toolbarTwoIconView2 != null) {
                                                        i = ResourceIds3.overlay;
                                                        FrameContainerView frameContainerView = (FrameContainerView) ViewBindings.findChildViewById(view, i);
                                                        if (frameContainerView != null) {
                                                            // The root is cast directly rather than looked up,
                                                            // and i is left unchanged; a root that is not a
                                                            // ConstraintLayout throws ClassCastException instead
                                                            // of the missing-view error.
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                            i = ResourceIds3.popupBodyNestedScrollView;
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                                            if (nestedScrollView != null) {
                                                                i = ResourceIds3.recyclerViewRubber;
                                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                if (frameLayout != null) {
                                                                    i = ResourceIds3.scrollArea;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (constraintLayout3 != null) {
                                                                        i = ResourceIds3.statusBarBackground;
                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (frameLayout2 != null) {
                                                                            // Only reached when every lookup succeeded; the root
                                                                            // view fills both the first argument and the slot
                                                                            // between the overlay and the
                                                                            // popupBodyNestedScrollView arguments.
                                                                            return new FormViewHolder(constraintLayout2, collapsedHeader, imageView, interceptRecyclerView, swipeRefreshLayout, constraintLayout, navigationBarView, coordinatorLayout, interceptRecyclerView2, interceptRecyclerView3, toolbarTwoIconView2, frameContainerView, constraintLayout2, nestedScrollView, frameLayout, constraintLayout3, frameLayout2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into its full
        // package:type/entry name for the message, and throws Resources.NotFoundException instead
        // if the id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Erased Function1 entry point; its cast makes any non-LayoutInflater argument throw
     * ClassCastException, and it returns the holder as Object.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((LayoutInflater) o);
    }
}
