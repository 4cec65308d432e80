/*
 * Returns a Locale's BCP 47 language tag through toLanguageTag.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
