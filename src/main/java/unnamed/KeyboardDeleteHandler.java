/*
 * Tap handler for the keypad's delete cell. Each call reads the keypad's current onDelete callback
 * rather than one captured at construction, so a callback set or replaced after this handler was
 * attached still runs.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.ralvoza.finance.core.view.keyboard.KeyboardView;

/** The keypad's delete key tap: the keypad's onDelete runs; nothing while unset. */
public final class KeyboardDeleteHandler implements Function1<View, Unit> {
    private final KeyboardView keyboardView;

    public KeyboardDeleteHandler(KeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public Unit invoke(View view) {
        Function0 onDelete = keyboardView.getOnDelete();
        if (onDelete != null) {
            onDelete.invoke();
        }
        return Unit.INSTANCE;
    }
}
