/*
 * Static helpers over android.icu ULocale: convert a java.util.Locale, add likely subtags and read
 * the script. Object arguments must be ULocale, or the cast throws ClassCastException.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

// ----- ULocale utilities -----
public abstract class ULocaleUtils {
    public static ULocale fromLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale addLikelySubtags(Object uLocaleObj) {
        return ULocale.addLikelySubtags((ULocale) uLocaleObj);
    }

    public static String getScript2(Object uLocaleObj) {
        return ((ULocale) uLocaleObj).getScript();
    }
}
