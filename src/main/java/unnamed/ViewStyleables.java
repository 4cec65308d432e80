package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ViewStyleables {
    public static final int[] EmptyDataStubView = R.styleable.EmptyDataStubView;
}
