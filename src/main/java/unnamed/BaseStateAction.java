/*
 * Zero-argument Kotlin lambda that looks up a keyed state through the StateUpdater and, when that
 * state is a HorizontalScrollContainerState, cancels whatever its delayed processor has pending. A
 * null key on the BaseData is looked up as the empty string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseStateAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final StateUpdater $stateUpdater;
    final BaseData $baseData;

    public BaseStateAction(StateUpdater stateUpdater, BaseData baseData) {
        super(0);
        this.$stateUpdater = stateUpdater;
        this.$baseData = baseData;
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        StateUpdater updater = this.$stateUpdater;
        String key = this.$baseData.key;
        if (key == null) {
            key = "";
        }
        FieldParamSource entry = updater.getState(key);
        // A missing state, or a state of any other type, makes the call do nothing.
        HorizontalScrollContainerState geeksState = entry instanceof HorizontalScrollContainerState ? (HorizontalScrollContainerState) entry : null;
        if (geeksState != null) {
            geeksState.delayedProcessor.cancelPending();
        }
    }
}
