package unnamed;

import kotlin.Unit;

public final class TouchStateAction extends kotlin.jvm.internal.Lambda implements OneArgFunction {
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
