/*
 * Sets a form root's vertical offset from one tracked view as that view moves.
 * subscribeOnRubberView records the view's String tag as expectedTag and moves attachListener onto
 * that view. attachView then adds this object as a draw listener, but only for a view whose tag
 * equals expectedTag. Each onDraw reads the tracked view's window position, computes the target
 * and sets it on the binding root, or drops the view once its tag no longer matches. attachedView
 * and expectedTag are the state these steps share, and kind decides every fragment cast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * On every draw, moves the fragment's binding root so its translationY follows the bottom of the
 * tracked view minus 2dp. The root is never placed above the status bar height (kind 0) or the top inset (kind 1). Kind 0 serves
 * FormFragment and kind 1 ModalFormFragment. It is the form's RubberView, handed to the element
 * factory (ViewStubProvider): the element whose view carries the rubber view id subscribes its view.
 */
public final class FormDrawListener implements ViewTreeObserver.OnDrawListener, RubberView {
    /**
     * Set by the constructor. Every switch casts fragment by this value, so 0 must go with a
     * FormFragment and any other value with a ModalFormFragment.
     */
    public final int kind;
    public final MviFragment fragment;
    public final View.OnAttachStateChangeListener attachListener;
    /**
     * View whose draws drive the offset. While it is non-null, this object is registered on its
     * ViewTreeObserver; detachView or onViewDetached clears it.
     */
    public View attachedView;
    /**
     * Tag captured at the last subscription, or null when that view's tag was not a String.
     * attachView and onDraw compare views against it with null-safe equality, so a null here
     * matches only views whose tag is null.
     */
    public String expectedTag;

    public FormDrawListener(FormFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
        this.attachListener = new AttachStateListener(2, this);
    }

    public FormDrawListener(ModalFormFragment fragment) {
        this.kind = 1;
        this.fragment = fragment;
        this.attachListener = new AttachStateListener(4, this);
    }

    /**
     * The rubber view id of the last render (statusText for kind 0, cancelTag for kind 1); null is
     * returned as "".
     */
    @Override
    public final String getRubberViewId() {
        switch (this.kind) {
            case 0: {
                String id = ((FormFragment) this.fragment).getStatusText();
                if (id == null) {
                    id = "";
                }
                return id;
            }
            default: {
                String id = ((ModalFormFragment) this.fragment).getCancelTag();
                if (id == null) {
                    id = "";
                }
                return id;
            }
        }
    }

    /**
     * Ignores the view if it is already tracked or if its tag differs from expectedTag; for
     * example, expectedTag "sum" rejects a view tagged "fee".
     */
    public void attachView(View view) {
        if (!Intrinsics.areEqual(this.attachedView, view)) {
            Object tag = view.getTag();
            if (Intrinsics.areEqual(this.expectedTag, tag)) {
                this.attachedView = view;
                ViewTreeObserver observer = view.getViewTreeObserver();
                if (observer != null) {
                    observer.addOnDrawListener(this);
                }
            }
        }
    }

    /**
     * Tags decide identity here. When the given view's tag equals the tracked view's tag, the draw
     * listener is removed from the tracked view and tracking ends; otherwise the given view only
     * loses attachListener. With nothing tracked, an untagged view counts as a match and just
     * clears attachedView.
     */
    public void detachView(View view) {
        View attached = this.attachedView;
        Object tag = attached != null ? attached.getTag() : null;
        boolean tagMatches = Intrinsics.areEqual(tag, view.getTag());
        if (tagMatches) {
            View current = this.attachedView;
            if (current != null) {
                ViewTreeObserver obs = current.getViewTreeObserver();
                if (obs != null) {
                    obs.removeOnDrawListener(this);
                }
            }
            this.attachedView = null;
        } else {
            view.removeOnAttachStateChangeListener(this.attachListener);
        }
    }

    /**
     * Same steps as detachView; kind 1's onDraw calls this one when the tracked view's tag goes
     * stale.
     */
    public void onViewDetached(View view) {
        View attached = this.attachedView;
        Object tag = attached != null ? attached.getTag() : null;
        boolean tagMatches = Intrinsics.areEqual(tag, view.getTag());
        if (tagMatches) {
            View current = this.attachedView;
            if (current != null) {
                ViewTreeObserver obs = current.getViewTreeObserver();
                if (obs != null) {
                    obs.removeOnDrawListener(this);
                }
            }
            this.attachedView = null;
        } else {
            view.removeOnAttachStateChangeListener(this.attachListener);
        }
    }

    @Override
    public final void subscribeOnRubberView(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag();
                // A non-String tag is stored as null, so afterwards only untagged views pass the
                // tag checks.
                if (!(tag instanceof String)) tag = null;
                this.expectedTag = (String) tag;
                // Subscribing the view that is already tracked only refreshes expectedTag.
                if (!view.equals(this.attachedView)) {
                    boolean hasAttached = this.attachedView != null;
                    // Kind 0 starts tracking at once, but only when nothing is tracked yet. A
                    // different tracked view stays until onDraw finds its tag stale.
                    if (!hasAttached) {
                        attachView(view);
                    }
                    // This is read after attachView. When the new view was just attached, old is
                    // that same view, so the remove-then-add leaves it with exactly one
                    // attachListener instead of a duplicate.
                    View old = this.attachedView;
                    AttachStateListener listener = (AttachStateListener) this.attachListener;
                    if (old != null) {
                        old.removeOnAttachStateChangeListener(listener);
                    }
                    view.addOnAttachStateChangeListener(listener);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag();
                if (!(tag instanceof String)) tag = null;
                this.expectedTag = (String) tag;
                // Kind 1 does not attach here; it only moves attachListener from the tracked view
                // to the new one.
                if (!view.equals(this.attachedView)) {
                    View old = this.attachedView;
                    AttachStateListener listener = (AttachStateListener) this.attachListener;
                    if (old != null) {
                        old.removeOnAttachStateChangeListener(listener);
                    }
                    view.addOnAttachStateChangeListener(listener);
                }
                return;
            }
        }
    }

    @Override
    public final void onDraw() {
        switch (this.kind) {
            case 0: {
                View v = this.attachedView;
                if (v != null) {
                    Object tag = v.getTag();
                    boolean tagMatches = Intrinsics.areEqual(tag, this.expectedTag);
                    // A tracked view whose tag no longer equals expectedTag is dropped, and the
                    // root is not moved this frame.
                    if (!tagMatches) {
                        detachView(v);
                    } else {
                        int[] loc = new int[2];
                        v.getLocationInWindow(loc);
                        int posY = loc[1];
                        float height = v.getHeight();
                        // This is the bottom edge in window coordinates. A view at y 500 with
                        // height 100 gives 600, and subtracting 2dp (6px at density 3) gives a
                        // target of 594.
                        float rawY = posY + height;
                        Context ctx = ((FormFragment) this.fragment).requireContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                        float density = DimensionUtils.dpToPx(ctx, 2);
                        float newY = rawY - density;
                        Object formHolder = ((FormFragment) this.fragment).getBinding();
                        FormViewHolder fragView = (FormViewHolder) formHolder;
                        // A null binding skips the move for this frame; the draw listener stays
                        // registered.
                        View root = fragView != null ? fragView.getRoot() : null;
                        if (root != null) {
                            float minTrans = ((FormFragment) this.fragment).getState().getStatusBarHeight();
                            // The result never goes below status bar height. For example, a
                            // status bar height of 700 with a target of 594 gives 700.
                            float finalY = Math.max(minTrans, newY);
                            root.setTranslationY(finalY);
                        }
                    }
                }
                return;
            }
            default: {
                View v = this.attachedView;
                if (v != null) {
                    Object tag = v.getTag();
                    boolean tagMatches = Intrinsics.areEqual(tag, this.expectedTag);
                    if (!tagMatches) {
                        onViewDetached(v);
                    } else {
                        int[] loc = new int[2];
                        v.getLocationInWindow(loc);
                        int posY = loc[1];
                        float height = v.getHeight();
                        float rawY = posY + height;
                        Context ctx = ((ModalFormFragment) this.fragment).requireContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                        float density = DimensionUtils.dpToPx(ctx, 2);
                        float newY = rawY - density;
                        Object modalHolder = ((ModalFormFragment) this.fragment).getBinding();
                        ModalBinding modalView = (ModalBinding) modalHolder;
                        View root = modalView != null ? modalView.root : null;
                        if (root != null) {
                            // Kind 1 floors the offset at the top inset instead. With an inset of
                            // 80 and the same 594 target, the root goes to 594.
                            float minTrans = ((ModalFormFragment) this.fragment).getViewState().getTopInset();
                            float finalY = Math.max(minTrans, newY);
                            root.setTranslationY(finalY);
                        }
                    }
                }
                return;
            }
        }
    }
}
