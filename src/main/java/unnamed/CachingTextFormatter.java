/*
 * Applies the inherited TextFormatter mask from the right-hand end of the input by mirroring the
 * text going in and each string coming out, while the count and flag pass through unchanged.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CachingTextFormatter extends TextFormatter {
    public static final HashMap cache = new HashMap<>();

    public CachingTextFormatter(String mask, List tokens) {
        super(mask, tokens);
    }

    // Works on the reversed text and caret, then reverses the result back.
    @Override
    public final TextResult formatText(Wf text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Field b maps to length minus b: in "1234" a b of 1 becomes 3 for "4321", and the output
        // is mapped back the same way.
        TextResult result = super.formatText(new Wf(StringsKt.reversed(text.a).toString(), text.a.length() - text.b, text.c));
        Wf caretString = result.text;
        String string = caretString.a;
        return new TextResult(new Wf(StringsKt.reversed(string).toString(), string.length() - caretString.b, caretString.c), StringsKt.reversed(result.formatted).toString(), result.count, result.flag, StringsKt.reversed(result.suffix).toString());
    }

    @Override
    public final TextFormatterResult createTextState(Wf text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The state wraps the text as given, not reversed.
        return new TextLayoutState(text);
    }
}
