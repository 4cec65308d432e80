/*
 * Lazily loads one Typeface per FontStyle from res/font and caches it in a synchronized singleton.
 * getTypeface uses the style's ordinal as its cache index and loads the font on first request
 * through ResourcesCompat with the application context. It falls back to Typeface.DEFAULT when
 * loading throws a RuntimeException or returns null. The fallback is cached as well, so a font
 * that failed to load is not retried.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import ru.ralvoza.finance.App;
import ru.ralvoza.finance.R;

/** The app's typefaces by style, loaded once from res/font. */
public final class FontProvider {

    public enum FontStyle {
        LIGHT_NORMAL(R.font.gotham_light),
        REGULAR_NORMAL(R.font.gotham_regular),
        MEDIUM_NORMAL(R.font.gotham_medium);

        final int fontRes;

        FontStyle(int fontRes) {
            this.fontRes = fontRes;
        }
    }

    private static FontProvider instance;
    /**
     * Sized from the enum, so adding a FontStyle grows the cache with it; a null slot means the
     * style has not been requested yet.
     */
    private final Typeface[] typefaces = new Typeface[FontStyle.values().length];

    public static synchronized FontProvider getInstance() {
        if (instance == null) {
            instance = new FontProvider();
        }
        return instance;
    }

    /** The style's typeface; the default one when its font can't be loaded. */
    public synchronized Typeface getTypeface(FontStyle style) {
        // Both methods are synchronized, so two threads cannot load the same font twice or write
        // the same slot at once.
        Typeface typeface = typefaces[style.ordinal()];
        if (typeface == null) {
            Context context = App.getAppContext();
            try {
                typeface = ResourcesCompat.getFont(context, style.fontRes);
            } catch (RuntimeException e) {
                typeface = null;
            }
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }
            typefaces[style.ordinal()] = typeface;
        }
        return typeface;
    }
}
