/*
 * One-argument Kotlin function that turns a touched flag into a new text state and hands it to the
 * state updater under the data's key.
 */
package unnamed;

import ru.ralvoza.finance.feature.state.text.TextState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextTouchHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final BaseData data;
    final TextState state;
    final StateUpdater stateUpdater;

    public TextTouchHandler(StateUpdater stateUpdater, BaseData baseData, TextState textState) {
        super(1);
        this.stateUpdater = stateUpdater;
        this.data = baseData;
        this.state = textState;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Boolean; a null or any other type throws when unboxed.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean touched) {
        StateUpdater updater = this.stateUpdater;
        String key = this.data.key;
        // A null key is sent as the empty string, so the update always goes through.
        updater.update(key == null ? "" : key, this.state.onTouched(touched));
    }
}
