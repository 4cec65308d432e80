/*
 * Holds the paint, text direction, break strategy and hyphenation frequency used to lay out text,
 * built either from platform PrecomputedText.Params or from the four values directly. equals and
 * hashCode treat two instances as alike when the measurement-related paint attributes, the
 * direction and both ints agree, picking locale APIs by SDK level. toString renders the same
 * attributes as text.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutParams {
    /**
     * Stored by reference, so changing this paint later changes what equals, hashCode and toString
     * report.
     */
    public final TextPaint paint;
    public final TextDirectionHeuristic direction;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * PrecomputedText.Params exists from API 28, so this constructor can only be used on that
     * level or above.
     */
    public TextLayoutParams(final PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public TextLayoutParams(final TextPaint paint,
                            final TextDirectionHeuristic direction,
                            final int breakStrategy, final int hyphenationFrequency) {
        // On API 29+ the values are also fed through a platform Params builder via PlatformApi;
        // the fields below are set the same way on every level.
        if (Build.VERSION.SDK_INT >= 29) {
            final PrecomputedText.Params.Builder builder =
                    PlatformApi.newParamsBuilder(paint);
            PlatformApi.buildParams(builder
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(direction)
            );
        }
        this.paint = paint;
        this.direction = direction;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TextLayoutParams)) return false;
        final TextLayoutParams other = (TextLayoutParams) o;
        final int sdkInt = Build.VERSION.SDK_INT;
        final boolean sameTextMetricsParams;
        final int thisBreakStrategy = breakStrategy;
        final int otherBreakStrategy = other.breakStrategy;
        // The two ints are compared first; paint attributes are read only when both match.
        if (thisBreakStrategy != otherBreakStrategy || hyphenationFrequency != other.hyphenationFrequency) {
            sameTextMetricsParams = false;
        } else {
            final TextPaint paint1 = paint;
            final TextPaint paint2 = other.paint;

            // Floats are compared with exact !=, so text sizes 14.0 and 14.01 count as different.
            // Font feature strings go through TextUtils.equals, which treats two nulls as equal.
            if (paint1.getTextSize() != paint2.getTextSize()
                    || paint1.getTextScaleX() != paint2.getTextScaleX()
                    || paint1.getTextSkewX() != paint2.getTextSkewX()
                    || paint1.getLetterSpacing() != paint2.getLetterSpacing()
                    || !TextUtils.equals(paint1.getFontFeatureSettings(), paint2.getFontFeatureSettings())
                    || paint1.getFlags() != paint2.getFlags()) {
                sameTextMetricsParams = false;
            } else {
                final boolean sameLocale;
                // API 24+ compares whole LocaleLists through PlatformUtils; older levels compare
                // only the single text locale.
                if (sdkInt >= 24) {
                    sameLocale = PlatformUtils.localeListEquals(paint2.getTextLocales(), paint1.getTextLocales());
                } else {
                    sameLocale = paint1.getTextLocale().equals(paint2.getTextLocale());
                }
                if (!sameLocale) {
                    sameTextMetricsParams = false;
                } else if (paint1.getTypeface() == null) {
                    sameTextMetricsParams = paint2.getTypeface() == null;
                } else {
                    sameTextMetricsParams = paint1.getTypeface().equals(paint2.getTypeface());
                }
            }
        }
        // Direction is compared with ==, so only the same heuristic instance matches.
        return sameTextMetricsParams && direction == other.direction;
    }

    @Override
    public final int hashCode() {
        final int hashCode;
        final TextDirectionHeuristic heuristic = direction;
        final int sdkInt = Build.VERSION.SDK_INT;
        final int hyphenationFrequency1 = hyphenationFrequency;
        final int breakStrategy1 = breakStrategy;
        final TextPaint paint2 = paint;
        // Both branches pass eleven values to TextHashing.hash and differ only in the locale
        // argument: the LocaleList on API 24+, the single locale below that.
        if (sdkInt >= 24) {
            hashCode = TextHashing.hash(
                    paint2.getTextSize(),
                    paint2.getTextScaleX(),
                    paint2.getTextSkewX(),
                    paint2.getLetterSpacing(),
                    paint2.getFlags(),
                    paint2.getTextLocales(),
                    paint2.getTypeface(),
                    paint2.isElegantTextHeight(),
                    heuristic,
                    breakStrategy1,
                    hyphenationFrequency1
            );
        } else {
            hashCode = TextHashing.hash(
                    paint2.getTextSize(),
                    paint2.getTextScaleX(),
                    paint2.getTextSkewX(),
                    paint2.getLetterSpacing(),
                    paint2.getFlags(),
                    paint2.getTextLocale(),
                    paint2.getTypeface(),
                    paint2.isElegantTextHeight(),
                    heuristic,
                    breakStrategy1,
                    hyphenationFrequency1
            );
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        final int sdkInt = Build.VERSION.SDK_INT;
        // Produces text such as {textSize=14.0, textScaleX=1.0, ...}, closing with textDir,
        // breakStrategy and hyphenationFrequency.
        final StringBuilder builder = new StringBuilder("{");
        final TextPaint paint2 = paint;
        builder.append("textSize=" + paint2.getTextSize());
        builder.append(", textScaleX=" + paint2.getTextScaleX());
        builder.append(", textSkewX=" + paint2.getTextSkewX());
        builder.append(", letterSpacing=" + paint2.getLetterSpacing());
        builder.append(", elegantTextHeight=" + paint2.isElegantTextHeight());
        // Locale output follows equals: a list on API 24+, a single locale on earlier levels.
        if (sdkInt >= 24) {
            builder.append(", textLocale=" + paint2.getTextLocales());
        } else {
            builder.append(", textLocale=" + paint2.getTextLocale());
        }

        builder.append(", typeface=" + paint2.getTypeface());
        // Font variation settings are added only on API 26+, where Paint exposes them.
        if (sdkInt >= 26) {
            builder.append(", variationSettings=" + paint2.getFontVariationSettings());
        }

        builder.append(", textDir=" + direction);
        builder.append(", breakStrategy=" + breakStrategy);
        builder.append(", hyphenationFrequency=" + hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}
