/*
 * Contract for a form element that combines measuring, events, binding, state and cancelling with
 * lookup through its root and index.
 */
package unnamed;

public interface ElementHost extends Measurable, EventDispatcher, Bindable, Stateful, Cancellable {
    ArrayCallback getRoot();

    int getIndex();

    ArrayCallback resolve(Chartable source);
}
