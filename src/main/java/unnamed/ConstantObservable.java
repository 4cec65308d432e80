/*
 * Observable that always emits one fixed value, given at construction.
 */
package unnamed;

public final class ConstantObservable extends Observable3 implements jk0 {
    public final Object value;

    public ConstantObservable(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object call() {
        return this.value;
    }

    @Override
    public final void k(Observer3 observer3) {
        // The observer gets the c30 through onSubscribe before run is called on it.
        c30 scalar = new c30(observer3, this.value);
        observer3.onSubscribe(scalar);
        scalar.run();
    }
}
