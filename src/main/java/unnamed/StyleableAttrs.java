package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StyleableAttrs {
    public static final int[] AmountInputView = R.styleable.AmountInputView;
    public static final int[] Button = R.styleable.Button;
    public static final int[] ChargedSeekBar = R.styleable.ChargedSeekBar;
    public static final int[] ChartView2 = R.styleable.ChartView2;
    public static final int[] CurrencySelectorView = R.styleable.CurrencySelectorView;
    public static final int[] EmptyDataStubView2 = R.styleable.EmptyDataStubView2;
    public static final int[] EmptyDataStubView3 = R.styleable.EmptyDataStubView3;
    public static final int[] FilterSelectorView = R.styleable.FilterSelectorView;
    public static final int[] InfoView = R.styleable.InfoView;
    public static final int[] ListFilterToggleView = R.styleable.ListFilterToggleView;
    public static final int[] PinIndicatorView = R.styleable.PinIndicatorView;
    public static final int[] PinKeyboardView = R.styleable.PinKeyboardView;
    public static final int[] RecyclerViewDots = R.styleable.RecyclerViewDots;
    public static final int[] SelectItemViewBadgeLeft = R.styleable.SelectItemViewBadgeLeft;
    public static final int[] SettingItemView = R.styleable.SettingItemView;
    public static final int[] SwitchButtonView = R.styleable.SwitchButtonView;
    public static final int[] ToolbarCustomView = R.styleable.ToolbarCustomView;
    public static final int[] ToolbarOneLineView = R.styleable.ToolbarOneLineView;
    public static final int[] ToolbarTwoLine = R.styleable.ToolbarTwoLine;
    public static final int[] ToolbarWithDateAndIcon = R.styleable.ToolbarWithDateAndIcon;
}
