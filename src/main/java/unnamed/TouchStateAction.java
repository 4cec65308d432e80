/*
 * One-argument Kotlin lambda that takes a Boolean touch flag and stores the state returned by
 * ImageState.onTouched under the BaseData key. A null key is stored as the empty string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TouchStateAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final StateUpdater $stateUpdater;
    final BaseData $baseData;
    final ImageState $state;

    public TouchStateAction(StateUpdater stateUpdater, BaseData baseData, ImageState state) {
        super(1);
        this.$stateUpdater = stateUpdater;
        this.$baseData = baseData;
        this.$state = state;
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing throws NullPointerException if the argument is null.
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
        StateUpdater updater = this.$stateUpdater;
        String key = $baseData.key;
        if (key == null) {
            key = "";
        }
        updater.setState(key, this.$state.onTouched(it));
    }
}
