/*
 * Base for Moxy fragments: a subclass names its layout, and onCreateView inflates it inside a new
 * AllClickHandlerLayout, which becomes the fragment's view. The fragment registers as a back stack
 * listener and as an observer of its own lifecycle in onCreate, undoing both in onDestroy, and on
 * every start and stop asks a WindowStateHandler host to refresh the window state it reads from
 * getWindowState.
 */
package ru.ralvoza.finance.feature.common.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import moxy.MvpAppCompatFragment;

import ru.ralvoza.finance.core.fragments.interfaces.WindowState;

import ru.ralvoza.finance.core.fragments.interfaces.WindowStateHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Orientation;
import unnamed.WindowStateHolder;
import unnamed.WindowStateProvider;

public abstract class BaseFragment extends MvpAppCompatFragment implements WindowStateHolder, WindowStateProvider {
    public final boolean showStatusBar = true;
    public final int windowId = -1;

    public abstract int getLayoutId();

    @Override
    public WindowState getWindowState() {
        // Status bar visibility comes from isStatusBarShown, which subclasses may override;
        // windowId is always -1 and orientation portrait.
        return new WindowState(false, this.windowId, null, isStatusBarShown(), Orientation.PORTRAIT);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // The listener list is created on first use, before this fragment is added to it.
            fragmentManager.addOnBackStackChangedListener(this);
        }
        // Observing its own lifecycle is what makes the ON_START and ON_STOP methods below run.
        getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Removing both registrations here keeps a destroyed fragment from receiving back
            // stack or lifecycle calls.
            fragmentManager.removeOnBackStackChangedListener(this);
        }
        getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Only a host that applies window states (MainActivity, LoginActivity) is updated.
        WindowStateHandler windowStateHandler = (WindowStateHandler) (!(getActivity() instanceof WindowStateHandler) ? null : getActivity());
        if (windowStateHandler != null) {
            windowStateHandler.updateWindowState();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        // Stopping also triggers an update, so the host can recompute its window state after this
        // fragment leaves the foreground.
        WindowStateHandler windowStateHandler = (WindowStateHandler) (!(getActivity() instanceof WindowStateHandler) ? null : getActivity());
        if (windowStateHandler != null) {
            windowStateHandler.updateWindowState();
        }
    }

    public boolean isStatusBarShown() {
        return this.showStatusBar;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        // With attachToRoot true, inflate returns the wrapper, so the layout's root takes
        // FrameLayout parameters and all touches stop at the wrapper.
        return layoutInflater.inflate(getLayoutId(), new AllClickHandlerLayout(context), true);
    }
}
