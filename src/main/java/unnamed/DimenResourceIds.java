package unnamed;

/**
 * Holds dimension resource ids; each field copies the R.dimen entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class DimenResourceIds {
    public static final int mtrl_progress_track_thickness = R.dimen.mtrl_progress_track_thickness;
}
