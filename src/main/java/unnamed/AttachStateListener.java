/*
 * Attach-state listener whose behaviour depends on an integer kind fixed at construction. Kinds 2
 * and 4 pass attach and detach on to a FormDrawListener target. Kind 3, on its first attach,
 * removes itself from the target view and then requests an inset pass. Any other kind ignores both
 * callbacks.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;


import kotlin.jvm.internal.Intrinsics;

// `kind` selects which host `target` is and how attach/detach is handled.
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * The type of target depends on kind: 2 and 4 FormDrawListener (FormFragment, ModalFormFragment),
     * 3 View; other kinds do nothing. The other build's and library kinds (0 NestedMenuPopup,
     * 1 AccessibleIconLayout, 5 SearchBar, other WrapAroundGestureDetector) moved verbatim to
     * LibraryAttachStateListener. A mismatch throws ClassCastException on the first callback.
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
            case 2:
                // Kotlin-style null check, so a null view throws before the target is used.
                Intrinsics.checkNotNullParameter(v, "v");
                ((FormDrawListener) this.target).attachView(v);
                break;
            case 3: {
                View view = (View) this.target;
                // Removing the listener first limits the inset request to the first attach. This
                // relies on the listener having been added to this same target view.
                view.removeOnAttachStateChangeListener(this);
                // Runs only after attachment, so the inset request reaches a view that is already
                // in a window.
                ViewCompat.requestApplyInsets(view);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(v, "v");
                FormDrawListener formDrawListener = (FormDrawListener) this.target;
                // The draw listener is added only when the view differs from the one already
                // tracked and carries the expected tag. A repeated attach of the same view
                // therefore does not register it twice, and views with another tag are ignored.
                // Example: attachedView null and tags equal, so the view is stored and registered.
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
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(view, "v");
                ((FormDrawListener) target).onViewDetached(view);
                break;
            // Kind 3 acts on attach only.
            case 3:
                break;
            case 4:
                Intrinsics.checkNotNullParameter(view, "v");
                ((FormDrawListener) target).detachView(view);
                break;
            default:
                break;
        }
    }
}
