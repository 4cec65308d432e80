/*
 * Holds attribute resource ids as int constants, one per field, so code can name an attribute
 * instead of repeating its number.
 */
package unnamed;

/**
 * The class is abstract and has only static fields, so it is never instantiated. The values are
 * compile-time constants that Java inlines into callers, so changing one takes effect only where
 * callers are recompiled.
 */
public abstract class AttrResources {
    public static final int alpha = 2130968627;
    public static final int font = 2130969155;
    public static final int fontProviderAuthority = 2130969157;
    public static final int fontProviderCerts = 2130969158;
    public static final int fontProviderFetchStrategy = 2130969159;
    public static final int fontProviderFetchTimeout = 2130969160;
    public static final int fontProviderPackage = 2130969161;
    public static final int fontProviderQuery = 2130969162;
    public static final int fontProviderSystemFontFamily = 2130969163;
    public static final int fontStyle = 2130969165;
    public static final int fontVariationSettings = 2130969166;
    public static final int fontWeight = 2130969167;
    public static final int lStar = 2130969283;
    public static final int nestedScrollViewStyle = 2130969556;
    public static final int queryPatterns = 2130969624;
    public static final int shortcutMatchRequired = 2130969728;
    public static final int ttcIndex = 2130970045;
}
