package unnamed;

/**
 * Holds view ids; each field copies the R.id entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ResourceIds3 {
    public static final int app_bar = R.id.app_bar;
    public static final int backgroundImage = R.id.backgroundImage;
    public static final int bodyContainer = R.id.bodyContainer;
    public static final int bodySwipeRefresh = R.id.bodySwipeRefresh;
    public static final int bottomContainer = R.id.bottomContainer;
    public static final int bottomNavBar = R.id.bottomNavBar;
    public static final int coordinator = R.id.coordinator;
    public static final int fakeBackground = R.id.fakeBackground;
    public static final int fakeBackgroundImage = R.id.fakeBackgroundImage;
    public static final int footerContainer = R.id.footerContainer;
    public static final int headerContainer = R.id.headerContainer;
    public static final int navBar = R.id.navBar;
    public static final int overlay = R.id.overlay;
    public static final int popupBodyNestedScrollView = R.id.popupBodyNestedScrollView;
    public static final int recyclerViewRubber = R.id.recyclerViewRubber;
    public static final int scrollArea = R.id.scrollArea;
    public static final int statusBarBackground = R.id.statusBarBackground;
}
