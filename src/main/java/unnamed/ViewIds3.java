/*
 * Holds a flat table of int constants that other code reads by name; the class has no methods, no
 * state and no flow of control of its own. Each field is static final and set from a hexadecimal
 * literal, so Java treats it as a compile-time constant and copies the number into every class
 * that reads it; after changing a value here, those readers must be recompiled or they keep the
 * old number. From top to bottom the values rise strictly, so no two names share a value, and any
 * of them can serve as a case label in one switch without a duplicate-label error.
 */
package unnamed;

// Resource id constants for views.
public abstract class ViewIds3 {
  /**
   * The literal 0x7f0a0001 is 2131361793 in decimal. Its top byte 0x7f is below 0x80, so it fits
   * in a positive int, and the same holds for every value down to the last one, 0x7f0a0404
   * (2131362820); comparisons and arithmetic on these ids never meet a sign flip.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * The value after this one is 0x7f0a0006 (NO_DEBUG), not 0x7f0a0003, so the values are not
   * contiguous. Look each id up by its name; adding an offset to a neighbour can land on a number
   * that no constant here holds.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * The capitalised names from BOTTOM_END to TOP_START come before accelerate because in ASCII
   * every capital letter sorts before every small one. The values follow the same order, so
   * NO_DEBUG at 0x7f0a0006 is still below accelerate at 0x7f0a000e.
   */
  public static final int NO_DEBUG = 0x7f0a0006;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the three consecutive values 0x7f0a0008 to
   * 0x7f0a000a. A range test such as id >= SHOW_ALL && id <= SHOW_PROGRESS matches exactly these
   * three among the constants here, but nothing in the class guarantees that they stay adjacent if
   * the values change.
   */
  public static final int SHOW_ALL = 0x7f0a0008;

  public static final int SHOW_PATH = 0x7f0a0009;

  public static final int SHOW_PROGRESS = 0x7f0a000a;

  /**
   * TOP_END (0x7f0a000c) and TOP_START (0x7f0a000d) lie 11 above BOTTOM_END and BOTTOM_START. That
   * spacing is only a fact of the current numbers and should not be used to turn one id into the
   * other.
   */
  public static final int TOP_END = 0x7f0a000c;

  public static final int TOP_START = 0x7f0a000d;

  /**
   * accelerate opens the lower-case names at 0x7f0a000e, directly after TOP_START, so no value
   * lies between the two blocks.
   */
  public static final int accelerate = 0x7f0a000e;

  public static final int accessibility_action_clickable_span = 0x7f0a000f;

  /**
   * The 32 accessibility_custom_action_N constants fill 0x7f0a0010 through 0x7f0a002f with no gap,
   * but they are numbered in text order of their names, not in numeric order of N. Worked example:
   * _0 is 0x7f0a0010 and _1 is 0x7f0a0011, so base + N works for those two. The next value,
   * 0x7f0a0012, belongs to _10, not _2. For every N from 2 to 31, base + N gives a different
   * constant's value, so code that maps an index to one of these ids has to list them one by one.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0010;

  public static final int accessibility_custom_action_1 = 0x7f0a0011;

  /**
   * _10 takes the third slot, 0x7f0a0012, because the text "10" sorts before "2". _11 through _19
   * follow in 0x7f0a0013 to 0x7f0a001b.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0012;

  public static final int accessibility_custom_action_11 = 0x7f0a0013;

  public static final int accessibility_custom_action_12 = 0x7f0a0014;

  public static final int accessibility_custom_action_13 = 0x7f0a0015;

  public static final int accessibility_custom_action_14 = 0x7f0a0016;

  public static final int accessibility_custom_action_15 = 0x7f0a0017;

  public static final int accessibility_custom_action_16 = 0x7f0a0018;

  public static final int accessibility_custom_action_17 = 0x7f0a0019;

  public static final int accessibility_custom_action_18 = 0x7f0a001a;

  public static final int accessibility_custom_action_19 = 0x7f0a001b;

  /**
   * _2 sits at 0x7f0a001c, offset 12 from _0, after all ten names that start with "1". _20 to _29
   * then take 0x7f0a001d to 0x7f0a0026.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a001c;

  public static final int accessibility_custom_action_20 = 0x7f0a001d;

  public static final int accessibility_custom_action_21 = 0x7f0a001e;

  public static final int accessibility_custom_action_22 = 0x7f0a001f;

  public static final int accessibility_custom_action_23 = 0x7f0a0020;

  public static final int accessibility_custom_action_24 = 0x7f0a0021;

  public static final int accessibility_custom_action_25 = 0x7f0a0022;

  public static final int accessibility_custom_action_26 = 0x7f0a0023;

  public static final int accessibility_custom_action_27 = 0x7f0a0024;

  public static final int accessibility_custom_action_28 = 0x7f0a0025;

  public static final int accessibility_custom_action_29 = 0x7f0a0026;

  /**
   * _3 is 0x7f0a0027, and _30 and _31 follow at 0x7f0a0028 and 0x7f0a0029. This is why the largest
   * index, 31, does not hold the largest value in the block.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0027;

  public static final int accessibility_custom_action_30 = 0x7f0a0028;

  public static final int accessibility_custom_action_31 = 0x7f0a0029;

  public static final int accessibility_custom_action_4 = 0x7f0a002a;

  public static final int accessibility_custom_action_5 = 0x7f0a002b;

  public static final int accessibility_custom_action_6 = 0x7f0a002c;

  public static final int accessibility_custom_action_7 = 0x7f0a002d;

  public static final int accessibility_custom_action_8 = 0x7f0a002e;

  /**
   * _9 closes the block at 0x7f0a002f, offset 31 from _0. The next name, account_actual_date,
   * continues at 0x7f0a0030 with no gap.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a002f;

  public static final int account_actual_date = 0x7f0a0030;

  public static final int account_arrow = 0x7f0a0031;

  /**
   * After this value (0x7f0a0032), 0x7f0a0033 and 0x7f0a0034 are held by no constant in this
   * class, so account_card that follows is 0x7f0a0035. A lookup that assumes account ids are dense
   * would fail here.
   */
  public static final int account_balance_container = 0x7f0a0032;

  public static final int account_card = 0x7f0a0035;

  public static final int account_dynamic_money = 0x7f0a0036;

  public static final int account_dynamic_percent = 0x7f0a0037;

  /**
   * account_label_long and account_label_short are adjacent (0x7f0a0038, 0x7f0a0039), as are
   * account_value_long and account_value_short (0x7f0a0040, 0x7f0a0041). In each pair, long sorts
   * before short, so the long id is always the smaller of the two.
   */
  public static final int account_label_long = 0x7f0a0038;

  public static final int account_label_short = 0x7f0a0039;

  /**
   * account_name is 0x7f0a003b; 0x7f0a003a, between it and account_label_short, is held by no
   * constant here.
   */
  public static final int account_name = 0x7f0a003b;

  public static final int account_secured_total_money = 0x7f0a003c;

  public static final int account_status = 0x7f0a003d;

  public static final int account_title = 0x7f0a003e;

  public static final int account_total_money = 0x7f0a003f;

  public static final int account_value_long = 0x7f0a0040;

  public static final int account_value_short = 0x7f0a0041;

  /**
   * action0 (0x7f0a0042) sorts before actionDown because the digit 0 (0x30) comes before D (0x44)
   * in ASCII. actionUp likewise precedes action_bar because U (0x55) comes before the underscore
   * (0x5f).
   */
  public static final int action0 = 0x7f0a0042;

  public static final int actionDown = 0x7f0a0044;

  public static final int actionDownUp = 0x7f0a0045;

  public static final int actionImage = 0x7f0a0046;

  /**
   * actionImage (0x7f0a0046) and actionImageContainer (0x7f0a0047) are adjacent because a name
   * that is a prefix of another sorts first. actionSubText then follows at 0x7f0a0049, after
   * another unused value.
   */
  public static final int actionImageContainer = 0x7f0a0047;

  public static final int actionSubText = 0x7f0a0049;

  public static final int actionText = 0x7f0a004a;

  public static final int actionUp = 0x7f0a004b;

  /**
   * Names of the form action_..., from action_bar to action_text, come after every actionX name
   * because the underscore sorts after all capital letters. So actionImage (0x7f0a0046) and
   * action_image (0x7f0a005c) are separate constants with different values, and passing one where
   * the other is expected refers to a different id.
   */
  public static final int action_bar = 0x7f0a004c;

  public static final int action_bar_activity_content = 0x7f0a004d;

  public static final int action_bar_container = 0x7f0a004e;

  public static final int action_bar_root = 0x7f0a004f;

  public static final int action_bar_spinner = 0x7f0a0050;

  public static final int action_bar_subtitle = 0x7f0a0051;

  public static final int action_bar_title = 0x7f0a0052;

  public static final int action_btn_lay = 0x7f0a0053;

  public static final int action_button = 0x7f0a0054;

  public static final int action_button_label_icon = 0x7f0a0055;

  public static final int action_button_navigation_icon = 0x7f0a0056;

  public static final int action_button_progress = 0x7f0a0057;

  public static final int action_button_text = 0x7f0a0058;

  public static final int action_container = 0x7f0a0059;

  public static final int action_context_bar = 0x7f0a005a;

  public static final int action_divider = 0x7f0a005b;

  public static final int action_image = 0x7f0a005c;

  public static final int action_menu_divider = 0x7f0a005d;

  public static final int action_menu_presenter = 0x7f0a005e;

  public static final int action_mode_bar = 0x7f0a005f;

  public static final int action_mode_bar_stub = 0x7f0a0060;

  public static final int action_mode_close_button = 0x7f0a0061;

  /**
   * action_text is 0x7f0a0062 and actionText is 0x7f0a004a. They differ by 0x18 (24), and nothing
   * in the class ties the two together.
   */
  public static final int action_text = 0x7f0a0062;

  public static final int actions = 0x7f0a0063;

  public static final int activity_chooser_view_content = 0x7f0a0064;

  public static final int add = 0x7f0a0065;

  public static final int adjust_height = 0x7f0a0066;

  public static final int adjust_width = 0x7f0a0067;

  public static final int adornerLayer = 0x7f0a0068;

  public static final int alertTitle = 0x7f0a0069;

  public static final int aligned = 0x7f0a006a;

  /**
   * allStates is 0x7f0a006c, and amountChangeView jumps to 0x7f0a006e. Each such skipped number
   * belongs to no name in this class.
   */
  public static final int allStates = 0x7f0a006c;

  public static final int amountChangeView = 0x7f0a006e;

  public static final int amountView = 0x7f0a006f;

  public static final int animateToEnd = 0x7f0a0070;

  public static final int animateToStart = 0x7f0a0071;

  public static final int annotationOverlaySurface = 0x7f0a0072;

  public static final int annotationUnderlaySurface = 0x7f0a0073;

  public static final int antiClockwise = 0x7f0a0074;

  public static final int anticipate = 0x7f0a0075;

  public static final int appImage = 0x7f0a0076;

  public static final int app_bar = 0x7f0a0077;

  public static final int arc = 0x7f0a0078;

  public static final int arrowIcon = 0x7f0a0079;

  public static final int asConfigured = 0x7f0a007a;

  public static final int async = 0x7f0a007b;

  /**
   * auto is 0x7f0a0080, four above async at 0x7f0a007b. 0x7f0a007c to 0x7f0a007f stay unused
   * between them.
   */
  public static final int auto = 0x7f0a0080;

  public static final int autoComplete = 0x7f0a0081;

  public static final int autoCompleteToEnd = 0x7f0a0082;

  public static final int autoCompleteToStart = 0x7f0a0083;

  /**
   * axisModifierSurfaceArea is 0x7f0a0085, one above autoCompleteToStart plus a skipped
   * 0x7f0a0084.
   */
  public static final int axisModifierSurfaceArea = 0x7f0a0085;

  public static final int backgroundImage = 0x7f0a0086;

  public static final int badgeView = 0x7f0a0087;

  public static final int bar = 0x7f0a0088;

  public static final int barrier = 0x7f0a0089;

  public static final int baseline = 0x7f0a008a;

  public static final int bestChoice = 0x7f0a008d;

  public static final int bgContainer = 0x7f0a008e;

  public static final int bgImageView = 0x7f0a008f;

  public static final int bis = 0x7f0a0090;

  public static final int blockedContainer = 0x7f0a0091;

  public static final int blocking = 0x7f0a0092;

  public static final int bodyContainer = 0x7f0a0093;

  public static final int bodySwipeRefresh = 0x7f0a0094;

  /**
   * bottom (0x7f0a0095) is far below top (0x7f0a03c4), just as end (0x7f0a0162) is below start
   * (0x7f0a0354). The numeric order of these ids reflects only name order, so comparing two ids
   * with < says nothing about what they name.
   */
  public static final int bottom = 0x7f0a0095;

  public static final int bottomContainer = 0x7f0a0096;

  public static final int bottomNavBar = 0x7f0a0097;

  public static final int bottomToolbar = 0x7f0a0099;

  public static final int bottom_to_top = 0x7f0a009b;

  public static final int bounce = 0x7f0a009c;

  public static final int btnSnackBarAction = 0x7f0a00a0;

  public static final int buttonAdditionalLeftImage = 0x7f0a00a2;

  public static final int buttonAdditionalLeftImageFrame = 0x7f0a00a3;

  public static final int buttonAdditionalLeftText = 0x7f0a00a4;

  public static final int buttonAdditionalRight = 0x7f0a00a5;

  public static final int buttonBottom = 0x7f0a00a6;

  public static final int buttonContainer = 0x7f0a00a7;

  public static final int buttonDelete = 0x7f0a00a8;

  public static final int buttonPanel = 0x7f0a00a9;

  /**
   * buttonTop is 0x7f0a00ab while buttonBottom is 0x7f0a00a6. buttonContainer, buttonDelete and
   * buttonPanel lie between them because of letter order.
   */
  public static final int buttonTop = 0x7f0a00ab;

  public static final int calendarDayText = 0x7f0a00ad;

  public static final int calendarView = 0x7f0a00ae;

  public static final int callMeasure = 0x7f0a00af;

  /**
   * cancelButton, cancel_action and cancel_button are three distinct ids, 0x7f0a00b4 to
   * 0x7f0a00b6. In this class, names that differ only by case style or underscores never share a
   * value.
   */
  public static final int cancelButton = 0x7f0a00b4;

  public static final int cancel_action = 0x7f0a00b5;

  public static final int cancel_button = 0x7f0a00b6;

  public static final int canvas = 0x7f0a00b7;

  public static final int caption = 0x7f0a00b8;

  public static final int captionView = 0x7f0a00b9;

  /**
   * card1 to card5 take the consecutive values 0x7f0a00ba to 0x7f0a00be, so for N from 1 to 5,
   * cardN equals card1 + (N - 1). For example, card4 = 0x7f0a00ba + 3 = 0x7f0a00bd. The rule stops
   * there: cardView is 0x7f0a00c0, not 0x7f0a00bf.
   */
  public static final int card1 = 0x7f0a00ba;

  public static final int card2 = 0x7f0a00bb;

  public static final int card3 = 0x7f0a00bc;

  public static final int card4 = 0x7f0a00bd;

  public static final int card5 = 0x7f0a00be;

  public static final int cardView = 0x7f0a00c0;

  public static final int carryVelocity = 0x7f0a00c4;

  public static final int center = 0x7f0a00c5;

  public static final int centerCrop = 0x7f0a00c6;

  public static final int centerInside = 0x7f0a00c7;

  /**
   * chain (0x7f0a00ca) and chain2 (0x7f0a00cb) are adjacent, with chain first because it is a
   * prefix of chain2.
   */
  public static final int chain = 0x7f0a00ca;

  public static final int chain2 = 0x7f0a00cb;

  public static final int channelArrow = 0x7f0a00cd;

  public static final int channelBlock = 0x7f0a00ce;

  public static final int channelLogo = 0x7f0a00cf;

  public static final int channelStatus = 0x7f0a00d0;

  public static final int channelTitle = 0x7f0a00d1;

  /**
   * chartModifierSurface is 0x7f0a00d2 and the next constant, checkbox, is 0x7f0a00fe. The 43
   * values from 0x7f0a00d3 to 0x7f0a00fd are held by no constant here, the widest run of unused
   * values between neighbours in the class.
   */
  public static final int chartModifierSurface = 0x7f0a00d2;

  public static final int checkbox = 0x7f0a00fe;

  /**
   * checked is 0x7f0a00ff and unchecked is 0x7f0a03d9. The two names are not neighbours and their
   * values share no fixed relation.
   */
  public static final int checked = 0x7f0a00ff;

  public static final int chipView = 0x7f0a0100;

  public static final int chronometer = 0x7f0a0101;

  public static final int circle_center = 0x7f0a0102;

  public static final int clear_text = 0x7f0a0103;

  public static final int clockwise = 0x7f0a0106;

  public static final int close = 0x7f0a0107;

  public static final int closeAction = 0x7f0a0108;

  public static final int closeIconView = 0x7f0a0109;

  public static final int closest = 0x7f0a010b;

  public static final int colorMapView = 0x7f0a010d;

  public static final int column = 0x7f0a010e;

  public static final int column_reverse = 0x7f0a010f;

  /**
   * compress jumps to 0x7f0a0119 after column_reverse at 0x7f0a010f, leaving nine unused values
   * between them.
   */
  public static final int compress = 0x7f0a0119;

  public static final int confirm_button = 0x7f0a011a;

  public static final int constraint = 0x7f0a011b;

  public static final int container = 0x7f0a011c;

  public static final int content = 0x7f0a011d;

  public static final int contentContainer = 0x7f0a011e;

  public static final int contentPanel = 0x7f0a011f;

  public static final int contentProgress = 0x7f0a0120;

  public static final int contiguous = 0x7f0a0121;

  public static final int continuousBackgroundView = 0x7f0a0122;

  public static final int continuousVelocity = 0x7f0a0123;

  public static final int coordinator = 0x7f0a0124;

  public static final int cos = 0x7f0a0125;

  public static final int counterclockwise = 0x7f0a0126;

  public static final int cradle = 0x7f0a0127;

  public static final int currentState = 0x7f0a0128;

  public static final int custom = 0x7f0a0129;

  public static final int customPanel = 0x7f0a012a;

  public static final int cut = 0x7f0a012b;

  public static final int dark = 0x7f0a012c;

  public static final int dateView = 0x7f0a012d;

  public static final int date_picker_actions = 0x7f0a012e;

  public static final int decelerate = 0x7f0a012f;

  public static final int decelerateAndComplete = 0x7f0a0130;

  public static final int decor_content_parent = 0x7f0a0131;

  /**
   * default_activity_button is 0x7f0a0135, four above decor_content_parent (0x7f0a0131).
   */
  public static final int default_activity_button = 0x7f0a0135;

  public static final int deltaRelative = 0x7f0a0136;

  public static final int demandLabel = 0x7f0a0137;

  public static final int design_bottom_sheet = 0x7f0a0139;

  public static final int design_menu_item_action_area = 0x7f0a013a;

  public static final int design_menu_item_action_area_stub = 0x7f0a013b;

  public static final int design_menu_item_text = 0x7f0a013c;

  public static final int design_navigation_view = 0x7f0a013d;

  public static final int dialog_button = 0x7f0a013e;

  /**
   * disjoint is 0x7f0a0145, seven above dialog_button (0x7f0a013e).
   */
  public static final int disjoint = 0x7f0a0145;

  /**
   * The eight drag names, from dragAnticlockwise to dragUp, hold consecutive values 0x7f0a014b to
   * 0x7f0a0152 in ASCII order of their suffixes, so dragAnticlockwise (A) comes before
   * dragClockwise (C). There is no arithmetic link between a direction and its offset.
   */
  public static final int dragAnticlockwise = 0x7f0a014b;

  public static final int dragClockwise = 0x7f0a014c;

  public static final int dragDown = 0x7f0a014d;

  public static final int dragEnd = 0x7f0a014e;

  public static final int dragLeft = 0x7f0a014f;

  public static final int dragRight = 0x7f0a0150;

  public static final int dragStart = 0x7f0a0151;

  public static final int dragUp = 0x7f0a0152;

  public static final int dropdown_menu = 0x7f0a0153;

  public static final int easeIn = 0x7f0a0155;

  public static final int easeInOut = 0x7f0a0156;

  public static final int easeOut = 0x7f0a0157;

  public static final int east = 0x7f0a0158;

  public static final int editText = 0x7f0a0159;

  public static final int edit_query = 0x7f0a015a;

  public static final int elastic = 0x7f0a015b;

  public static final int embed = 0x7f0a015c;

  /**
   * end (0x7f0a0162) precedes endOfGrid, endOfRow, endToStart and end_padder (0x7f0a0163 to
   * 0x7f0a0166). A name that is a prefix of others sorts first, and endToStart precedes end_padder
   * because T sorts before the underscore.
   */
  public static final int end = 0x7f0a0162;

  public static final int endOfGrid = 0x7f0a0163;

  public static final int endOfRow = 0x7f0a0164;

  public static final int endToStart = 0x7f0a0165;

  public static final int end_padder = 0x7f0a0166;

  public static final int expand_activities_button = 0x7f0a016a;

  public static final int expanded_menu = 0x7f0a016b;

  public static final int fade = 0x7f0a016c;

  public static final int fakeBackground = 0x7f0a016d;

  public static final int fakeBackgroundImage = 0x7f0a016e;

  public static final int fill = 0x7f0a0170;

  public static final int filled = 0x7f0a0173;

  public static final int fitCenter = 0x7f0a0178;

  public static final int fitEnd = 0x7f0a0179;

  public static final int fitStart = 0x7f0a017a;

  public static final int fitXY = 0x7f0a017c;

  public static final int fixed = 0x7f0a017d;

  public static final int flex_end = 0x7f0a017e;

  public static final int flex_start = 0x7f0a017f;

  public static final int flip = 0x7f0a0180;

  public static final int floating = 0x7f0a0181;

  /**
   * footerContainer to freeForm, 0x7f0a0182 to 0x7f0a0187, hold six consecutive values.
   */
  public static final int footerContainer = 0x7f0a0182;

  public static final int forever = 0x7f0a0183;

  public static final int formContainer = 0x7f0a0184;

  public static final int fragmentContainer = 0x7f0a0185;

  public static final int fragment_container_view_tag = 0x7f0a0186;

  public static final int freeForm = 0x7f0a0187;

  public static final int frost = 0x7f0a0188;

  public static final int fullscreen_header = 0x7f0a0189;

  /**
   * ghost_view is 0x7f0a018e; 0x7f0a018a to 0x7f0a018d, after fullscreen_header, are held by no
   * constant here.
   */
  public static final int ghost_view = 0x7f0a018e;

  public static final int ghost_view_holder = 0x7f0a018f;

  public static final int glSurface = 0x7f0a0190;

  public static final int glide_custom_view_target_tag = 0x7f0a0191;

  public static final int gone = 0x7f0a0192;

  public static final int grid = 0x7f0a0195;

  public static final int gridContainer = 0x7f0a0196;

  public static final int group_divider = 0x7f0a0197;

  public static final int guidelineBadgeStart = 0x7f0a019a;

  public static final int guidelineBadgeTop = 0x7f0a019b;

  public static final int handleIconView = 0x7f0a019c;

  /**
   * header (0x7f0a019d) is followed by headerContainer and headerGroup before header_collapsed and
   * header_title, because capital letters sort before the underscore.
   */
  public static final int header = 0x7f0a019d;

  public static final int headerContainer = 0x7f0a019e;

  public static final int headerGroup = 0x7f0a019f;

  public static final int header_collapsed = 0x7f0a01a0;

  public static final int header_title = 0x7f0a01a1;

  public static final int home = 0x7f0a01a3;

  public static final int honorRequest = 0x7f0a01a5;

  public static final int horizontal = 0x7f0a01a6;

  public static final int horizontal_only = 0x7f0a01a7;

  /**
   * icon at 0x7f0a01a8 opens a run of seventeen names from icon to icon_only (0x7f0a01a8 to
   * 0x7f0a01b8) with no gap. iconFirst and iconFirstContainer, and iconSecond and
   * iconSecondContainer, are adjacent pairs within it.
   */
  public static final int icon = 0x7f0a01a8;

  public static final int iconFirst = 0x7f0a01a9;

  public static final int iconFirstContainer = 0x7f0a01aa;

  public static final int iconLeft = 0x7f0a01ab;

  public static final int iconLeftContainer = 0x7f0a01ac;

  public static final int iconRight = 0x7f0a01ad;

  public static final int iconSecond = 0x7f0a01ae;

  public static final int iconSecondContainer = 0x7f0a01af;

  public static final int iconText = 0x7f0a01b0;

  public static final int iconText2Line = 0x7f0a01b1;

  public static final int iconTextSubtitle = 0x7f0a01b2;

  public static final int iconTitle = 0x7f0a01b3;

  public static final int iconTitle2Line = 0x7f0a01b4;

  public static final int iconTitleSubtitle = 0x7f0a01b5;

  public static final int iconView = 0x7f0a01b6;

  public static final int icon_group = 0x7f0a01b7;

  public static final int icon_only = 0x7f0a01b8;

  public static final int ignore = 0x7f0a01ba;

  public static final int ignoreRequest = 0x7f0a01bb;

  /**
   * iis is 0x7f0a01bc, between ignoreRequest (0x7f0a01bb) and image (0x7f0a01bd).
   */
  public static final int iis = 0x7f0a01bc;

  public static final int image = 0x7f0a01bd;

  public static final int imageArm = 0x7f0a01be;

  public static final int imageView = 0x7f0a01bf;

  public static final int immediateStop = 0x7f0a01c1;

  public static final int included = 0x7f0a01c2;

  public static final int indeterminate = 0x7f0a01c3;

  public static final int info = 0x7f0a01c4;

  public static final int input = 0x7f0a01c5;

  public static final int inputBottomHint = 0x7f0a01c6;

  public static final int inputError = 0x7f0a01c7;

  public static final int inputHint = 0x7f0a01c8;

  public static final int invisible = 0x7f0a01c9;

  public static final int inward = 0x7f0a01ca;

  public static final int isVisible = 0x7f0a01cb;

  public static final int italic = 0x7f0a01cd;

  public static final int item_touch_helper_previous_elevation = 0x7f0a01d0;

  public static final int itemsContainer = 0x7f0a01d1;

  public static final int jumpToEnd = 0x7f0a01d3;

  public static final int jumpToStart = 0x7f0a01d4;

  public static final int key = 0x7f0a01d5;

  /**
   * For each digit N from 0 to 9, keyN, keyNContainer and keyNText take three consecutive values
   * starting at key0 = 0x7f0a01d6, so keyN = 0x7f0a01d6 + 3N. For N = 9 that is 0x7f0a01d6 + 27 =
   * 0x7f0a01f1, which matches key9. The triple pattern holds only for these thirty names.
   */
  public static final int key0 = 0x7f0a01d6;

  public static final int key0Container = 0x7f0a01d7;

  public static final int key0Text = 0x7f0a01d8;

  public static final int key1 = 0x7f0a01d9;

  public static final int key1Container = 0x7f0a01da;

  public static final int key1Text = 0x7f0a01db;

  public static final int key2 = 0x7f0a01dc;

  public static final int key2Container = 0x7f0a01dd;

  public static final int key2Text = 0x7f0a01de;

  public static final int key3 = 0x7f0a01df;

  public static final int key3Container = 0x7f0a01e0;

  public static final int key3Text = 0x7f0a01e1;

  public static final int key4 = 0x7f0a01e2;

  public static final int key4Container = 0x7f0a01e3;

  public static final int key4Text = 0x7f0a01e4;

  public static final int key5 = 0x7f0a01e5;

  public static final int key5Container = 0x7f0a01e6;

  public static final int key5Text = 0x7f0a01e7;

  public static final int key6 = 0x7f0a01e8;

  public static final int key6Container = 0x7f0a01e9;

  public static final int key6Text = 0x7f0a01ea;

  public static final int key7 = 0x7f0a01eb;

  public static final int key7Container = 0x7f0a01ec;

  public static final int key7Text = 0x7f0a01ed;

  public static final int key8 = 0x7f0a01ee;

  public static final int key8Container = 0x7f0a01ef;

  public static final int key8Text = 0x7f0a01f0;

  public static final int key9 = 0x7f0a01f1;

  public static final int key9Container = 0x7f0a01f2;

  public static final int key9Text = 0x7f0a01f3;

  /**
   * keyDelete, keyDeleteContainer, keyDot and keyDotContainer follow key9Text as two pairs,
   * 0x7f0a01f4 to 0x7f0a01f7, with no Text entry. The 3N rule for digit keys therefore does not
   * extend to them.
   */
  public static final int keyDelete = 0x7f0a01f4;

  public static final int keyDeleteContainer = 0x7f0a01f5;

  public static final int keyDot = 0x7f0a01f6;

  public static final int keyDotContainer = 0x7f0a01f7;

  public static final int label = 0x7f0a01f8;

  public static final int labeled = 0x7f0a01f9;

  public static final int layout = 0x7f0a01fa;

  public static final int left = 0x7f0a01fb;

  public static final int leftIcon = 0x7f0a01fc;

  public static final int leftIconBadgeView = 0x7f0a01fd;

  public static final int leftIconContainer = 0x7f0a01fe;

  public static final int leftIconView = 0x7f0a01ff;

  public static final int leftImageView = 0x7f0a0200;

  public static final int leftLabel = 0x7f0a0201;

  /**
   * leftToRight (0x7f0a0202) and left_to_right (0x7f0a0203) are adjacent but distinct values. Code
   * that handles one will not match the other.
   */
  public static final int leftToRight = 0x7f0a0202;

  public static final int left_to_right = 0x7f0a0203;

  public static final int light = 0x7f0a0205;

  public static final int line1 = 0x7f0a0207;

  /**
   * line3 is 0x7f0a0208, exactly one above line1, so the digit in a name says nothing about its
   * value.
   */
  public static final int line3 = 0x7f0a0208;

  public static final int linear = 0x7f0a0209;

  public static final int listMode = 0x7f0a020a;

  public static final int list_item = 0x7f0a020b;

  public static final int listview = 0x7f0a020c;

  public static final int longPosView = 0x7f0a020d;

  public static final int m3_side_sheet = 0x7f0a020e;

  public static final int mainContainer = 0x7f0a020f;

  public static final int marquee = 0x7f0a0210;

  public static final int masked = 0x7f0a0211;

  public static final int match_constraint = 0x7f0a0212;

  /**
   * match_parent is 0x7f0a0213 and wrap_content is 0x7f0a03fe. Like every constant here, they are
   * ordinary int values and are not interchangeable with any other int constant that has the same
   * name.
   */
  public static final int match_parent = 0x7f0a0213;

  /**
   * The material_ names fill 0x7f0a0214 to 0x7f0a0227, twenty consecutive values with no gap.
   */
  public static final int material_clock_display = 0x7f0a0214;

  public static final int material_clock_display_and_toggle = 0x7f0a0215;

  public static final int material_clock_face = 0x7f0a0216;

  public static final int material_clock_hand = 0x7f0a0217;

  public static final int material_clock_level = 0x7f0a0218;

  public static final int material_clock_period_am_button = 0x7f0a0219;

  public static final int material_clock_period_pm_button = 0x7f0a021a;

  public static final int material_clock_period_toggle = 0x7f0a021b;

  public static final int material_hour_text_input = 0x7f0a021c;

  public static final int material_hour_tv = 0x7f0a021d;

  public static final int material_label = 0x7f0a021e;

  public static final int material_minute_text_input = 0x7f0a021f;

  public static final int material_minute_tv = 0x7f0a0220;

  public static final int material_textinput_timepicker = 0x7f0a0221;

  public static final int material_timepicker_cancel_button = 0x7f0a0222;

  public static final int material_timepicker_container = 0x7f0a0223;

  public static final int material_timepicker_mode_button = 0x7f0a0224;

  public static final int material_timepicker_ok_button = 0x7f0a0225;

  public static final int material_timepicker_view = 0x7f0a0226;

  public static final int material_value_index = 0x7f0a0227;

  public static final int matrix = 0x7f0a0228;

  public static final int maximumTextView = 0x7f0a0229;

  public static final int media_actions = 0x7f0a022a;

  public static final int message = 0x7f0a022b;

  public static final int middle = 0x7f0a0230;

  public static final int middleTextView = 0x7f0a0231;

  public static final int mini = 0x7f0a0232;

  public static final int minimumTextView = 0x7f0a0233;

  public static final int month = 0x7f0a0234;

  public static final int monthPicker = 0x7f0a0235;

  public static final int month_grid = 0x7f0a0236;

  public static final int month_navigation_bar = 0x7f0a0237;

  public static final int month_navigation_fragment_toggle = 0x7f0a0238;

  public static final int month_navigation_next = 0x7f0a0239;

  public static final int month_navigation_previous = 0x7f0a023a;

  public static final int month_title = 0x7f0a023b;

  public static final int motion_base = 0x7f0a023c;

  /**
   * The mtrl_ names run from 0x7f0a023d to 0x7f0a0253, twenty-three consecutive values directly
   * after motion_base.
   */
  public static final int mtrl_anchor_parent = 0x7f0a023d;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a023e;

  public static final int mtrl_calendar_days_of_week = 0x7f0a023f;

  public static final int mtrl_calendar_frame = 0x7f0a0240;

  public static final int mtrl_calendar_main_pane = 0x7f0a0241;

  public static final int mtrl_calendar_months = 0x7f0a0242;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0243;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0244;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0245;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0246;

  public static final int mtrl_child_content_container = 0x7f0a0247;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0248;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0249;

  public static final int mtrl_picker_fullscreen = 0x7f0a024a;

  public static final int mtrl_picker_header = 0x7f0a024b;

  public static final int mtrl_picker_header_selection_text = 0x7f0a024c;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a024d;

  public static final int mtrl_picker_header_toggle = 0x7f0a024e;

  public static final int mtrl_picker_text_input_date = 0x7f0a024f;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0250;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0251;

  public static final int mtrl_picker_title_text = 0x7f0a0252;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0253;

  public static final int multiply = 0x7f0a0254;

  public static final int name = 0x7f0a0255;

  public static final int nameWalletView = 0x7f0a0256;

  public static final int navBar = 0x7f0a0257;

  public static final int navbarImageView = 0x7f0a0259;

  /**
   * navbarItem0 to navbarItem4 hold consecutive values 0x7f0a025a to 0x7f0a025e, so navbarItemN =
   * 0x7f0a025a + N for N from 0 to 4. For example, navbarItem3 = 0x7f0a025d. navbarImageView sits
   * just below at 0x7f0a0259.
   */
  public static final int navbarItem0 = 0x7f0a025a;

  public static final int navbarItem1 = 0x7f0a025b;

  public static final int navbarItem2 = 0x7f0a025c;

  public static final int navbarItem3 = 0x7f0a025d;

  public static final int navbarItem4 = 0x7f0a025e;

  public static final int navbarTextView = 0x7f0a025f;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0260;

  public static final int navigation_bar_item_icon_container = 0x7f0a0261;

  public static final int navigation_bar_item_icon_view = 0x7f0a0262;

  public static final int navigation_bar_item_labels_group = 0x7f0a0263;

  public static final int navigation_bar_item_large_label_view = 0x7f0a0264;

  public static final int navigation_bar_item_small_label_view = 0x7f0a0265;

  public static final int navigation_header_container = 0x7f0a0266;

  public static final int neverCompleteToEnd = 0x7f0a0268;

  public static final int neverCompleteToStart = 0x7f0a0269;

  public static final int noAssetsLabel = 0x7f0a026a;

  public static final int noMoneyLabel = 0x7f0a026b;

  public static final int noState = 0x7f0a026d;

  public static final int none = 0x7f0a026e;

  public static final int normal = 0x7f0a026f;

  public static final int north = 0x7f0a0270;

  public static final int notification_background = 0x7f0a0271;

  public static final int notification_main_column = 0x7f0a0272;

  public static final int notification_main_column_container = 0x7f0a0273;

  public static final int nowrap = 0x7f0a0274;

  /**
   * off (0x7f0a0275) is two below on (0x7f0a0277); 0x7f0a0276 between them is ok_action.
   */
  public static final int off = 0x7f0a0275;

  public static final int ok_action = 0x7f0a0276;

  public static final int on = 0x7f0a0277;

  /**
   * one is 0x7f0a0279 and two is 0x7f0a03d8. Their values follow name order, not the numbers the
   * names spell, so two - one is 0x15f (351), not 1.
   */
  public static final int one = 0x7f0a0279;

  public static final int openGroup = 0x7f0a027a;

  public static final int openHeader = 0x7f0a027b;

  public static final int openText = 0x7f0a027c;

  public static final int optionDovView = 0x7f0a027d;

  public static final int optionsListView = 0x7f0a027e;

  public static final int otp_pin_text = 0x7f0a027f;

  public static final int outline = 0x7f0a0280;

  public static final int outward = 0x7f0a0281;

  public static final int overlay = 0x7f0a0282;

  public static final int overshoot = 0x7f0a0283;

  public static final int packed = 0x7f0a0284;

  public static final int paint_border = 0x7f0a0285;

  public static final int parallax = 0x7f0a0286;

  public static final int parent = 0x7f0a0287;

  public static final int parentContainer = 0x7f0a0288;

  public static final int parentPanel = 0x7f0a0289;

  public static final int parentRelative = 0x7f0a028a;

  public static final int parent_matrix = 0x7f0a028b;

  public static final int passwordCheckStateIcon = 0x7f0a028c;

  /**
   * passwordToggle (0x7f0a028d) and password_toggle (0x7f0a028e) are adjacent, distinct values.
   */
  public static final int passwordToggle = 0x7f0a028d;

  public static final int password_toggle = 0x7f0a028e;

  public static final int path = 0x7f0a028f;

  public static final int pathRelative = 0x7f0a0290;

  public static final int percent = 0x7f0a0294;

  public static final int percentChangeView = 0x7f0a0295;

  public static final int percentContainer = 0x7f0a0296;

  public static final int percentView = 0x7f0a0297;

  public static final int periodView = 0x7f0a0298;

  public static final int picker_view = 0x7f0a0299;

  public static final int pin = 0x7f0a029a;

  /**
   * The four pinBioPopup names hold 0x7f0a029b to 0x7f0a029e in letter order: Negative, Positive,
   * Subtitle, Title.
   */
  public static final int pinBioPopupNegative = 0x7f0a029b;

  public static final int pinBioPopupPositive = 0x7f0a029c;

  public static final int pinBioPopupSubtitle = 0x7f0a029d;

  public static final int pinBioPopupTitle = 0x7f0a029e;

  public static final int pinError = 0x7f0a029f;

  public static final int pinIndicator = 0x7f0a02a0;

  public static final int pinKeyboard = 0x7f0a02a1;

  public static final int pinSubtitle = 0x7f0a02a2;

  public static final int pinTitle = 0x7f0a02a3;

  public static final int playView = 0x7f0a02a4;

  public static final int pointMarker = 0x7f0a02a6;

  public static final int pointTooltipCard = 0x7f0a02a7;

  public static final int pointTooltipList = 0x7f0a02a8;

  public static final int popupBodyNestedScrollView = 0x7f0a02aa;

  public static final int popupContainer = 0x7f0a02ab;

  public static final int portfolioMultiCurrencyView = 0x7f0a02ac;

  public static final int portfolioView = 0x7f0a02ad;

  public static final int position = 0x7f0a02ae;

  public static final int positionView = 0x7f0a02af;

  public static final int postLayout = 0x7f0a02b0;

  public static final int pressed = 0x7f0a02b1;

  public static final int price = 0x7f0a02b2;

  public static final int pricePercent = 0x7f0a02b3;

  public static final int primaryButtonView = 0x7f0a02b4;

  public static final int progress_circular = 0x7f0a02b6;

  public static final int progress_horizontal = 0x7f0a02b7;

  public static final int qi_caption = 0x7f0a02b8;

  public static final int qi_extraSpanText = 0x7f0a02b9;

  public static final int qi_extraText = 0x7f0a02ba;

  public static final int qi_extraTitle = 0x7f0a02bb;

  public static final int qi_input = 0x7f0a02bc;

  public static final int qi_input_touch_area = 0x7f0a02bd;

  public static final int qi_separator = 0x7f0a02be;

  public static final int queue = 0x7f0a02bf;

  public static final int radial = 0x7f0a02c0;

  public static final int radio = 0x7f0a02c1;

  public static final int ratio = 0x7f0a02c2;

  public static final int readImageView = 0x7f0a02c3;

  public static final int rectangle = 0x7f0a02c4;

  public static final int rectangles = 0x7f0a02c5;

  public static final int recyclerView = 0x7f0a02c6;

  /**
   * recyclerViewRubber is 0x7f0a02c8, two above recyclerView (0x7f0a02c6).
   */
  public static final int recyclerViewRubber = 0x7f0a02c8;

  public static final int renderableSeriesArea = 0x7f0a02ca;

  public static final int resizeButton = 0x7f0a02cb;

  public static final int restart = 0x7f0a02cc;

  public static final int reverse = 0x7f0a02cd;

  public static final int reverseSawtooth = 0x7f0a02ce;

  public static final int right = 0x7f0a02cf;

  public static final int rightBottomBarrier = 0x7f0a02d0;

  public static final int rightContainer = 0x7f0a02d1;

  public static final int rightFirstIconContainer = 0x7f0a02d2;

  public static final int rightFirstImageView = 0x7f0a02d3;

  public static final int rightIcon = 0x7f0a02d4;

  /**
   * rightIcon1BadgeView, rightIcon1Container and rightIcon1View take 0x7f0a02d5 to 0x7f0a02d7. The
   * matching rightIcon2 names take 0x7f0a02d8 to 0x7f0a02da, so each rightIcon2 id is its
   * rightIcon1 counterpart plus 3.
   */
  public static final int rightIcon1BadgeView = 0x7f0a02d5;

  public static final int rightIcon1Container = 0x7f0a02d6;

  public static final int rightIcon1View = 0x7f0a02d7;

  public static final int rightIcon2BadgeView = 0x7f0a02d8;

  public static final int rightIcon2Container = 0x7f0a02d9;

  public static final int rightIcon2View = 0x7f0a02da;

  public static final int rightIconView = 0x7f0a02db;

  public static final int rightLabel = 0x7f0a02dc;

  public static final int rightSecondIconContainer = 0x7f0a02dd;

  public static final int rightSecondImageView = 0x7f0a02de;

  public static final int rightTextView = 0x7f0a02df;

  public static final int rightTextView2 = 0x7f0a02e0;

  public static final int rightToLeft = 0x7f0a02e1;

  /**
   * right_icon is 0x7f0a02e2 while rightIcon is 0x7f0a02d4. The 14 values between them hold other
   * right... names.
   */
  public static final int right_icon = 0x7f0a02e2;

  public static final int right_side = 0x7f0a02e3;

  public static final int right_to_left = 0x7f0a02e4;

  public static final int rotateLayout = 0x7f0a02e6;

  public static final int roundBackgroundView = 0x7f0a02e7;

  public static final int roundButton = 0x7f0a02e8;

  public static final int roundText = 0x7f0a02e9;

  public static final int rounded = 0x7f0a02ea;

  public static final int row = 0x7f0a02eb;

  public static final int row_index_key = 0x7f0a02ec;

  public static final int row_reverse = 0x7f0a02ed;

  public static final int save_non_transition_alpha = 0x7f0a02ee;

  public static final int save_overlay_view = 0x7f0a02ef;

  public static final int sawtooth = 0x7f0a02f0;

  public static final int scale = 0x7f0a02f1;

  /**
   * Its value 0x7f0a02f2 is one above scale and one below screen, so the run of rising values
   * stays unbroken at this point.
   */
  public static final int ixveVio = 0x7f0a02f2;

  public static final int screen = 0x7f0a02f3;

  public static final int scrollArea = 0x7f0a02f5;

  public static final int scrollIndicatorDown = 0x7f0a02f6;

  public static final int scrollIndicatorUp = 0x7f0a02f7;

  public static final int scrollView = 0x7f0a02f8;

  public static final int scrollable = 0x7f0a02f9;

  public static final int search_badge = 0x7f0a02fa;

  public static final int search_bar = 0x7f0a02fb;

  public static final int search_bar_text_view = 0x7f0a02fc;

  public static final int search_button = 0x7f0a02fd;

  public static final int search_close_btn = 0x7f0a02fe;

  public static final int search_edit_frame = 0x7f0a02ff;

  public static final int search_go_btn = 0x7f0a0300;

  public static final int search_mag_icon = 0x7f0a0301;

  public static final int search_plate = 0x7f0a0302;

  public static final int search_src_text = 0x7f0a0303;

  public static final int search_view_background = 0x7f0a0304;

  public static final int search_view_clear_button = 0x7f0a0305;

  public static final int search_view_content_container = 0x7f0a0306;

  public static final int search_view_divider = 0x7f0a0307;

  public static final int search_view_dummy_toolbar = 0x7f0a0308;

  public static final int search_view_edit_text = 0x7f0a0309;

  public static final int search_view_header_container = 0x7f0a030a;

  public static final int search_view_root = 0x7f0a030b;

  public static final int search_view_scrim = 0x7f0a030c;

  public static final int search_view_search_prefix = 0x7f0a030d;

  public static final int search_view_status_bar_spacer = 0x7f0a030e;

  public static final int search_view_toolbar = 0x7f0a030f;

  public static final int search_view_toolbar_container = 0x7f0a0310;

  public static final int search_voice_btn = 0x7f0a0311;

  public static final int secondaryButtonView = 0x7f0a0312;

  public static final int seekBarView = 0x7f0a0313;

  public static final int select_dialog_listview = 0x7f0a0314;

  public static final int selected = 0x7f0a0315;

  public static final int selection_type = 0x7f0a0316;

  public static final int selectorContainer = 0x7f0a0317;

  public static final int selectorImage = 0x7f0a0318;

  public static final int selectorList = 0x7f0a0319;

  public static final int selectorTitle = 0x7f0a031a;

  /**
   * serviceDescription is 0x7f0a0322, eight above selectorTitle (0x7f0a031a). The seven values
   * between them are held by no constant here.
   */
  public static final int serviceDescription = 0x7f0a0322;

  public static final int serviceDivider = 0x7f0a0323;

  public static final int serviceTitle = 0x7f0a0324;

  public static final int seventhWidth = 0x7f0a0325;

  public static final int sharedValueSet = 0x7f0a0326;

  public static final int sharedValueUnset = 0x7f0a0327;

  public static final int shimmerImage = 0x7f0a032d;

  public static final int shimmerLayout = 0x7f0a032e;

  /**
   * shimmer_bottom and shimmer_line1 to shimmer_line5 hold 0x7f0a032f to 0x7f0a0334, so
   * shimmer_lineN = 0x7f0a032f + N for N from 1 to 5. For example, shimmer_line4 = 0x7f0a0333.
   */
  public static final int shimmer_bottom = 0x7f0a032f;

  public static final int shimmer_line1 = 0x7f0a0330;

  public static final int shimmer_line2 = 0x7f0a0331;

  public static final int shimmer_line3 = 0x7f0a0332;

  public static final int shimmer_line4 = 0x7f0a0333;

  public static final int shimmer_line5 = 0x7f0a0334;

  public static final int shortPosView = 0x7f0a0335;

  public static final int shortcut = 0x7f0a0336;

  public static final int sin = 0x7f0a033a;

  public static final int skipped = 0x7f0a033c;

  public static final int slide = 0x7f0a033d;

  public static final int slider = 0x7f0a033e;

  public static final int sliderIndicator = 0x7f0a033f;

  public static final int snackbar_action = 0x7f0a0340;

  public static final int snackbar_text = 0x7f0a0341;

  public static final int south = 0x7f0a0344;

  /**
   * space_around, space_between and space_evenly are consecutive (0x7f0a0345 to 0x7f0a0347).
   * spacer follows at 0x7f0a0348 because the underscore sorts before the letter r.
   */
  public static final int space_around = 0x7f0a0345;

  public static final int space_between = 0x7f0a0346;

  public static final int space_evenly = 0x7f0a0347;

  public static final int spacer = 0x7f0a0348;

  public static final int special_effects_controller_view_tag = 0x7f0a0349;

  public static final int spline = 0x7f0a034a;

  public static final int split_action_bar = 0x7f0a034b;

  public static final int spread = 0x7f0a034c;

  public static final int spread_inside = 0x7f0a034d;

  public static final int spring = 0x7f0a034e;

  public static final int square = 0x7f0a034f;

  public static final int src_atop = 0x7f0a0350;

  public static final int src_in = 0x7f0a0351;

  public static final int src_over = 0x7f0a0352;

  public static final int standard = 0x7f0a0353;

  public static final int start = 0x7f0a0354;

  public static final int startHorizontal = 0x7f0a0355;

  public static final int startToEnd = 0x7f0a0356;

  public static final int startVertical = 0x7f0a0357;

  public static final int staticLayout = 0x7f0a0358;

  public static final int staticPostLayout = 0x7f0a0359;

  public static final int statusBarBackground = 0x7f0a035a;

  public static final int status_bar_latest_event_content = 0x7f0a035b;

  public static final int status_message_container = 0x7f0a035c;

  public static final int status_message_icon = 0x7f0a035e;

  public static final int status_message_text = 0x7f0a035f;

  public static final int stepDivider = 0x7f0a0360;

  public static final int stop = 0x7f0a0361;

  public static final int stretch = 0x7f0a0362;

  public static final int submenuarrow = 0x7f0a0363;

  public static final int submit_area = 0x7f0a0364;

  public static final int subtitle = 0x7f0a0365;

  public static final int subtitleContainer = 0x7f0a0366;

  public static final int subtitleView = 0x7f0a0367;

  public static final int supplyLabel = 0x7f0a0368;

  public static final int surface = 0x7f0a036a;

  public static final int switchView = 0x7f0a036b;

  public static final int tabCounter = 0x7f0a036c;

  public static final int tabLayout = 0x7f0a036d;

  public static final int tabLayoutBg = 0x7f0a036e;

  public static final int tabMode = 0x7f0a036f;

  /**
   * The thirteen tag_ names fill 0x7f0a0370 to 0x7f0a037c with no gap, in ASCII order of their
   * suffixes.
   */
  public static final int tag_accessibility_actions = 0x7f0a0370;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0371;

  public static final int tag_accessibility_heading = 0x7f0a0372;

  public static final int tag_accessibility_pane_title = 0x7f0a0373;

  public static final int tag_on_apply_window_listener = 0x7f0a0374;

  public static final int tag_on_receive_content_listener = 0x7f0a0375;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0376;

  public static final int tag_screen_reader_focusable = 0x7f0a0377;

  public static final int tag_state_description = 0x7f0a0378;

  public static final int tag_transition_group = 0x7f0a0379;

  public static final int tag_unhandled_key_event_manager = 0x7f0a037a;

  public static final int tag_unhandled_key_listeners = 0x7f0a037b;

  public static final int tag_window_insets_animation_callback = 0x7f0a037c;

  public static final int tariff_icon_right = 0x7f0a037d;

  public static final int tariff_icon_warning = 0x7f0a037e;

  public static final int tariff_sheet_title = 0x7f0a037f;

  public static final int tariff_subtitle = 0x7f0a0380;

  public static final int tariff_subtitle_status = 0x7f0a0381;

  public static final int tariff_title_status = 0x7f0a0382;

  public static final int text = 0x7f0a0383;

  /**
   * text2 (0x7f0a0384) sorts before text2Line (0x7f0a0385) as a prefix, and textIcon skips to
   * 0x7f0a0387.
   */
  public static final int text2 = 0x7f0a0384;

  public static final int text2Line = 0x7f0a0385;

  public static final int textIcon = 0x7f0a0387;

  public static final int textInputLayout = 0x7f0a0388;

  public static final int textSpacerNoButtons = 0x7f0a0389;

  public static final int textSpacerNoTitle = 0x7f0a038a;

  public static final int textSubtitle = 0x7f0a038c;

  public static final int textView = 0x7f0a038e;

  public static final int textViewTitle = 0x7f0a038f;

  public static final int textViewTitleLeft = 0x7f0a0390;

  public static final int text_input_end_icon = 0x7f0a0391;

  public static final int text_input_error_icon = 0x7f0a0392;

  public static final int text_input_start_icon = 0x7f0a0393;

  /**
   * textinput_counter is 0x7f0a039d, ten above text_input_start_icon (0x7f0a0393). Names of the
   * form text_input_ sort before textinput_ because the underscore (0x5f) comes before i (0x69).
   */
  public static final int textinput_counter = 0x7f0a039d;

  public static final int textinput_error = 0x7f0a039e;

  public static final int textinput_helper_text = 0x7f0a039f;

  public static final int textinput_placeholder = 0x7f0a03a0;

  public static final int textinput_prefix_text = 0x7f0a03a1;

  public static final int textinput_suffix_text = 0x7f0a03a2;

  public static final int texture = 0x7f0a03a3;

  public static final int time = 0x7f0a03a4;

  public static final int title = 0x7f0a03a5;

  public static final int title2Line = 0x7f0a03a6;

  public static final int titleDividerNoCustom = 0x7f0a03a7;

  public static final int titleSubtitle = 0x7f0a03a8;

  public static final int titleView = 0x7f0a03a9;

  public static final int title_template = 0x7f0a03aa;

  public static final int titlesContainer = 0x7f0a03ab;

  public static final int todayIcon = 0x7f0a03ac;

  /**
   * toolbar_additional_button is 0x7f0a03b1; the four values between it and todayIcon (0x7f0a03ac)
   * are unused here.
   */
  public static final int toolbar_additional_button = 0x7f0a03b1;

  public static final int toolbar_additional_container = 0x7f0a03b2;

  public static final int toolbar_left_button = 0x7f0a03b4;

  public static final int toolbar_left_space = 0x7f0a03b5;

  public static final int toolbar_right_button = 0x7f0a03b6;

  public static final int toolbar_right_button_counter = 0x7f0a03b7;

  public static final int toolbar_right_text_button = 0x7f0a03b8;

  public static final int toolbar_start_text_two_icon_space = 0x7f0a03b9;

  public static final int toolbar_subtitle = 0x7f0a03ba;

  public static final int toolbar_ticker = 0x7f0a03bb;

  public static final int toolbar_ticker_container = 0x7f0a03bc;

  public static final int toolbar_ticker_date = 0x7f0a03bd;

  public static final int toolbar_ticker_name = 0x7f0a03be;

  public static final int toolbar_ticker_space = 0x7f0a03bf;

  public static final int toolbar_title = 0x7f0a03c0;

  public static final int tooltip = 0x7f0a03c2;

  public static final int tooltipText = 0x7f0a03c3;

  public static final int top = 0x7f0a03c4;

  public static final int topButtons = 0x7f0a03c5;

  public static final int topDecoration = 0x7f0a03c6;

  public static final int topPanel = 0x7f0a03c7;

  public static final int topToolbar = 0x7f0a03c8;

  public static final int top_to_bottom = 0x7f0a03c9;

  public static final int touch_outside = 0x7f0a03ca;

  public static final int trading = 0x7f0a03cb;

  /**
   * The transition_ names hold 0x7f0a03ce to 0x7f0a03d2, after trading (0x7f0a03cb) and two unused
   * values.
   */
  public static final int transition_current_scene = 0x7f0a03ce;

  public static final int transition_layout_save = 0x7f0a03cf;

  public static final int transition_position = 0x7f0a03d0;

  public static final int transition_scene_layoutid_cache = 0x7f0a03d1;

  public static final int transition_transform = 0x7f0a03d2;

  public static final int triangle = 0x7f0a03d3;

  public static final int tvBody = 0x7f0a03d4;

  public static final int tvBottomButton = 0x7f0a03d5;

  public static final int tvSnackBarText = 0x7f0a03d6;

  public static final int tvTopButton = 0x7f0a03d7;

  public static final int two = 0x7f0a03d8;

  public static final int unchecked = 0x7f0a03d9;

  public static final int underline = 0x7f0a03da;

  public static final int uniform = 0x7f0a03db;

  public static final int unlabeled = 0x7f0a03dc;

  public static final int unreadMessagesCounter = 0x7f0a03dd;

  public static final int up = 0x7f0a03df;

  public static final int value = 0x7f0a03e2;

  public static final int valueContainer = 0x7f0a03e3;

  public static final int valueView = 0x7f0a03e4;

  public static final int vertical = 0x7f0a03e5;

  public static final int vertical_only = 0x7f0a03e6;

  public static final int viewTitles = 0x7f0a03e7;

  public static final int view_offset_helper = 0x7f0a03e9;

  public static final int view_transition = 0x7f0a03ea;

  /**
   * The four view_tree_ names are consecutive, 0x7f0a03eb to 0x7f0a03ee, after view_offset_helper
   * and view_transition.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a03eb;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a03ec;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a03ed;

  public static final int view_tree_view_model_store_owner = 0x7f0a03ee;

  public static final int visible = 0x7f0a03ef;

  public static final int visible_removing_fragment_view_tag = 0x7f0a03f0;

  public static final int west = 0x7f0a03f1;

  public static final int wide = 0x7f0a03f2;

  /**
   * with_icon is 0x7f0a03fb, nine above wide (0x7f0a03f2), leaving eight values between them
   * unused.
   */
  public static final int with_icon = 0x7f0a03fb;

  public static final int withinBounds = 0x7f0a03fc;

  public static final int wrap = 0x7f0a03fd;

  public static final int wrap_content = 0x7f0a03fe;

  public static final int wrap_content_constrained = 0x7f0a03ff;

  public static final int wrap_reverse = 0x7f0a0400;

  public static final int x_left = 0x7f0a0401;

  public static final int x_right = 0x7f0a0402;

  public static final int year = 0x7f0a0403;

  /**
   * yearView holds 0x7f0a0404, the largest value in the class and 0x403 (1027) above BOTTOM_END.
   * The class has 814 constants over those 1028 possible values, so 214 values in that span belong
   * to no name here.
   */
  public static final int yearView = 0x7f0a0404;
}
