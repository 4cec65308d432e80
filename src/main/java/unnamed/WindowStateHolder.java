package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

/**
 * A fragment that keeps the window state in step with its own lifecycle: it registers itself as
 * an observer of that lifecycle and as a back-stack listener of its FragmentManager
 * (BaseFragment.onCreate, undone in onDestroy), and re-applies the status bar when it moves to the
 * foreground or background. A back-stack change needs nothing by default.
 */
public interface WindowStateHolder extends LifecycleObserver, FragmentManager.OnBackStackChangedListener {

    @Override
    default void onBackStackChanged() {
    }
}
