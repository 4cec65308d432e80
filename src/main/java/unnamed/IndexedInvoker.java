package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the target's callback with the fixed index and returns Unit, as the Function0 a NavigationBarItem keeps for its click.
 */
public final class IndexedInvoker extends kotlin.jvm.internal.Lambda implements Function0 {
    final NavBarItemModel target;
    final int index;

    public IndexedInvoker(final NavBarItemModel target, final int index){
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
