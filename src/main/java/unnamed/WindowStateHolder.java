package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A fragment that keeps the window state in step with its own lifecycle: it registers itself as
 * an observer of that lifecycle (BaseFragment.onCreate) and re-applies the status bar when it
 * moves to the foreground or background.
 */
public interface WindowStateHolder extends LifecycleObserver {
}
