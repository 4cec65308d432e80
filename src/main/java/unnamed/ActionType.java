/*
 * Formats numbers as text followed by a unit symbol, and maps digit counts to NumberFormatType
 * values; an instance only carries a kind code that toString() reads. formatNumber first resolves
 * its options from a flag mask. It then uses the given pattern, or picks one from whether the
 * value is whole, and builds a DecimalFormat with space grouping and the chosen decimal separator.
 * formatPercent is a preset call into it.
 */
package unnamed;

import kotlin.Pair;
import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.RoundingMode;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import ru.ralvoza.finance.core.fragments.interfaces.WindowState;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * The form helpers of a merged class: the context popup's factory, number and percent formatting,
 * digit formats; toString() names kind 23. Its library interfaces moved verbatim to
 * LibraryActionType.
 */
public class ActionType {
    public final int kind;

    /**
     * Any int is accepted; kinds that toString() does not match fall through to its default
     * branch.
     */
    public ActionType(int i2) {
        this.kind = i2;
    }


    public static String formatNumber(
            Double value,
            String symbol,
            NumberFormatType f,
            boolean showPlus,
            char decimalPoint,
            RoundingMode roundingMode,
            int i
    ) {
        // Bits of i override the arguments before use: 0x08 turns the plus sign off, 0x20 forces
        // ',' as the decimal separator and 0x40 drops the rounding mode; for example i = 112
        // (0x70) keeps showPlus but replaces decimalPoint and roundingMode.
        showPlus = (i & 8) != 0 ? false : showPlus;
        decimalPoint = (i & 0x20) != 0 ? ',' : decimalPoint;
        roundingMode = (i & 0x40) != 0 ? null : roundingMode;

        Intrinsics.checkNotNullParameter(symbol, "symbol");

        // определяем формат
        NumberFormatType finalFormat;
        // Without an explicit format, a whole value such as 5.0 gets SIX_NO_ON_ZERO and 5.25 gets
        // TWO_OR_MORE; a null value fails with NullPointerException when it is unboxed.
        if (f == null) {
            finalFormat = value % 1 == 0.0
                    ? NumberFormatType.SIX_NO_ON_ZERO
                    : NumberFormatType.TWO_OR_MORE;
        } else {
            finalFormat = f;
        }

        if (finalFormat == NumberFormatType.NA) return "N/A";

        // знак +
        String prefix = (showPlus && value > 0.0) ? "+" : "";

        Double v = value;
        NumberFormatType pattern = finalFormat;

        // Values in [0, 1) are printed as 1 with a "< " prefix that replaces any plus sign; 0.4
        // under NATURAL_WITH_TWO is formatted as "< " plus 1 in the NATURAL pattern, while
        // negatives and values of 1 or more are unchanged.
        if ((pattern == NumberFormatType.NATURAL || pattern == NumberFormatType.NATURAL_WITH_TWO)
                && v >= 0.0 && v < 1.0
        ) {
            prefix = "< ";
            v = 1.0; // всё равно округляем до 1
            if (pattern == NumberFormatType.NATURAL_WITH_TWO) {
                pattern = NumberFormatType.NATURAL;
            }
        }

        // форматтер
        DecimalFormat df = new DecimalFormat(pattern.getFormat());

        if (finalFormat == NumberFormatType.ANY_NO_ON_ZERO) {
            df.setMaximumFractionDigits(340);
        }

        // getDecimalFormatSymbols returns a copy, so the separators changed here take effect only
        // once set back on the formatter below.
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(' ');
        // Digits are separated by a space in groups of three when the pattern uses grouping.
        df.setGroupingSize(3);
        symbols.setDecimalSeparator(decimalPoint);

        // Null keeps DecimalFormat's default rounding, HALF_EVEN.
        if (roundingMode != null) df.setRoundingMode(roundingMode);
        df.setDecimalFormatSymbols(symbols);

        // The result is the prefix, the number, one space, then the symbol, so "+", 12 and "%"
        // give "+12 %" when the pattern prints 12 as "12".
        return String.format(
                "%s%s %s",
                Arrays.copyOf(new Object[]{prefix, df.format(v.doubleValue()), symbol}, 3)
        );
    }

    public static String formatPercent(Double value, boolean z) {
        // Mask 112 forces ',' as the separator and no rounding mode, so the '\0' passed here is
        // never used; z still controls the plus sign.
        return formatNumber(value, "%", null, z, '\0', null, 112);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 23:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    /**
     * Counts 1 to 8 map to the matching fixed-digit formats; zero, negative or larger counts fall
     * back to ZERO.
     */
    public static NumberFormatType toDigitFormat(int count) {
        return switch (count) {
            case 1 -> NumberFormatType.ONE;
            case 2 -> NumberFormatType.TWO;
            case 3 -> NumberFormatType.THREE;
            case 4 -> NumberFormatType.FOUR;
            case 5 -> NumberFormatType.FIFTH;
            case 6 -> NumberFormatType.SIXTH;
            case 7 -> NumberFormatType.SEVENTH;
            case 8 -> NumberFormatType.EIGHTH;
            default -> NumberFormatType.ZERO;
        };
    }

    /**
     * Same range as toDigitFormat, but the fallback for counts outside 1 to 8 is plain ZERO, not a
     * NO_ON_ZERO value.
     */
    public static NumberFormatType toNoZeroDigitFormat(int count) {
        return switch (count) {
            case 1 -> NumberFormatType.ONE_NO_ON_ZERO;
            case 2 -> NumberFormatType.TWO_NO_ON_ZERO;
            case 3 -> NumberFormatType.THREE_NO_ON_ZERO;
            case 4 -> NumberFormatType.FOUR_NO_ON_ZERO;
            case 5 -> NumberFormatType.FIVE_NO_ON_ZERO;
            case 6 -> NumberFormatType.SIX_NO_ON_ZERO;
            case 7 -> NumberFormatType.SEVEN_NO_ON_ZERO;
            case 8 -> NumberFormatType.EIGHT_NO_ON_ZERO;
            default -> NumberFormatType.ZERO;
        };
    }

}
