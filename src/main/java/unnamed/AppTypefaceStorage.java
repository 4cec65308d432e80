/*
 * Maps font names to bundled font resources and loads them as Typeface objects, with a default
 * font for when no name applies. Both methods swallow any exception from ResourcesCompat.getFont
 * and return null instead, so callers must handle a null result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.finance.R;

public final class AppTypefaceStorage implements TypefaceStorage {

    /**
     * Loads the font from R.font.gotham_ssm_book. If loading throws, null is returned rather than
     * the exception.
     */
    public final Typeface loadDefaultTypeface(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        Typeface typeface = null;

        try {
            typeface = ResourcesCompat.getFont(context, R.font.gotham_ssm_book);
        } catch (Exception ignored) {
        }

        return typeface;
    }

    /**
     * Looks up the resource id with an exact, case-sensitive string match. A null or unknown name
     * returns null without touching resources; for example "GothamSSm-Book" gives the same font as
     * loadDefaultTypeface, while "gotham-bold" gives null.
     */
    public final Typeface loadTypefaceByName(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Typeface typeface = null;

        if(name != null) {
            int fontId;
            switch (name) {

                case "Gotham-Bold":
                    fontId = R.font.gotham_bold;
                    break;

                case "Gotham-Medium":
                    fontId = R.font.gotham_medium;
                    break;

                case "Gotham-Regular":
                    fontId = R.font.gotham_regular;
                    break;

                case "Gotham-Light":
                    fontId = R.font.gotham_light;
                    break;

                case "Gotham-Italic":
                    fontId = R.font.gotham_italic;
                    break;

                case "Gotham-Bold-Italic":
                    fontId = R.font.gotham_bold_italic;
                    break;

                case "Gotham-Light-Italic":
                    fontId = R.font.gotham_light_italic;
                    break;

                case "Gotham-Medium-Italic":
                    fontId = R.font.gotham_medium_italic;
                    break;

                case "GothamSSm-Bold":
                    fontId = R.font.gotham_ssm_bold;
                    break;

                case "GothamSSm-Medium":
                    fontId = R.font.gotham_ssm_medium;
                    break;

                case "GothamSSm-Book":
                    fontId = R.font.gotham_ssm_book;
                    break;

                case "GothamSSm-Light":
                    fontId = R.font.gotham_ssm_light;
                    break;

                case "GothamSSm-Bold-Italic":
                    fontId = R.font.gotham_ssm_bold_italic;
                    break;

                case "GothamSSm-Medium-Italic":
                    fontId = R.font.gotham_ssm_medium_italic;
                    break;

                case "GothamSSm-Book-Italic":
                    fontId = R.font.gotham_ssm_book_italic;
                    break;

                case "GothamSSm-Light-Italic":
                    fontId = R.font.gotham_ssm_light_italic;
                    break;

                default:
                    // typeface is still null here, so any name not listed returns null.
                    return typeface;
            }

            // A failed load leaves typeface null, so the result is null just as for an unknown
            // name.
            try {
                typeface = ResourcesCompat.getFont(context, fontId);
            } catch (Exception ignored) {
            }
        }
        return typeface;
    }

}
