package unnamed;

/**
 * Holds string resource ids; each field copies the R.string entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class PlayServicesStrings {
    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
}
