/*
 * Maps text to a WidgetDirection constant by its upper-cased name, and turns empty or unknown text
 * into UNEXPECTED.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumParser {

    public static WidgetDirection parse(String value) {
        WidgetDirection result;
        try {
            if (value.length() == 0) {
                return WidgetDirection.UNEXPECTED;
            }

            String upper = value.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase()");
            result = WidgetDirection.valueOf(upper);
        } catch (IllegalArgumentException exception) {
            result = WidgetDirection.UNEXPECTED;
        }
        return result;
    }

}
