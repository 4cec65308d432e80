/*
 * Backspace handler for the PIN indicator. A completed entry is reset outright. Otherwise the last
 * entered dot is marked empty and the value is shortened by one, and the change listener, if any,
 * receives the new value even when nothing was removed.
 */
package unnamed;

import ru.ralvoza.finance.core.view.pin.PinIndicatorView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinBackspaceAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final PinIndicatorView view;

    public PinBackspaceAction(PinIndicatorView view) {
        super(0);
        this.view = view;
    }

    public final void performBackspace() {
        PinIndicatorView view = this.view;
        if (view.completed) {
            view.reset();
        } else {
            if (view.valueBuilder.length() > 0) {
                // With three digits entered, the dot at index 2 is emptied and the length becomes
                // 2; the dot must be cleared before the truncation, while the length still points
                // past it.
                view.dots.get(view.valueBuilder.length() - 1).setState(ContentState.EMPTY);
                view.valueBuilder.setLength(view.valueBuilder.length() - 1);
            }
            Function1 onChangeListener = view.onChangeListener;
            if (onChangeListener != null) {
                onChangeListener.invoke(view.getValue());
            }
        }
    }

    @Override
    public Object invoke() {
        performBackspace();
        return Unit.INSTANCE;
    }
}
