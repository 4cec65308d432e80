package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

// `kind` selects which host `target` is and how attach/detach is handled.
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * The type of target depends on kind: 0 NestedMenuPopup, 1 AccessibleIconLayout, 2 and 4
     * FormDrawListener, 3 View, 5 SearchBar, and any other value WrapAroundGestureDetector. A
     * mismatch throws ClassCastException on the first callback.
     */
    public final Object target;
    public final int kind;

    public AttachStateListener(int kind, Object target) {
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
            case 2:
                Intrinsics.checkNotNullParameter(v, "v");
                ((FormDrawListener) this.target).onViewAttached(v);
                break;
            case 3: {
                View view = (View) this.target;
                // One-shot: it unregisters first, so insets are requested once, on the first
                // attach.
                view.removeOnAttachStateChangeListener(this);
                ViewInsetsHelper.requestApplyInsets(view);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(v, "v");
                FormDrawListener formDrawListener = (FormDrawListener) this.target;
                // The draw listener is bound only to a new view whose tag matches expectedTag.
                // This keeps the same view from getting a second draw listener.
                if (!Intrinsics.areEqual(formDrawListener.attachedView, v) && Intrinsics.areEqual(formDrawListener.expectedTag, v.getTag())) {
                    formDrawListener.attachedView = v;
                    ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnDrawListener(formDrawListener);
                    }
                    break;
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
            case 2:
                Intrinsics.checkNotNullParameter(view, "v");
                ((FormDrawListener) target).onViewDetached(view);
                break;
            case 3:
                break;
            case 4:
                Intrinsics.checkNotNullParameter(view, "v");
                ((FormDrawListener) target).detachFrom(view);
                break;
            case 5: {
                SearchBar searchBar = (SearchBar) target;
                AccessibilityCompat.removeTouchExplorationListener(searchBar.accessibilityManager, searchBar.touchExplorationListener);
                break;
            }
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
