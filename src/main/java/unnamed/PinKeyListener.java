package unnamed;

import ru.ralvoza.finance.core.view.pin.PinIndicatorView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PIN indicator's digit key listener (PinKeyboardView.keyListeners): fills the next dot and appends the
 * key; keys past the last dot are ignored. When the last dot is filled the entry is completed (delete then
 * clears it as a whole, PinBackspaceAction) and the complete listener gets the value.
 */
public final class PinKeyListener extends kotlin.jvm.internal.Lambda implements Function1 {
    final PinIndicatorView view;

    public PinKeyListener(PinIndicatorView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object key) {
        PinIndicatorView view = this.view;
        int length = view.valueBuilder.length();
        if (length >= view.dots.size()) {
            return Unit.INSTANCE;
        }
        view.dots.get(length).setState(ContentState.FILLED);
        view.valueBuilder.append(((Character) key).charValue());
        Function1 onChangeListener = view.onChangeListener;
        if (onChangeListener != null) {
            onChangeListener.invoke(view.getValue());
        }
        if (view.valueBuilder.length() >= view.dots.size()) {
            view.completed = true;
            Function1 onEnterCompleteListener = view.onEnterCompleteListener;
            if (onEnterCompleteListener != null) {
                onEnterCompleteListener.invoke(view.getValue());
            }
        }
        return Unit.INSTANCE;
    }
}
