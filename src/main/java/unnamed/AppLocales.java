package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * A wrapper around the concrete {@link LocaleList} (API 24+) and {@link Locale} (Pre API 24) implementations
 */
public final class AppLocales {

    public final LocalesImpl impl;

    public static final AppLocales EMPTY = forLocales();

    public AppLocales(LocalesImpl impl) {
        this.impl = impl;
    }

    /**
     * Creates a new {@link AppLocales} instance from the given {@code locales}.
     *
     * @param locales the Locale variable length argument list
     * @return an {@link AppLocales} object which contains the list of {@code locales}
     */
    public static AppLocales forLocales(Locale... locales) {
        LocalesImpl locales1;
        if (Build.VERSION.SDK_INT >= 24) {
            locales1 =
                    (LocalesImpl) new PlatformLocales(LocaleListApi24.create(locales));
        } else {
            locales1 = new ArrayLocales(locales);
        }
        return new AppLocales(locales1);
    }

    /**
     * Creates a new {@link AppLocales} instance from the given {@code langtags}.
     *
     * @param langtags a list of languages tags (comma-separated)
     * @return an {@link AppLocales} object which contains the list of {@code langtags}, or the
     * empty instance when {@code langtags} is null or empty
     */
    public static AppLocales forLanguageTags(String langtags) {
        if (langtags == null || langtags.isEmpty()) {
            return EMPTY;
        }
        String[] tags = langtags.split(",", -1);
        int n = tags.length;
        Locale[] locs = new Locale[n];
        for (int i = 0; i < n; i++) {
            locs[i] = LocaleTags.toLocale(tags[i]);
        }
        return forLocales(locs);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof AppLocales) && impl.equals(((AppLocales) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
