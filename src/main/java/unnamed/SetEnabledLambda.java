/*
 * One-argument Kotlin function that takes a Boolean and pushes a copied ElementState to the
 * captured StateUpdater.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetEnabledLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    final ElementState state;
    final StateUpdater stateUpdater;
    final BaseData baseData;

    public SetEnabledLambda(ElementState elementState, StateUpdater stateUpdater, BaseData baseData) {
        super(1);
        this.state = elementState;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws if the argument is null or not a Boolean; Unit is returned as Kotlin
        // function types require.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean bl) {
        ElementState elementState = this.state;
        // The copy is built through copy$default, whose mask decides which given arguments replace
        // fields; the id falls back to "" when baseData.id is null.
        this.stateUpdater.update(this.baseData.id != null ? this.baseData.id : "", ElementState.copy$default(elementState, null, null, null, 0, 0, null, !bl, false, false, null, null, 3967));
    }
}
