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
        // The element callback handler does it (its insertText: at the focused EditText's selection start,
        // leaving any selected text in place); the handler's activity lookup was inlined here.
        ((ElementMapperCallbackHandler) this.factory.elementMapperCallbackHandler).insertText(str);
    }
}
