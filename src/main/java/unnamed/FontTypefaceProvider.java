/*
 * Builds a Typeface on API 29 and later from font resources or content-provider font files, using
 * the platform Font, FontFamily and Typeface.CustomFallbackBuilder classes. createFromFontFamily
 * and createFromFonts build one Font per entry and skip entries that fail to load. They then pass
 * the family to selectClosestFont, so the typeface takes the style of the family member nearest
 * the requested Typeface style flags. createFromResource wraps a single resource font and keeps
 * that font's own style. The stream and best-match entry points always throw, so callers must use
 * the family, resource or fonts paths.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link Typeface} provider for API 29 or later
 */
public final class FontTypefaceProvider extends CompatUtils2 {

    /**
     * Picks the font of the family whose style is closest to the requested one.
     */
    public static Font selectClosestFont(FontFamily family, int style) {
        // Only the ITALIC and BOLD bits of style matter: BOLD maps to weight 700 and anything else
        // to 400, so Typeface.BOLD_ITALIC gives 700 italic.
        boolean useItalic = (style & Typeface.ITALIC) != 0;
        int weight = ((style & Typeface.BOLD) != 0 ? 700 : 400);
        FontStyle targetStyle = new FontStyle(weight,
                useItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);

        // The first font seeds the search, so the family must hold at least one font; the strict
        // less-than in the loop keeps the earliest font on ties.
        Font closestFont = family.getFont(0);
        int minDistance = styleDistance(targetStyle, closestFont.getStyle());

        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int distance = styleDistance(targetStyle, candidate.getStyle());
            if (distance < minDistance) {
                minDistance = distance;
                closestFont = candidate;
            }
        }
        return closestFont;
    }

    /**
     * Scores closeness as 2 for a slant mismatch plus one per whole 100 of weight difference,
     * using integer division. A 700 italic target scores 3 against 400 italic but 2 against 700
     * upright, so a matching weight beats a matching slant.
     */
    public static int styleDistance(FontStyle a, FontStyle b) {
        int distance = 0;
        // Slant: Upright or Italic
        // 0. The same style
        // 2. Italic vs Upright
        distance += (a.getSlant() == b.getSlant()) ? 0 : 2;

        distance += (Math.abs(a.getWeight() - b.getWeight()) / 100);
        return distance;
    }

    @Override  // CompatUtils2
    public final Typeface createFromFontFamily(Context context, ResourceFontFamily family, Resources resources,
                                         int style) {
        try {
            FontFamily.Builder familyBuilder = null;
            // Each resource font is built with its declared weight, slant, collection index and
            // variation settings; a font that throws IOException is dropped and the rest still
            // form the family.
            for (ResourceFont font : family.fonts) {
                try {
                    Font builtFont = new Font.Builder(resources, font.resourceId)
                                             .setWeight(font.weight)
                                             .setSlant(font.italic
                                                               ? FontStyle.FONT_SLANT_ITALIC
                                                               : FontStyle.FONT_SLANT_UPRIGHT)
                                             .setTtcIndex(font.ttcIndex)
                                             .setFontVariationSettings(font.variationSettings)
                                             .build();
                    // The first font that loads seeds the family builder, which needs a font at
                    // construction; later fonts are appended.
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(builtFont);
                    } else {
                        familyBuilder.addFont(builtFont);
                    }
                } catch (IOException e) {
                    // ignore
                }
            }
            // When no font loaded there is no family to build, and the caller gets null.
            if (familyBuilder == null) {
                return null;
            }

            FontFamily nativeFamily = familyBuilder.build();
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(nativeFamily);
            Font closestFont = selectClosestFont(nativeFamily, style);
            // Using the closest font's style rather than the raw request makes the typeface
            // resolve to a font that is actually in the family.
            builder.setStyle(closestFont.getStyle());
            return builder.build();

        } catch (Exception e) {
            // Any other failure while building the family or typeface also yields null instead of
            // propagating.
            return null;
        }
    }

    /**
     * Always throws, because streams are not a supported source on this provider.
     */
    @Override  // CompatUtils2
    public final Typeface createFromStream(Context context, InputStream stream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Builds a one-font family from the resource id and gives the typeface that font's own style;
     * any exception yields null.
     */
    @Override  // CompatUtils2
    public final Typeface createFromResource(Context context, Resources resources, int id,
                                       String path, int style) {

        try {
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family)
                                                               .setStyle(font.getStyle());
            return builder.build();

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Always throws as well; on this provider font choice happens through selectClosestFont on a
     * built family.
     */
    @Override  // CompatUtils2
    public final ProviderFont findBestMatch(ProviderFont[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override  // CompatUtils2
    public final Typeface createFromFonts(Context context, ProviderFont[] fonts,
                                    int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (ProviderFont font : fonts) {
                try {
                    // Each URI is opened read-only, and try-with-resources closes the descriptor
                    // at the end of every pass, including when a null descriptor makes the loop
                    // skip that font.
                    try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.uri, "r", null)) {
                        if (pfd == null) {
                            continue;
                        }
                        // Built like the resource path but from the descriptor and without
                        // variation settings; an IOException from opening or building skips only
                        // this font.
                        Font builtFont = new Font.Builder(pfd)
                                                 .setWeight(font.weight)
                                                 .setSlant(font.italic
                                                                   ? FontStyle.FONT_SLANT_ITALIC
                                                                   : FontStyle.FONT_SLANT_UPRIGHT)
                                                 .setTtcIndex(font.ttcIndex)
                                                 .build();
                        if (familyBuilder == null) {
                            familyBuilder = new FontFamily.Builder(builtFont);
                        } else {
                            familyBuilder.addFont(builtFont);
                        }
                    }
                } catch (IOException e) {
                    // ignore
                }
            }
            // If no URI produced a font the result is null; otherwise the family is styled by its
            // closest font, exactly as in createFromFontFamily.
            if (familyBuilder == null) {
                return null;
            }
            FontFamily nativeFamily = familyBuilder.build();

            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(nativeFamily);
            Font closestFont = selectClosestFont(nativeFamily, style);

            builder.setStyle(closestFont.getStyle());
            return builder.build();

        } catch (Exception e) {
            return null;
        }
    }
}
