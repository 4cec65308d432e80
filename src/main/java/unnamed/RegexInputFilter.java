/*
 * Filters each edit of an input field. It rejects input that fails allowPattern and any resulting
 * text that fails resultPattern, and lets masked fields through unchanged. For unmasked fields it
 * may rewrite the inserted text so it replaces the last word. It then reports the resulting text
 * and an estimated cursor position to the view model's text-change callback.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import kotlin.jvm.internal.Intrinsics;

public final class RegexInputFilter implements InputFilter {
    public final String allowPattern;
    public final String resultPattern;
    public final InputFieldViewModel viewModel;
    public final EditView editView;

    public RegexInputFilter(String allowPattern, String resultPattern, InputFieldViewModel inputFieldViewModel, EditView editView) {
        this.allowPattern = allowPattern;
        this.resultPattern = resultPattern;
        this.viewModel = inputFieldViewModel;
        this.editView = editView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        InputFieldViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        EditView editView = this.editView;
        Intrinsics.checkNotNullParameter(editView, "");
        // Text as it would look after the edit
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < dstart; i++) {
            sb.append(dest.charAt(i));
        }
        for (int i = start; i < end; i++) {
            sb.append(source.charAt(i));
        }
        int length = dest.length();
        for (int i = dend; i < length; i++) {
            sb.append(dest.charAt(i));
        }
        String allowPattern = this.allowPattern;
        if (allowPattern != null && allowPattern.length() != 0) {
            Intrinsics.checkNotNullExpressionValue(source, "source");
            if (source.length() > 0) {
                Pattern compile = Pattern.compile(allowPattern);
                // The whole source sequence must match. On failure an empty string is returned,
                // which drops the insertion.
                if (!compile.matcher(source).matches()) {
                    return "";
                }
            }
        }
        String resultPattern = this.resultPattern;
        if (resultPattern != null && resultPattern.length() != 0 && sb.length() > 0) {
            Pattern compile2 = Pattern.compile(resultPattern);
            if (!compile2.matcher(sb).matches()) {
                // Returning the replaced slice of dest keeps the old text, so the edit has no
                // effect.
                return dest.subSequence(dstart, dend).toString();
            }
        }
        if (viewModel.mask != null) {
            // Returning null tells the InputFilter to accept the source as typed, so masked fields
            // skip the merge logic and the callback.
            return null;
        }
        int replacedLength = dend - dstart;
        int insertedLength = end - start;
        String lastWord = CollectionsKt.lastOrNull(StringsKt.split(dest, new String[]{" "}, false, 0));
        if (lastWord == null) {
            lastWord = "";
        }
        Intrinsics.checkNotNullExpressionValue(source, "source");
        // A merge applies when the trimmed source has at least two characters and either differs
        // in length by one from the last space-separated word of dest or is contained in it. For
        // example, dest abc def with source defg gives last word def and a length gap of 1.
        boolean merge = StringsKt.trim(source).length() > 1 && (Math.abs(source.length() - lastWord.length()) == 1 || StringsKt.contains(lastWord, source, false));
        if (merge) {
            // Builds dest without its trailing last word, followed by source. For example, abc def
            // with source defg becomes abc defg.
            String merged = ""
                    + dest.subSequence(0, StringsKt.endsWith(dest, lastWord, false) ? dest.length() - lastWord.length() : dest.length())
                    + source;
            sb.setLength(0);
            sb.append(merged);
        }
        if (!merge) {
            // Without a merge, the inserted text is dropped by returning an empty string.
            source = "";
        }
        ActionHandler actionHandler = viewModel.onTextChangeAction;
        if (actionHandler != null) {
            kotlin.jvm.functions.Function6 callback = (kotlin.jvm.functions.Function6) actionHandler.callback;
            if (callback != null) {
                // The last argument estimates the new cursor as selection start plus inserted
                // length minus replaced length. For example, typing one character at position 3
                // gives 4.
                callback.invoke(sb, dstart, replacedLength, insertedLength, insertedLength - replacedLength + editView.getSelectionStart(), null);
            }
        }
        return source;
    }
}
