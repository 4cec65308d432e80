/*
 * Kotlin click lambda for one keyboard key: it captures the KeyboardView and the key's string.
 * When invoked with a non-null View, it passes that string to the view's onInsert callback.
 */
package unnamed;

import android.view.View;

import ru.ralvoza.finance.core.view.keyboard.KeyboardView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardKeyClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final KeyboardView $keyboardView;
    final String $value;

    public KeyboardKeyClickHandler(KeyboardView keyboardView, String str) {
        super(1);
        this.$keyboardView = keyboardView;
        this.$value = str;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        Function1 onInsert = $keyboardView.getOnInsert();
        // With no callback set, the click is ignored.
        if (onInsert != null) {
            onInsert.invoke($value);
        }
    }
}
