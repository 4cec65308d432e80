package unnamed;

/**
 * Attribute resource IDs.
 */
public abstract class AttributeIds3 {

    // === Attribute Range Start ===

    /** Shared value attribute */
    public static final int SharedValue = 0x7f030000;

    /** Shared value ID */
    public static final int SharedValueId = 0x7f030001;

    /** Account type reference */
    public static final int accountType = 0x7f030002;

    /** Action bar divider */
    public static final int actionBarDivider = 0x7f030003;

    /** Action bar item background */
    public static final int actionBarItemBackground = 0x7f030004;

    /** Action bar popup theme */
    public static final int actionBarPopupTheme = 0x7f030005;

    /** Action bar size */
    public static final int actionBarSize = 0x7f030006;

    /** Action bar split style */
    public static final int actionBarSplitStyle = 0x7f030007;

    /** Action bar style */
    public static final int actionBarStyle = 0x7f030008;

    /** Action bar tab bar style */
    public static final int actionBarTabBarStyle = 0x7f030009;

    /** Action bar tab style */
    public static final int actionBarTabStyle = 0x7f03000a;

    /** Action bar tab text style */
    public static final int actionBarTabTextStyle = 0x7f03000b;

    /** Action bar theme */
    public static final int actionBarTheme = 0x7f03000c;

    /** Action bar widget theme */
    public static final int actionBarWidgetTheme = 0x7f03000d;

    /** Action button style */
    public static final int actionButtonStyle = 0x7f03000e;

    /** Action drop-down style */
    public static final int actionDropDownStyle = 0x7f03000f;

    /** Action label icon */
    public static final int actionLabelIcon = 0x7f030010;

    /** Action layout */
    public static final int actionLayout = 0x7f030011;

    /** Action menu text appearance */
    public static final int actionMenuTextAppearance = 0x7f030012;

    /** Action menu text color */
    public static final int actionMenuTextColor = 0x7f030013;

    /** Action mode background */
    public static final int actionModeBackground = 0x7f030014;

    /** Action mode close button style */
    public static final int actionModeCloseButtonStyle = 0x7f030015;

    /** Action mode close content description */
    public static final int actionModeCloseContentDescription = 0x7f030016;

    /** Action mode close icon */
    public static final int actionModeCloseDrawable = 0x7f030017;

    /** Action mode copy icon */
    public static final int actionModeCopyDrawable = 0x7f030018;

    /** Action mode cut icon */
    public static final int actionModeCutDrawable = 0x7f030019;

    /** Action mode find icon */
    public static final int actionModeFindDrawable = 0x7f03001a;

    /** Action mode paste icon */
    public static final int actionModePasteDrawable = 0x7f03001b;

    /** Action mode popup window style */
    public static final int actionModePopupWindowStyle = 0x7f03001c;

    /** Action mode select all icon */
    public static final int actionModeSelectAllDrawable = 0x7f03001d;

    /** Action mode share icon */
    public static final int actionModeShareDrawable = 0x7f03001e;

    /** Action mode split background */
    public static final int actionModeSplitBackground = 0x7f03001f;

    /** Action mode style */
    public static final int actionModeStyle = 0x7f030020;

    /** Action mode theme */
    public static final int actionModeTheme = 0x7f030021;

    /** Action mode web search icon */
    public static final int actionModeWebSearchDrawable = 0x7f030022;

    /** Action navigation icon */
    public static final int actionNavigationIcon = 0x7f030023;

    /** Action overflow button style */
    public static final int actionOverflowButtonStyle = 0x7f030024;

    /** Action overflow menu style */
    public static final int actionOverflowMenuStyle = 0x7f030025;

    /** Action provider class */
    public static final int actionProviderClass = 0x7f030026;

    /** Action text label */
    public static final int actionText = 0x7f030027;

    /** Action text alpha */
    public static final int actionTextColorAlpha = 0x7f030028;

    /** Action view class */
    public static final int actionViewClass = 0x7f030029;

    /** Activity chooser view style */
    public static final int activityChooserViewStyle = 0x7f03002a;

    /** Add elevation shadow */
    public static final int addElevationShadow = 0x7f03002b;

    /** AlertDialog button group style */
    public static final int alertDialogButtonGroupStyle = 0x7f03002c;

    /** AlertDialog center buttons */
    public static final int alertDialogCenterButtons = 0x7f03002d;

    /** AlertDialog style */
    public static final int alertDialogStyle = 0x7f03002e;

    /** AlertDialog theme */
    public static final int alertDialogTheme = 0x7f03002f;

    /** Align content */
    public static final int alignContent = 0x7f030030;

    /** Align items */
    public static final int alignItems = 0x7f030031;

    /** Allow stacking */
    public static final int allowStacking = 0x7f030032;

    /** Alpha */
    public static final int alpha = 0x7f030033;

    /** Alphabetic modifiers */
    public static final int alphabeticModifiers = 0x7f030034;

    /** Alt src */
    public static final int altSrc = 0x7f030035;

    /** Animate circle angle to */
    public static final int animateCircleAngleTo = 0x7f030036;

    /** Animate menu items */
    public static final int animateMenuItems = 0x7f030037;

    /** Animate navigation icon */
    public static final int animateNavigationIcon = 0x7f030038;

    /** Animate relative to */
    public static final int animateRelativeTo = 0x7f030039;

    /** Animation mode */
    public static final int animationMode = 0x7f03003a;

    /** AppBarLayout style */
    public static final int appBarLayoutStyle = 0x7f03003b;

    /** Apply motion scene */
    public static final int applyMotionScene = 0x7f03003c;

    /** Arc mode */
    public static final int arcMode = 0x7f03003d;

    /** Arrow head length */
    public static final int arrowHeadLength = 0x7f03003e;

    /** Arrow shaft length */
    public static final int arrowShaftLength = 0x7f03003f;

    /** Asset name */
    public static final int assetName = 0x7f030040;

    /** Attribute name */
    public static final int attributeName = 0x7f030041;

    /** Auto-complete mode */
    public static final int autoCompleteMode = 0x7f030042;

    /** AutoCompleteTextView style */
    public static final int autoCompleteTextViewStyle = 0x7f030043;

    /** Auto show keyboard */
    public static final int autoShowKeyboard = 0x7f030044;

    /** Auto-size text: max size */
    public static final int autoSizeMaxTextSize = 0x7f030045;

    /** Auto-size text: min size */
    public static final int autoSizeMinTextSize = 0x7f030046;

    /** Auto-size text: preset sizes */
    public static final int autoSizePresetSizes = 0x7f030047;

    /** Auto-size text: granularity */
    public static final int autoSizeStepGranularity = 0x7f030048;

    /** Auto-size text: type */
    public static final int autoSizeTextType = 0x7f030049;

    /** Auto transition */
    public static final int autoTransition = 0x7f03004a;

    /** Axis bands color */
    public static final int axisBandsColor = 0x7f03004b;

    /** Axis tooltip background */
    public static final int axisTooltipBackground = 0x7f03004c;

    /** Axis tooltip text color */
    public static final int axisTooltipTextColor = 0x7f03004d;

    /** Axis tooltip text size */
    public static final int axisTooltipTextSize = 0x7f03004e;

    /** Background drawable */
    public static final int background = 0x7f03004f;

    /** Background color */
    public static final int backgroundColor = 0x7f030050;

    /** Background inset bottom */
    public static final int backgroundInsetBottom = 0x7f030051;

    /** Background inset end */
    public static final int backgroundInsetEnd = 0x7f030052;

    /** Background inset start */
    public static final int backgroundInsetStart = 0x7f030053;

    /** Background inset top */
    public static final int backgroundInsetTop = 0x7f030054;

    /** Background overlay color alpha */
    public static final int backgroundOverlayColorAlpha = 0x7f030055;

    /** Background split */
    public static final int backgroundSplit = 0x7f030056;

    /** Background stacked */
    public static final int backgroundStacked = 0x7f030057;

    /** Background tint */
    public static final int backgroundTint = 0x7f030058;

    /** Background tint mode */
    public static final int backgroundTintMode = 0x7f030059;

    /** Badge gravity */
    public static final int badgeGravity = 0x7f03005a;

    /** Badge radius */
    public static final int badgeRadius = 0x7f03005b;

    /** Badge style */
    public static final int badgeStyle = 0x7f03005c;

    /** Badge text color */
    public static final int badgeTextColor = 0x7f03005d;

    /** Badge wide padding */
    public static final int badgeWidePadding = 0x7f03005e;

    /** Badge with text radius */
    public static final int badgeWithTextRadius = 0x7f03005f;

    /** Band fill down color */
    public static final int bandFillDownColor = 0x7f030060;

    /** Band fill up color */
    public static final int bandFillUpColor = 0x7f030061;

    /** Band stroke down color */
    public static final int bandStrokeDownColor = 0x7f030062;

    /** Band stroke up color */
    public static final int bandStrokeUpColor = 0x7f030063;

    /** Bar length */
    public static final int barLength = 0x7f030064;

    /** Barrier: allow gone widgets */
    public static final int barrierAllowsGoneWidgets = 0x7f030065;

    /** Barrier: direction */
    public static final int barrierDirection = 0x7f030066;

    /** Barrier: margin */
    public static final int barrierMargin = 0x7f030067;

    /** Behavior: auto hide */
    public static final int behavior_autoHide = 0x7f030068;

    /** Behavior: auto shrink */
    public static final int behavior_autoShrink = 0x7f030069;

    /** Behavior: draggable */
    public static final int behavior_draggable = 0x7f03006a;

    /** Behavior: expanded offset */
    public static final int behavior_expandedOffset = 0x7f03006b;

    /** Behavior: fit to contents */
    public static final int behavior_fitToContents = 0x7f03006c;

    /** Behavior: half expanded ratio */
    public static final int behavior_halfExpandedRatio = 0x7f03006d;

    /** Behavior: hideable */
    public static final int behavior_hideable = 0x7f03006e;

    /** Behavior: overlap top */
    public static final int behavior_overlapTop = 0x7f03006f;

    /** Behavior: peek height */
    public static final int behavior_peekHeight = 0x7f030070;

    /** Behavior: save flags */
    public static final int behavior_saveFlags = 0x7f030071;

    /** Behavior: significant velocity threshold */
    public static final int behavior_significantVelocityThreshold = 0x7f030072;

    /** Behavior: skip collapsed */
    public static final int behavior_skipCollapsed = 0x7f030073;

    /** Blend source */
    public static final int blendSrc = 0x7f030074;

    /** Border round */
    public static final int borderRound = 0x7f030075;

    /** Border round percent */
    public static final int borderRoundPercent = 0x7f030076;

    /** Border width */
    public static final int borderWidth = 0x7f030077;

    /** Borderless button style */
    public static final int borderlessButtonStyle = 0x7f030078;

    /** Bottom app bar style */
    public static final int bottomAppBarStyle = 0x7f030079;

    /** Bottom inset scrim enabled */
    public static final int bottomInsetScrimEnabled = 0x7f03007a;

    /** Bottom navigation style */
    public static final int bottomNavigationStyle = 0x7f03007b;

    /** Bottom sheet dialog theme */
    public static final int bottomSheetDialogTheme = 0x7f03007c;

    /** Bottom sheet drag handle style */
    public static final int bottomSheetDragHandleStyle = 0x7f03007d;

    /** Bottom sheet style */
    public static final int bottomSheetStyle = 0x7f03007e;

    /** Box background color */
    public static final int boxBackgroundColor = 0x7f03007f;

    /** Box background mode */
    public static final int boxBackgroundMode = 0x7f030080;

    /** Box collapsed padding top */
    public static final int boxCollapsedPaddingTop = 0x7f030081;

    /** Box corner radius bottom end */
    public static final int boxCornerRadiusBottomEnd = 0x7f030082;

    /** Box corner radius bottom start */
    public static final int boxCornerRadiusBottomStart = 0x7f030083;

    /** Box corner radius top end */
    public static final int boxCornerRadiusTopEnd = 0x7f030084;

    /** Box corner radius top start */
    public static final int boxCornerRadiusTopStart = 0x7f030085;

    /** Box stroke color */
    public static final int boxStrokeColor = 0x7f030086;

    /** Box stroke error color */
    public static final int boxStrokeErrorColor = 0x7f030087;

    /** Box stroke width */
    public static final int boxStrokeWidth = 0x7f030088;

    /** Box stroke width focused */
    public static final int boxStrokeWidthFocused = 0x7f030089;

    /** Brightness */
    public static final int brightness = 0x7f03008a;

    /** Button bar button style */
    public static final int buttonBarButtonStyle = 0x7f03008b;

    /** Button bar negative button style */
    public static final int buttonBarNegativeButtonStyle = 0x7f03008c;

    /** Button bar neutral button style */
    public static final int buttonBarNeutralButtonStyle = 0x7f03008d;

    /** Button bar positive button style */
    public static final int buttonBarPositiveButtonStyle = 0x7f03008e;

    /** Button bar style */
    public static final int buttonBarStyle = 0x7f03008f;

    /** Button compat */
    public static final int buttonCompat = 0x7f030090;

    /** Button gravity */
    public static final int buttonGravity = 0x7f030091;

    /** Button icon */
    public static final int buttonIcon = 0x7f030092;

    /** Button icon dimen */
    public static final int buttonIconDimen = 0x7f030093;

    /** Button icon tint */
    public static final int buttonIconTint = 0x7f030094;

    /** Button icon tint mode */
    public static final int buttonIconTintMode = 0x7f030095;

    /** Button panel side layout */
    public static final int buttonPanelSideLayout = 0x7f030096;

    /** Button size */
    public static final int buttonSize = 0x7f030097;

    /** Button style */
    public static final int buttonStyle = 0x7f030098;

    /** Button small style */
    public static final int buttonStyleSmall = 0x7f030099;

    /** Button tint */
    public static final int buttonTint = 0x7f03009a;

    /** Button tint mode */
    public static final int buttonTintMode = 0x7f03009b;

    /** Candle stick fill down color */
    public static final int candleStickFillDownColor = 0x7f0300ac;

    /** Candle stick fill up color */
    public static final int candleStickFillUpColor = 0x7f0300ad;

    /** Candle stick stroke down color */
    public static final int candleStickStrokeDownColor = 0x7f0300ae;

    /** Candle stick stroke up color */
    public static final int candleStickStrokeUpColor = 0x7f0300af;

    /** Card background color */
    public static final int cardBackgroundColor = 0x7f0300b0;

    /** Card corner radius */
    public static final int cardCornerRadius = 0x7f0300b1;

    /** Card elevation */
    public static final int cardElevation = 0x7f0300b2;

    /** Card foreground color */
    public static final int cardForegroundColor = 0x7f0300b3;

    /** Card max elevation */
    public static final int cardMaxElevation = 0x7f0300b4;

    /** Card prevent corner overlap */
    public static final int cardPreventCornerOverlap = 0x7f0300b5;

    /** Card use compat padding */
    public static final int cardUseCompatPadding = 0x7f0300b6;

    /** Card view style */
    public static final int cardViewStyle = 0x7f0300b7;

    /** Carousel: backward transition */
    public static final int carousel_backwardTransition = 0x7f0300b8;

    /** Carousel: empty views behavior */
    public static final int carousel_emptyViewsBehavior = 0x7f0300b9;

    /** Carousel: first view */
    public static final int carousel_firstView = 0x7f0300ba;

    /** Carousel: forward transition */
    public static final int carousel_forwardTransition = 0x7f0300bb;

    /** Carousel: infinite */
    public static final int carousel_infinite = 0x7f0300bc;

    /** Carousel: next state */
    public static final int carousel_nextState = 0x7f0300bd;

    /** Carousel: previous state */
    public static final int carousel_previousState = 0x7f0300be;

    /** Carousel: touch up mode */
    public static final int carousel_touchUpMode = 0x7f0300bf;

    /** Carousel: touch up dampening factor */
    public static final int carousel_touchUp_dampeningFactor = 0x7f0300c0;

    /** Carousel: touch up velocity threshold */
    public static final int carousel_touchUp_velocityThreshold = 0x7f0300c1;

    /** Center if no text enabled */
    public static final int centerIfNoTextEnabled = 0x7f0300c2;

    /** Chain use RTL */
    public static final int chainUseRtl = 0x7f0300c3;

    /** Check mark compat */
    public static final int checkMarkCompat = 0x7f0300e5;

    /** Check mark tint */
    public static final int checkMarkTint = 0x7f0300e6;

    /** Check mark tint mode */
    public static final int checkMarkTintMode = 0x7f0300e7;

    /** Checkbox style */
    public static final int checkboxStyle = 0x7f0300e8;

    /** Checked button */
    public static final int checkedButton = 0x7f0300e9;

    /** Checked chip */
    public static final int checkedChip = 0x7f0300ea;

    /** Checked icon */
    public static final int checkedIcon = 0x7f0300eb;

    /** Checked icon enabled */
    public static final int checkedIconEnabled = 0x7f0300ec;

    /** Checked icon gravity */
    public static final int checkedIconGravity = 0x7f0300ed;

    /** Checked icon margin */
    public static final int checkedIconMargin = 0x7f0300ee;

    /** Checked icon size */
    public static final int checkedIconSize = 0x7f0300ef;

    /** Checked icon tint */
    public static final int checkedIconTint = 0x7f0300f0;

    /** Checked icon visible */
    public static final int checkedIconVisible = 0x7f0300f1;

    /** Checked state */
    public static final int checkedState = 0x7f0300f2;

    /** Checked text view style */
    public static final int checkedTextViewStyle = 0x7f0300f3;

    /** Chip background color */
    public static final int chipBackgroundColor = 0x7f0300f4;

    /** Chip corner radius */
    public static final int chipCornerRadius = 0x7f0300f5;

    /** Chip end padding */
    public static final int chipEndPadding = 0x7f0300f6;

    /** Chip group style */
    public static final int chipGroupStyle = 0x7f0300f7;

    /** Chip icon */
    public static final int chipIcon = 0x7f0300f8;

    /** Chip icon enabled */
    public static final int chipIconEnabled = 0x7f0300f9;

    /** Chip icon size */
    public static final int chipIconSize = 0x7f0300fa;

    /** Chip icon tint */
    public static final int chipIconTint = 0x7f0300fb;

    /** Chip icon visible */
    public static final int chipIconVisible = 0x7f0300fc;

    /** Chip min height */
    public static final int chipMinHeight = 0x7f0300fd;

    /** Chip min touch target size */
    public static final int chipMinTouchTargetSize = 0x7f0300fe;

    /** Chip spacing */
    public static final int chipSpacing = 0x7f0300ff;

    /** Chip spacing horizontal */
    public static final int chipSpacingHorizontal = 0x7f030100;

    /** Chip spacing vertical */
    public static final int chipSpacingVertical = 0x7f030101;

    /** Chip standalone style */
    public static final int chipStandaloneStyle = 0x7f030102;

    /** Chip start padding */
    public static final int chipStartPadding = 0x7f030103;

    /** Chip stroke color */
    public static final int chipStrokeColor = 0x7f030104;

    /** Chip stroke width */
    public static final int chipStrokeWidth = 0x7f030105;

    /** Chip style */
    public static final int chipStyle = 0x7f030106;

    /** Chip surface color */
    public static final int chipSurfaceColor = 0x7f030107;

    /** Circle crop */
    public static final int circleCrop = 0x7f030108;

    /** Circle radius */
    public static final int circleRadius = 0x7f030109;

    /** Circular progress indicator style */
    public static final int circularProgressIndicatorStyle = 0x7f03010a;

    /** Circular flow: angles */
    public static final int circularflow_angles = 0x7f03010b;

    /** Circular flow: default angle */
    public static final int circularflow_defaultAngle = 0x7f03010c;

    /** Circular flow: default radius */
    public static final int circularflow_defaultRadius = 0x7f03010d;

    /** Circular flow: radius in DP */
    public static final int circularflow_radiusInDP = 0x7f03010e;

    /** Circular flow: view center */
    public static final int circularflow_viewCenter = 0x7f03010f;

    /** Clears tag */
    public static final int clearsTag = 0x7f030110;

    /** Click action */
    public static final int clickAction = 0x7f030111;

    /** Clock face background color */
    public static final int clockFaceBackgroundColor = 0x7f030112;

    /** Clock hand color */
    public static final int clockHandColor = 0x7f030113;

    /** Clock icon */
    public static final int clockIcon = 0x7f030114;

    /** Clock number text color */
    public static final int clockNumberTextColor = 0x7f030115;

    /** Close icon */
    public static final int closeIcon = 0x7f030116;

    /** Close icon enabled */
    public static final int closeIconEnabled = 0x7f030117;

    /** Close icon end padding */
    public static final int closeIconEndPadding = 0x7f030118;

    /** Close icon size */
    public static final int closeIconSize = 0x7f030119;

    /** Close icon start padding */
    public static final int closeIconStartPadding = 0x7f03011a;

    /** Close icon tint */
    public static final int closeIconTint = 0x7f03011b;

    /** Close icon visible */
    public static final int closeIconVisible = 0x7f03011c;

    /** Close item layout */
    public static final int closeItemLayout = 0x7f03011d;

    /** Collapse content description */
    public static final int collapseContentDescription = 0x7f03011e;

    /** Collapse icon */
    public static final int collapseIcon = 0x7f03011f;

    /** Collapsed size */
    public static final int collapsedSize = 0x7f030120;

    /** Collapsed title gravity */
    public static final int collapsedTitleGravity = 0x7f030121;

    /** Collapsed title text appearance */
    public static final int collapsedTitleTextAppearance = 0x7f030122;

    /** Collapsed title text color */
    public static final int collapsedTitleTextColor = 0x7f030123;

    /** Large size for CollapsingToolbarLayout */
    public static final int collapsingToolbarLayoutLargeSize = 0x7f030124;

    /** Large style for CollapsingToolbarLayout */
    public static final int collapsingToolbarLayoutLargeStyle = 0x7f030125;

    /** Medium size for CollapsingToolbarLayout */
    public static final int collapsingToolbarLayoutMediumSize = 0x7f030126;

    /** Medium style for CollapsingToolbarLayout */
    public static final int collapsingToolbarLayoutMediumStyle = 0x7f030127;

    /** CollapsingToolbarLayout style */
    public static final int collapsingToolbarLayoutStyle = 0x7f030128;

    /** Color */
    public static final int color = 0x7f030129;
    /**
     * Every constant in this class with a literal initializer is a compile-time constant, so Java
     * copies its value into each class that reads it. After a value changes, those classes must be
     * recompiled or they keep the old number.
     */
    public static final int colorAccent = 0x7f03012a;
    /**
     * In name order colorAccent is followed by colorBackgroundFloating, and the value rises by
     * one, from 0x7f03012a to 0x7f03012b.
     */
    public static final int colorBackgroundFloating = 0x7f03012b;
    public static final int colorButtonNormal = 0x7f03012c;
    /**
     * colorContainer is 0x7f03012e, two above colorButtonNormal at 0x7f03012c. Code that steps
     * through these IDs by one reaches 0x7f03012d, which none of these constants hold.
     */
    public static final int colorContainer = 0x7f03012e;
    /**
     * From colorContainer through constraints, each value is exactly one above the one before,
     * from 0x7f03012e up to 0x7f03015f.
     */
    public static final int colorControlActivated = 0x7f03012f;
    public static final int colorControlHighlight = 0x7f030130;
    public static final int colorControlNormal = 0x7f030131;
    /**
     * colorError sorts after colorControlNormal because "colorE" follows "colorC". Its value
     * 0x7f030132 continues the run by one.
     */
    public static final int colorError = 0x7f030132;
    public static final int colorErrorContainer = 0x7f030133;
    /**
     * colorOnBackground follows colorErrorContainer because 'O' comes after 'E' at the sixth
     * character.
     */
    public static final int colorOnBackground = 0x7f030134;
    /**
     * colorOnContainer sorts before colorOnContainerUnchecked because a name that is a prefix of
     * another comes first. The values are 0x7f030135 and 0x7f030136.
     */
    public static final int colorOnContainer = 0x7f030135;
    public static final int colorOnContainerUnchecked = 0x7f030136;
    public static final int colorOnError = 0x7f030137;
    public static final int colorOnErrorContainer = 0x7f030138;
    /**
     * colorOnPrimary (0x7f030139) takes the lowest value of the colorOnPrimary names because it is
     * the prefix of colorOnPrimaryContainer and colorOnPrimarySurface.
     */
    public static final int colorOnPrimary = 0x7f030139;
    public static final int colorOnPrimaryContainer = 0x7f03013a;
    public static final int colorOnPrimarySurface = 0x7f03013b;
    /**
     * colorOnSecondary comes after colorOnPrimarySurface because 'S' follows 'P' after the shared
     * "colorOn" prefix.
     */
    public static final int colorOnSecondary = 0x7f03013c;
    public static final int colorOnSecondaryContainer = 0x7f03013d;
    /**
     * colorOnSurface (0x7f03013e) comes just before colorOnSurfaceInverse (0x7f03013f) and
     * colorOnSurfaceVariant (0x7f030140), because the shorter prefix sorts first and 'I' precedes
     * 'V'.
     */
    public static final int colorOnSurface = 0x7f03013e;
    public static final int colorOnSurfaceInverse = 0x7f03013f;
    public static final int colorOnSurfaceVariant = 0x7f030140;
    /**
     * colorOnTertiary follows colorOnSurfaceVariant because 'T' comes after 'S'. Its low part
     * 0x0141 is 321.
     */
    public static final int colorOnTertiary = 0x7f030141;
    public static final int colorOnTertiaryContainer = 0x7f030142;
    public static final int colorOutline = 0x7f030143;
    public static final int colorOutlineVariant = 0x7f030144;
    /**
     * colorPrimary and its five longer variants take 0x7f030145 through 0x7f03014a. Their suffixes
     * run Container, Dark, Inverse, Surface, Variant, in ASCII order.
     */
    public static final int colorPrimary = 0x7f030145;
    public static final int colorPrimaryContainer = 0x7f030146;
    public static final int colorPrimaryDark = 0x7f030147;
    public static final int colorPrimaryInverse = 0x7f030148;
    public static final int colorPrimarySurface = 0x7f030149;
    public static final int colorPrimaryVariant = 0x7f03014a;
    /**
     * colorScheme sits between colorPrimaryVariant and colorSecondary. 'S' follows 'P', and in
     * "Sc" against "Se", 'c' comes before 'e'.
     */
    public static final int colorScheme = 0x7f03014b;
    public static final int colorSecondary = 0x7f03014c;
    public static final int colorSecondaryContainer = 0x7f03014d;
    public static final int colorSecondaryVariant = 0x7f03014e;
    /**
     * colorSurface is 0x7f03014f. The next value, 0x7f030150, carries into the next hex digit but
     * still rises by only one.
     */
    public static final int colorSurface = 0x7f03014f;
    public static final int colorSurfaceInverse = 0x7f030150;
    public static final int colorSurfaceVariant = 0x7f030151;
    /**
     * colorSwitchThumbNormal follows colorSurfaceVariant because 'w' comes after 'u' in the
     * seventh character.
     */
    public static final int colorSwitchThumbNormal = 0x7f030152;
    /**
     * colorTertiary (0x7f030153) and colorTertiaryContainer (0x7f030154) are the last values whose
     * names start with "color".
     */
    public static final int colorTertiary = 0x7f030153;
    public static final int colorTertiaryContainer = 0x7f030154;
    /**
     * columnFillColor comes after every "color" name because in "colu" against "colo", 'u' follows
     * 'o'.
     */
    public static final int columnFillColor = 0x7f030155;
    public static final int columnLineColor = 0x7f030156;
    /**
     * commitIcon follows columnLineColor because "com" sorts after "col". Its value is 0x7f030157.
     */
    public static final int commitIcon = 0x7f030157;
    /**
     * compatShadowEnabled sorts after commitIcon because 'p' follows 'm' in the fourth character.
     */
    public static final int compatShadowEnabled = 0x7f030158;
    /**
     * constraintRotate sorts before constraintSet because 'R' precedes 'S'. Both come after the
     * "com" names, since 'n' follows 'm'.
     */
    public static final int constraintRotate = 0x7f030159;
    /**
     * constraintSet (0x7f03015a) is the prefix of constraintSetEnd and constraintSetStart, so it
     * takes the lower value. 'E' before 'S' then puts End at 0x7f03015b and Start at 0x7f03015c.
     */
    public static final int constraintSet = 0x7f03015a;
    public static final int constraintSetEnd = 0x7f03015b;
    public static final int constraintSetStart = 0x7f03015c;
    /**
     * The underscore is 0x5F in ASCII, above every uppercase letter but below every lowercase one.
     * So constraint_referenced_ids sorts after constraintSetStart ('S' is 0x53) and before
     * constraints ('s' is 0x73).
     */
    public static final int constraint_referenced_ids = 0x7f03015d;
    /**
     * constraint_referenced_ids comes before constraint_referenced_tags because 'i' precedes 't'.
     * The values are 0x7f03015d and 0x7f03015e.
     */
    public static final int constraint_referenced_tags = 0x7f03015e;
    /**
     * constraints (0x7f03015f) ends this unbroken run. The next constant, content, is 0x7f030162,
     * so 0x7f030160 and 0x7f030161 are held by none of these names.
     */
    public static final int constraints = 0x7f03015f;

    /** Content */
    public static final int content = 0x7f030162;

    /** Content description for accessibility */
    public static final int contentDescription = 0x7f030163;

    /** Content Inset End */
    public static final int contentInsetEnd = 0x7f030164;

    /** Content Inset End With Actions */
    public static final int contentInsetEndWithActions = 0x7f030165;

    /** Content inset left side */
    public static final int contentInsetLeft = 0x7f030166;

    /** Content inset right side */
    public static final int contentInsetRight = 0x7f030167;

    /** Content inset start */
    public static final int contentInsetStart = 0x7f030168;

    /** Content inset start with navigation */
    public static final int contentInsetStartWithNavigation = 0x7f030169;

    /** Content padding */
    public static final int contentPadding = 0x7f03016a;

    /** Bottom content padding */
    public static final int contentPaddingBottom = 0x7f03016b;

    /** End content padding */
    public static final int contentPaddingEnd = 0x7f03016c;

    /** Left content padding */
    public static final int contentPaddingLeft = 0x7f03016d;

    /** Right content padding */
    public static final int contentPaddingRight = 0x7f03016e;

    /** Start content padding */
    public static final int contentPaddingStart = 0x7f03016f;

    /** Top content padding */
    public static final int contentPaddingTop = 0x7f030170;

    /** Content scrim */
    public static final int contentScrim = 0x7f030171;

    /** Contrast */
    public static final int contrast = 0x7f030172;

    /** Control background */
    public static final int controlBackground = 0x7f030173;

    /** Coordinator layout style */
    public static final int coordinatorLayoutStyle = 0x7f030174;

    /** Coplanar sibling view ID */
    public static final int coplanarSiblingViewId = 0x7f030175;

    /** Corner family */
    public static final int cornerFamily = 0x7f030176;

    /** Corner family bottom left */
    public static final int cornerFamilyBottomLeft = 0x7f030177;

    /** Corner family bottom right */
    public static final int cornerFamilyBottomRight = 0x7f030178;

    /** Corner family top left */
    public static final int cornerFamilyTopLeft = 0x7f030179;

    /** Corner family top right */
    public static final int cornerFamilyTopRight = 0x7f03017a;

    /** Corner radius */
    public static final int cornerRadius = 0x7f03017b;

    /** Corner size */
    public static final int cornerSize = 0x7f03017c;

    /** Corner size bottom left */
    public static final int cornerSizeBottomLeft = 0x7f03017d;

    /** Corner size bottom right */
    public static final int cornerSizeBottomRight = 0x7f03017e;

    /** Corner size top left */
    public static final int cornerSizeTopLeft = 0x7f03017f;

    /** Corner size top right */
    public static final int cornerSizeTopRight = 0x7f030180;

    /** Count */
    public static final int count = 0x7f030181;

    /** Counter enabled */
    public static final int counterEnabled = 0x7f030182;

    /** Max counter length */
    public static final int counterMaxLength = 0x7f030183;

    /** Counter overflow text appearance */
    public static final int counterOverflowTextAppearance = 0x7f030184;

    /** Counter overflow text color */
    public static final int counterOverflowTextColor = 0x7f030185;

    /** Counter text appearance */
    public static final int counterTextAppearance = 0x7f030186;

    /** Counter text color */
    public static final int counterTextColor = 0x7f030187;

    /** Cross fade value */
    public static final int crossfade = 0x7f030188;

    /** Current state */
    public static final int currentState = 0x7f030189;

    /** Cursor color */
    public static final int cursorColor = 0x7f03018a;

    /** Cursor line color */
    public static final int cursorLineColor = 0x7f03018b;

    /** Curve fit */
    public static final int curveFit = 0x7f03018c;

    /** Custom boolean */
    public static final int customBoolean = 0x7f03018d;

    /** Custom color drawable value */
    public static final int customColorDrawableValue = 0x7f03018e;

    /** Custom color value */
    public static final int customColorValue = 0x7f03018f;

    /** Custom dimension */
    public static final int customDimension = 0x7f030190;

    /** Custom float value */
    public static final int customFloatValue = 0x7f030191;

    /** Custom integer value */
    public static final int customIntegerValue = 0x7f030192;

    /** Custom navigation layout */
    public static final int customNavigationLayout = 0x7f030193;

    /** Custom pixel dimension */
    public static final int customPixelDimension = 0x7f030194;

    /** Custom reference */
    public static final int customReference = 0x7f030195;

    /** Custom string value */
    public static final int customStringValue = 0x7f030196;

    /** CalendarView: day size */
    public static final int cv_daySize = 0x7f030197;

    /** CalendarView: day view resource */
    public static final int cv_dayViewResource = 0x7f030198;

    /** CalendarView: month footer resource */
    public static final int cv_monthFooterResource = 0x7f030199;

    /** CalendarView: month header resource */
    public static final int cv_monthHeaderResource = 0x7f03019a;

    /** CalendarView: month view class */
    public static final int cv_monthViewClass = 0x7f03019b;

    /** CalendarView: orientation */
    public static final int cv_orientation = 0x7f03019c;

    /** CalendarView: out-date style */
    public static final int cv_outDateStyle = 0x7f03019d;

    /** CalendarView: scroll paged */
    public static final int cv_scrollPaged = 0x7f03019e;

    /** CalendarView: week footer resource */
    public static final int cv_weekFooterResource = 0x7f03019f;

    /** CalendarView: week header resource */
    public static final int cv_weekHeaderResource = 0x7f0301a0;

    /** CalendarView: week view class */
    public static final int cv_weekViewClass = 0x7f0301a1;

    /** Style for an invalid day */
    public static final int dayInvalidStyle = 0x7f0301a3;

    /** Style for a selected day */
    public static final int daySelectedStyle = 0x7f0301a4;

    /** Style for a day */
    public static final int dayStyle = 0x7f0301a5;

    /** Style for today's day */
    public static final int dayTodayStyle = 0x7f0301a6;

    /** Default annotation grips background color */
    public static final int defaultAnnotationGripsBackgroundColor = 0x7f0301a7;

    /** Default annotation grips stroke color */
    public static final int defaultAnnotationGripsStrokeColor = 0x7f0301a8;

    /** Default duration */
    public static final int defaultDuration = 0x7f0301a9;

    /** Default margins enabled */
    public static final int defaultMarginsEnabled = 0x7f0301aa;

    /** Default pie segment title text color */
    public static final int defaultPieSegmentTitleTextColor = 0x7f0301ab;

    /** Default pie segment title text size */
    public static final int defaultPieSegmentTitleTextSize = 0x7f0301ac;

    /** Default query hint */
    public static final int defaultQueryHint = 0x7f0301ad;

    /** Default scroll flags enabled */
    public static final int defaultScrollFlagsEnabled = 0x7f0301ae;

    /** Default state */
    public static final int defaultState = 0x7f0301af;

    /** Default text color */
    public static final int defaultTextColor = 0x7f0301b0;

    /** Default text size */
    public static final int defaultTextSize = 0x7f0301b1;

    /** Delta polar angle */
    public static final int deltaPolarAngle = 0x7f0301b2;

    /** Delta polar radius */
    public static final int deltaPolarRadius = 0x7f0301b3;

    /** Derive constraints from */
    public static final int deriveConstraintsFrom = 0x7f0301b4;

    /** Dialog action button color */
    public static final int dialogActionButtonColor = 0x7f0301b5;

    /** Dialog corner radius */
    public static final int dialogCornerRadius = 0x7f0301b6;

    /** Dialog preferred padding */
    public static final int dialogPreferredPadding = 0x7f0301b7;

    /** Dialog theme */
    public static final int dialogTheme = 0x7f0301b8;

    /** Display options */
    public static final int displayOptions = 0x7f0301b9;

    /** Divider drawable */
    public static final int divider = 0x7f0301ba;

    /** Divider color */
    public static final int dividerColor = 0x7f0301bb;

    /** Divider drawable */
    public static final int dividerDrawable = 0x7f0301bc;

    /** Divider drawable horizontal */
    public static final int dividerDrawableHorizontal = 0x7f0301bd;

    /** Divider drawable vertical */
    public static final int dividerDrawableVertical = 0x7f0301be;

    /** Divider horizontal */
    public static final int dividerHorizontal = 0x7f0301bf;

    /** Divider inset end */
    public static final int dividerInsetEnd = 0x7f0301c0;

    /** Divider inset start */
    public static final int dividerInsetStart = 0x7f0301c1;

    /** Divider padding */
    public static final int dividerPadding = 0x7f0301c2;

    /** Divider thickness */
    public static final int dividerThickness = 0x7f0301c3;

    /** Divider vertical */
    public static final int dividerVertical = 0x7f0301c4;

    /** Drag direction */
    public static final int dragDirection = 0x7f0301c5;

    /** Drag scale */
    public static final int dragScale = 0x7f0301c6;

    /** Drag threshold */
    public static final int dragThreshold = 0x7f0301c7;

    /** Draw path */
    public static final int drawPath = 0x7f0301c8;

    /** Drawable bottom side */
    public static final int drawableBottomCompat = 0x7f0301c9;

    /** Left icon drawable for button */
    public static final int drawableButtonLeft = 0x7f0301ca;

    /** Right icon drawable for button */
    public static final int drawableButtonRight = 0x7f0301cb;

    /** Empty dot drawable */
    public static final int drawableDotEmpty = 0x7f0301cc;

    /** Error dot drawable */
    public static final int drawableDotError = 0x7f0301cd;

    /** Filled dot drawable */
    public static final int drawableDotFilled = 0x7f0301ce;

    /** Drawable end side */
    public static final int drawableEndCompat = 0x7f0301cf;

    /** Drawable left side */
    public static final int drawableLeftCompat = 0x7f0301d0;

    /** Drawable right side */
    public static final int drawableRightCompat = 0x7f0301d1;

    /** Drawable size */
    public static final int drawableSize = 0x7f0301d2;

    /** Drawable start side */
    public static final int drawableStartCompat = 0x7f0301d3;

    /** Drawable tint */
    public static final int drawableTint = 0x7f0301d4;

    /** Drawable tint mode */
    public static final int drawableTintMode = 0x7f0301d5;

    /** Drawable top side */
    public static final int drawableTopCompat = 0x7f0301d6;

    /** Drawer arrow style */
    public static final int drawerArrowStyle = 0x7f0301d7;

    /** DrawerLayout corner size */
    public static final int drawerLayoutCornerSize = 0x7f0301d8;

    /** DrawerLayout style */
    public static final int drawerLayoutStyle = 0x7f0301d9;

    /** Drop-down list view style */
    public static final int dropDownListViewStyle = 0x7f0301da;

    /** Drop-down list preferred item height */
    public static final int dropdownListPreferredItemHeight = 0x7f0301db;

    /** Duration */
    public static final int duration = 0x7f0301dc;

    /** Dynamic color theme overlay */
    public static final int dynamicColorThemeOverlay = 0x7f0301dd;

    /** Edit text background */
    public static final int editTextBackground = 0x7f0301de;

    /** Edit text color */
    public static final int editTextColor = 0x7f0301df;

    /** EditText style, assigned in the static initializer */
    public static final int editTextStyle;

    /** Elevation */
    public static final int elevation = 0x7f0301e1;

    /** Elevation overlay accent color */
    public static final int elevationOverlayAccentColor = 0x7f0301e2;

    /** Elevation overlay color */
    public static final int elevationOverlayColor = 0x7f0301e3;

    /** Set to true to enable elevation overlays */
    public static final int elevationOverlayEnabled = 0x7f0301e4;

    /** Indicates whether to use emoji compatibility */
    public static final int emojiCompatEnabled = 0x7f0301e5;

    /** Enable edge to edge */
    public static final int enableEdgeToEdge = 0x7f0301e6;

    /** End icon checkable */
    public static final int endIconCheckable = 0x7f0301e7;

    /** End icon content description */
    public static final int endIconContentDescription = 0x7f0301e8;

    /** End icon drawable */
    public static final int endIconDrawable = 0x7f0301e9;

    /** End icon minimum size */
    public static final int endIconMinSize = 0x7f0301ea;

    /** End icon mode */
    public static final int endIconMode = 0x7f0301eb;

    /** End icon scale type */
    public static final int endIconScaleType = 0x7f0301ec;

    /** End icon tint */
    public static final int endIconTint = 0x7f0301ed;

    /** End icon tint mode */
    public static final int endIconTintMode = 0x7f0301ee;

    /** Enforce Material theme */
    public static final int enforceMaterialTheme = 0x7f0301ef;

    /** Enforce text appearance */
    public static final int enforceTextAppearance = 0x7f0301f0;

    /** Ensure minimum touch target size */
    public static final int ensureMinTouchTargetSize = 0x7f0301f1;

    /** Error accessibility label */
    public static final int errorAccessibilityLabel = 0x7f0301f2;

    /** Error accessibility live region */
    public static final int errorAccessibilityLiveRegion = 0x7f0301f3;

    /** Error icon content description */
    public static final int errorContentDescription = 0x7f0301f4;

    /** Error enabled */
    public static final int errorEnabled = 0x7f0301f5;

    /** Error icon drawable */
    public static final int errorIconDrawable = 0x7f0301f6;

    /** Error icon tint */
    public static final int errorIconTint = 0x7f0301f7;

    /** Error icon tint mode */
    public static final int errorIconTintMode = 0x7f0301f8;

    /** Error shown state */
    public static final int errorShown = 0x7f0301f9;

    /** Error text */
    public static final int errorText = 0x7f0301fa;

    /** Error text appearance */
    public static final int errorTextAppearance = 0x7f0301fb;

    /** Error text color */
    public static final int errorTextColor = 0x7f0301fc;

    /** Expand activity overflow button drawable */
    public static final int expandActivityOverflowButtonDrawable = 0x7f0301fd;

    /** Is expanded or not */
    public static final int expanded = 0x7f0301fe;

    /** Expanded hint enabled */
    public static final int expandedHintEnabled = 0x7f0301ff;

    /** Gravity of expanded title */
    public static final int expandedTitleGravity = 0x7f030200;

    /** Expanded title margin */
    public static final int expandedTitleMargin = 0x7f030201;

    /** Expanded title margin bottom */
    public static final int expandedTitleMarginBottom = 0x7f030202;

    /** Expanded title margin in end direction */
    public static final int expandedTitleMarginEnd = 0x7f030203;

    /** Expanded title margin in start direction */
    public static final int expandedTitleMarginStart = 0x7f030204;

    /** Expanded title margin top */
    public static final int expandedTitleMarginTop = 0x7f030205;

    /** Expanded title text appearance */
    public static final int expandedTitleTextAppearance = 0x7f030206;

    /** Expanded title text color */
    public static final int expandedTitleTextColor = 0x7f030207;

    /** Extend motion spec */
    public static final int extendMotionSpec = 0x7f030208;

    /** Extend strategy */
    public static final int extendStrategy = 0x7f030209;

    /** ExtendedFloatingActionButton primary style */
    public static final int extendedFloatingActionButtonPrimaryStyle = 0x7f03020a;

    /** ExtendedFloatingActionButton secondary style */
    public static final int extendedFloatingActionButtonSecondaryStyle = 0x7f03020b;

    /** ExtendedFloatingActionButton style */
    public static final int extendedFloatingActionButtonStyle = 0x7f03020c;

    /** ExtendedFloatingActionButton surface style */
    public static final int extendedFloatingActionButtonSurfaceStyle = 0x7f03020d;

    /** ExtendedFloatingActionButton tertiary style */
    public static final int extendedFloatingActionButtonTertiaryStyle = 0x7f03020e;

    /** Extra multiline height enabled */
    public static final int extraMultilineHeightEnabled = 0x7f03020f;

    /** FloatingActionButton alignment mode */
    public static final int fabAlignmentMode = 0x7f030210;

    /** FloatingActionButton alignment mode end margin */
    public static final int fabAlignmentModeEndMargin = 0x7f030211;

    /** FloatingActionButton anchor mode */
    public static final int fabAnchorMode = 0x7f030212;

    /** FloatingActionButton animation mode */
    public static final int fabAnimationMode = 0x7f030213;

    /** FloatingActionButton cradle margin */
    public static final int fabCradleMargin = 0x7f030214;

    /** FloatingActionButton cradle rounded corner radius */
    public static final int fabCradleRoundedCornerRadius = 0x7f030215;

    /** FloatingActionButton cradle vertical offset */
    public static final int fabCradleVerticalOffset = 0x7f030216;

    /** Custom size for FloatingActionButton */
    public static final int fabCustomSize = 0x7f030217;

    /** FloatingActionButton size */
    public static final int fabSize = 0x7f030218;

    /** Is fast scrolling enabled */
    public static final int fastScrollEnabled = 0x7f030219;

    /** Fast scroll horizontal thumb drawable */
    public static final int fastScrollHorizontalThumbDrawable = 0x7f03021a;

    /** Fast scroll horizontal track drawable */
    public static final int fastScrollHorizontalTrackDrawable = 0x7f03021b;

    /** Fast scroll vertical thumb drawable */
    public static final int fastScrollVerticalThumbDrawable = 0x7f03021c;

    /** Fast scroll vertical track drawable */
    public static final int fastScrollVerticalTrackDrawable = 0x7f03021d;

    /** First baseline to top height */
    public static final int firstBaselineToTopHeight = 0x7f03021e;

    /** FlexboxLayout direction */
    public static final int flexDirection = 0x7f03021f;

    /** FlexboxLayout wrap */
    public static final int flexWrap = 0x7f030220;

    /** FloatingActionButton large primary style */
    public static final int floatingActionButtonLargePrimaryStyle = 0x7f030221;

    /** FloatingActionButton large secondary style */
    public static final int floatingActionButtonLargeSecondaryStyle = 0x7f030222;

    /** FloatingActionButton large style */
    public static final int floatingActionButtonLargeStyle = 0x7f030223;

    /** FloatingActionButton large surface style */
    public static final int floatingActionButtonLargeSurfaceStyle = 0x7f030224;

    /** FloatingActionButton large tertiary style */
    public static final int floatingActionButtonLargeTertiaryStyle = 0x7f030225;

    /** FloatingActionButton primary style */
    public static final int floatingActionButtonPrimaryStyle = 0x7f030226;

    /** FloatingActionButton secondary style */
    public static final int floatingActionButtonSecondaryStyle = 0x7f030227;

    /** FloatingActionButton small primary style */
    public static final int floatingActionButtonSmallPrimaryStyle = 0x7f030228;

    /** FloatingActionButton small secondary style */
    public static final int floatingActionButtonSmallSecondaryStyle = 0x7f030229;

    /** FloatingActionButton small style */
    public static final int floatingActionButtonSmallStyle = 0x7f03022a;

    /** FloatingActionButton small surface style */
    public static final int floatingActionButtonSmallSurfaceStyle = 0x7f03022b;

    /** FloatingActionButton small tertiary style */
    public static final int floatingActionButtonSmallTertiaryStyle = 0x7f03022c;

    /** FloatingActionButton style */
    public static final int floatingActionButtonStyle = 0x7f03022d;

    /** FloatingActionButton surface style */
    public static final int floatingActionButtonSurfaceStyle = 0x7f03022e;

    /** FloatingActionButton tertiary style */
    public static final int floatingActionButtonTertiaryStyle = 0x7f03022f;

    /** Flow: first horizontal bias */
    public static final int flow_firstHorizontalBias = 0x7f030230;

    /** Flow: first horizontal style */
    public static final int flow_firstHorizontalStyle = 0x7f030231;

    /** Flow: first vertical bias */
    public static final int flow_firstVerticalBias = 0x7f030232;

    /** Flow: first vertical style */
    public static final int flow_firstVerticalStyle = 0x7f030233;

    /** Flow: horizontal alignment */
    public static final int flow_horizontalAlign = 0x7f030234;

    /** Flow: horizontal bias */
    public static final int flow_horizontalBias = 0x7f030235;

    /** Flow: horizontal gap */
    public static final int flow_horizontalGap = 0x7f030236;

    /** Flow: horizontal style */
    public static final int flow_horizontalStyle = 0x7f030237;

    /** Flow: last horizontal bias */
    public static final int flow_lastHorizontalBias = 0x7f030238;

    /** Flow: last horizontal style */
    public static final int flow_lastHorizontalStyle = 0x7f030239;

    /** Flow: last vertical bias */
    public static final int flow_lastVerticalBias = 0x7f03023a;

    /** Flow: last vertical style */
    public static final int flow_lastVerticalStyle = 0x7f03023b;

    /** Flow: max elements wrap */
    public static final int flow_maxElementsWrap = 0x7f03023c;

    /** Flow: padding */
    public static final int flow_padding = 0x7f03023d;

    /** Flow: vertical alignment */
    public static final int flow_verticalAlign = 0x7f03023e;

    /** Flow: vertical bias */
    public static final int flow_verticalBias = 0x7f03023f;

    /** Flow: vertical gap */
    public static final int flow_verticalGap = 0x7f030240;

    /** Flow: vertical style */
    public static final int flow_verticalStyle = 0x7f030241;

    /** Flow: wrap mode */
    public static final int flow_wrapMode = 0x7f030242;

    /** Font reference */
    public static final int font = 0x7f030243;

    /** Font family */
    public static final int fontFamily = 0x7f030244;

    /** Font provider authority */
    public static final int fontProviderAuthority = 0x7f030245;

    /** Font provider certs */
    public static final int fontProviderCerts = 0x7f030246;

    /** Font provider fetch strategy */
    public static final int fontProviderFetchStrategy = 0x7f030247;

    /** Font provider fetch timeout */
    public static final int fontProviderFetchTimeout = 0x7f030248;

    /** Font provider package */
    public static final int fontProviderPackage = 0x7f030249;

    /** Font provider query */
    public static final int fontProviderQuery = 0x7f03024a;

    /** Font provider system font family */
    public static final int fontProviderSystemFontFamily = 0x7f03024b;

    /** Font resource */
    public static final int fontRes = 0x7f03024c;

    /** Font style */
    public static final int fontStyle = 0x7f03024d;

    /** Font variation settings */
    public static final int fontVariationSettings = 0x7f03024e;

    /** Font weight */
    public static final int fontWeight = 0x7f03024f;

    /** Force apply system window inset top */
    public static final int forceApplySystemWindowInsetTop = 0x7f030250;

    /** Force default navigation on-click listener */
    public static final int forceDefaultNavigationOnClickListener = 0x7f030251;

    /** Foreground inside padding */
    public static final int foregroundInsidePadding = 0x7f030252;

    /** Frame position */
    public static final int framePosition = 0x7f030253;

    /** Gap between bars */
    public static final int gapBetweenBars = 0x7f030254;

    /** Gesture inset bottom ignored */
    public static final int gestureInsetBottomIgnored = 0x7f030255;

    /** Go icon */
    public static final int goIcon = 0x7f030256;

    /** Guideline: use RTL */
    public static final int guidelineUseRtl = 0x7f030257;

    /** Halo color */
    public static final int haloColor = 0x7f030258;

    /** Halo radius */
    public static final int haloRadius = 0x7f030259;

    /** Header background color */
    public static final int headerBgColor = 0x7f03025a;

    /** Header font color (normal) */
    public static final int headerFontColorNormal = 0x7f03025b;

    /** Header font color (selected) */
    public static final int headerFontColorSelected = 0x7f03025c;

    /** Header layout */
    public static final int headerLayout = 0x7f03025d;

    /** Header title color */
    public static final int headerTitleColor = 0x7f03025e;

    /** View's height */
    public static final int height = 0x7f03025f;

    /** Helper text content */
    public static final int helperText = 0x7f030260;

    /** Is helper text enabled */
    public static final int helperTextEnabled = 0x7f030261;

    /** Text appearance of helper text */
    public static final int helperTextTextAppearance = 0x7f030262;

    /** Helper text color */
    public static final int helperTextTextColor = 0x7f030263;

    /** Hide animation behavior */
    public static final int hideAnimationBehavior = 0x7f030264;

    /** Hide motion spec */
    public static final int hideMotionSpec = 0x7f030265;

    /** Hide navigation icon */
    public static final int hideNavigationIcon = 0x7f030266;

    /** Hide on content scroll */
    public static final int hideOnContentScroll = 0x7f030267;

    /** Hide on scroll */
    public static final int hideOnScroll = 0x7f030268;

    /** Hideable top hint */
    public static final int hideableTopHint = 0x7f030269;

    /** Hint text */
    public static final int hint = 0x7f03026a;

    /** Is a hint animation enabled */
    public static final int hintAnimationEnabled = 0x7f03026b;

    /** Is hinting enabled */
    public static final int hintEnabled = 0x7f03026c;

    /** Hint text */
    public static final int hintText = 0x7f03026d;

    /** Hint text appearance */
    public static final int hintTextAppearance = 0x7f03026e;

    /** Hint text color */
    public static final int hintTextColor = 0x7f03026f;

    /** Home as up indicator drawable */
    public static final int homeAsUpIndicator = 0x7f030270;

    /** Home layout */
    public static final int homeLayout = 0x7f030271;

    /** Horizontal offset */
    public static final int horizontalOffset = 0x7f030272;

    /** Horizontal offset with text */
    public static final int horizontalOffsetWithText = 0x7f030273;

    /** Hovered focused state elevation */
    public static final int hoveredFocusedTranslationZ = 0x7f030274;

    /** Icon drawable */
    public static final int icon = 0x7f030275;

    /** Icon end padding */
    public static final int iconEndPadding = 0x7f030277;

    /** Icon gravity */
    public static final int iconGravity = 0x7f030279;

    /** Spacing between the icon and text */
    public static final int iconPadding = 0x7f03027a;

    /** Icon view's size */
    public static final int iconSize = 0x7f03027c;

    /** Icon start padding */
    public static final int iconStartPadding = 0x7f03027d;

    /** Icon tint */
    public static final int iconTint = 0x7f03027e;

    /** Icon tint mode */
    public static final int iconTintMode = 0x7f03027f;

    /** Additional icon */
    public static final int icon_additional = 0x7f030280;

    /** Left icon */
    public static final int icon_left = 0x7f030281;

    /** Right icon */
    public static final int icon_right = 0x7f030282;

    /** Iconified by default */
    public static final int iconifiedByDefault = 0x7f030283;

    /** If tag not set */
    public static final int ifTagNotSet = 0x7f030284;

    /** If tag set */
    public static final int ifTagSet = 0x7f030285;

    /** Image aspect ratio */
    public static final int imageAspectRatio = 0x7f030286;

    /** Image aspect ratio adjust */
    public static final int imageAspectRatioAdjust = 0x7f030287;

    /** Image button style */
    public static final int imageButtonStyle = 0x7f030288;

    /** Image pan X */
    public static final int imagePanX = 0x7f030289;

    /** Image pan Y */
    public static final int imagePanY = 0x7f03028a;

    /** Image rotation */
    public static final int imageRotate = 0x7f03028b;

    /** Image zoom */
    public static final int imageZoom = 0x7f03028c;

    /** First image */
    public static final int img1 = 0x7f03028d;

    /** Second image */
    public static final int img2 = 0x7f03028e;

    /** Third image */
    public static final int img3 = 0x7f03028f;

    /** Indeterminate animation type */
    public static final int indeterminateAnimationType = 0x7f030290;

    /** Indeterminate progress style */
    public static final int indeterminateProgressStyle = 0x7f030291;

    /** Indicator color */
    public static final int indicatorColor = 0x7f030292;

    /** Circular indicator direction */
    public static final int indicatorDirectionCircular = 0x7f030293;

    /** Linear indicator direction */
    public static final int indicatorDirectionLinear = 0x7f030294;

    /** Indicator inset */
    public static final int indicatorInset = 0x7f030295;

    /** Indicator size */
    public static final int indicatorSize = 0x7f030296;

    /** Initial activity count */
    public static final int initialActivityCount = 0x7f030297;

    /** Input error drawable */
    public static final int inputErrorDrawable = 0x7f030299;

    /** Input success drawable */
    public static final int inputSuccessDrawable = 0x7f03029a;

    /** Input text size */
    public static final int inputTextSize = 0x7f03029b;

    /** Inset foreground */
    public static final int insetForeground = 0x7f03029c;

    /** Is light theme */
    public static final int isLightTheme = 0x7f03029d;

    /** Is Material 3 dynamic color applied */
    public static final int isMaterial3DynamicColorApplied = 0x7f03029e;

    /** Is Material 3 theme */
    public static final int isMaterial3Theme = 0x7f03029f;

    /** Is Material theme */
    public static final int isMaterialTheme = 0x7f0302a0;

    /** Item active indicator style */
    public static final int itemActiveIndicatorStyle = 0x7f0302a1;

    /** Item background */
    public static final int itemBackground = 0x7f0302a2;

    /** Item fill color */
    public static final int itemFillColor = 0x7f0302a3;

    /** Item horizontal padding */
    public static final int itemHorizontalPadding = 0x7f0302a4;

    /** Item horizontal translation enabled */
    public static final int itemHorizontalTranslationEnabled = 0x7f0302a5;

    /** Item icon padding */
    public static final int itemIconPadding = 0x7f0302a6;

    /** Item icon size */
    public static final int itemIconSize = 0x7f0302a7;

    /** Item icon tint */
    public static final int itemIconTint = 0x7f0302a8;

    /** Item max lines */
    public static final int itemMaxLines = 0x7f0302a9;

    /** Item minimum height */
    public static final int itemMinHeight = 0x7f0302aa;

    /** Item padding */
    public static final int itemPadding = 0x7f0302ab;

    /** Item padding bottom */
    public static final int itemPaddingBottom = 0x7f0302ac;

    /** Item padding top */
    public static final int itemPaddingTop = 0x7f0302ad;

    /** Item ripple color */
    public static final int itemRippleColor = 0x7f0302ae;

    /** Item shape appearance */
    public static final int itemShapeAppearance = 0x7f0302af;

    /** Item shape appearance overlay */
    public static final int itemShapeAppearanceOverlay = 0x7f0302b0;

    /** Item shape fill color */
    public static final int itemShapeFillColor = 0x7f0302b1;

    /** Item shape inset bottom */
    public static final int itemShapeInsetBottom = 0x7f0302b2;

    /** Item shape inset end */
    public static final int itemShapeInsetEnd = 0x7f0302b3;

    /** Item shape inset start */
    public static final int itemShapeInsetStart = 0x7f0302b4;

    /** Item shape inset top */
    public static final int itemShapeInsetTop = 0x7f0302b5;

    /** Item spacing */
    public static final int itemSpacing = 0x7f0302b6;

    /** Item stroke color */
    public static final int itemStrokeColor = 0x7f0302b7;

    /** Item stroke width */
    public static final int itemStrokeWidth = 0x7f0302b8;

    /** Item text appearance */
    public static final int itemTextAppearance = 0x7f0302b9;

    /** Item text appearance (active) */
    public static final int itemTextAppearanceActive = 0x7f0302ba;

    /** Item text appearance (inactive) */
    public static final int itemTextAppearanceInactive = 0x7f0302bb;

    /** Item text color */
    public static final int itemTextColor = 0x7f0302bc;

    /** Item vertical padding */
    public static final int itemVerticalPadding = 0x7f0302bd;

    /** FlexboxLayout justify content */
    public static final int justifyContent = 0x7f0302be;

    /** Key board */
    public static final int keyBoard = 0x7f0302bf;

    /** Key position type */
    public static final int keyPositionType = 0x7f0302c0;

    /** Keyboard icon */
    public static final int keyboardIcon = 0x7f0302c1;

    /** Keylines */
    public static final int keylines = 0x7f0302c2;

    /** Value of lStar */
    public static final int lStar = 0x7f0302c3;

    /** Label background */
    public static final int labelBackground = 0x7f0302c4;

    /** Behavior of the label */
    public static final int labelBehavior = 0x7f0302c5;

    /** Label style */
    public static final int labelStyle = 0x7f0302c6;

    /** Label visibility mode */
    public static final int labelVisibilityMode = 0x7f0302c7;

    /** Large */
    public static final int large = 0x7f0302c8;

    /** Last baseline to bottom height */
    public static final int lastBaselineToBottomHeight = 0x7f0302c9;

    /** Is last item decorated */
    public static final int lastItemDecorated = 0x7f0302ca;

    /** Layout */
    public static final int layout = 0x7f0302cb;

    /** Layout description */
    public static final int layoutDescription = 0x7f0302cc;

    /** Layout during transition */
    public static final int layoutDuringTransition = 0x7f0302cd;

    /** LayoutManager */
    public static final int layoutManager = 0x7f0302ce;

    /** FlexboxLayout align self */
    public static final int layout_alignSelf = 0x7f0302cf;

    /** Anchor view ID */
    public static final int layout_anchor = 0x7f0302d0;

    /** Anchor gravity */
    public static final int layout_anchorGravity = 0x7f0302d1;

    /** Layout behavior */
    public static final int layout_behavior = 0x7f0302d2;

    /** Collapse mode */
    public static final int layout_collapseMode = 0x7f0302d3;

    /** Collapse parallax multiplier */
    public static final int layout_collapseParallaxMultiplier = 0x7f0302d4;

    /** Constraint layout constrained height */
    public static final int layout_constrainedHeight = 0x7f0302d5;

    /** Constraint layout constrained width */
    public static final int layout_constrainedWidth = 0x7f0302d6;

    /** ConstraintLayout: baseline creator */
    public static final int layout_constraintBaseline_creator = 0x7f0302d7;

    /** ConstraintLayout: baseline constraint to baseline of */
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0302d8;

    /** ConstraintLayout: baseline constraint to bottom of */
    public static final int layout_constraintBaseline_toBottomOf = 0x7f0302d9;

    /** ConstraintLayout: baseline constraint to top of */
    public static final int layout_constraintBaseline_toTopOf = 0x7f0302da;

    /** ConstraintLayout: bottom creator */
    public static final int layout_constraintBottom_creator = 0x7f0302db;

    /** ConstraintLayout: bottom constraint to bottom of */
    public static final int layout_constraintBottom_toBottomOf = 0x7f0302dc;

    /** ConstraintLayout: bottom constraint to top of */
    public static final int layout_constraintBottom_toTopOf = 0x7f0302dd;

    /** ConstraintLayout: circle constraint */
    public static final int layout_constraintCircle = 0x7f0302de;

    /** ConstraintLayout: circle angle */
    public static final int layout_constraintCircleAngle = 0x7f0302df;

    /** ConstraintLayout: circle radius */
    public static final int layout_constraintCircleRadius = 0x7f0302e0;

    /** ConstraintLayout: dimension ratio */
    public static final int layout_constraintDimensionRatio = 0x7f0302e1;

    /** ConstraintLayout: end constraint to end of */
    public static final int layout_constraintEnd_toEndOf = 0x7f0302e2;

    /** ConstraintLayout: end constraint to start of */
    public static final int layout_constraintEnd_toStartOf = 0x7f0302e3;

    /** ConstraintLayout: guideline begin */
    public static final int layout_constraintGuide_begin = 0x7f0302e4;

    /** ConstraintLayout: guideline end */
    public static final int layout_constraintGuide_end = 0x7f0302e5;

    /** ConstraintLayout: guideline percent */
    public static final int layout_constraintGuide_percent = 0x7f0302e6;

    /** ConstraintLayout: height */
    public static final int layout_constraintHeight = 0x7f0302e7;

    /** ConstraintLayout: height default */
    public static final int layout_constraintHeight_default = 0x7f0302e8;

    /** ConstraintLayout: height max */
    public static final int layout_constraintHeight_max = 0x7f0302e9;

    /** ConstraintLayout: height min */
    public static final int layout_constraintHeight_min = 0x7f0302ea;

    /** ConstraintLayout: height percent */
    public static final int layout_constraintHeight_percent = 0x7f0302eb;

    /** ConstraintLayout: horizontal bias */
    public static final int layout_constraintHorizontal_bias = 0x7f0302ec;

    /** ConstraintLayout: horizontal chain style */
    public static final int layout_constraintHorizontal_chainStyle = 0x7f0302ed;

    /** ConstraintLayout: horizontal weight */
    public static final int layout_constraintHorizontal_weight = 0x7f0302ee;

    /** ConstraintLayout: left creator */
    public static final int layout_constraintLeft_creator = 0x7f0302ef;

    /** ConstraintLayout: left constraint to left of */
    public static final int layout_constraintLeft_toLeftOf = 0x7f0302f0;

    /** ConstraintLayout: left constraint to right of */
    public static final int layout_constraintLeft_toRightOf = 0x7f0302f1;

    /** ConstraintLayout: right creator */
    public static final int layout_constraintRight_creator = 0x7f0302f2;

    /** ConstraintLayout: right constraint to left of */
    public static final int layout_constraintRight_toLeftOf = 0x7f0302f3;

    /** ConstraintLayout: right constraint to right of */
    public static final int layout_constraintRight_toRightOf = 0x7f0302f4;

    /** ConstraintLayout: start constraint to end of */
    public static final int layout_constraintStart_toEndOf = 0x7f0302f5;

    /** ConstraintLayout: start constraint to start of */
    public static final int layout_constraintStart_toStartOf = 0x7f0302f6;

    /** ConstraintLayout: tag */
    public static final int layout_constraintTag = 0x7f0302f7;

    /** ConstraintLayout: top creator */
    public static final int layout_constraintTop_creator = 0x7f0302f8;

    /** ConstraintLayout: top constraint to bottom of */
    public static final int layout_constraintTop_toBottomOf = 0x7f0302f9;

    /** ConstraintLayout: top constraint to top of */
    public static final int layout_constraintTop_toTopOf = 0x7f0302fa;

    /** ConstraintLayout: vertical bias */
    public static final int layout_constraintVertical_bias = 0x7f0302fb;

    /** ConstraintLayout: vertical chain style */
    public static final int layout_constraintVertical_chainStyle = 0x7f0302fc;

    /** ConstraintLayout: vertical weight */
    public static final int layout_constraintVertical_weight = 0x7f0302fd;

    /** ConstraintLayout: width */
    public static final int layout_constraintWidth = 0x7f0302fe;

    /** ConstraintLayout: width default */
    public static final int layout_constraintWidth_default = 0x7f0302ff;

    /** ConstraintLayout: width max */
    public static final int layout_constraintWidth_max = 0x7f030300;

    /** ConstraintLayout: width min */
    public static final int layout_constraintWidth_min = 0x7f030301;

    /** ConstraintLayout: width percent */
    public static final int layout_constraintWidth_percent = 0x7f030302;

    /** Dodge inset edges */
    public static final int layout_dodgeInsetEdges = 0x7f030303;

    /** ConstraintLayout editor: absoluteX */
    public static final int layout_editor_absoluteX = 0x7f030304;

    /** ConstraintLayout editor: absoluteY */
    public static final int layout_editor_absoluteY = 0x7f030305;

    /** FlexboxLayout basis percent */
    public static final int layout_flexBasisPercent = 0x7f030306;

    /** FlexboxLayout grow */
    public static final int layout_flexGrow = 0x7f030307;

    /** FlexboxLayout shrink */
    public static final int layout_flexShrink = 0x7f030308;

    /** Margin baseline when view is gone */
    public static final int layout_goneMarginBaseline = 0x7f030309;

    /** Margin bottom when view is gone */
    public static final int layout_goneMarginBottom = 0x7f03030a;

    /** Margin end when view is gone */
    public static final int layout_goneMarginEnd = 0x7f03030b;

    /** Margin left when view is gone */
    public static final int layout_goneMarginLeft = 0x7f03030c;

    /** Margin right when view is gone */
    public static final int layout_goneMarginRight = 0x7f03030d;

    /** Margin start when view is gone */
    public static final int layout_goneMarginStart = 0x7f03030e;

    /** Margin top when view is gone */
    public static final int layout_goneMarginTop = 0x7f03030f;

    /** Inset edge */
    public static final int layout_insetEdge = 0x7f030310;

    /** Keyline */
    public static final int layout_keyline = 0x7f030311;

    /** Layout margin baseline */
    public static final int layout_marginBaseline = 0x7f030312;

    /** Layout height max */
    public static final int layout_maxHeight = 0x7f030313;

    /** Layout width max */
    public static final int layout_maxWidth = 0x7f030314;

    /** Layout height min */
    public static final int layout_minHeight = 0x7f030315;

    /** Layout width min */
    public static final int layout_minWidth = 0x7f030316;

    /** ConstraintLayout level of optimization */
    public static final int layout_optimizationLevel = 0x7f030317;

    /** FlexboxLayout order */
    public static final int layout_order = 0x7f030318;

    /** Scroll effect */
    public static final int layout_scrollEffect = 0x7f030319;

    /** Scroll flags */
    public static final int layout_scrollFlags = 0x7f03031a;

    /** Interpolator used for scrolling */
    public static final int layout_scrollInterpolator = 0x7f03031b;

    /** FlexboxLayout wrap before */
    public static final int layout_wrapBefore = 0x7f03031c;

    /** Wrap behavior in parent */
    public static final int layout_wrapBehaviorInParent = 0x7f03031d;

    /** Left button mode */
    public static final int leftButtonMode = 0x7f03031e;

    /** Left icon */
    public static final int leftIcon = 0x7f03031f;

    /** Is left icon enabled */
    public static final int leftIconEnabled = 0x7f030320;

    /** Left label text */
    public static final int leftLabelText = 0x7f030321;

    /** Left label text color */
    public static final int leftLabelTextColor = 0x7f030322;

    /** Left side mode */
    public static final int leftMode = 0x7f030323;

    /** Legend background */
    public static final int legendBackground = 0x7f030324;

    /** Lift on scroll */
    public static final int liftOnScroll = 0x7f030325;

    /** Color used in lift-on-scroll */
    public static final int liftOnScrollColor = 0x7f030326;

    /** View id that should be observed for scroll */
    public static final int liftOnScrollTargetViewId = 0x7f030327;

    /** Limit bounds to */
    public static final int limitBoundsTo = 0x7f030328;

    /** Line annotation line color */
    public static final int lineAnnotationLineColor = 0x7f030329;

    /** Line annotation line thickness */
    public static final int lineAnnotationLineThickness = 0x7f03032a;

    /** Line height */
    public static final int lineHeight = 0x7f03032b;

    /** Line series color */
    public static final int lineSeriesColor = 0x7f03032c;

    /** Line spacing */
    public static final int lineSpacing = 0x7f03032d;

    /** Linear progress indicator style */
    public static final int linearProgressIndicatorStyle = 0x7f03032e;

    /** Lines color */
    public static final int linesColor = 0x7f03032f;

    /** Background indicator for list items */
    public static final int listChoiceBackgroundIndicator = 0x7f030330;

    /** List choice indicator multiple animated */
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f030331;

    /** List choice indicator single animated */
    public static final int listChoiceIndicatorSingleAnimated = 0x7f030332;

    /** Divider for alert dialog list items */
    public static final int listDividerAlertDialog = 0x7f030333;

    /** List item layout */
    public static final int listItemLayout = 0x7f030334;

    /** List layout */
    public static final int listLayout = 0x7f030335;

    /** List menu view style */
    public static final int listMenuViewStyle = 0x7f030336;

    /** List popup window style */
    public static final int listPopupWindowStyle = 0x7f030337;

    /** List preferred item height */
    public static final int listPreferredItemHeight = 0x7f030338;

    /** List preferred item height large */
    public static final int listPreferredItemHeightLarge = 0x7f030339;

    /** List preferred item height small */
    public static final int listPreferredItemHeightSmall = 0x7f03033a;

    /** List preferred item padding end */
    public static final int listPreferredItemPaddingEnd = 0x7f03033b;

    /** List preferred item padding left */
    public static final int listPreferredItemPaddingLeft = 0x7f03033c;

    /** List preferred item padding right */
    public static final int listPreferredItemPaddingRight = 0x7f03033d;

    /** listPreferredItemPaddingStart */
    public static final int listPreferredItemPaddingStart = 0x7f03033e;

    /** logo attribute */
    public static final int logo = 0x7f03033f;

    /** Logo adjust view bounds */
    public static final int logoAdjustViewBounds = 0x7f030340;

    /** Logo description attribute */
    public static final int logoDescription = 0x7f030341;

    /** logoScaleType attribute */
    public static final int logoScaleType = 0x7f030342;

    /** Major grid line color */
    public static final int majorGridLineColor = 0x7f030343;

    /** Major grid lines color */
    public static final int majorGridLinesColor = 0x7f030344;

    /** Major tick line length */
    public static final int majorTickLineLength = 0x7f030345;

    /** Major tick lines length */
    public static final int majorTickLinesLength = 0x7f030346;

    /** Horizontal margin */
    public static final int marginHorizontal = 0x7f030347;

    /** Left system window insets with margin */
    public static final int marginLeftSystemWindowInsets = 0x7f030348;

    /** Right system window insets with margin */
    public static final int marginRightSystemWindowInsets = 0x7f030349;

    /** Top system window insets with margin */
    public static final int marginTopSystemWindowInsets = 0x7f03034a;

    /** MaterialAlertDialog body text style */
    public static final int materialAlertDialogBodyTextStyle = 0x7f03034b;

    /** MaterialAlertDialog button spacer visibility */
    public static final int materialAlertDialogButtonSpacerVisibility = 0x7f03034c;

    /** MaterialAlertDialog theme */
    public static final int materialAlertDialogTheme = 0x7f03034d;

    /** MaterialAlertDialog title icon style */
    public static final int materialAlertDialogTitleIconStyle = 0x7f03034e;

    /** MaterialAlertDialog title panel style */
    public static final int materialAlertDialogTitlePanelStyle = 0x7f03034f;

    /** MaterialAlertDialog title text style */
    public static final int materialAlertDialogTitleTextStyle = 0x7f030350;

    /** MaterialButton outlined style */
    public static final int materialButtonOutlinedStyle = 0x7f030351;

    /** MaterialButton style */
    public static final int materialButtonStyle = 0x7f030352;

    /** MaterialButtonToggleGroup style */
    public static final int materialButtonToggleGroupStyle = 0x7f030353;

    /** MaterialCalendar day style */
    public static final int materialCalendarDay = 0x7f030354;

    /** MaterialCalendar day of week label style */
    public static final int materialCalendarDayOfWeekLabel = 0x7f030355;

    /** MaterialCalendar fullscreen theme */
    public static final int materialCalendarFullscreenTheme = 0x7f030356;

    /** MaterialCalendar header cancel button style */
    public static final int materialCalendarHeaderCancelButton = 0x7f030357;

    /** MaterialCalendar header confirm button style */
    public static final int materialCalendarHeaderConfirmButton = 0x7f030358;

    /** MaterialCalendar header divider style */
    public static final int materialCalendarHeaderDivider = 0x7f030359;

    /** MaterialCalendar header layout style */
    public static final int materialCalendarHeaderLayout = 0x7f03035a;

    /** MaterialCalendar header selection style */
    public static final int materialCalendarHeaderSelection = 0x7f03035b;

    /** MaterialCalendar header title style */
    public static final int materialCalendarHeaderTitle = 0x7f03035c;

    /** MaterialCalendar header toggle button style */
    public static final int materialCalendarHeaderToggleButton = 0x7f03035d;

    /** MaterialCalendar month style */
    public static final int materialCalendarMonth = 0x7f03035e;

    /** MaterialCalendar month navigation button style */
    public static final int materialCalendarMonthNavigationButton = 0x7f03035f;

    /** MaterialCalendar style */
    public static final int materialCalendarStyle = 0x7f030360;

    /** MaterialCalendar theme */
    public static final int materialCalendarTheme = 0x7f030361;

    /** MaterialCalendar year navigation button style */
    public static final int materialCalendarYearNavigationButton = 0x7f030362;

    /** MaterialCardView elevated style */
    public static final int materialCardViewElevatedStyle = 0x7f030363;

    /** MaterialCardView filled style */
    public static final int materialCardViewFilledStyle = 0x7f030364;

    /** MaterialCardView outlined style */
    public static final int materialCardViewOutlinedStyle = 0x7f030365;

    /** MaterialCardView style */
    public static final int materialCardViewStyle = 0x7f030366;

    /** Material circle radius */
    public static final int materialCircleRadius = 0x7f030367;

    /** MaterialClock style */
    public static final int materialClockStyle = 0x7f030368;

    /** Material display divider style */
    public static final int materialDisplayDividerStyle = 0x7f030369;

    /** MaterialDivider heavy style */
    public static final int materialDividerHeavyStyle = 0x7f03036a;

    /** MaterialDivider style */
    public static final int materialDividerStyle = 0x7f03036b;

    /** MaterialButton icon button filled style */
    public static final int materialIconButtonFilledStyle = 0x7f03036c;

    /** MaterialButton icon button filled tonal style */
    public static final int materialIconButtonFilledTonalStyle = 0x7f03036d;

    /** MaterialButton icon button outlined style */
    public static final int materialIconButtonOutlinedStyle = 0x7f03036e;

    /** MaterialButton icon button style */
    public static final int materialIconButtonStyle = 0x7f03036f;

    /** MaterialSearchBar style */
    public static final int materialSearchBarStyle = 0x7f030370;

    /** MaterialSearchView search prefix text style */
    public static final int materialSearchViewPrefixStyle = 0x7f030371;

    /** MaterialSearchView style */
    public static final int materialSearchViewStyle = 0x7f030372;

    /** MaterialSwitch style */
    public static final int materialSwitchStyle = 0x7f030373;

    /** MaterialTheme overlay */
    public static final int materialThemeOverlay = 0x7f030374;

    /** MaterialTimePicker style */
    public static final int materialTimePickerStyle = 0x7f030375;

    /** MaterialTimePicker theme */
    public static final int materialTimePickerTheme = 0x7f030376;

    /** MaterialTimePicker title style */
    public static final int materialTimePickerTitleStyle = 0x7f030377;

    /** Maximum acceleration */
    public static final int maxAcceleration = 0x7f030378;

    /** Maximum action inline width */
    public static final int maxActionInlineWidth = 0x7f030379;

    /** Maximum button height */
    public static final int maxButtonHeight = 0x7f03037a;

    /** Maximum character count */
    public static final int maxCharacterCount = 0x7f03037b;

    /** Optional max height */
    public static final int maxHeight = 0x7f03037c;

    /** Maximum image size */
    public static final int maxImageSize = 0x7f03037d;

    /** Maximum line */
    public static final int maxLine = 0x7f03037e;

    /** Maximum lines */
    public static final int maxLines = 0x7f03037f;

    /** Maximum velocity */
    public static final int maxVelocity = 0x7f030380;

    /** Maximum width */
    public static final int maxWidth = 0x7f030381;

    /** LinearLayoutCompat measure with largest child */
    public static final int measureWithLargestChild = 0x7f030382;

    /** Menu */
    public static final int menu = 0x7f030383;

    /** Menu alignment mode */
    public static final int menuAlignmentMode = 0x7f030384;

    /** Menu gravity */
    public static final int menuGravity = 0x7f030385;

    /** Method */
    public static final int method = 0x7f030386;

    /** Method name */
    public static final int methodName = 0x7f030387;

    /** Minimum height */
    public static final int minHeight = 0x7f030388;

    /** Minimum hide delay */
    public static final int minHideDelay = 0x7f030389;

    /** Minimum separation */
    public static final int minSeparation = 0x7f03038a;

    /** Minimum touch target size */
    public static final int minTouchTargetSize = 0x7f03038b;

    /** Minimum width */
    public static final int minWidth = 0x7f03038c;

    /** Minor grid line color */
    public static final int minorGridLineColor = 0x7f03038d;

    /** Minor grid lines color */
    public static final int minorGridLinesColor = 0x7f03038e;

    /** Minor tick line length */
    public static final int minorTickLineLength = 0x7f03038f;

    /** Minor tick lines length */
    public static final int minorTickLinesLength = 0x7f030390;

    /** Mock diagonals color */
    public static final int mock_diagonalsColor = 0x7f030391;

    /** Mock label */
    public static final int mock_label = 0x7f030392;

    /** Used in mocks to set the color of the label background */
    public static final int mock_labelBackgroundColor = 0x7f030393;

    /** Used in mocks to set the color of the label text */
    public static final int mock_labelColor = 0x7f030394;

    /** Mock show diagonals */
    public static final int mock_showDiagonals = 0x7f030395;

    /** Used in mocks to control if the label box is displayed */
    public static final int mock_showLabel = 0x7f030396;

    /** Month background color */
    public static final int monthBgColor = 0x7f030397;

    /** Month background selected color */
    public static final int monthBgSelectedColor = 0x7f030398;

    /** Month font disabled color */
    public static final int monthFontColorDisabled = 0x7f030399;

    /** Month font normal color */
    public static final int monthFontColorNormal = 0x7f03039a;

    /** Month font selected color */
    public static final int monthFontColorSelected = 0x7f03039b;

    /** Motion debug */
    public static final int motionDebug = 0x7f03039c;

    /** Motion duration extra long 1 */
    public static final int motionDurationExtraLong1 = 0x7f03039d;

    /** Motion duration extra long 2 */
    public static final int motionDurationExtraLong2 = 0x7f03039e;

    /** Motion duration extra long 3 */
    public static final int motionDurationExtraLong3 = 0x7f03039f;

    /** Motion duration extra long 4 */
    public static final int motionDurationExtraLong4 = 0x7f0303a0;

    /** Motion duration long 1 */
    public static final int motionDurationLong1 = 0x7f0303a1;

    /** Motion duration long 2 */
    public static final int motionDurationLong2 = 0x7f0303a2;

    /** Motion duration long 3 */
    public static final int motionDurationLong3 = 0x7f0303a3;

    /** Motion duration long 4 */
    public static final int motionDurationLong4 = 0x7f0303a4;

    /** Motion duration medium 1 */
    public static final int motionDurationMedium1 = 0x7f0303a5;

    /** Motion duration medium 2 */
    public static final int motionDurationMedium2 = 0x7f0303a6;

    /** Motion duration medium 3 */
    public static final int motionDurationMedium3 = 0x7f0303a7;

    /** Motion duration medium 4 */
    public static final int motionDurationMedium4 = 0x7f0303a8;

    /** Motion duration short 1 */
    public static final int motionDurationShort1 = 0x7f0303a9;

    /** Motion duration short 2 */
    public static final int motionDurationShort2 = 0x7f0303aa;

    /** Motion duration short 3 */
    public static final int motionDurationShort3 = 0x7f0303ab;

    /** Motion duration short 4 */
    public static final int motionDurationShort4 = 0x7f0303ac;

    /** Motion easing accelerated */
    public static final int motionEasingAccelerated = 0x7f0303ad;

    /** Motion easing decelerated */
    public static final int motionEasingDecelerated = 0x7f0303ae;

    /** Motion easing emphasized */
    public static final int motionEasingEmphasized = 0x7f0303af;

    /** Motion easing emphasized accelerate interpolator */
    public static final int motionEasingEmphasizedAccelerateInterpolator = 0x7f0303b0;

    /** Motion easing emphasized decelerate interpolator */
    public static final int motionEasingEmphasizedDecelerateInterpolator = 0x7f0303b1;

    /** Motion easing emphasized interpolator */
    public static final int motionEasingEmphasizedInterpolator = 0x7f0303b2;

    /** Motion easing linear */
    public static final int motionEasingLinear = 0x7f0303b3;

    /** Motion easing linear interpolator */
    public static final int motionEasingLinearInterpolator = 0x7f0303b4;

    /** Motion easing standard */
    public static final int motionEasingStandard = 0x7f0303b5;

    /** Motion easing standard accelerate interpolator */
    public static final int motionEasingStandardAccelerateInterpolator = 0x7f0303b6;

    /** Motion easing standard decelerate interpolator */
    public static final int motionEasingStandardDecelerateInterpolator = 0x7f0303b7;

    /** Motion easing standard interpolator */
    public static final int motionEasingStandardInterpolator = 0x7f0303b8;

    /** Motion effect alpha */
    public static final int motionEffect_alpha = 0x7f0303b9;

    /** Motion effect end */
    public static final int motionEffect_end = 0x7f0303ba;

    /** Motion effect move */
    public static final int motionEffect_move = 0x7f0303bb;

    /** Motion effect start */
    public static final int motionEffect_start = 0x7f0303bc;

    /** Motion effect strict */
    public static final int motionEffect_strict = 0x7f0303bd;

    /** Motion effect translation X */
    public static final int motionEffect_translationX = 0x7f0303be;

    /** Motion effect translation Y */
    public static final int motionEffect_translationY = 0x7f0303bf;

    /** Motion effect view transition */
    public static final int motionEffect_viewTransition = 0x7f0303c0;

    /** Motion interpolator */
    public static final int motionInterpolator = 0x7f0303c1;

    /** Motion path */
    public static final int motionPath = 0x7f0303c2;

    /** Motion path rotate */
    public static final int motionPathRotate = 0x7f0303c3;

    /** Motion progress */
    public static final int motionProgress = 0x7f0303c4;

    /** Motion group stagger */
    public static final int motionStagger = 0x7f0303c5;

    /** Motion target */
    public static final int motionTarget = 0x7f0303c6;

    /** Motion post-layout collision */
    public static final int motion_postLayoutCollision = 0x7f0303c7;

    /** Motion trigger on collision */
    public static final int motion_triggerOnCollision = 0x7f0303c8;

    /** Mountain series area color */
    public static final int mountainAreaColor = 0x7f0303c9;

    /** Mountain series line color */
    public static final int mountainLineColor = 0x7f0303ca;

    /** Move when scroll at top */
    public static final int moveWhenScrollAtTop = 0x7f0303cb;

    /** Multi choice item layout */
    public static final int multiChoiceItemLayout = 0x7f0303cc;

    /** Sets navigation button content description */
    public static final int navigationContentDescription = 0x7f0303cd;

    /** Navigation button icon */
    public static final int navigationIcon = 0x7f0303ce;

    /** Navigation icon tint */
    public static final int navigationIconTint = 0x7f0303cf;

    /** Navigation mode */
    public static final int navigationMode = 0x7f0303d0;

    /** Navigation rail style */
    public static final int navigationRailStyle = 0x7f0303d1;

    /** Navigation view style */
    public static final int navigationViewStyle = 0x7f0303d2;

    /** Nested scroll flags */
    public static final int nestedScrollFlags = 0x7f0303d3;

    /** NestedScrollView style */
    public static final int nestedScrollViewStyle = 0x7f0303d4;

    /** Nested scrollable flag */
    public static final int nestedScrollable = 0x7f0303d5;

    /** Number */
    public static final int number = 0x7f0303d6;

    /** Numeric modifiers */
    public static final int numericModifiers = 0x7f0303d7;

    /** On cross action */
    public static final int onCross = 0x7f0303d8;

    /** On hide action */
    public static final int onHide = 0x7f0303d9;

    /** On negative cross action */
    public static final int onNegativeCross = 0x7f0303da;

    /** On positive cross action */
    public static final int onPositiveCross = 0x7f0303db;

    /** On show action */
    public static final int onShow = 0x7f0303dc;

    /** On state transition action */
    public static final int onStateTransition = 0x7f0303dd;

    /** On touch up action */
    public static final int onTouchUp = 0x7f0303de;

    /** OTP text color */
    public static final int otpTextColor = 0x7f0303df;

    /** Overlap anchor */
    public static final int overlapAnchor = 0x7f0303e0;

    /** Overlay */
    public static final int overlay = 0x7f0303e1;

    /** Bottom padding when no buttons present */
    public static final int paddingBottomNoButtons = 0x7f0303e2;

    /** Bottom padding for system window insets */
    public static final int paddingBottomSystemWindowInsets = 0x7f0303e3;

    /** End padding */
    public static final int paddingEnd = 0x7f0303e4;

    /** Left padding for system window insets */
    public static final int paddingLeftSystemWindowInsets = 0x7f0303e5;

    /** Right padding for system window insets */
    public static final int paddingRightSystemWindowInsets = 0x7f0303e6;

    /** Start padding */
    public static final int paddingStart = 0x7f0303e7;

    /** Top padding when no title */
    public static final int paddingTopNoTitle = 0x7f0303e8;

    /** Top padding for system window insets */
    public static final int paddingTopSystemWindowInsets = 0x7f0303e9;

    /** Pan enabled gesture */
    public static final int panEnabled = 0x7f0303eb;

    /** Panel background */
    public static final int panelBackground = 0x7f0303ec;

    /** Panel menu list theme */
    public static final int panelMenuListTheme = 0x7f0303ed;

    /** Panel menu list width */
    public static final int panelMenuListWidth = 0x7f0303ee;

    /** Password toggle content description */
    public static final int passwordToggleContentDescription = 0x7f0303ef;

    /** Password toggle drawable */
    public static final int passwordToggleDrawable = 0x7f0303f0;

    /** Password toggle enabled */
    public static final int passwordToggleEnabled = 0x7f0303f1;

    /** Password toggle tint */
    public static final int passwordToggleTint = 0x7f0303f2;

    /** Password toggle tint mode */
    public static final int passwordToggleTintMode = 0x7f0303f3;

    /** Path motion arc */
    public static final int pathMotionArc = 0x7f0303f4;

    /** Path percent */
    public static final int path_percent = 0x7f0303f5;

    /** Percent */
    public static final int percent = 0x7f0303f6;

    /** Percent height */
    public static final int percentHeight = 0x7f0303f7;

    /** Percent width */
    public static final int percentWidth = 0x7f0303f8;

    /** Percent X */
    public static final int percentX = 0x7f0303f9;

    /** Percent Y */
    public static final int percentY = 0x7f0303fa;

    /** Perpendicular path percent */
    public static final int perpendicularPath_percent = 0x7f0303fb;

    /** Pivot anchor */
    public static final int pivotAnchor = 0x7f0303fc;

    /** Placeholder text */
    public static final int placeholderText = 0x7f0303fd;

    /** Placeholder text appearance */
    public static final int placeholderTextAppearance = 0x7f0303fe;

    /** Placeholder text color */
    public static final int placeholderTextColor = 0x7f0303ff;

    /** Placeholder empty visibility */
    public static final int placeholder_emptyVisibility = 0x7f030400;

    /** Points count */
    public static final int pointsCount = 0x7f030401;

    /** Polar relative to */
    public static final int polarRelativeTo = 0x7f030402;

    /** Popup menu background */
    public static final int popupMenuBackground = 0x7f030403;

    /** Popup menu style */
    public static final int popupMenuStyle = 0x7f030404;

    /** Popup theme */
    public static final int popupTheme = 0x7f030405;

    /** Popup window style */
    public static final int popupWindowStyle = 0x7f030406;

    /** Position */
    public static final int position = 0x7f030407;

    /** Position color */
    public static final int positionColor = 0x7f030408;

    /** Color for left position */
    public static final int positionColorLeft = 0x7f030409;

    /** Color for right position */
    public static final int positionColorRight = 0x7f03040a;

    /** Prefix text */
    public static final int prefixText = 0x7f03040b;

    /** Prefix text appearance */
    public static final int prefixTextAppearance = 0x7f03040c;

    /** Prefix text color */
    public static final int prefixTextColor = 0x7f03040d;

    /** Preserve icon spacing */
    public static final int preserveIconSpacing = 0x7f03040e;

    /** Pressed state elevation */
    public static final int pressedTranslationZ = 0x7f03040f;

    /** Price */
    public static final int price = 0x7f030410;

    /** Progress bar padding */
    public static final int progressBarPadding = 0x7f030411;

    /** Progress bar style */
    public static final int progressBarStyle = 0x7f030412;

    /** Quantize motion phase */
    public static final int quantizeMotionPhase = 0x7f030414;

    /** Quantize motion interpolator */
    public static final int quantizeMotionInterpolator = 0x7f030413;

    /** Quantize motion steps */
    public static final int quantizeMotionSteps = 0x7f030415;

    /** Query background */
    public static final int queryBackground = 0x7f030416;

    /** Query hint */
    public static final int queryHint = 0x7f030417;

    /** Query patterns */
    public static final int queryPatterns = 0x7f030418;

    /** Quick scale enabled gesture */
    public static final int quickScaleEnabled = 0x7f030419;

    /** Radio button style */
    public static final int radioButtonStyle = 0x7f03041a;

    /** Range fill color */
    public static final int rangeFillColor = 0x7f03041b;

    /** Rating bar style */
    public static final int ratingBarStyle = 0x7f03041c;

    /** Rating bar style indicator */
    public static final int ratingBarStyleIndicator = 0x7f03041d;

    /** Rating bar style small */
    public static final int ratingBarStyleSmall = 0x7f03041e;

    /** Reactive guide: animate change */
    public static final int reactiveGuide_animateChange = 0x7f03041f;

    /** Reactive guide: apply to all constraint sets */
    public static final int reactiveGuide_applyToAllConstraintSets = 0x7f030420;

    /** Reactive guide: apply to constraint set */
    public static final int reactiveGuide_applyToConstraintSet = 0x7f030421;

    /** Reactive guide: value ID */
    public static final int reactiveGuide_valueId = 0x7f030422;

    /** RecyclerView style */
    public static final int recyclerViewStyle = 0x7f030423;

    /** Region: height less than */
    public static final int region_heightLessThan = 0x7f030424;

    /** Region: height more than */
    public static final int region_heightMoreThan = 0x7f030425;

    /** Region: width less than */
    public static final int region_widthLessThan = 0x7f030426;

    /** Region: width more than */
    public static final int region_widthMoreThan = 0x7f030427;

    /** Remove FAB embedded elevation */
    public static final int removeEmbeddedFabElevation = 0x7f030428;

    /** Render surface */
    public static final int renderSurface = 0x7f030429;

    /** Renderable series area border color */
    public static final int renderableSeriesAreaBorderColor = 0x7f03042a;

    /** Renderable series area fill color */
    public static final int renderableSeriesAreaFillColor = 0x7f03042b;

    /** Renderable series area stroke thickness */
    public static final int renderableSeriesAreaStrokeThickness = 0x7f03042c;

    /** Reverse layout */
    public static final int reverseLayout = 0x7f03042d;

    /** Right button mode */
    public static final int rightButtonMode = 0x7f03042f;

    /** Right icon */
    public static final int rightIcon = 0x7f030430;

    /** First right icon */
    public static final int rightIcon1 = 0x7f030431;

    /** Second right icon */
    public static final int rightIcon2 = 0x7f030432;

    /** Is right icon enabled */
    public static final int rightIconEnabled = 0x7f030433;

    /** Right label text */
    public static final int rightLabelText = 0x7f030434;

    /** Right label text color */
    public static final int rightLabelTextColor = 0x7f030435;

    /** Right side mode */
    public static final int rightMode = 0x7f030436;

    /** Right text */
    public static final int rightText = 0x7f030437;

    /** Right text color */
    public static final int rightTextColor = 0x7f030439;

    /** Right text button */
    public static final int right_text_button = 0x7f03043a;

    /** Right text button color */
    public static final int right_text_button_color = 0x7f03043b;

    /** Ripple color */
    public static final int rippleColor = 0x7f03043c;

    /** Rollover line color */
    public static final int rolloverLineColor = 0x7f03043d;

    /** Rotation center ID */
    public static final int rotationCenterId = 0x7f03043e;

    /** Value of round */
    public static final int round = 0x7f03043f;

    /** Value of round percent */
    public static final int roundPercent = 0x7f030440;

    /** Rubber band fill color */
    public static final int rubberBandFillColor = 0x7f030441;

    /** Rubber band stroke color */
    public static final int rubberBandStrokeColor = 0x7f030442;

    /** Value of saturation */
    public static final int saturation = 0x7f030443;

    /** Scale from text size */
    public static final int scaleFromTextSize = 0x7f030448;

    /** IxveVio background */
    public static final int ixveVioBackground = 0x7f030449;

    /** Scope URIs */
    public static final int scopeUris = 0x7f03044a;

    /** Scrim animation duration */
    public static final int scrimAnimationDuration = 0x7f03044b;

    /** Scrim background */
    public static final int scrimBackground = 0x7f03044c;

    /** Scrim visible height trigger */
    public static final int scrimVisibleHeightTrigger = 0x7f03044d;

    /** Search hint icon */
    public static final int searchHintIcon = 0x7f030450;

    /** Search icon */
    public static final int searchIcon = 0x7f030451;

    /** Search prefix text */
    public static final int searchPrefixText = 0x7f030452;

    /** Search view style */
    public static final int searchViewStyle = 0x7f030453;

    /** Seek bar style */
    public static final int seekBarStyle = 0x7f030454;

    /** Selectable item background */
    public static final int selectableItemBackground = 0x7f03045b;

    /** Selectable item background borderless */
    public static final int selectableItemBackgroundBorderless = 0x7f03045c;

    /** Selection required */
    public static final int selectionRequired = 0x7f03045d;

    /** Selector size */
    public static final int selectorSize = 0x7f03045e;

    /** Sets tag ID */
    public static final int setsTag = 0x7f030460;

    /** Shape appearance */
    public static final int shapeAppearance = 0x7f030461;

    /** Shape appearance corner extra large */
    public static final int shapeAppearanceCornerExtraLarge = 0x7f030462;

    /** Shape appearance corner extra small */
    public static final int shapeAppearanceCornerExtraSmall = 0x7f030463;

    /** Shape appearance corner large */
    public static final int shapeAppearanceCornerLarge = 0x7f030464;

    /** Shape appearance corner medium */
    public static final int shapeAppearanceCornerMedium = 0x7f030465;

    /** Shape appearance corner small */
    public static final int shapeAppearanceCornerSmall = 0x7f030466;

    /** Shape appearance large component */
    public static final int shapeAppearanceLargeComponent = 0x7f030467;

    /** Shape appearance medium component */
    public static final int shapeAppearanceMediumComponent = 0x7f030468;

    /** Shape appearance overlay */
    public static final int shapeAppearanceOverlay = 0x7f030469;

    /** Shape appearance small component */
    public static final int shapeAppearanceSmallComponent = 0x7f03046a;

    /** Shape corner family */
    public static final int shapeCornerFamily = 0x7f03046b;

    /** Auto start shimmer */
    public static final int shimmer_auto_start = 0x7f03046c;

    /** Base alpha */
    public static final int shimmer_base_alpha = 0x7f03046d;

    /** Base color */
    public static final int shimmer_base_color = 0x7f03046e;

    /** Clip to children */
    public static final int shimmer_clip_to_children = 0x7f03046f;

    /** Colored */
    public static final int shimmer_colored = 0x7f030470;

    /** Direction */
    public static final int shimmer_direction = 0x7f030471;

    /** Dropoff */
    public static final int shimmer_dropoff = 0x7f030472;

    /** Duration */
    public static final int shimmer_duration = 0x7f030473;

    /** Fixed height */
    public static final int shimmer_fixed_height = 0x7f030474;

    /** Fixed width */
    public static final int shimmer_fixed_width = 0x7f030475;

    /** Height ratio */
    public static final int shimmer_height_ratio = 0x7f030476;

    /** Highlight alpha */
    public static final int shimmer_highlight_alpha = 0x7f030477;

    /** Highlight color */
    public static final int shimmer_highlight_color = 0x7f030478;

    /** Intensity */
    public static final int shimmer_intensity = 0x7f030479;

    /** Repeat count */
    public static final int shimmer_repeat_count = 0x7f03047a;

    /** Repeat delay */
    public static final int shimmer_repeat_delay = 0x7f03047b;

    /** Repeat mode */
    public static final int shimmer_repeat_mode = 0x7f03047c;

    /** Shape */
    public static final int shimmer_shape = 0x7f03047d;

    /** Tilt */
    public static final int shimmer_tilt = 0x7f03047e;

    /** Width ratio */
    public static final int shimmer_width_ratio = 0x7f03047f;

    /** Shortcut match required */
    public static final int shortcutMatchRequired = 0x7f030480;

    /** Should remove expanded corners */
    public static final int shouldRemoveExpandedCorners = 0x7f030481;

    /** Show animation behavior */
    public static final int showAnimationBehavior = 0x7f030482;

    /** Show as action */
    public static final int showAsAction = 0x7f030483;

    /** Show delay */
    public static final int showDelay = 0x7f030484;

    /** Show divider */
    public static final int showDivider = 0x7f030485;

    /** Show divider horizontal */
    public static final int showDividerHorizontal = 0x7f030486;

    /** Show divider vertical */
    public static final int showDividerVertical = 0x7f030487;

    /** Show dividers */
    public static final int showDividers = 0x7f030488;

    /** Show motion spec */
    public static final int showMotionSpec = 0x7f030489;

    /** Show paths */
    public static final int showPaths = 0x7f03048a;

    /** Show text */
    public static final int showText = 0x7f03048b;

    /** Show title */
    public static final int showTitle = 0x7f03048c;

    /** Shrink motion spec */
    public static final int shrinkMotionSpec = 0x7f03048d;

    /** Side sheet dialog theme */
    public static final int sideSheetDialogTheme = 0x7f03048e;

    /** Side sheet modal style */
    public static final int sideSheetModalStyle = 0x7f03048f;

    /** Simple item layout */
    public static final int simpleItemLayout = 0x7f030490;

    /** Simple item selected color */
    public static final int simpleItemSelectedColor = 0x7f030491;

    /** Simple item selected ripple color */
    public static final int simpleItemSelectedRippleColor = 0x7f030492;

    /** Simple items */
    public static final int simpleItems = 0x7f030493;

    /** Single choice item layout */
    public static final int singleChoiceItemLayout = 0x7f030494;

    /** Single line */
    public static final int singleLine = 0x7f030495;

    /** Single selection */
    public static final int singleSelection = 0x7f030496;

    /** Size percent */
    public static final int sizePercent = 0x7f030497;

    /** Slider style */
    public static final int sliderStyle = 0x7f030498;

    /** Snackbar button style */
    public static final int snackbarButtonStyle = 0x7f030499;

    /** Snackbar style */
    public static final int snackbarStyle = 0x7f03049a;

    /** Snackbar text view style */
    public static final int snackbarTextViewStyle = 0x7f03049b;

    /** Span count */
    public static final int spanCount = 0x7f03049c;

    /** Spin bars */
    public static final int spinBars = 0x7f03049d;

    /** Spinner drop-down item style */
    public static final int spinnerDropDownItemStyle = 0x7f03049e;

    /** Spinner style */
    public static final int spinnerStyle = 0x7f03049f;

    /** Split track */
    public static final int splitTrack = 0x7f0304a0;

    /** Spring boundary */
    public static final int springBoundary = 0x7f0304a1;

    /** Spring damping */
    public static final int springDamping = 0x7f0304a2;

    /** Spring mass */
    public static final int springMass = 0x7f0304a3;

    /** Spring stiffness */
    public static final int springStiffness = 0x7f0304a4;

    /** Spring stop threshold */
    public static final int springStopThreshold = 0x7f0304a5;

    /** Source */
    public static final int src = 0x7f0304a6;

    /** Source compat */
    public static final int srcCompat = 0x7f0304a7;

    /** Stack from end */
    public static final int stackFromEnd = 0x7f0304a8;

    /** Is staggered */
    public static final int staggered = 0x7f0304a9;

    /** Is start icon checkable */
    public static final int startIconCheckable = 0x7f0304aa;

    /** Start icon content description */
    public static final int startIconContentDescription = 0x7f0304ab;

    /** Start icon drawable */
    public static final int startIconDrawable = 0x7f0304ac;

    /** Start icon minimum size */
    public static final int startIconMinSize = 0x7f0304ad;

    /** Start icon scale type */
    public static final int startIconScaleType = 0x7f0304ae;

    /** Start icon tint */
    public static final int startIconTint = 0x7f0304af;

    /** Start icon tint mode */
    public static final int startIconTintMode = 0x7f0304b0;

    /** State above anchor */
    public static final int state_above_anchor = 0x7f0304b1;

    /** Collapsed state */
    public static final int state_collapsed = 0x7f0304b2;

    /** Collapsible state */
    public static final int state_collapsible = 0x7f0304b3;

    /** Dragged state */
    public static final int state_dragged = 0x7f0304b4;

    /** Error state */
    public static final int state_error = 0x7f0304b5;

    /** Indeterminate state */
    public static final int state_indeterminate = 0x7f0304b6;

    /** Liftable state */
    public static final int state_liftable = 0x7f0304b7;

    /** Lifted state */
    public static final int state_lifted = 0x7f0304b8;

    /** State with icon */
    public static final int state_with_icon = 0x7f0304b9;

    /** Status */
    public static final int status = 0x7f0304ba;

    /** Status bar background */
    public static final int statusBarBackground = 0x7f0304bb;

    /** Status bar foreground */
    public static final int statusBarForeground = 0x7f0304bd;

    /** Status bar scrim */
    public static final int statusBarScrim = 0x7f0304be;

    /** Stroke color */
    public static final int strokeColor = 0x7f0304c0;

    /** Stroke width */
    public static final int strokeWidth = 0x7f0304c1;

    /** Sub menu arrow */
    public static final int subMenuArrow = 0x7f0304ce;

    /** subheaderColor attribute */
    public static final int subheaderColor = 0x7f0304cf;

    /** subheaderInsetEnd attribute */
    public static final int subheaderInsetEnd = 0x7f0304d0;

    /** subheaderInsetStart attribute */
    public static final int subheaderInsetStart = 0x7f0304d1;

    /** subheaderTextAppearance attribute */
    public static final int subheaderTextAppearance = 0x7f0304d2;

    /** Submit background */
    public static final int submitBackground = 0x7f0304d3;

    /** Subtitle */
    public static final int subtitle = 0x7f0304d4;

    /** Subtitle centered */
    public static final int subtitleCentered = 0x7f0304d5;

    /** Subtitle enabled */
    public static final int subtitleEnabled = 0x7f0304d7;

    /** Subtitle text */
    public static final int subtitleText = 0x7f0304d8;

    /** Subtitle text appearance */
    public static final int subtitleTextAppearance = 0x7f0304d9;

    /** Subtitle text color */
    public static final int subtitleTextColor = 0x7f0304da;

    /** Subtitle text style */
    public static final int subtitleTextStyle = 0x7f0304db;

    /** Subtitle color */
    public static final int subtitle_color = 0x7f0304dc;

    /** Suffix text */
    public static final int suffixText = 0x7f0304dd;

    /** Suffix text appearance */
    public static final int suffixTextAppearance = 0x7f0304de;

    /** Suffix text color */
    public static final int suffixTextColor = 0x7f0304df;

    /** Suggestion row layout */
    public static final int suggestionRowLayout = 0x7f0304e0;

    /** Switch minimum width */
    public static final int switchMinWidth = 0x7f0304e2;

    /** Switch padding */
    public static final int switchPadding = 0x7f0304e3;

    /** Switch style */
    public static final int switchStyle = 0x7f0304e4;

    /** Switch text appearance */
    public static final int switchTextAppearance = 0x7f0304e5;

    /** Tab background */
    public static final int tabBackground = 0x7f0304e6;

    /** Tab content start */
    public static final int tabContentStart = 0x7f0304e7;

    /** Tab gravity */
    public static final int tabGravity = 0x7f0304e8;

    /** Tab icon tint */
    public static final int tabIconTint = 0x7f0304e9;

    /** Tab icon tint mode */
    public static final int tabIconTintMode = 0x7f0304ea;

    /** Tab indicator */
    public static final int tabIndicator = 0x7f0304eb;

    /** Tab indicator animation duration */
    public static final int tabIndicatorAnimationDuration = 0x7f0304ec;

    /** Tab indicator animation mode */
    public static final int tabIndicatorAnimationMode = 0x7f0304ed;

    /** Tab indicator color */
    public static final int tabIndicatorColor = 0x7f0304ee;

    /** Tab indicator full width */
    public static final int tabIndicatorFullWidth = 0x7f0304ef;

    /** Tab indicator gravity */
    public static final int tabIndicatorGravity = 0x7f0304f0;

    /** Tab indicator height */
    public static final int tabIndicatorHeight = 0x7f0304f1;

    /** Tab inline label */
    public static final int tabInlineLabel = 0x7f0304f2;

    /** Tab max width */
    public static final int tabMaxWidth = 0x7f0304f3;

    /** Tab min width */
    public static final int tabMinWidth = 0x7f0304f4;

    /** Tab mode */
    public static final int tabMode = 0x7f0304f5;

    /** Tab padding */
    public static final int tabPadding = 0x7f0304f6;

    /** Tab bottom padding */
    public static final int tabPaddingBottom = 0x7f0304f7;

    /** Tab end padding */
    public static final int tabPaddingEnd = 0x7f0304f8;

    /** Tab start padding */
    public static final int tabPaddingStart = 0x7f0304f9;

    /** Tab top padding */
    public static final int tabPaddingTop = 0x7f0304fa;

    /** Tab ripple color */
    public static final int tabRippleColor = 0x7f0304fb;

    /** Tab secondary style */
    public static final int tabSecondaryStyle = 0x7f0304fc;

    /** Tab selected text appearance */
    public static final int tabSelectedTextAppearance = 0x7f0304fd;

    /** Tab selected text color */
    public static final int tabSelectedTextColor = 0x7f0304fe;

    /** Tab style */
    public static final int tabStyle = 0x7f0304ff;

    /** Tab text appearance */
    public static final int tabTextAppearance = 0x7f030500;

    /** Tab text color */
    public static final int tabTextColor = 0x7f030501;

    /** Tab unbounded ripple */
    public static final int tabUnboundedRipple = 0x7f030502;

    /** Target ID */
    public static final int targetId = 0x7f030503;

    /** Tariff icon (right side) */
    public static final int tariff_icon_right = 0x7f030504;

    /** Tariff icon warning visibility */
    public static final int tariff_icon_warning_visibility = 0x7f030505;

    /** Tariff subtitle text color */
    public static final int tariff_subtitle_color = 0x7f030506;

    /** Tariff subtitle status color */
    public static final int tariff_subtitle_status_color = 0x7f030507;

    /** Tariff subtitle status text */
    public static final int tariff_subtitle_status_text = 0x7f030508;

    /** Tariff subtitle status visibility */
    public static final int tariff_subtitle_status_visibility = 0x7f030509;

    /** Tariff subtitle text */
    public static final int tariff_subtitle_text = 0x7f03050a;

    /** Tariff title color */
    public static final int tariff_title_color = 0x7f03050b;

    /** Tariff title status color */
    public static final int tariff_title_status_color = 0x7f03050c;

    /** Tariff title status text */
    public static final int tariff_title_status_text = 0x7f03050d;

    /** Tariff title status visibility */
    public static final int tariff_title_status_visibility = 0x7f03050e;

    /** Tariff title text */
    public static final int tariff_title_text = 0x7f03050f;

    /** Telltales tail color */
    public static final int telltales_tailColor = 0x7f030510;

    /** Telltales tail scale */
    public static final int telltales_tailScale = 0x7f030511;

    /** Telltales velocity mode */
    public static final int telltales_velocityMode = 0x7f030512;

    /** Text */
    public static final int text = 0x7f030513;

    /** First text */
    public static final int text1 = 0x7f030514;

    /** Second text */
    public static final int text2 = 0x7f030515;

    /** Third text */
    public static final int text3 = 0x7f030516;

    /** Use all caps */
    public static final int textAllCaps = 0x7f030517;

    /** Background color of the text annotations */
    public static final int textAnnotationBackgroundColor = 0x7f030518;

    /** Text color of the text annotations */
    public static final int textAnnotationTextColor = 0x7f030519;

    /** Text size of the text annotations */
    public static final int textAnnotationTextSize = 0x7f03051a;

    /** TextAppearance body 1 */
    public static final int textAppearanceBody1 = 0x7f03051b;

    /** TextAppearance body 2 */
    public static final int textAppearanceBody2 = 0x7f03051c;

    /** TextAppearance body large */
    public static final int textAppearanceBodyLarge = 0x7f03051d;

    /** TextAppearance body medium */
    public static final int textAppearanceBodyMedium = 0x7f03051e;

    /** TextAppearance body small */
    public static final int textAppearanceBodySmall = 0x7f03051f;

    /** TextAppearance button */
    public static final int textAppearanceButton = 0x7f030520;

    /** TextAppearance caption */
    public static final int textAppearanceCaption = 0x7f030521;

    /** TextAppearance display large */
    public static final int textAppearanceDisplayLarge = 0x7f030522;

    /** TextAppearance display medium */
    public static final int textAppearanceDisplayMedium = 0x7f030523;

    /** TextAppearance display small */
    public static final int textAppearanceDisplaySmall = 0x7f030524;

    /** TextAppearance headline 1 */
    public static final int textAppearanceHeadline1 = 0x7f030525;

    /** TextAppearance headline 2 */
    public static final int textAppearanceHeadline2 = 0x7f030526;

    /** TextAppearance headline 3 */
    public static final int textAppearanceHeadline3 = 0x7f030527;

    /** TextAppearance headline 4 */
    public static final int textAppearanceHeadline4 = 0x7f030528;

    /** TextAppearance headline 5 */
    public static final int textAppearanceHeadline5 = 0x7f030529;

    /** TextAppearance headline 6 */
    public static final int textAppearanceHeadline6 = 0x7f03052a;

    /** TextAppearance headline large */
    public static final int textAppearanceHeadlineLarge = 0x7f03052b;

    /** TextAppearance headline medium */
    public static final int textAppearanceHeadlineMedium = 0x7f03052c;

    /** TextAppearance headline small */
    public static final int textAppearanceHeadlineSmall = 0x7f03052d;

    /** TextAppearance label large */
    public static final int textAppearanceLabelLarge = 0x7f03052e;

    /** TextAppearance label medium */
    public static final int textAppearanceLabelMedium = 0x7f03052f;

    /** TextAppearance label small */
    public static final int textAppearanceLabelSmall = 0x7f030530;

    /** TextAppearance large popup menu */
    public static final int textAppearanceLargePopupMenu = 0x7f030531;

    /** TextAppearance line height enabled */
    public static final int textAppearanceLineHeightEnabled = 0x7f030532;

    /** TextAppearance list item */
    public static final int textAppearanceListItem = 0x7f030533;

    /** TextAppearance list item secondary */
    public static final int textAppearanceListItemSecondary = 0x7f030534;

    /** TextAppearance list item small */
    public static final int textAppearanceListItemSmall = 0x7f030535;

    /** TextAppearance overline */
    public static final int textAppearanceOverline = 0x7f030536;

    /** TextAppearance popup menu header */
    public static final int textAppearancePopupMenuHeader = 0x7f030537;

    /** TextAppearance search result subtitle */
    public static final int textAppearanceSearchResultSubtitle = 0x7f030538;

    /** TextAppearance search result title */
    public static final int textAppearanceSearchResultTitle = 0x7f030539;

    /** TextAppearance small popup menu */
    public static final int textAppearanceSmallPopupMenu = 0x7f03053a;

    /** TextAppearance subtitle 1 */
    public static final int textAppearanceSubtitle1 = 0x7f03053b;

    /** TextAppearance subtitle 2 */
    public static final int textAppearanceSubtitle2 = 0x7f03053c;

    /** TextAppearance title large */
    public static final int textAppearanceTitleLarge = 0x7f03053d;

    /** TextAppearance title medium */
    public static final int textAppearanceTitleMedium = 0x7f03053e;

    /** TextAppearance title small */
    public static final int textAppearanceTitleSmall = 0x7f03053f;

    /** Text background */
    public static final int textBackground = 0x7f030540;

    /** Text background pan X */
    public static final int textBackgroundPanX = 0x7f030541;

    /** Text background pan Y */
    public static final int textBackgroundPanY = 0x7f030542;

    /** Text background rotate */
    public static final int textBackgroundRotate = 0x7f030543;

    /** Text background zoom */
    public static final int textBackgroundZoom = 0x7f030544;

    /** Left button text */
    public static final int textButtonLeft = 0x7f030545;

    /** Text color */
    public static final int textColor = 0x7f030546;

    /** TextColor alert dialog list item */
    public static final int textColorAlertDialogListItem = 0x7f030547;

    /** TextColor search URL */
    public static final int textColorSearchUrl = 0x7f030548;

    /** Text end padding */
    public static final int textEndPadding = 0x7f030549;

    /** Text fill color */
    public static final int textFillColor = 0x7f03054a;

    /** Text gravity */
    public static final int textGravity = 0x7f03054b;

    /** TextInputLayout filled dense box style */
    public static final int textInputFilledDenseStyle = 0x7f03054c;

    /** TextInputLayout filled exposed dropdown menu style */
    public static final int textInputFilledExposedDropdownMenuStyle = 0x7f03054d;

    /** TextInputLayout filled box style */
    public static final int textInputFilledStyle = 0x7f03054e;

    /** textInputLayoutFocusedRectEnabled attribute */
    public static final int textInputLayoutFocusedRectEnabled = 0x7f03054f;

    /** TextInputLayout outlined dense box style */
    public static final int textInputOutlinedDenseStyle = 0x7f030550;

    /** TextInputLayout outlined exposed dropdown menu style */
    public static final int textInputOutlinedExposedDropdownMenuStyle = 0x7f030551;

    /** TextInputLayout outlined box style */
    public static final int textInputOutlinedStyle = 0x7f030552;

    /** textInputStyle attribute */
    public static final int textInputStyle = 0x7f030553;

    /** textLocale attribute */
    public static final int textLocale = 0x7f030554;

    /** Text outline color */
    public static final int textOutlineColor = 0x7f030556;

    /** Text outline thickness */
    public static final int textOutlineThickness = 0x7f030557;

    /** Text pan X */
    public static final int textPanX = 0x7f030558;

    /** Text pan Y */
    public static final int textPanY = 0x7f030559;

    /** Size of the text */
    public static final int textSize = 0x7f03055a;

    /** Text start padding */
    public static final int textStartPadding = 0x7f03055b;

    /** Texture blur factor */
    public static final int textureBlurFactor = 0x7f03055d;

    /** Texture effect */
    public static final int textureEffect = 0x7f03055e;

    /** Texture height */
    public static final int textureHeight = 0x7f03055f;

    /** Texture width */
    public static final int textureWidth = 0x7f030560;

    /** Theme */
    public static final int theme = 0x7f030561;

    /** Thickness */
    public static final int thickness = 0x7f030562;

    /** Thumb color */
    public static final int thumbColor = 0x7f030563;

    /** Thumb elevation */
    public static final int thumbElevation = 0x7f030564;

    /** Thumb icon */
    public static final int thumbIcon = 0x7f030565;

    /** Thumb icon tint */
    public static final int thumbIconTint = 0x7f030566;

    /** Thumb icon tint mode */
    public static final int thumbIconTintMode = 0x7f030567;

    /** Thumb radius */
    public static final int thumbRadius = 0x7f030568;

    /** Thumb stroke color */
    public static final int thumbStrokeColor = 0x7f030569;

    /** Thumb stroke width */
    public static final int thumbStrokeWidth = 0x7f03056a;

    /** Thumb text padding */
    public static final int thumbTextPadding = 0x7f03056b;

    /** Thumb tint */
    public static final int thumbTint = 0x7f03056c;

    /** Thumb tint mode */
    public static final int thumbTintMode = 0x7f03056d;

    /** Tick color */
    public static final int tickColor = 0x7f03056e;

    /** Active tick mark color */
    public static final int tickColorActive = 0x7f03056f;

    /** Inactive tick mark color */
    public static final int tickColorInactive = 0x7f030570;

    /** Tick mark drawable */
    public static final int tickMark = 0x7f030571;

    /** Tick mark tint */
    public static final int tickMarkTint = 0x7f030572;

    /** Tick mark tint mode */
    public static final int tickMarkTintMode = 0x7f030573;

    /** Tick text color */
    public static final int tickTextColor = 0x7f030574;

    /** Tick text size */
    public static final int tickTextSize = 0x7f030575;

    /** Tick text font typeface */
    public static final int tickTextTypeFace = 0x7f030576;

    /** Tick visible */
    public static final int tickVisible = 0x7f030577;

    /** Ticker text */
    public static final int ticker_text = 0x7f03057a;

    /** Tile background color */
    public static final int tileBackgroundColor = 0x7f03057b;

    /** Tint color */
    public static final int tint = 0x7f03057d;

    /** Tint mode */
    public static final int tintMode = 0x7f03057e;

    /** Tint navigation icon */
    public static final int tintNavigationIcon = 0x7f03057f;

    /** Title text */
    public static final int title = 0x7f030580;

    /** Title centered */
    public static final int titleCentered = 0x7f030581;

    /** Title collapse mode */
    public static final int titleCollapseMode = 0x7f030582;

    /** Title enabled */
    public static final int titleEnabled = 0x7f030584;

    /** Title margin */
    public static final int titleMargin = 0x7f030585;

    /** Title margin bottom */
    public static final int titleMarginBottom = 0x7f030586;

    /** Title margin end */
    public static final int titleMarginEnd = 0x7f030587;

    /** Title margin start */
    public static final int titleMarginStart = 0x7f030588;

    /** Title margin top */
    public static final int titleMarginTop = 0x7f030589;

    /** Title margins */
    public static final int titleMargins = 0x7f03058a;

    /** Title position interpolator */
    public static final int titlePositionInterpolator = 0x7f03058b;

    /** Title text */
    public static final int titleText = 0x7f03058c;

    /** Title text appearance */
    public static final int titleTextAppearance = 0x7f03058d;

    /** Title text color */
    public static final int titleTextColor = 0x7f03058e;

    /** Title text ellipsize */
    public static final int titleTextEllipsize = 0x7f03058f;

    /** Title text size */
    public static final int titleTextSize = 0x7f030591;

    /** Title text style */
    public static final int titleTextStyle = 0x7f030592;

    /** Title color */
    public static final int title_color = 0x7f030593;

    /** Title text */
    public static final int title_text = 0x7f030594;

    /** Toggle checked state on click */
    public static final int toggleCheckedStateOnClick = 0x7f030595;

    /** Toolbar ID */
    public static final int toolbarId = 0x7f030598;

    /** Toolbar navigation button style */
    public static final int toolbarNavigationButtonStyle = 0x7f030599;

    /** Toolbar style */
    public static final int toolbarStyle = 0x7f03059b;

    /** Toolbar surface style */
    public static final int toolbarSurfaceStyle = 0x7f03059c;

    /** Tooltip foreground color */
    public static final int tooltipForegroundColor = 0x7f03059e;

    /** Tooltip frame background */
    public static final int tooltipFrameBackground = 0x7f03059f;

    /** Tooltip style */
    public static final int tooltipStyle = 0x7f0305a0;

    /** Tooltip text */
    public static final int tooltipText = 0x7f0305a1;

    /** Is top inset scrim enabled */
    public static final int topInsetScrimEnabled = 0x7f0305a2;

    /** Touch anchor ID */
    public static final int touchAnchorId = 0x7f0305a3;

    /** Touch anchor side */
    public static final int touchAnchorSide = 0x7f0305a4;

    /** Touch region ID */
    public static final int touchRegionId = 0x7f0305a5;

    /** Track drawable */
    public static final int track = 0x7f0305a6;

    /** Track color */
    public static final int trackColor = 0x7f0305a7;

    /** Active track color */
    public static final int trackColorActive = 0x7f0305a8;

    /** Inactive track color */
    public static final int trackColorInactive = 0x7f0305a9;

    /** Track corner radius */
    public static final int trackCornerRadius = 0x7f0305aa;

    /** Track decoration */
    public static final int trackDecoration = 0x7f0305ab;

    /** Track decoration tint */
    public static final int trackDecorationTint = 0x7f0305ac;

    /** Track decoration tint mode */
    public static final int trackDecorationTintMode = 0x7f0305ad;

    /** Track height */
    public static final int trackHeight = 0x7f0305ae;

    /** Track thickness */
    public static final int trackThickness = 0x7f0305af;

    /** Track tint */
    public static final int trackTint = 0x7f0305b0;

    /** Track tint mode */
    public static final int trackTintMode = 0x7f0305b1;

    /** Transform pivot target */
    public static final int transformPivotTarget = 0x7f0305b4;

    /** Set true to disable transitions */
    public static final int transitionDisable = 0x7f0305b5;

    /** Transition easing */
    public static final int transitionEasing = 0x7f0305b6;

    /** Transition flags */
    public static final int transitionFlags = 0x7f0305b7;

    /** Transition path rotate */
    public static final int transitionPathRotate = 0x7f0305b8;

    /** Transition shape appearance */
    public static final int transitionShapeAppearance = 0x7f0305b9;

    /** Trigger ID */
    public static final int triggerId = 0x7f0305ba;

    /** Trigger receiver */
    public static final int triggerReceiver = 0x7f0305bb;

    /** Trigger slack */
    public static final int triggerSlack = 0x7f0305bc;

    /** TTC index */
    public static final int ttcIndex = 0x7f0305bd;

    /** Underline enabled */
    public static final int underlineEnabled = 0x7f0305be;

    /** Unread messages count */
    public static final int unreadMessagesCount = 0x7f0305bf;

    /** Up duration */
    public static final int upDuration = 0x7f0305c0;

    /** URL */
    public static final int url = 0x7f0305c1;

    /** Use compat padding */
    public static final int useCompatPadding = 0x7f0305c2;

    /** Use drawer arrow drawable */
    public static final int useDrawerArrowDrawable = 0x7f0305c3;

    /** Use Material theme colors */
    public static final int useMaterialThemeColors = 0x7f0305c4;

    /** Values */
    public static final int values = 0x7f0305c5;

    /** Vertical offset */
    public static final int verticalOffset = 0x7f0305c6;

    /** Vertical offset with text */
    public static final int verticalOffsetWithText = 0x7f0305c7;

    /** View inflater class */
    public static final int viewInflaterClass = 0x7f0305c8;

    /** View transition mode */
    public static final int viewTransitionMode = 0x7f0305c9;

    /** View transition on cross */
    public static final int viewTransitionOnCross = 0x7f0305ca;

    /** View transition on negative cross */
    public static final int viewTransitionOnNegativeCross = 0x7f0305cb;

    /** View transition on positive cross */
    public static final int viewTransitionOnPositiveCross = 0x7f0305cc;

    /** Visibility mode */
    public static final int visibilityMode = 0x7f0305cd;

    /** Subtitle visibility */
    public static final int visibility_subtitle = 0x7f0305cf;

    /** Title visibility */
    public static final int visibility_title = 0x7f0305d0;

    /** Underline visibility */
    public static final int visibility_underline = 0x7f0305d1;

    /** Voice icon */
    public static final int voiceIcon = 0x7f0305d2;

    /** Value of warmth */
    public static final int warmth = 0x7f0305d3;

    /** Wave decay */
    public static final int waveDecay = 0x7f0305d5;

    /** Wave offset */
    public static final int waveOffset = 0x7f0305d6;

    /** Wave period */
    public static final int wavePeriod = 0x7f0305d7;

    /** Wave phase */
    public static final int wavePhase = 0x7f0305d8;

    /** Wave shape */
    public static final int waveShape = 0x7f0305d9;

    /** Wave varies by */
    public static final int waveVariesBy = 0x7f0305da;

    /** Window action bar */
    public static final int windowActionBar = 0x7f0305db;

    /** Window action bar overlay */
    public static final int windowActionBarOverlay = 0x7f0305dc;

    /** Window action mode overlay */
    public static final int windowActionModeOverlay = 0x7f0305dd;

    /** Window fixed height major */
    public static final int windowFixedHeightMajor = 0x7f0305de;

    /** Window fixed height minor */
    public static final int windowFixedHeightMinor = 0x7f0305df;

    /** Window fixed width major */
    public static final int windowFixedWidthMajor = 0x7f0305e0;

    /** Window fixed width minor */
    public static final int windowFixedWidthMinor = 0x7f0305e1;

    /** Window minimum width major */
    public static final int windowMinWidthMajor = 0x7f0305e2;

    /** Window minimum width minor */
    public static final int windowMinWidthMinor = 0x7f0305e3;

    /** Window no title */
    public static final int windowNoTitle = 0x7f0305e4;

    /** Year selected style */
    public static final int yearSelectedStyle = 0x7f0305e5;

    /** Year style */
    public static final int yearStyle = 0x7f0305e6;

    /** Year today style */
    public static final int yearTodayStyle = 0x7f0305e7;

    /** Zoom enabled */
    public static final int zoomEnabled = 0x7f0305e8;

    // === Attribute Range End ===

    static {
        // editTextStyle is a blank final, so it must be assigned exactly once, here. Deleting this
        // assignment or adding a second one is a compile error.
        editTextStyle = 0x7f0301e0;
    }
}
