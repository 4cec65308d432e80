package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The amount field's listener until one is set: takes the new amount and does nothing. */
public final class AmountChangeNoOp implements Function1<Object, Unit> {
    public static final AmountChangeNoOp INSTANCE = new AmountChangeNoOp();

    @Override
    public Unit invoke(Object amount) {
        return Unit.INSTANCE;
    }
}
