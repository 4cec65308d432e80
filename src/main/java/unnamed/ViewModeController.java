/*
 * Chooses a mode delegate when attached to a view, then forwards drawing and cancelling to it
 * until detached. onAttached must run before draw or cancel, because both dereference delegate;
 * onDetached disposes the delegate and clears the field.
 */
package unnamed;

public final class ViewModeController
extends AttachablePresenter
implements EventDispatcher {
    public ModeDelegate delegate;
    public int savedHeight;
    public int savedWidth;

    public ViewModeController() {
    }

    @Override
    public final void cancel() {
        this.delegate.dispose();
    }

    @Override
    public final void draw(CanvasOperations canvasOperations, RenderContextHost renderContextHost) {
        this.delegate.draw(canvasOperations, renderContextHost);
    }

    @Override
    public final void onAttached(AttachedView attachedView) {
        ModeHolder holder = (ModeHolder) attachedView;
        // Ordinal 0 uses a plain ModeDelegate, 1 uses IndexedModeDelegate(0) and 2 uses
        // IndexedModeDelegate(1). Ordinal 3 picks the plain delegate or index 0 by
        // usesDefaultMode(), and any other ordinal keeps the previous delegate.
        int n = ((Mode) holder.modeState.value).ordinal();
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n == 3) {
                        this.delegate = holder.usesDefaultMode() ? new ModeDelegate() : new IndexedModeDelegate(0);
                    }
                } else {
                    this.delegate = new IndexedModeDelegate(1);
                }
            } else {
                this.delegate = new IndexedModeDelegate(0);
            }
        } else {
            this.delegate = new ModeDelegate();
        }
        this.delegate = this.delegate;
    }

    @Override
    public final void onDetached() {
        DisposableBase.disposeQuietly(this.delegate);
        this.delegate = null;
    }
}
