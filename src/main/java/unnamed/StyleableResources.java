package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StyleableResources {
    public static final int[] ActionButtonWidget = R.styleable.ActionButtonWidget;
    public static final int ActionButtonWidget_android_text = R.styleable.ActionButtonWidget_android_text;
    public static final int[] EmptyDataStubView = R.styleable.EmptyDataStubView;
    public static final int EmptyDataStubView_stub_button_text = R.styleable.EmptyDataStubView_stub_button_text;
    public static final int EmptyDataStubView_stub_image = R.styleable.EmptyDataStubView_stub_image;
    public static final int EmptyDataStubView_stub_text = R.styleable.EmptyDataStubView_stub_text;
    public static final int EmptyDataStubView_stub_title = R.styleable.EmptyDataStubView_stub_title;
}
