package unnamed;

import android.view.View;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InsertTextAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final ElementFactory factory;

    public InsertTextAction(ElementFactory elementFactory) {
        super(1);
        this.factory = elementFactory;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    /**
     * Inserts only into a focused EditText; with focus anywhere else, or nowhere, the text is
     * dropped.
     */
    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        EditText editText;
        AuthStorage awGifManager = (AuthStorage) this.factory.elementMapperCallbackHandler;
        // Fails fast with NullPointerException if the handler is null.
        awGifManager.getClass();
        View findFocus = awGifManager.activity.getCurrentFocus();
        if (findFocus instanceof EditText) {
            editText = (EditText) findFocus;
        } else {
            editText = null;
        }
        if (editText != null) {
            // Inserts at the selection start and leaves any selected text in place.
            editText.getText().insert(editText.getSelectionStart(), str);
        }
    }
}
