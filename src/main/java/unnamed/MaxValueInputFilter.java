/*
 * Input filter that turns down any edit which would make the field's text parse to an integer
 * above max.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    public final int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would read after the edit. For example, dest 12 with 3 added
            // at the end gives 123, which is turned down when max is 100.
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(sb.toString()) <= this.max) {
                return null;
            }
            // Returning an empty string drops the inserted characters, while null accepts the edit
            // as typed.
            return "";
        } catch (NumberFormatException e) {
            // Text that is not a valid int, such as a lone minus sign or a number beyond int
            // range, also blocks the inserted characters.
            return "";
        }
    }
}
