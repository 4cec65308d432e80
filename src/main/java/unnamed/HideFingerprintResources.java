package unnamed;

/**
 * Holds array resource ids; each field copies the R.array entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class HideFingerprintResources {
    public static final int hide_fingerprint_instantly_prefixes = R.array.hide_fingerprint_instantly_prefixes;
}
