/*
 * Static helpers turn a raw edit of a currency field into a formatted string, a caret position and
 * a numeric weight. formatCurrencyInput runs stripLeadingZero, normalizeCurrency and trimFraction
 * in that order, passes the result to ViewHelper.formatCurrencyInput, then places the caret from
 * the edit's start and count. The static helpers share no state between calls.
 */
package unnamed;
import kotlin.text.StringsKt;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single class serves many roles. The tag decides the behaviour of convertResult and provide.
 * Instances exist for tags 0, 2, 3 and 5 to 14.
 *
 * This app uses two of them: the currency input parsing (formatCurrencyInput and its steps; the number field's
 * formatter LibraryActionType and AmountTextWatcher call them) and the chart's axis range filter (tag 29,
 * ChartRenderer). The other roles are in CommonHelperOtherKinds (moved verbatim, left out).
 */
public final class CommonHelper {
    public final int tag;

    public CommonHelper(int tag) {
        this.tag = tag;
    }

    /**
     * Обрезает целую часть строки до 12 цифр, сохраняя дробную часть.
     */
    public static String trimFraction(String dataString) {
        // Counts the characters before the first '.', or the whole string if there is none, and
        // cuts everything from index 12 up to that dot. Example: "1234567890123456.78" has 16 such
        // characters, so characters 12 to 15 go and "123456789012.78" remains.
        int intPartLength = StringsKt.substringBefore(dataString, '.', dataString).length();

        var newString = dataString;
        if (intPartLength > 12) {
            var startIndex = StringsKt.indexOf(newString, '.', 0, false);
            Integer valueOf = startIndex >= 0 ? Integer.valueOf(startIndex) : null;

            CharSequence trimmed = StringsKt.replaceRange(
                    newString,
                    12,
                    valueOf != null ? valueOf.intValue() : intPartLength,
                    ""
            );
            return trimmed.toString();
        }
        return newString;
    }

    /**
     * Drops every space and every occurrence of the first character of sign, keeping the rest in
     * order; only that first character of a longer sign is matched. Example: "1 000 $" with sign
     * "$" gives "1000".
     */
    public static String removeChar(String dataString, String sign) {
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < dataString.length(); i++) {
                char character = dataString.charAt(i);
                if (character == ' ') continue;

                Intrinsics.checkNotNullParameter(sign, "<this>");

                Character firstChar = sign.length() == 0 ? null : Character.valueOf(sign.charAt(0));
                if (firstChar != null && character == firstChar.charValue()) {
                    continue;
                }
                builder.append(character);
            }
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "filterNotTo(StringBuilder(), predicate).toString()");
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static NodeQueue formatCurrencyInput(
            CharSequence text,
            int start,
            int count,
            String currencySign,
            int pos,
            String previewText,
            double effectiveWeight,
            int maxDecimalLength,
            String newCurrencySign
    ) {

        String currencySignOld = currencySign;
        String currencySignNew = newCurrencySign;

        Intrinsics.checkNotNullParameter(previewText, "previewText");
        TextWithWeight previewResult = new TextWithWeight(effectiveWeight, previewText);

        String resultText = String.valueOf(text);

        String initialText = String.valueOf(text);

        boolean isExistDot = false;
        // A single inserted '.' or ',' at start is remembered so that the caret can later jump
        // just past the decimal point.
        if (count == 1) {
            Character chOrNull = StringsKt.getOrNull(initialText, start);
            if ((chOrNull != null && chOrNull.charValue() == '.') || ((chOrNull = StringsKt.getOrNull(initialText, start)) != null && chOrNull.charValue() == ',')) {
                isExistDot = true;
            }

        }
        // count is passed as stripLeadingZero's cursor position, so the zero is stripped only for
        // edits of at most one character.
        resultText = stripLeadingZero(initialText, effectiveWeight, count, currencySign == null ? "" : currencySignOld);

        // textWithSign only measures the length shift for the caret; the text that is formatted
        // keeps the old sign until normalizeCurrency removes it.
        String textWithSign = resultText;
        if (currencySign != null && newCurrencySign != null && !newCurrencySign.equals(currencySign)) {
            textWithSign = StringsKt.replace(resultText, currencySign, currencySignNew, false);
        }

        initialText = normalizeCurrency(
                resultText,
                previewResult,
                currencySign == null ? "" : currencySignOld,
                start,
                maxDecimalLength
        );

        // fractionTrimmed records that integer characters beyond 12 were cut, which later pulls
        // the caret back by count.
        CharSequence trimmed = trimFraction(initialText);
        boolean fractionTrimmed = !initialText.equals(trimmed);
        initialText = trimmed.toString();

        TextWithWeight formattedResult = ViewHelper.formatCurrencyInput(
                initialText,
                previewResult,
                newCurrencySign != null ? currencySignNew : "",
                maxDecimalLength
        );

        String result = formattedResult.text;

        // Highest caret position allowed: just before the new sign at the end of the formatted
        // text. Example: formatted length 7 and sign length 1 give 5.
        int index = ((result.length() - 1) - (newCurrencySign != null ? newCurrencySign.length() : 0));
        String formattedText = result;

        int cursorPos = 0;
        if (!String.valueOf(text).equals(formattedText)) {
            // When count covers the whole text, as with a paste or full replacement, the caller's
            // pos is kept.
            if (count == String.valueOf(text).length()) {
                cursorPos = pos;
            } else {
                int newPos = count + start;

                // A sign change, or a formatted length that differs from the preview, shifts the
                // caret by the length difference. Example: start 3, count 1, textWithSign length 5
                // and formatted length 6 give 3 + 1 + 1 = 5.
                if (!Intrinsics.areEqual(currencySign, newCurrencySign) || previewText.length() != formattedText.length()) {
                    newPos += formattedText.length() - textWithSign.length();
                } else if (fractionTrimmed) {
                    newPos += -count;
                }
                cursorPos = newPos;
            }
            // After a typed separator the caret goes one past the first '.' in the formatted text,
            // or to start + 1 if there is none; otherwise it is capped at index. It never drops
            // below 0.
            int coercedPos = Math.max(0, isExistDot ? ((StringsKt.indexOf(formattedText, '.', 0, false) != -1 ? StringsKt.indexOf(formattedText, '.', 0, false) : start) + 1) : Math.min(cursorPos, index));

            int result2 = Integer.valueOf(coercedPos).intValue();
            return new NodeQueue(formattedText, result2, Double.valueOf(formattedResult.weight));
        } else if (count == String.valueOf(text).length()) {
            formattedText = result;
            int coercedPos = Math.max(0, Math.min(pos, index));

            int result2 = Integer.valueOf(coercedPos).intValue();
            return new NodeQueue(formattedText, result2, Double.valueOf(formattedResult.weight));
        } else {
            formattedText = result;

            int result2 = Integer.valueOf(pos).intValue();
            return new NodeQueue(formattedText, result2, Double.valueOf(formattedResult.weight));
        }

    }

    /**
     * Acts only for a value not at least 1 and an edit of at most one character: if the integer
     * part (up to '.', or the whole text without spaces and sign) is two characters long and the
     * second is '0', that '0' is dropped. Example: "50.5" becomes "5.5".
     */
    public static String stripLeadingZero(String dataString, double inputValue, int cursorPosition, String currencySign) {
        String _rawText = dataString;
        Intrinsics.checkNotNullParameter(currencySign, "currencySign");
        if (!(inputValue >= 1.0d) && cursorPosition <= 1) {
            int dotIndex = StringsKt.indexOf(_rawText, '.', 0, false);
            int effectiveLengthWithoutSign = (dotIndex == -1) ? removeChar(_rawText, currencySign).length() : dotIndex;

            if (effectiveLengthWithoutSign == 2 && _rawText.charAt(1) == '0') {
                return StringsKt.replaceRange(_rawText, 0, 2, String.valueOf(_rawText.charAt(0))).toString();
            }
        }
        return _rawText;
    }

    public static String normalizeCurrency(
            String dataString,
            TextWithWeight textWithWeight,
            String currencySign,
            int pos,
            int digits
    ) {
        try {
            String currentText = dataString;
            Intrinsics.checkNotNullParameter(currentText, "currentText");
            Intrinsics.checkNotNullParameter(textWithWeight, "previewValidData");
            Intrinsics.checkNotNullParameter(currencySign, "currencySign");

            String previewText = textWithWeight.text;
            int dotIndex = StringsKt.indexOf(previewText, '.', 0, false);

            // When pos falls among the decimal places after the preview's '.', the preview is
            // rebuilt by overwriting the character at pos: with '0' if the edit shortened the
            // text, otherwise with the new character. Example: preview "12.34", text "12.3", pos 4
            // and digits 2 give "12.30".
            if (dotIndex != -1 && pos > dotIndex && pos <= dotIndex + digits) {
                String previewClean = removeChar(previewText, currencySign);
                String textClean = removeChar(currentText, currencySign);

                char replacementChar = previewClean.length() > textClean.length() ? '0' : currentText.charAt(pos);

                currentText = StringsKt.replaceRange(
                        previewText,
                        pos,
                        String.valueOf(replacementChar).length() + pos,
                        String.valueOf(replacementChar)
                ).toString();
            }
            // Then spaces are dropped, ',' becomes '.', and the old sign is removed, leaving a
            // plain number string.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < currentText.length(); i++) {
                char charCode = currentText.charAt(i);
                if (charCode != ' ') {
                    builder.append(charCode);
                }
            }
            String withoutSpaces = builder.toString();
            Intrinsics.checkNotNullExpressionValue(withoutSpaces, "filterNotTo(StringBuilder(), predicate).toString()");

            String normalizedDash = StringsKt.replace(withoutSpaces, ',', '.', false);

            return StringsKt.replace(normalizedDash, currencySign, "", false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True when the axis supports its own current range; o must be a ChartAxisBase.
     */
    public boolean matches(Object o) {
        ChartAxisBase axis = (ChartAxisBase) o;
        boolean isValid = axis.isSupportedRange(axis.currentRange);
        if (!isValid) {
            Objects.toString(axis.currentRange);
        }
        return isValid;
    }

    /**
     * Throws the given exception unchanged; the unchecked cast to T lets checked exceptions escape
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
