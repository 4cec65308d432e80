package unnamed;

import kotlin.Unit;

/**
 * Calls the target's callback with the fixed index and returns UnitValue to satisfy ValueFactory.
 */
public final class IndexedInvoker extends kotlin.jvm.internal.Lambda implements ValueFactory {
    final IndexedTarget target;
    final int index;

    public IndexedInvoker(final IndexedTarget target, final int index){
        super(0);

        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(){
        this.invokeWithIndex();
        return Unit.INSTANCE;
    }

    public final void invokeWithIndex() {
        this.target.callback.invoke(this.index);
    }
}
