/*
 * Holds a fixed table of named int identifiers as public static final fields of one abstract
 * class, with no methods and no state that changes at run time. Most fields carry a literal
 * number. The rest take their value from the field of the same name in R.id, so they follow that
 * field instead of being pinned here. Callers read a field by name, such as ViewIds.title, and
 * pass or compare the int it holds. The class itself never reads, orders or groups its fields, so
 * any order between them matters only to code that relies on their numbers.
 */
package unnamed;

/**
 * Being abstract and holding only static members, the class cannot be created with new. A subclass
 * would inherit every field and could name each one without the ViewIds prefix. No constructor is
 * declared, so the compiler supplies a public no-argument one that only a subclass can reach.
 * Loading the class does nothing beyond assigning the fields.
 */
public abstract class ViewIds {
  /**
   * A field given a literal is a constant variable in the Java sense. javac copies the number into
   * every class that reads it, so after a value here changes, each class using it must be
   * recompiled or it keeps the old number. The same property lets these fields serve as switch
   * case labels and as annotation element values. Every literal in this class is positive and fits
   * in an int.
   */
  public static final int BOTTOM_END = 2131361793;
  /**
   * Among fields with literal values, the numbers rise with declaration order, checked field by
   * field, except for one swapped pair at text_message_time. So no two literal fields share a
   * value, and any selection of them can sit in one switch without a duplicate-label compile
   * error. Here BOTTOM_END 2131361793 is one below BOTTOM_START 2131361794.
   */
  public static final int BOTTOM_START = 2131361794;
  public static final int NO_DEBUG = 2131361798;
  /**
   * Neighbouring values are not always one apart: NO_DEBUG is 2131361798 and SHOW_ALL is
   * 2131361800, and no literal in this class is 2131361799. A value therefore cannot be derived
   * from the field before it by adding one; each field has to be read by name.
   */
  public static final int SHOW_ALL = 2131361800;
  public static final int SHOW_PATH = 2131361801;
  public static final int SHOW_PROGRESS = 2131361802;
  public static final int TOP_END = 2131361804;
  public static final int TOP_START = 2131361805;
  /**
   * Declaration order mostly follows the character codes of the names. Upper-case letters come
   * before '_', and '_' comes before lower-case letters. That is why the all-capital names
   * BOTTOM_END through TOP_START precede accelerate, and why action_text 2131361890 precedes
   * actions 2131361891.
   */
  public static final int accelerate = 2131361806;
  public static final int accessibility_action_clickable_span = 2131361807;
  /**
   * The numbered fields are ordered as text, not as numbers, so an index cannot be turned into a
   * field by arithmetic. accessibility_custom_action_0 is 2131361808 and
   * accessibility_custom_action_1 is 2131361809. Adding 2 to the first gives 2131361810, which is
   * accessibility_custom_action_10, not accessibility_custom_action_2. Code that maps an index to
   * one of these must go through the names.
   */
  public static final int accessibility_custom_action_0 = 2131361808;
  public static final int accessibility_custom_action_1 = 2131361809;
  public static final int accessibility_custom_action_10 = 2131361810;
  public static final int accessibility_custom_action_11 = 2131361811;
  public static final int accessibility_custom_action_12 = 2131361812;
  public static final int accessibility_custom_action_13 = 2131361813;
  public static final int accessibility_custom_action_14 = 2131361814;
  public static final int accessibility_custom_action_15 = 2131361815;
  public static final int accessibility_custom_action_16 = 2131361816;
  public static final int accessibility_custom_action_17 = 2131361817;
  public static final int accessibility_custom_action_18 = 2131361818;
  public static final int accessibility_custom_action_19 = 2131361819;
  /**
   * Text ordering places accessibility_custom_action_2 at 2131361820, right after
   * accessibility_custom_action_19 at 2131361819 and before accessibility_custom_action_20 at
   * 2131361821. The 32 fields in this run fill 2131361808 through 2131361839 with no gaps. A range
   * test on those two bounds therefore matches exactly this run among the literal fields, but it
   * says nothing about which index matched.
   */
  public static final int accessibility_custom_action_2 = 2131361820;
  public static final int accessibility_custom_action_20 = 2131361821;
  public static final int accessibility_custom_action_21 = 2131361822;
  public static final int accessibility_custom_action_22 = 2131361823;
  public static final int accessibility_custom_action_23 = 2131361824;
  public static final int accessibility_custom_action_24 = 2131361825;
  public static final int accessibility_custom_action_25 = 2131361826;
  public static final int accessibility_custom_action_26 = 2131361827;
  public static final int accessibility_custom_action_27 = 2131361828;
  public static final int accessibility_custom_action_28 = 2131361829;
  public static final int accessibility_custom_action_29 = 2131361830;
  public static final int accessibility_custom_action_3 = 2131361831;
  public static final int accessibility_custom_action_30 = 2131361832;
  public static final int accessibility_custom_action_31 = 2131361833;
  public static final int accessibility_custom_action_4 = 2131361834;
  public static final int accessibility_custom_action_5 = 2131361835;
  public static final int accessibility_custom_action_6 = 2131361836;
  public static final int accessibility_custom_action_7 = 2131361837;
  public static final int accessibility_custom_action_8 = 2131361838;
  public static final int accessibility_custom_action_9 = 2131361839;
  /**
   * The 18 account_ fields take 2131361840 through 2131361857 without a gap, in name order.
   * account_label_long 2131361848 and account_label_short 2131361849 are adjacent because 'l'
   * sorts before 's'. account_value_long and account_value_short follow the same pattern at
   * 2131361856 and 2131361857.
   */
  public static final int account_actual_date = 2131361840;
  public static final int account_arrow = 2131361841;
  public static final int account_balance_container = 2131361842;
  public static final int account_button = 2131361843;
  public static final int account_button_title = 2131361844;
  public static final int account_card = 2131361845;
  public static final int account_dynamic_money = 2131361846;
  public static final int account_dynamic_percent = 2131361847;
  public static final int account_label_long = 2131361848;
  public static final int account_label_short = 2131361849;
  public static final int account_layout = 2131361850;
  public static final int account_name = 2131361851;
  public static final int account_secured_total_money = 2131361852;
  public static final int account_status = 2131361853;
  public static final int account_title = 2131361854;
  public static final int account_total_money = 2131361855;
  public static final int account_value_long = 2131361856;
  public static final int account_value_short = 2131361857;
  /**
   * Digits and capitals sort before '_', so action0 2131361858 and the mixed-case actionCall
   * through actionUp (2131361859 to 2131361867) all come before action_bar at 2131361868. Within
   * the mixed-case names, actionDown 2131361860 precedes actionDownUp 2131361861 because a shorter
   * prefix sorts first.
   */
  public static final int action0 = 2131361858;
  public static final int actionCall = 2131361859;
  public static final int actionDown = 2131361860;
  public static final int actionDownUp = 2131361861;
  public static final int actionImage = 2131361862;
  public static final int actionImageContainer = 2131361863;
  public static final int actionProcessJson = 2131361864;
  public static final int actionSubText = 2131361865;
  public static final int actionText = 2131361866;
  public static final int actionUp = 2131361867;
  /**
   * The seven action_bar fields sit at 2131361868 through 2131361874. action_bar itself comes
   * first because it is a prefix of the other six, and action_bar_activity_content follows because
   * 'a' is the smallest next letter.
   */
  public static final int action_bar = 2131361868;
  public static final int action_bar_activity_content = 2131361869;
  public static final int action_bar_container = 2131361870;
  public static final int action_bar_root = 2131361871;
  public static final int action_bar_spinner = 2131361872;
  public static final int action_bar_subtitle = 2131361873;
  public static final int action_bar_title = 2131361874;
  public static final int action_btn_lay = 2131361875;
  public static final int action_button = 2131361876;
  public static final int action_button_label_icon = 2131361877;
  public static final int action_button_navigation_icon = 2131361878;
  public static final int action_button_progress = 2131361879;
  public static final int action_button_text = 2131361880;
  public static final int action_container = 2131361881;
  public static final int action_context_bar = 2131361882;
  public static final int action_divider = 2131361883;
  public static final int action_image = 2131361884;
  public static final int action_menu_divider = 2131361885;
  public static final int action_menu_presenter = 2131361886;
  public static final int action_mode_bar = 2131361887;
  public static final int action_mode_bar_stub = 2131361888;
  public static final int action_mode_close_button = 2131361889;
  public static final int action_text = 2131361890;
  public static final int actions = 2131361891;
  public static final int activity_chooser_view_content = 2131361892;
  public static final int add = 2131361893;
  public static final int adjust_height = 2131361894;
  public static final int adjust_width = 2131361895;
  public static final int adornerLayer = 2131361896;
  public static final int alertTitle = 2131361897;
  public static final int aligned = 2131361898;
  /**
   * aligned is 2131361898 and allStates 2131361900, so the next literal after aligned skips a
   * number. The same kind of skip appears before auto 2131361920, axisModifierSurfaceArea
   * 2131361925 and bestChoice 2131361933. A range check between two of these bounds covers numbers
   * that no literal field here holds.
   */
  public static final int allStates = 2131361900;
  public static final int amountChangeView = 2131361902;
  public static final int amountView = 2131361903;
  public static final int animateToEnd = 2131361904;
  public static final int animateToStart = 2131361905;
  public static final int annotationOverlaySurface = 2131361906;
  public static final int annotationUnderlaySurface = 2131361907;
  public static final int antiClockwise = 2131361908;
  public static final int anticipate = 2131361909;
  public static final int appImage = 2131361910;
  public static final int app_bar = 2131361911;
  public static final int arc = 2131361912;
  /**
   * The value here is whatever R.id.archiveText holds, not a number fixed in this class. Whether
   * it counts as a compile-time constant, usable as a case label or inlined into callers, depends
   * on how that R.id field is declared. If R.id.archiveText is renamed or removed, this line stops
   * compiling.
   */
  public static final int archiveText = R.id.archiveText;
  public static final int arrowIcon = 2131361913;
  public static final int asConfigured = 2131361914;
  public static final int async = 2131361915;
  public static final int attached_file_icon = 2131361916;
  public static final int attached_image = 2131361917;
  public static final int attached_image_container = 2131361918;
  public static final int auto = 2131361920;
  public static final int autoComplete = 2131361921;
  public static final int autoCompleteToEnd = 2131361922;
  public static final int autoCompleteToStart = 2131361923;
  public static final int axisModifierSurfaceArea = 2131361925;
  public static final int backgroundImage = 2131361926;
  public static final int badgeView = 2131361927;
  public static final int bar = 2131361928;
  public static final int barrier = 2131361929;
  public static final int baseline = 2131361930;
  public static final int bestChoice = 2131361933;
  public static final int bgContainer = 2131361934;
  public static final int bgImageView = 2131361935;
  public static final int bis = 2131361936;
  public static final int blockedContainer = 2131361937;
  public static final int blocking = 2131361938;
  public static final int bodyContainer = 2131361939;
  public static final int bodySwipeRefresh = 2131361940;
  public static final int bottom = 2131361941;
  /**
   * The literal numbering passes straight over fields that copy from R.id. bottom is 2131361941
   * and bottomContainer is 2131361942, consecutive, even though bottomBarrier sits between them by
   * name. Nothing in this class checks an R.id-backed value against the literals, so equality
   * between such a field and a literal one is not ruled out here.
   */
  public static final int bottomBarrier = R.id.bottomBarrier;
  public static final int bottomContainer = 2131361942;
  public static final int bottomNavBar = 2131361943;
  public static final int bottomSheet = 2131361944;
  public static final int bottomToolbar = 2131361945;
  public static final int bottom_recycler = 2131361946;
  public static final int bottom_to_top = 2131361947;
  public static final int bounce = 2131361948;
  public static final int btnSnackBarAction = 2131361952;
  public static final int buttonAdditionalLeftImage = 2131361954;
  public static final int buttonAdditionalLeftImageFrame = 2131361955;
  public static final int buttonAdditionalLeftText = 2131361956;
  public static final int buttonAdditionalRight = 2131361957;
  public static final int buttonBottom = 2131361958;
  public static final int buttonContainer = 2131361959;
  public static final int buttonDelete = 2131361960;
  public static final int buttonPanel = 2131361961;
  public static final int buttonTop = 2131361963;
  public static final int calendarDayText = 2131361965;
  public static final int calendarView = 2131361966;
  public static final int callMeasure = 2131361967;
  public static final int camera_button = 2131361968;
  public static final int camera_button_title = 2131361970;
  public static final int cancelButton = 2131361972;
  public static final int cancel_action = 2131361973;
  public static final int cancel_button = 2131361974;
  public static final int canvas = 2131361975;
  public static final int caption = 2131361976;
  public static final int captionView = 2131361977;
  /**
   * card1 through card5 run from 2131361978 to 2131361982, so within this run cardN equals
   * 2131361977 plus N; for example card3 is 2131361977 + 3 = 2131361980. The next field, cardView,
   * is 2131361984 rather than 2131361983, so the pattern stops at card5 and cannot be extended by
   * counting on.
   */
  public static final int card1 = 2131361978;
  public static final int card2 = 2131361979;
  public static final int card3 = 2131361980;
  public static final int card4 = 2131361981;
  public static final int card5 = 2131361982;
  public static final int cardView = 2131361984;
  /**
   * The digit in card_previous2_featuresDebug and card_previous3_featuresDebug sorts before '_'.
   * The unnumbered card_previous_featuresDebug therefore comes last of the three at 2131361987,
   * after 2131361985 and 2131361986. The three text_previous fields further down repeat this
   * order.
   */
  public static final int card_previous2_featuresDebug = 2131361985;
  public static final int card_previous3_featuresDebug = 2131361986;
  public static final int card_previous_featuresDebug = 2131361987;
  public static final int carryVelocity = 2131361988;
  public static final int center = 2131361989;
  public static final int centerCrop = 2131361990;
  public static final int centerInside = 2131361991;
  public static final int centerValueView = R.id.centerValueView;
  public static final int chain = 2131361994;
  public static final int chain2 = 2131361995;
  public static final int channelArrow = 2131361997;
  public static final int channelBlock = 2131361998;
  public static final int channelLogo = 2131361999;
  public static final int channelStatus = 2131362000;
  public static final int channelTitle = 2131362001;
  public static final int chartModifierSurface = 2131362002;
  /**
   * The chat_ fields rise but not evenly. chat_attach_button is 2131362003 and
   * chat_edit_message_view is 2131362005. chat_send_button 2131362012 is followed by
   * chat_status_info_bar at 2131362020, a jump of 8. Each chat_ field has to be used by name
   * rather than by its distance from another.
   */
  public static final int chat_attach_button = 2131362003;
  public static final int chat_edit_message_view = 2131362005;
  public static final int chat_loading_messages_progress = 2131362007;
  public static final int chat_messages_recycler_view = 2131362008;
  public static final int chat_scroll_down_button = 2131362011;
  public static final int chat_send_button = 2131362012;
  public static final int chat_status_info_bar = 2131362020;
  public static final int chat_stub_view = 2131362021;
  public static final int chat_toolbar = 2131362022;
  public static final int chat_warning_message = 2131362023;
  public static final int chat_warning_message_icon = 2131362024;
  public static final int chat_warning_message_text = 2131362025;
  /**
   * The 19 chat_widget_ fields occupy 2131362026 through 2131362044 with no gap, from
   * chat_widget_account_subtitle to chat_widget_stub_icon. Adding or renaming one of them changes
   * its place in this run, and callers see a new number only after they are recompiled.
   */
  public static final int chat_widget_account_subtitle = 2131362026;
  public static final int chat_widget_account_title = 2131362027;
  public static final int chat_widget_check_box = 2131362028;
  public static final int chat_widget_deleted_icon = 2131362029;
  public static final int chat_widget_icon = 2131362030;
  public static final int chat_widget_info_message = 2131362031;
  public static final int chat_widget_main_container = 2131362032;
  public static final int chat_widget_options = 2131362033;
  public static final int chat_widget_options_icon = 2131362034;
  public static final int chat_widget_options_subtitle = 2131362035;
  public static final int chat_widget_options_title = 2131362036;
  public static final int chat_widget_selected_account = 2131362037;
  public static final int chat_widget_sign_arrow = 2131362038;
  public static final int chat_widget_sign_button = 2131362039;
  public static final int chat_widget_sign_button_text = 2131362040;
  public static final int chat_widget_status_container = 2131362041;
  public static final int chat_widget_status_icon = 2131362042;
  public static final int chat_widget_status_title = 2131362043;
  public static final int chat_widget_stub_icon = 2131362044;
  public static final int checkbox = 2131362046;
  public static final int checked = 2131362047;
  public static final int chipView = 2131362048;
  public static final int chronometer = 2131362049;
  public static final int circle_center = 2131362050;
  public static final int clear_text = 2131362051;
  public static final int clockwise = 2131362054;
  public static final int close = 2131362055;
  public static final int closeAction = 2131362056;
  public static final int closeIconView = 2131362057;
  public static final int closest = 2131362059;
  public static final int colorMapView = 2131362061;
  public static final int column = 2131362062;
  public static final int column_reverse = 2131362063;
  public static final int compress = 2131362073;
  public static final int confirm_button = 2131362074;
  public static final int constraint = 2131362075;
  public static final int container = 2131362076;
  public static final int content = 2131362077;
  public static final int contentContainer = 2131362078;
  public static final int contentPanel = 2131362079;
  public static final int contentProgress = 2131362080;
  public static final int contiguous = 2131362081;
  public static final int continuousBackgroundView = 2131362082;
  public static final int continuousVelocity = 2131362083;
  public static final int coordinator = 2131362084;
  public static final int cos = 2131362085;
  public static final int counterclockwise = 2131362086;
  public static final int cradle = 2131362087;
  public static final int currentState = 2131362088;
  public static final int custom = 2131362089;
  public static final int customPanel = 2131362090;
  public static final int cut = 2131362091;
  public static final int dark = 2131362092;
  /**
   * Four date period fields in a row copy their values from R.id, so none of them has a number in
   * this class. The literal neighbours dark 2131362092 and dateView 2131362093 are consecutive
   * around them. How these four relate to dateView or to each other is decided by R.id alone.
   */
  public static final int datePeriodFrom = R.id.datePeriodFrom;
  public static final int datePeriodPickerList = R.id.datePeriodPickerList;
  public static final int datePeriodPickerTitle = R.id.datePeriodPickerTitle;
  public static final int datePeriodTo = R.id.datePeriodTo;
  public static final int dateView = 2131362093;
  public static final int date_picker_actions = 2131362094;
  public static final int decelerate = 2131362095;
  public static final int decelerateAndComplete = 2131362096;
  public static final int decor_content_parent = 2131362097;
  public static final int default_activity_button = 2131362101;
  public static final int deltaRelative = 2131362102;
  public static final int demandLabel = 2131362103;
  public static final int design_bottom_sheet = 2131362105;
  public static final int design_menu_item_action_area = 2131362106;
  public static final int design_menu_item_action_area_stub = 2131362107;
  public static final int design_menu_item_text = 2131362108;
  public static final int design_navigation_view = 2131362109;
  public static final int detailsButtonView = R.id.detailsButtonView;
  public static final int dialog_button = 2131362110;
  public static final int disjoint = 2131362117;
  public static final int divider = 2131362118;
  public static final int dividerView = R.id.dividerView;
  public static final int document_button = 2131362119;
  public static final int document_button_title = 2131362121;
  /**
   * The eight drag fields, dragAnticlockwise through dragUp, fill 2131362123 to 2131362130 in name
   * order. dragAnticlockwise comes first because 'A' sorts before 'C', 'D', 'E', 'L', 'R', 'S' and
   * 'U'.
   */
  public static final int dragAnticlockwise = 2131362123;
  public static final int dragClockwise = 2131362124;
  public static final int dragDown = 2131362125;
  public static final int dragEnd = 2131362126;
  public static final int dragLeft = 2131362127;
  public static final int dragRight = 2131362128;
  public static final int dragStart = 2131362129;
  public static final int dragUp = 2131362130;
  public static final int dropdown_menu = 2131362131;
  public static final int dynamicContainer = 2131362132;
  public static final int easeIn = 2131362133;
  public static final int easeInOut = 2131362134;
  public static final int easeOut = 2131362135;
  public static final int east = 2131362136;
  public static final int editText = 2131362137;
  public static final int edit_query = 2131362138;
  public static final int elastic = 2131362139;
  public static final int embed = 2131362140;
  public static final int emptyActionButton = 2131362141;
  public static final int emptyContainer = 2131362142;
  public static final int emptyImageView = 2131362143;
  public static final int emptyTextVew = 2131362144;
  public static final int emptyTitle = 2131362145;
  public static final int end = 2131362146;
  public static final int endOfGrid = 2131362147;
  public static final int endOfRow = 2131362148;
  public static final int endToStart = 2131362149;
  public static final int end_padder = 2131362150;
  public static final int expand_activities_button = 2131362154;
  public static final int expanded_menu = 2131362155;
  public static final int fade = 2131362156;
  public static final int fakeBackground = 2131362157;
  public static final int fakeBackgroundImage = 2131362158;
  public static final int fill = 2131362160;
  public static final int filled = 2131362163;
  public static final int fingerprint_description = 2131362164;
  public static final int fingerprint_error = 2131362165;
  public static final int fingerprint_icon = 2131362166;
  public static final int fingerprint_subtitle = 2131362167;
  public static final int fitCenter = 2131362168;
  public static final int fitEnd = 2131362169;
  public static final int fitStart = 2131362170;
  public static final int fitXY = 2131362172;
  public static final int fixed = 2131362173;
  public static final int flex_end = 2131362174;
  public static final int flex_start = 2131362175;
  public static final int flip = 2131362176;
  public static final int floating = 2131362177;
  public static final int footerContainer = 2131362178;
  public static final int forever = 2131362179;
  public static final int formContainer = 2131362180;
  public static final int fragmentContainer = 2131362181;
  public static final int fragment_container_view_tag = 2131362182;
  public static final int freeForm = 2131362183;
  public static final int frost = 2131362184;
  public static final int fullscreen_header = 2131362185;
  public static final int gallery_button = 2131362186;
  public static final int gallery_button_title = 2131362188;
  public static final int ghost_view = 2131362190;
  public static final int ghost_view_holder = 2131362191;
  public static final int glSurface = 2131362192;
  public static final int glide_custom_view_target_tag = 2131362193;
  public static final int gone = 2131362194;
  public static final int grid = 2131362197;
  public static final int gridContainer = 2131362198;
  /**
   * groupItemsContainer and groupsContainer take their values from R.id, while group_divider
   * between them holds the literal 2131362199. Its neighbours gridContainer 2131362198 and
   * guidelineBadgeStart 2131362202 show that the literal run does not make room for the
   * R.id-backed names.
   */
  public static final int groupItemsContainer = R.id.groupItemsContainer;
  public static final int group_divider = 2131362199;
  public static final int groupsContainer = R.id.groupsContainer;
  public static final int guidelineBadgeStart = 2131362202;
  public static final int guidelineBadgeTop = 2131362203;
  public static final int handleIconView = 2131362204;
  public static final int header = 2131362205;
  public static final int headerContainer = 2131362206;
  public static final int headerGroup = 2131362207;
  public static final int header_collapsed = 2131362208;
  public static final int header_title = 2131362209;
  public static final int home = 2131362211;
  public static final int honorRequest = 2131362213;
  public static final int horizontal = 2131362214;
  public static final int horizontal_only = 2131362215;
  public static final int icon = 2131362216;
  public static final int iconFirst = 2131362217;
  public static final int iconFirstContainer = 2131362218;
  public static final int iconLeft = 2131362219;
  public static final int iconLeftContainer = 2131362220;
  public static final int iconRight = 2131362221;
  public static final int iconSecond = 2131362222;
  public static final int iconSecondContainer = 2131362223;
  public static final int iconText = 2131362224;
  public static final int iconText2Line = 2131362225;
  public static final int iconTextSubtitle = 2131362226;
  public static final int iconTitle = 2131362227;
  public static final int iconTitle2Line = 2131362228;
  public static final int iconTitleSubtitle = 2131362229;
  public static final int iconView = 2131362230;
  public static final int icon_group = 2131362231;
  public static final int icon_only = 2131362232;
  public static final int ignore = 2131362234;
  public static final int ignoreRequest = 2131362235;
  public static final int iis = 2131362236;
  public static final int image = 2131362237;
  public static final int imageArm = 2131362238;
  public static final int imageView = 2131362239;
  public static final int image_view = 2131362240;
  public static final int immediateStop = 2131362241;
  public static final int included = 2131362242;
  public static final int indeterminate = 2131362243;
  public static final int info = 2131362244;
  public static final int input = 2131362245;
  public static final int inputBottomHint = 2131362246;
  public static final int inputError = 2131362247;
  public static final int inputHint = 2131362248;
  public static final int invisible = 2131362249;
  public static final int inward = 2131362250;
  public static final int isVisible = 2131362251;
  public static final int italic = 2131362253;
  public static final int item_touch_helper_previous_elevation = 2131362256;
  public static final int itemsContainer = 2131362257;
  /**
   * All seven iwb_ fields copy from R.id, from iwb_button through iwb_separator, so none of them
   * has a fixed number in this class. The qi_ run further down uses several of the same suffixes
   * (caption, input, input_touch_area, separator), but with literal values; the two groups are not
   * tied to each other by any code here.
   */
  public static final int iwb_button = R.id.iwb_button;
  public static final int iwb_buttonImage = R.id.iwb_buttonImage;
  public static final int iwb_buttonText = R.id.iwb_buttonText;
  public static final int iwb_caption = R.id.iwb_caption;
  public static final int iwb_input = R.id.iwb_input;
  public static final int iwb_input_touch_area = R.id.iwb_input_touch_area;
  public static final int iwb_separator = R.id.iwb_separator;
  public static final int jsonContainer = 2131362258;
  public static final int jumpToEnd = 2131362259;
  public static final int jumpToStart = 2131362260;
  public static final int key = 2131362261;
  /**
   * The digit keys follow a stride of three: keyN is 2131362262 + 3N, keyNContainer adds 1 and
   * keyNText adds 2. For N = 9 that gives key9 = 2131362289, key9Container = 2131362290 and
   * key9Text = 2131362291, all matching the fields. The stride holds only for the digits 0 to 9
   * and is not enforced by anything in this class.
   */
  public static final int key0 = 2131362262;
  public static final int key0Container = 2131362263;
  public static final int key0Text = 2131362264;
  public static final int key1 = 2131362265;
  public static final int key1Container = 2131362266;
  public static final int key1Text = 2131362267;
  public static final int key2 = 2131362268;
  public static final int key2Container = 2131362269;
  public static final int key2Text = 2131362270;
  public static final int key3 = 2131362271;
  public static final int key3Container = 2131362272;
  public static final int key3Text = 2131362273;
  public static final int key4 = 2131362274;
  public static final int key4Container = 2131362275;
  public static final int key4Text = 2131362276;
  public static final int key5 = 2131362277;
  public static final int key5Container = 2131362278;
  public static final int key5Text = 2131362279;
  public static final int key6 = 2131362280;
  public static final int key6Container = 2131362281;
  public static final int key6Text = 2131362282;
  public static final int key7 = 2131362283;
  public static final int key7Container = 2131362284;
  public static final int key7Text = 2131362285;
  public static final int key8 = 2131362286;
  public static final int key8Container = 2131362287;
  public static final int key8Text = 2131362288;
  public static final int key9 = 2131362289;
  public static final int key9Container = 2131362290;
  public static final int key9Text = 2131362291;
  /**
   * keyDelete and keyDot have a Container field but no Text field, so the stride of three ends
   * here. keyDelete is 2131362292, one past key9Text, but keyDot is 2131362294, two past
   * keyDelete. Adding 3 to key9 would land on keyDelete only because it happens to follow key9Text
   * directly.
   */
  public static final int keyDelete = 2131362292;
  public static final int keyDeleteContainer = 2131362293;
  public static final int keyDot = 2131362294;
  public static final int keyDotContainer = 2131362295;
  public static final int label = 2131362296;
  public static final int labeled = 2131362297;
  public static final int layout = 2131362298;
  public static final int left = 2131362299;
  public static final int leftIcon = 2131362300;
  public static final int leftIconBadgeView = 2131362301;
  public static final int leftIconContainer = 2131362302;
  public static final int leftIconView = 2131362303;
  public static final int leftImageView = 2131362304;
  public static final int leftLabel = 2131362305;
  /**
   * Code-point order decides where the left fields go. leftLabel 2131362305 comes before
   * leftTextView, leftTitleView, leftToRight and leftValueView, because 'L' is below 'T' and 'V'.
   * left_to_right 2131362307 comes last because '_' is above every capital. leftToRight 2131362306
   * and left_to_right are separate identifiers with separate values.
   */
  public static final int leftTextView = R.id.leftTextView;
  public static final int leftTitleView = R.id.leftTitleView;
  public static final int leftToRight = 2131362306;
  public static final int leftValueView = R.id.leftValueView;
  public static final int left_to_right = 2131362307;
  public static final int light = 2131362309;
  public static final int linLayEnterMessage = 2131362310;
  public static final int line1 = 2131362311;
  public static final int line3 = 2131362312;
  public static final int linear = 2131362313;
  public static final int linearLayout = R.id.linearLayout;
  public static final int linearLayout4 = R.id.linearLayout4;
  public static final int listMode = 2131362314;
  public static final int list_item = 2131362315;
  public static final int listview = 2131362316;
  public static final int longPosView = 2131362317;
  public static final int m3_side_sheet = 2131362318;
  public static final int mainContainer = 2131362319;
  public static final int marquee = 2131362320;
  public static final int masked = 2131362321;
  public static final int match_constraint = 2131362322;
  public static final int match_parent = 2131362323;
  /**
   * The twenty material_ fields fill 2131362324 through 2131362343 without a gap. They run from
   * material_clock_display, with material_clock_display_and_toggle after it because it is longer
   * with the same start, to material_value_index.
   */
  public static final int material_clock_display = 2131362324;
  public static final int material_clock_display_and_toggle = 2131362325;
  public static final int material_clock_face = 2131362326;
  public static final int material_clock_hand = 2131362327;
  public static final int material_clock_level = 2131362328;
  public static final int material_clock_period_am_button = 2131362329;
  public static final int material_clock_period_pm_button = 2131362330;
  public static final int material_clock_period_toggle = 2131362331;
  public static final int material_hour_text_input = 2131362332;
  public static final int material_hour_tv = 2131362333;
  public static final int material_label = 2131362334;
  public static final int material_minute_text_input = 2131362335;
  public static final int material_minute_tv = 2131362336;
  public static final int material_textinput_timepicker = 2131362337;
  public static final int material_timepicker_cancel_button = 2131362338;
  public static final int material_timepicker_container = 2131362339;
  public static final int material_timepicker_mode_button = 2131362340;
  public static final int material_timepicker_ok_button = 2131362341;
  public static final int material_timepicker_view = 2131362342;
  public static final int material_value_index = 2131362343;
  public static final int matrix = 2131362344;
  public static final int maximumTextView = 2131362345;
  public static final int media_actions = 2131362346;
  public static final int message = 2131362347;
  public static final int messageBubble = R.id.messageBubble;
  public static final int message_body = 2131362349;
  public static final int message_buttons_group = 2131362350;
  public static final int message_options_group = 2131362351;
  public static final int middle = 2131362352;
  public static final int middleTextView = 2131362353;
  public static final int mini = 2131362354;
  public static final int minimumTextView = 2131362355;
  public static final int month = 2131362356;
  public static final int monthPicker = 2131362357;
  public static final int month_grid = 2131362358;
  public static final int month_navigation_bar = 2131362359;
  public static final int month_navigation_fragment_toggle = 2131362360;
  public static final int month_navigation_next = 2131362361;
  public static final int month_navigation_previous = 2131362362;
  public static final int month_title = 2131362363;
  public static final int motion_base = 2131362364;
  /**
   * The 23 mtrl_ fields occupy 2131362365 through 2131362387 contiguously. Among the literal
   * fields, a value in that range belongs to exactly one of them, but the position inside the
   * range follows name order, not any grouping such as calendar or picker.
   */
  public static final int mtrl_anchor_parent = 2131362365;
  public static final int mtrl_calendar_day_selector_frame = 2131362366;
  public static final int mtrl_calendar_days_of_week = 2131362367;
  public static final int mtrl_calendar_frame = 2131362368;
  public static final int mtrl_calendar_main_pane = 2131362369;
  public static final int mtrl_calendar_months = 2131362370;
  public static final int mtrl_calendar_selection_frame = 2131362371;
  public static final int mtrl_calendar_text_input_frame = 2131362372;
  public static final int mtrl_calendar_year_selector_frame = 2131362373;
  public static final int mtrl_card_checked_layer_id = 2131362374;
  public static final int mtrl_child_content_container = 2131362375;
  public static final int mtrl_internal_children_alpha_tag = 2131362376;
  public static final int mtrl_motion_snapshot_view = 2131362377;
  public static final int mtrl_picker_fullscreen = 2131362378;
  public static final int mtrl_picker_header = 2131362379;
  public static final int mtrl_picker_header_selection_text = 2131362380;
  public static final int mtrl_picker_header_title_and_selection = 2131362381;
  public static final int mtrl_picker_header_toggle = 2131362382;
  public static final int mtrl_picker_text_input_date = 2131362383;
  public static final int mtrl_picker_text_input_range_end = 2131362384;
  public static final int mtrl_picker_text_input_range_start = 2131362385;
  public static final int mtrl_picker_title_text = 2131362386;
  public static final int mtrl_view_tag_bottom_padding = 2131362387;
  public static final int multiply = 2131362388;
  public static final int name = 2131362389;
  public static final int nameWalletView = 2131362390;
  public static final int navBar = 2131362391;
  public static final int navbarImageView = 2131362393;
  /**
   * navbarItem0 through navbarItem4 run from 2131362394 to 2131362398, so navbarItemN is
   * 2131362394 + N; navbarItem3 is 2131362397. navbarImageView at 2131362393 and navbarTextView at
   * 2131362399 sit on either side. An index outside 0 to 4 therefore maps onto one of those two,
   * not onto another item.
   */
  public static final int navbarItem0 = 2131362394;
  public static final int navbarItem1 = 2131362395;
  public static final int navbarItem2 = 2131362396;
  public static final int navbarItem3 = 2131362397;
  public static final int navbarItem4 = 2131362398;
  public static final int navbarTextView = 2131362399;
  /**
   * The six navigation_bar_item_ fields run contiguously from 2131362400 to 2131362405.
   * navigation_header_container follows at 2131362406, and the next literal, neverCompleteToEnd,
   * is 2131362408.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131362400;
  public static final int navigation_bar_item_icon_container = 2131362401;
  public static final int navigation_bar_item_icon_view = 2131362402;
  public static final int navigation_bar_item_labels_group = 2131362403;
  public static final int navigation_bar_item_large_label_view = 2131362404;
  public static final int navigation_bar_item_small_label_view = 2131362405;
  public static final int navigation_header_container = 2131362406;
  public static final int neverCompleteToEnd = 2131362408;
  public static final int neverCompleteToStart = 2131362409;
  public static final int noAssetsLabel = 2131362410;
  public static final int noMoneyLabel = 2131362411;
  public static final int noState = 2131362413;
  public static final int none = 2131362414;
  public static final int normal = 2131362415;
  public static final int north = 2131362416;
  public static final int notification_background = 2131362417;
  public static final int notification_main_column = 2131362418;
  public static final int notification_main_column_container = 2131362419;
  public static final int nowrap = 2131362420;
  /**
   * off is 2131362421 and on is 2131362423. They are two apart because ok_action takes 2131362422
   * between them in name order, so turning one into the other needs the names, not a fixed offset.
   */
  public static final int off = 2131362421;
  public static final int ok_action = 2131362422;
  public static final int on = 2131362423;
  public static final int one = 2131362425;
  public static final int openGroup = 2131362426;
  public static final int openHeader = 2131362427;
  public static final int openText = 2131362428;
  public static final int optionDovView = 2131362429;
  public static final int optionsListView = 2131362430;
  public static final int otp_pin_text = 2131362431;
  public static final int outline = 2131362432;
  public static final int outward = 2131362433;
  public static final int overlay = 2131362434;
  public static final int overshoot = 2131362435;
  public static final int packed = 2131362436;
  public static final int paint_border = 2131362437;
  public static final int parallax = 2131362438;
  public static final int parent = 2131362439;
  public static final int parentContainer = 2131362440;
  public static final int parentPanel = 2131362441;
  public static final int parentRelative = 2131362442;
  public static final int parent_matrix = 2131362443;
  public static final int passwordCheckStateIcon = 2131362444;
  public static final int passwordToggle = 2131362445;
  public static final int password_toggle = 2131362446;
  public static final int path = 2131362447;
  public static final int pathRelative = 2131362448;
  public static final int pathUrl = 2131362449;
  public static final int pdf_view = 2131362450;
  public static final int percent = 2131362452;
  public static final int percentChangeView = 2131362453;
  public static final int percentContainer = 2131362454;
  public static final int percentView = 2131362455;
  /**
   * periodText copies from R.id, while periodView holds 2131362456. The eight picker fields after
   * it also copy from R.id, so picker_view gets 2131362457, just one past periodView.
   */
  public static final int periodText = R.id.periodText;
  public static final int periodView = 2131362456;
  public static final int pickerCaption = R.id.pickerCaption;
  public static final int pickerDivider = R.id.pickerDivider;
  public static final int pickerElementCheckBox = R.id.pickerElementCheckBox;
  public static final int pickerElementImage = R.id.pickerElementImage;
  public static final int pickerElementSubtitle = R.id.pickerElementSubtitle;
  public static final int pickerElementTitle = R.id.pickerElementTitle;
  public static final int pickerImage = R.id.pickerImage;
  public static final int pickerPlaceholder = R.id.pickerPlaceholder;
  public static final int picker_view = 2131362457;
  public static final int pin = 2131362458;
  public static final int pinBioPopupNegative = 2131362459;
  public static final int pinBioPopupPositive = 2131362460;
  public static final int pinBioPopupSubtitle = 2131362461;
  public static final int pinBioPopupTitle = 2131362462;
  public static final int pinError = 2131362463;
  public static final int pinIndicator = 2131362464;
  public static final int pinKeyboard = 2131362465;
  public static final int pinSubtitle = 2131362466;
  public static final int pinTitle = 2131362467;
  public static final int playView = 2131362468;
  public static final int pnlCaption = R.id.pnlCaption;
  public static final int pnlCentralRowLabel = R.id.pnlCentralRowLabel;
  public static final int pnlCentralRowValue = R.id.pnlCentralRowValue;
  public static final int pnlLeftmostRowLabel = R.id.pnlLeftmostRowLabel;
  public static final int pnlLeftmostRowValue = R.id.pnlLeftmostRowValue;
  /**
   * pnlRightmosRowValue is spelled exactly like the R.id field it copies. A rename on either side
   * without the other makes this line fail to compile. Callers must use the same spelling, since a
   * similar name such as pnlRightmostRowValue is not declared here.
   */
  public static final int pnlRightmosRowValue = R.id.pnlRightmosRowValue;
  public static final int pnlRightmostRowLabel = R.id.pnlRightmostRowLabel;
  public static final int pointMarker = 2131362470;
  public static final int pointTooltipCard = 2131362471;
  public static final int pointTooltipList = 2131362472;
  public static final int popupBodyNestedScrollView = 2131362474;
  public static final int popupContainer = 2131362475;
  public static final int portfolioMultiCurrencyView = 2131362476;
  public static final int portfolioView = 2131362477;
  public static final int position = 2131362478;
  public static final int positionView = 2131362479;
  public static final int postLayout = 2131362480;
  public static final int pressed = 2131362481;
  public static final int price = 2131362482;
  public static final int pricePercent = 2131362483;
  public static final int primaryButtonView = 2131362484;
  public static final int progress_bar = 2131362485;
  public static final int progress_circular = 2131362486;
  public static final int progress_horizontal = 2131362487;
  /**
   * The seven qi_ fields hold literals 2131362488 through 2131362494 without a gap, in name order.
   * qi_extraSpanText precedes qi_extraText because 'S' sorts before 'T'.
   */
  public static final int qi_caption = 2131362488;
  public static final int qi_extraSpanText = 2131362489;
  public static final int qi_extraText = 2131362490;
  public static final int qi_extraTitle = 2131362491;
  public static final int qi_input = 2131362492;
  public static final int qi_input_touch_area = 2131362493;
  public static final int qi_separator = 2131362494;
  public static final int queue = 2131362495;
  public static final int radial = 2131362496;
  public static final int radio = 2131362497;
  public static final int ratio = 2131362498;
  public static final int readImageView = 2131362499;
  public static final int rectangle = 2131362500;
  public static final int rectangles = 2131362501;
  public static final int recyclerView = 2131362502;
  public static final int recyclerViewRubber = 2131362504;
  public static final int refresh_button = 2131362505;
  public static final int renderableSeriesArea = 2131362506;
  public static final int resizeButton = 2131362507;
  public static final int restart = 2131362508;
  public static final int reverse = 2131362509;
  public static final int reverseSawtooth = 2131362510;
  public static final int right = 2131362511;
  public static final int rightBottomBarrier = 2131362512;
  public static final int rightContainer = 2131362513;
  public static final int rightFirstIconContainer = 2131362514;
  public static final int rightFirstImageView = 2131362515;
  public static final int rightIcon = 2131362516;
  /**
   * Each numbered right icon has three fields in a stride of three. rightIcon1BadgeView
   * 2131362517, rightIcon1Container 2131362518, rightIcon1View 2131362519, then
   * rightIcon2BadgeView 2131362520. rightIconView 2131362523 comes after the numbered ones because
   * digits sort below 'V'.
   */
  public static final int rightIcon1BadgeView = 2131362517;
  public static final int rightIcon1Container = 2131362518;
  public static final int rightIcon1View = 2131362519;
  public static final int rightIcon2BadgeView = 2131362520;
  public static final int rightIcon2Container = 2131362521;
  public static final int rightIcon2View = 2131362522;
  public static final int rightIconView = 2131362523;
  public static final int rightLabel = 2131362524;
  public static final int rightSecondIconContainer = 2131362525;
  public static final int rightSecondImageView = 2131362526;
  public static final int rightTextView = 2131362527;
  public static final int rightTextView2 = 2131362528;
  public static final int rightTitleView = R.id.rightTitleView;
  public static final int rightToLeft = 2131362529;
  public static final int rightValueView = R.id.rightValueView;
  public static final int right_icon = 2131362530;
  public static final int right_side = 2131362531;
  public static final int right_to_left = 2131362532;
  public static final int rotateLayout = 2131362534;
  public static final int roundBackgroundView = 2131362535;
  public static final int roundButton = 2131362536;
  public static final int roundText = 2131362537;
  public static final int rounded = 2131362538;
  public static final int row = 2131362539;
  public static final int row_index_key = 2131362540;
  public static final int row_reverse = 2131362541;
  public static final int save_non_transition_alpha = 2131362542;
  public static final int save_overlay_view = 2131362543;
  public static final int sawtooth = 2131362544;
  public static final int scale = 2131362545;
  /**
   * ixveVio holds 2131362546, between scale 2131362545 and screen 2131362547. Its name would sort
   * among the fields starting with 'i', so for this field neither name order nor its value can be
   * predicted from the other.
   */
  public static final int ixveVio = 2131362546;
  public static final int screen = 2131362547;
  public static final int scrollArea = 2131362549;
  public static final int scrollIndicatorDown = 2131362550;
  public static final int scrollIndicatorUp = 2131362551;
  public static final int scrollView = 2131362552;
  public static final int scrollable = 2131362553;
  /**
   * The 24 search_ fields take 2131362554 through 2131362577 with no gap. The run starts at
   * search_badge and ends at search_voice_btn, which follows the search_view_ fields because 'o'
   * sorts after 'i'.
   */
  public static final int search_badge = 2131362554;
  public static final int search_bar = 2131362555;
  public static final int search_bar_text_view = 2131362556;
  public static final int search_button = 2131362557;
  public static final int search_close_btn = 2131362558;
  public static final int search_edit_frame = 2131362559;
  public static final int search_go_btn = 2131362560;
  public static final int search_mag_icon = 2131362561;
  public static final int search_plate = 2131362562;
  public static final int search_src_text = 2131362563;
  public static final int search_view_background = 2131362564;
  public static final int search_view_clear_button = 2131362565;
  public static final int search_view_content_container = 2131362566;
  public static final int search_view_divider = 2131362567;
  public static final int search_view_dummy_toolbar = 2131362568;
  public static final int search_view_edit_text = 2131362569;
  public static final int search_view_header_container = 2131362570;
  public static final int search_view_root = 2131362571;
  public static final int search_view_scrim = 2131362572;
  public static final int search_view_search_prefix = 2131362573;
  public static final int search_view_status_bar_spacer = 2131362574;
  public static final int search_view_toolbar = 2131362575;
  public static final int search_view_toolbar_container = 2131362576;
  public static final int search_voice_btn = 2131362577;
  public static final int secondaryButtonView = 2131362578;
  public static final int seekBarView = 2131362579;
  public static final int select_dialog_listview = 2131362580;
  public static final int selected = 2131362581;
  public static final int selectedImage = R.id.selectedImage;
  public static final int selection_type = 2131362582;
  public static final int selectorContainer = 2131362583;
  public static final int selectorImage = 2131362584;
  public static final int selectorList = 2131362585;
  public static final int selectorTitle = 2131362586;
  public static final int sender_name = 2131362588;
  public static final int sending_circle_file = 2131362589;
  public static final int sending_circle_image = 2131362590;
  public static final int sending_file_progress = 2131362591;
  public static final int sending_msg = 2131362592;
  public static final int serverUrl = 2131362593;
  public static final int serviceDescription = 2131362594;
  public static final int serviceDivider = 2131362595;
  public static final int serviceTitle = 2131362596;
  public static final int seventhWidth = 2131362597;
  public static final int sharedValueSet = 2131362598;
  public static final int sharedValueUnset = 2131362599;
  public static final int sheet_title = 2131362604;
  public static final int shimmerImage = 2131362605;
  public static final int shimmerLayout = 2131362606;
  /**
   * shimmer_bottom is 2131362607 and shimmer_line1 through shimmer_line5 follow directly, so
   * shimmer_lineN is 2131362607 + N; shimmer_line5 is 2131362612. The camel-case shimmerImage and
   * shimmerLayout come before them at 2131362605 and 2131362606 because capitals sort below '_'.
   */
  public static final int shimmer_bottom = 2131362607;
  public static final int shimmer_line1 = 2131362608;
  public static final int shimmer_line2 = 2131362609;
  public static final int shimmer_line3 = 2131362610;
  public static final int shimmer_line4 = 2131362611;
  public static final int shimmer_line5 = 2131362612;
  public static final int shortPosView = 2131362613;
  public static final int shortcut = 2131362614;
  public static final int sin = 2131362618;
  public static final int skipped = 2131362620;
  public static final int slide = 2131362621;
  public static final int slider = 2131362622;
  public static final int sliderIndicator = 2131362623;
  public static final int snackbar_action = 2131362624;
  public static final int snackbar_text = 2131362625;
  public static final int south = 2131362628;
  public static final int space_around = 2131362629;
  public static final int space_between = 2131362630;
  public static final int space_evenly = 2131362631;
  public static final int spacer = 2131362632;
  public static final int special_effects_controller_view_tag = 2131362633;
  public static final int spline = 2131362634;
  public static final int split_action_bar = 2131362635;
  public static final int spread = 2131362636;
  public static final int spread_inside = 2131362637;
  public static final int spring = 2131362638;
  public static final int square = 2131362639;
  public static final int src_atop = 2131362640;
  public static final int src_in = 2131362641;
  public static final int src_over = 2131362642;
  public static final int standard = 2131362643;
  public static final int start = 2131362644;
  public static final int startHorizontal = 2131362645;
  public static final int startToEnd = 2131362646;
  public static final int startVertical = 2131362647;
  public static final int staticLayout = 2131362648;
  public static final int staticPostLayout = 2131362649;
  public static final int statusBarBackground = 2131362650;
  public static final int status_bar_latest_event_content = 2131362651;
  public static final int status_message_container = 2131362652;
  public static final int status_message_icon = 2131362654;
  public static final int status_message_text = 2131362655;
  public static final int stepDivider = 2131362656;
  public static final int stop = 2131362657;
  public static final int stretch = 2131362658;
  /**
   * subTitle copies from R.id and is a different identifier from subtitle at 2131362661, since
   * Java names are case-sensitive. It sorts before submenuarrow 2131362659 because 'T' is below
   * 'm'. Code choosing between subTitle and subtitle gets unrelated values.
   */
  public static final int subTitle = R.id.subTitle;
  public static final int submenuarrow = 2131362659;
  public static final int submit_area = 2131362660;
  public static final int subtitle = 2131362661;
  public static final int subtitleContainer = 2131362662;
  public static final int subtitleView = 2131362663;
  public static final int supplyLabel = 2131362664;
  public static final int surface = 2131362666;
  public static final int switchView = 2131362667;
  public static final int tabCounter = 2131362668;
  public static final int tabLayout = 2131362669;
  public static final int tabLayoutBg = 2131362670;
  public static final int tabMode = 2131362671;
  /**
   * The thirteen tag_ fields fill 2131362672 through 2131362684 contiguously. tariffBg, which
   * copies from R.id, follows them, and the literal run continues at tariff_icon_right 2131362685.
   */
  public static final int tag_accessibility_actions = 2131362672;
  public static final int tag_accessibility_clickable_spans = 2131362673;
  public static final int tag_accessibility_heading = 2131362674;
  public static final int tag_accessibility_pane_title = 2131362675;
  public static final int tag_on_apply_window_listener = 2131362676;
  public static final int tag_on_receive_content_listener = 2131362677;
  public static final int tag_on_receive_content_mime_types = 2131362678;
  public static final int tag_screen_reader_focusable = 2131362679;
  public static final int tag_state_description = 2131362680;
  public static final int tag_transition_group = 2131362681;
  public static final int tag_unhandled_key_event_manager = 2131362682;
  public static final int tag_unhandled_key_listeners = 2131362683;
  public static final int tag_window_insets_animation_callback = 2131362684;
  public static final int tariffBg = R.id.tariffBg;
  public static final int tariff_icon_right = 2131362685;
  public static final int tariff_icon_warning = 2131362686;
  public static final int tariff_sheet_title = 2131362687;
  public static final int tariff_subtitle = 2131362688;
  public static final int tariff_subtitle_status = 2131362689;
  public static final int tariff_title_status = 2131362690;
  public static final int text = 2131362691;
  public static final int text2 = 2131362692;
  public static final int text2Line = 2131362693;
  public static final int textIcon = 2131362695;
  public static final int textInputLayout = 2131362696;
  public static final int textSpacerNoButtons = 2131362697;
  public static final int textSpacerNoTitle = 2131362698;
  public static final int textSubtitle = 2131362700;
  public static final int textTitle = R.id.textTitle;
  public static final int textValue = R.id.textValue;
  public static final int textView = 2131362702;
  public static final int textViewTitle = 2131362703;
  public static final int textViewTitleLeft = 2131362704;
  public static final int text_input_end_icon = 2131362705;
  public static final int text_input_error_icon = 2131362706;
  public static final int text_input_start_icon = 2131362707;
  public static final int text_message_body = 2131362708;
  public static final int text_message_date = 2131362709;
  /**
   * Here declaration order and value order disagree. text_message_time holds 2131362712 but is
   * declared before text_message_metadata, which holds 2131362711. The values still follow name
   * order, since "metadata" sorts before "time". Code that lists these fields in declaration order
   * would get a falling pair here.
   */
  public static final int text_message_time = 2131362712;
  public static final int text_message_metadata = 2131362711;
  /**
   * The three text_previous fields follow the same digit-before-underscore order as the
   * card_previous ones: text_previous2_featuresDebug 2131362713, text_previous3_featuresDebug
   * 2131362714, then text_previous_featuresDebug 2131362715.
   */
  public static final int text_previous2_featuresDebug = 2131362713;
  public static final int text_previous3_featuresDebug = 2131362714;
  public static final int text_previous_featuresDebug = 2131362715;
  public static final int text_stub_message_body = 2131362716;
  /**
   * The six textinput_ fields run from 2131362717 to 2131362722, right after
   * text_stub_message_body at 2131362716. texture follows at 2131362723, so this part of the table
   * has no gaps.
   */
  public static final int textinput_counter = 2131362717;
  public static final int textinput_error = 2131362718;
  public static final int textinput_helper_text = 2131362719;
  public static final int textinput_placeholder = 2131362720;
  public static final int textinput_prefix_text = 2131362721;
  public static final int textinput_suffix_text = 2131362722;
  public static final int texture = 2131362723;
  public static final int time = 2131362724;
  public static final int title = 2131362725;
  public static final int title2Line = 2131362726;
  public static final int titleDividerNoCustom = 2131362727;
  public static final int titleSubtitle = 2131362728;
  public static final int titleView = 2131362729;
  public static final int title_template = 2131362730;
  public static final int titlesContainer = 2131362731;
  public static final int todayIcon = 2131362732;
  /**
   * The seventeen toolbar_ fields occupy 2131362737 through 2131362753 without a gap. The step
   * from todayIcon at 2131362732 up to toolbar_additional_button skips four numbers, and no
   * literal here holds any of them.
   */
  public static final int toolbar_additional_button = 2131362737;
  public static final int toolbar_additional_container = 2131362738;
  public static final int toolbar_bottom = 2131362739;
  public static final int toolbar_left_button = 2131362740;
  public static final int toolbar_left_space = 2131362741;
  public static final int toolbar_right_button = 2131362742;
  public static final int toolbar_right_button_counter = 2131362743;
  public static final int toolbar_right_text_button = 2131362744;
  public static final int toolbar_start_text_two_icon_space = 2131362745;
  public static final int toolbar_subtitle = 2131362746;
  public static final int toolbar_ticker = 2131362747;
  public static final int toolbar_ticker_container = 2131362748;
  public static final int toolbar_ticker_date = 2131362749;
  public static final int toolbar_ticker_name = 2131362750;
  public static final int toolbar_ticker_space = 2131362751;
  public static final int toolbar_title = 2131362752;
  public static final int toolbar_top = 2131362753;
  public static final int tooltip = 2131362754;
  public static final int tooltipText = 2131362755;
  public static final int top = 2131362756;
  public static final int topButtons = 2131362757;
  public static final int topDecoration = 2131362758;
  public static final int topPanel = 2131362759;
  public static final int topToolbar = 2131362760;
  public static final int top_to_bottom = 2131362761;
  public static final int touch_outside = 2131362762;
  public static final int trading = 2131362763;
  public static final int transition_current_scene = 2131362766;
  public static final int transition_layout_save = 2131362767;
  public static final int transition_position = 2131362768;
  public static final int transition_scene_layoutid_cache = 2131362769;
  public static final int transition_transform = 2131362770;
  public static final int triangle = 2131362771;
  public static final int tvBody = 2131362772;
  public static final int tvBottomButton = 2131362773;
  public static final int tvSnackBarText = 2131362774;
  public static final int tvTopButton = 2131362775;
  public static final int two = 2131362776;
  public static final int unchecked = 2131362777;
  public static final int underline = 2131362778;
  public static final int uniform = 2131362779;
  public static final int unlabeled = 2131362780;
  public static final int unreadMessagesCounter = 2131362781;
  /**
   * unreadMessagesCounter 2131362781 and unread_message_counter 2131362782 are two distinct fields
   * that differ only in spelling. A caller must use the exact name it expects, because the two
   * never compare equal.
   */
  public static final int unread_message_counter = 2131362782;
  public static final int up = 2131362783;
  public static final int user_message = 2131362785;
  public static final int value = 2131362786;
  public static final int valueContainer = 2131362787;
  public static final int valueView = 2131362788;
  public static final int vertical = 2131362789;
  public static final int vertical_only = 2131362790;
  public static final int viewTitles = 2131362791;
  public static final int view_chat_warning_message = 2131362792;
  public static final int view_offset_helper = 2131362793;
  public static final int view_transition = 2131362794;
  /**
   * The four view_tree_ fields, view_tree_lifecycle_owner to view_tree_view_model_store_owner,
   * hold 2131362795 through 2131362798. visible follows at 2131362799 because 'i' sorts after 'e'
   * in "vi" against "vie".
   */
  public static final int view_tree_lifecycle_owner = 2131362795;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362796;
  public static final int view_tree_saved_state_registry_owner = 2131362797;
  public static final int view_tree_view_model_store_owner = 2131362798;
  public static final int visible = 2131362799;
  public static final int visible_removing_fragment_view_tag = 2131362800;
  public static final int west = 2131362801;
  public static final int wide = 2131362802;
  public static final int widget_action_button = 2131362803;
  public static final int widget_stub_message = 2131362804;
  public static final int widget_submit = 2131362805;
  public static final int widget_submit_text = 2131362806;
  public static final int widget_trading_info = 2131362807;
  public static final int widget_trading_name = 2131362808;
  public static final int widget_trading_tag = 2131362809;
  public static final int with_icon = 2131362811;
  public static final int withinBounds = 2131362812;
  public static final int wrap = 2131362813;
  public static final int wrap_content = 2131362814;
  public static final int wrap_content_constrained = 2131362815;
  public static final int wrap_reverse = 2131362816;
  /**
   * x_left 2131362817 and x_right 2131362818 differ by one only because no other name sorts
   * between them. The offset is not a rule that any code here keeps.
   */
  public static final int x_left = 2131362817;
  public static final int x_right = 2131362818;
  /**
   * year 2131362819 and yearView 2131362820 are the two highest literals. The headroom below
   * Integer.MAX_VALUE 2147483647 is 16120827 for yearView, so adding more than that to it wraps to
   * a negative int without any error.
   */
  public static final int year = 2131362819;
  public static final int yearView = 2131362820;
}
