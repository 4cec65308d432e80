/*
 * Adapts BinderBase's untyped bind and unbind calls to Attachable items. Bind attaches the item to
 * the given BehaviorHost and unbind detaches it, with each item cast first.
 */
package unnamed;

public class AttachableBinder extends BinderBase {

    @Override
    public void bind(final Object item, final BehaviorHost modifier) {
        // An item that is not an Attachable throws ClassCastException here, before anything is
        // attached.
        attachItem((Attachable) item, modifier);
    }

    @Override
    public void unbind(final Object item) {
        detachItem((Attachable) item);
    }

    public void attachItem(final Attachable item, final BehaviorHost modifier) {
        item.attachTo(modifier);
    }

    public void detachItem(final Attachable item) {
        item.detach();
    }

    public AttachableBinder(final BinderOwner owner, final int maxItems) {
        super(owner, maxItems);
    }
}
