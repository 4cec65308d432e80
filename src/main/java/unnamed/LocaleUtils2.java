/*
 * Returns the locale's script subtag as given by Locale.getScript.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils2 {
    public static String getScriptTag(Locale locale) {
        return locale.getScript();
    }

}
