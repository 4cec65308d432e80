package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.ralvoza.finance.core.view.dynamic.navBar.NavigationBarView;
import kotlin.jvm.internal.Intrinsics;

/**
 * When an update arrives, loads the image into the nav bar item. The Glide request manager is
 * scoped to the fragment or activity hosting the view, so the load follows that lifecycle.
 */
public final class NavBarImageLoader implements UpdateListener {
    public final NavigationBarView view;
    public final String image;
    public final NavigationBarItem barHolder;
    public final boolean isCached;

    public NavBarImageLoader(NavigationBarView navigationBarView, String image, NavigationBarItem navigationBarItem, boolean cached) {
        this.view = navigationBarView;
        this.image = image;
        this.barHolder = navigationBarItem;
        this.isCached = cached;
    }

    @Override // unnamed.UpdateListener
    public final void onUpdate(NavIconUpdate update) {
        int flag = NavigationBarView.DEFAULT_FLAG;
        View current = this.view;
        Intrinsics.checkNotNullParameter(current, "this$0");
        String image = this.image;
        Intrinsics.checkNotNullParameter(image, "$image");
        NavigationBarItem bar = this.barHolder;
        Intrinsics.checkNotNullParameter(bar, "$bar");
        Context context = current.getContext();
        // Throws if the view has no context, for example before it is attached.
        CaretGravity.requireNonNull("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).", context);
        RequestManagerLookup lookup = com.bumptech.glide.Glide.get(context).e;
        lookup.getClass();
        ImageRequestManager requestManager;
        // Off the main thread, lifecycle scoping is skipped and the application-wide manager is
        // used.
        if (!MainThreadUtil.isOnBackgroundThread()) {
            CaretGravity.requireNonNull("Unable to obtain a request manager for a view without a Context", current.getContext());
            Activity activity = RequestManagerLookup.findActivity(current.getContext());
            if (activity != null) {
                FrameWaiterHook frameWaiter = lookup.frameWaiter;
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    ArrayMapCompat supportFragments = lookup.supportViewFragments;
                    // The map is cleared before the walk and again after it. Fragments from an
                    // earlier lookup never leak in, and no view or fragment references are kept
                    // past this call.
                    supportFragments.clear();
                    RequestManagerLookup.collectSupportFragments((List) fragmentActivity.getSupportFragmentManager().c.f(), supportFragments);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walk up from the view to find the fragment that hosts it
                    for (; !current.equals(content); current = (View) current.getParent()) {
                        fragment = (Fragment) supportFragments.getOrDefault(current, null);
                        // The walk stops at the first view mapped to a fragment, or when the
                        // parent is not a View. This keeps the parent cast in the loop step from
                        // failing at the root.
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    supportFragments.clear();
                    // No hosting fragment was found, so the load is tied to the activity.
                    if (fragment != null) {
                        CaretGravity.requireNonNull("You cannot start a load on a fragment before it is attached or after it is destroyed", fragment.getContext());
                        if (MainThreadUtil.isOnBackgroundThread()) {
                            requestManager = lookup.getForApplication(fragment.getContext().getApplicationContext());
                        } else {
                            if (fragment.getActivity() != null) {
                                fragment.getActivity();
                                frameWaiter.getClass();
                            }
                            androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            Context fragmentContext = fragment.getContext();
                            com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(fragmentContext.getApplicationContext());
                            ComponentLifecycle lifecycle = fragment.getLifecycle();
                            boolean visible = fragment.isVisible();
                            // Ties the request manager to the fragment's lifecycle and child
                            // fragment manager. Visibility is taken once, at creation.
                            requestManager = lookup.lifecycleFactory.create(fragmentContext, glide, lifecycle, childFragmentManager, visible);
                        }
                    } else {
                        requestManager = lookup.getForFragmentActivity(fragmentActivity);
                    }
                } else {
                    // The same walk for platform fragments, when the activity is not a
                    // FragmentActivity.
                    ArrayMapCompat frameworkFragments = lookup.viewFragments;
                    frameworkFragments.clear();
                    lookup.collectFragments(activity.getFragmentManager(), frameworkFragments);
                    View content = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    // Walk up from the view to find the fragment that hosts it
                    for (; !current.equals(content); current = (View) current.getParent()) {
                        fragment = (android.app.Fragment) frameworkFragments.getOrDefault(current, null);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    frameworkFragments.clear();
                    if (fragment == null) {
                        requestManager = lookup.getForActivity(activity);
                    } else {
                        // A platform fragment must be attached, or this throws
                        // IllegalArgumentException.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!MainThreadUtil.isOnBackgroundThread()) {
                            if (fragment.getActivity() != null) {
                                fragment.getActivity();
                                frameWaiter.getClass();
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = lookup.getForFrameworkFragment(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = lookup.getForApplication(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // The view's context does not lead to an activity, so the application-wide manager
                // is used.
                requestManager = lookup.getForApplication(current.getContext().getApplicationContext());
            }
        } else {
            requestManager = lookup.getForApplication(current.getContext().getApplicationContext());
        }
        GlideRequest request = requestManager.newRequest().load(image);
        // The target gets the update, the item and the cached flag, so the result is applied to
        // this bar item.
        request.into(new NavIconTarget(update, bar, this.isCached), request);
    }
}
