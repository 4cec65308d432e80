package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

// Moved verbatim out of AttachStateListener (a merged class): its other-build and library kinds; created
// nowhere in the app, left out for now. `kind` selects which host `target` is and how attach/detach is handled.
public final class LibraryAttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * The type of target depends on kind: 0 NestedMenuPopup, 1 AccessibleIconLayout, 2 and 4
     * FormDrawListener, 3 View, 5 SearchBar, and any other value WrapAroundGestureDetector. A
     * mismatch throws ClassCastException on the first callback.
     */
    public final Object target;
    public final int kind;

    public LibraryAttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void releaseView(View view) {}

    private final void restoreView(View view) {}

    private final void clearAttachment(View view) {}

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 0:
                break;
            case 1: {
                AccessibleIconLayout layout = (AccessibleIconLayout) this.target;
                if (layout.touchExplorationListener != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        // The listener is added only while the layout is really attached, so
                        // detach can pair it with a removal.
                        if (ViewAttachChecker.isAttachedToWindow(layout)) {
                            AccessibilityCompat.addTouchExplorationListener(accessibilityManager, layout.touchExplorationListener);
                        }
                    }
                }
                break;
            }
            case 5: {
                SearchBar searchBar = (SearchBar) this.target;
                AccessibilityCompat.addTouchExplorationListener(searchBar.accessibilityManager, searchBar.touchExplorationListener);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0: {
                NestedMenuPopup popup = (NestedMenuPopup) target;
                ViewTreeObserver viewTreeObserver = popup.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead ViewTreeObserver throws when its listeners are touched, so a fresh
                    // one is taken from the detaching view before the removal.
                    if (!viewTreeObserver.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                // Detach runs once; afterwards this listener no longer receives callbacks.
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 1: {
                AccessibleIconLayout layout = (AccessibleIconLayout) target;
                TouchExplorationListener listener = layout.touchExplorationListener;
                if (listener != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        AccessibilityCompat.removeTouchExplorationListener(accessibilityManager, listener);
                    }
                }
                break;
            }
            case 5: {
                SearchBar searchBar = (SearchBar) target;
                AccessibilityCompat.removeTouchExplorationListener(searchBar.accessibilityManager, searchBar.touchExplorationListener);
                break;
            }
            case 2:
            case 3:
            case 4:
                break;
            // Every kind outside 0 to 5 lands here; attach ignores those kinds.
            default: {
                WrapAroundGestureDetector wrapAroundGestureDetector = (WrapAroundGestureDetector) this.target;
                ViewTreeObserver viewTreeObserver2 = wrapAroundGestureDetector.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        wrapAroundGestureDetector.treeObserver = view.getViewTreeObserver();
                    }
                    wrapAroundGestureDetector.treeObserver.removeGlobalOnLayoutListener(wrapAroundGestureDetector.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
        }
    }
}
