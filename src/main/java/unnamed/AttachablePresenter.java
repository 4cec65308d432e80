/*
 * Base presenter that, on attach, looks up the host's AttachedView, marks itself attached and
 * passes the view to the subclass hook. On detach it runs the subclass teardown and then clears
 * both fields.
 */
package unnamed;

public abstract class AttachablePresenter extends DisposableBase implements Attachable, Cancellable {
    public AttachedView view;
    public boolean attached;

    @Override
    public final void attachTo(BehaviorHost host) {
        AttachedView dh = AttachablePresenter.this.view = (AttachedView)host.get(AttachedView.class);
        AttachablePresenter.this.attached = true;

        this.onAttached(dh);
    }

    @Override
    public final void detach() {
        // The teardown hook runs first, so the subclass can still use view while it tears down.
        onDetached();

        AttachablePresenter.this.view = null;
        AttachablePresenter.this.attached = false;
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public final void dispose() {
        // Dispose only calls the teardown hook, so view and attached keep their values and
        // isAttached can still report true.
        onDetached();
    }

    public abstract void onAttached(AttachedView dh);

    public abstract void onDetached();
}
