package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves font names to font resource ids. Loading failures yield null instead of throwing, so
 * callers must handle a null Typeface.
 */
public final class AppTypefaceStorage implements TypefaceStorage {

    /**
     * Uses the same resource id as one of the named cases below.
     */
    public final Typeface loadDefaultTypeface(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        Typeface typeface = null;

        try {
            // Any exception from loading is swallowed and null is returned.
            typeface = ResourcesCompat.getFont(context, 2131296304);
        } catch (Exception ignored) {
        }

        return typeface;
    }

    public final Typeface loadTypefaceByName(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Typeface typeface = null;

        // A null name returns null without attempting a load.
        if(name != null) {
            int fontId;
            // Matching is exact, including case and hyphens. A name that differs only in case
            // reaches default and returns null without a load.
            switch (name) {

                case "Gotham-Bold":
                    fontId = 2131296262;
                    break;

                case "Gotham-Medium":
                    fontId = 2131296272;
                    break;

                case "Gotham-Regular":
                    fontId = 2131296299;
                    break;

                case "Gotham-Light":
                    fontId = 2131296270;
                    break;

                case "Gotham-Italic":
                    fontId = 2131296269;
                    break;

                case "Gotham-Bold-Italic":
                    fontId = 2131296263;
                    break;

                case "Gotham-Light-Italic":
                    fontId = 2131296271;
                    break;

                case "Gotham-Medium-Italic":
                    fontId = 2131296273;
                    break;

                case "GothamSSm-Bold":
                    fontId = 2131296302;
                    break;

                case "GothamSSm-Medium":
                    fontId = 2131296308;
                    break;

                case "GothamSSm-Book":
                    fontId = 2131296304;
                    break;

                case "GothamSSm-Light":
                    fontId = 2131296306;
                    break;

                case "GothamSSm-Bold-Italic":
                    fontId = 2131296303;
                    break;

                case "GothamSSm-Medium-Italic":
                    fontId = 2131296309;
                    break;

                case "GothamSSm-Book-Italic":
                    fontId = 2131296305;
                    break;

                case "GothamSSm-Light-Italic":
                    fontId = 2131296307;
                    break;

                default:
                    return typeface;
            }

            try {
                typeface = ResourcesCompat.getFont(context, fontId);
            } catch (Exception ignored) {
            }
        }
        return typeface;
    }

}
