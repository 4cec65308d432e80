/*
 * Holds ZERO_INDEX, a constant set to 0 when the class initializes.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderPatterns {
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
