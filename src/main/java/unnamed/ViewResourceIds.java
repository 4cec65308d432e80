/*
 * Exposes the integer view ids from the generated resource class as named constants on one
 * abstract holder, so callers can write ViewResourceIds.title where they would otherwise write
 * R.id.title. Each field copies the R.id entry with exactly the same name. There are no methods,
 * no instance state and no computation, and no field reads another field of this class, so
 * reordering the declarations changes no value. The package declares no imports, so the simple
 * name R resolves to the R class of this same package, not to android.R. If an id is renamed or
 * deleted in the resources, its R.id field disappears and the matching line here stops compiling
 * until it is changed. A newly added resource id is reachable through this class only after a line
 * is written for it.
 */
package unnamed;

/**
 * Declared abstract but with no abstract members, so it cannot be created with new, while a
 * subclass can still extend it and use every constant without qualification. Whether these fields
 * are compile-time constants depends on R.id. If R.id.title is itself a constant variable, then
 * title here is one too: it is inlined into callers and may serve as a switch case label. If it is
 * not, the value is read when this class is first initialized, and that read in turn initializes
 * R.id.
 */
public abstract class ViewResourceIds {
    /**
     * The first block runs down to widget_trading_tag. A blank line separates it from the long
     * list below, and it is sorted on its own by character code, where digits and uppercase
     * letters come before the underscore and the underscore comes before lowercase letters. For
     * example, imageView precedes image_view because 'V' sorts before '_'. Java rejects a second
     * field with the same name in one class, so an id may appear in only one of the two blocks;
     * visible, for instance, is declared here and not in the block below.
     */
    public static final int amountChangeView = R.id.amountChangeView;
    public static final int amountView = R.id.amountView;
    public static final int arrowIcon = R.id.arrowIcon;
    public static final int btnSnackBarAction = R.id.btnSnackBarAction;
    public static final int cancelButton = R.id.cancelButton;
    public static final int contentContainer = R.id.contentContainer;
    public static final int continuousBackgroundView = R.id.continuousBackgroundView;
    public static final int dateView = R.id.dateView;
    public static final int edit_query = R.id.edit_query;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int iconView = R.id.iconView;
    public static final int imageView = R.id.imageView;
    /**
     * This is a separate field from imageView on the line above, and each reads its own R.id
     * entry, so the two names cannot stand in for each other. A lookup with the id the inflated
     * layout does not declare makes findViewById return null rather than the intended view.
     */
    public static final int image_view = R.id.image_view;
    public static final int listview = R.id.listview;
    public static final int longPosView = R.id.longPosView;
    public static final int optionDovView = R.id.optionDovView;
    public static final int optionsListView = R.id.optionsListView;
    public static final int percentChangeView = R.id.percentChangeView;
    public static final int percentView = R.id.percentView;
    public static final int playView = R.id.playView;
    public static final int portfolioView = R.id.portfolioView;
    /**
     * position, price and pricePercent hold resource ids, not numeric data. The int stored here
     * names an entry in the resource table and says nothing about any position or price value
     * shown on screen.
     */
    public static final int position = R.id.position;
    public static final int price = R.id.price;
    public static final int pricePercent = R.id.pricePercent;
    public static final int readImageView = R.id.readImageView;
    public static final int rightIconView = R.id.rightIconView;
    public static final int rightTextView = R.id.rightTextView;
    public static final int rightTextView2 = R.id.rightTextView2;
    public static final int rotateLayout = R.id.rotateLayout;
    public static final int shimmerLayout = R.id.shimmerLayout;
    public static final int shortPosView = R.id.shortPosView;
    public static final int switchView = R.id.switchView;
    public static final int tariff_icon_right = R.id.tariff_icon_right;
    public static final int tariff_icon_warning = R.id.tariff_icon_warning;
    public static final int tariff_subtitle = R.id.tariff_subtitle;
    public static final int tariff_subtitle_status = R.id.tariff_subtitle_status;
    public static final int textView = R.id.textView;
    public static final int textViewTitle = R.id.textViewTitle;
    public static final int textViewTitleLeft = R.id.textViewTitleLeft;
    public static final int tvBody = R.id.tvBody;
    public static final int tvBottomButton = R.id.tvBottomButton;
    public static final int tvTopButton = R.id.tvTopButton;
    /**
     * visible is the resource id named visible, a different number from View.VISIBLE, so it cannot
     * be passed as a visibility state. The same holds for gone and invisible in the block below,
     * which differ from View.GONE and View.INVISIBLE.
     */
    public static final int visible = R.id.visible;
    public static final int widget_trading_info = R.id.widget_trading_info;
    public static final int widget_trading_tag = R.id.widget_trading_tag;

    /**
     * The second block starts its own ordering. The eight all-capital names come first because
     * uppercase letters sort before lowercase ones, so TOP_START lands ahead of accelerate. These
     * are still plain R.id integers, not Gravity or flag constants, and combining two of them with
     * a bitwise OR gives no meaningful position or mode.
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    public static final int BOTTOM_START = R.id.BOTTOM_START;
    /**
     * NO_DEBUG and the three SHOW_ names read like mode switches, but each holds only the integer
     * of the id with the same name. Comparing one of them against an enum ordinal or a flag mask
     * compares unrelated numbers; a match is meaningful only against other R.id values.
     */
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    public static final int TOP_END = R.id.TOP_END;
    public static final int TOP_START = R.id.TOP_START;
    public static final int accelerate = R.id.accelerate;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * accessibility_custom_action_0 through accessibility_custom_action_31 are thirty-two
     * consecutive fields, sorted as text rather than as numbers. After _1 come _10 through _19,
     * then _2, then _20 through _29, then _3, _30 and _31, and finally _4 to _9. For example, _10
     * sorts before _2 because its first differing character, '1', is lower than '2'. The fields do
     * not form an array, and nothing here makes their values rise with the suffix, so code that
     * needs the id for index n has to map n to the named field itself.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * The eighteen account_ ids run from account_actual_date to account_value_short.
     * account_label_long pairs by name with account_value_long, and the short pair likewise, but
     * each of the four is an independent field, and no value is derived from its partner.
     */
    public static final int account_actual_date = R.id.account_actual_date;
    public static final int account_arrow = R.id.account_arrow;
    public static final int account_balance_container = R.id.account_balance_container;
    public static final int account_button = R.id.account_button;
    public static final int account_button_title = R.id.account_button_title;
    public static final int account_card = R.id.account_card;
    public static final int account_dynamic_money = R.id.account_dynamic_money;
    public static final int account_dynamic_percent = R.id.account_dynamic_percent;
    public static final int account_label_long = R.id.account_label_long;
    public static final int account_label_short = R.id.account_label_short;
    public static final int account_layout = R.id.account_layout;
    public static final int account_name = R.id.account_name;
    public static final int account_secured_total_money = R.id.account_secured_total_money;
    public static final int account_status = R.id.account_status;
    public static final int account_title = R.id.account_title;
    public static final int account_total_money = R.id.account_total_money;
    public static final int account_value_long = R.id.account_value_long;
    public static final int account_value_short = R.id.account_value_short;
    /**
     * action0 comes before actionCall because the digit 0 sorts before any letter. The camel-case
     * action names as a group come before the action_ names because uppercase letters sort ahead
     * of the underscore.
     */
    public static final int action0 = R.id.action0;
    public static final int actionCall = R.id.actionCall;
    public static final int actionDown = R.id.actionDown;
    public static final int actionDownUp = R.id.actionDownUp;
    public static final int actionImage = R.id.actionImage;
    public static final int actionImageContainer = R.id.actionImageContainer;
    public static final int actionProcessJson = R.id.actionProcessJson;
    public static final int actionSubText = R.id.actionSubText;
    public static final int actionText = R.id.actionText;
    public static final int actionUp = R.id.actionUp;
    /**
     * Ids that share a prefix, such as the action_bar_ run here, have no common base value. No id
     * in this class is computed from another, so code cannot reach action_bar_title by adding an
     * offset to action_bar; each has to be named directly.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_btn_lay = R.id.action_btn_lay;
    public static final int action_button = R.id.action_button;
    public static final int action_button_label_icon = R.id.action_button_label_icon;
    public static final int action_button_navigation_icon = R.id.action_button_navigation_icon;
    public static final int action_button_progress = R.id.action_button_progress;
    public static final int action_button_text = R.id.action_button_text;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    /**
     * adjust_height and adjust_width are resource ids like the rest, not sizing flags or
     * dimensions, so they carry no pixel or measure-spec meaning.
     */
    public static final int adjust_height = R.id.adjust_height;
    public static final int adjust_width = R.id.adjust_width;
    public static final int adornerLayer = R.id.adornerLayer;
    public static final int alertTitle = R.id.alertTitle;
    public static final int aligned = R.id.aligned;
    public static final int allStates = R.id.allStates;
    public static final int animateToEnd = R.id.animateToEnd;
    public static final int animateToStart = R.id.animateToStart;
    public static final int annotationOverlaySurface = R.id.annotationOverlaySurface;
    public static final int annotationUnderlaySurface = R.id.annotationUnderlaySurface;
    public static final int antiClockwise = R.id.antiClockwise;
    public static final int anticipate = R.id.anticipate;
    public static final int appImage = R.id.appImage;
    public static final int app_bar = R.id.app_bar;
    public static final int arc = R.id.arc;
    public static final int asConfigured = R.id.asConfigured;
    public static final int async = R.id.async;
    public static final int attached_file_icon = R.id.attached_file_icon;
    public static final int attached_image = R.id.attached_image;
    public static final int attached_image_container = R.id.attached_image_container;
    public static final int auto = R.id.auto;
    public static final int autoComplete = R.id.autoComplete;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    public static final int attached_image_time = R.id.attached_image_time;
    public static final int avatar_name = R.id.avatar_name;
    public static final int axisModifierSurfaceArea = R.id.axisModifierSurfaceArea;
    public static final int backgroundImage = R.id.backgroundImage;
    public static final int badgeView = R.id.badgeView;
    public static final int bar = R.id.bar;
    public static final int barrier = R.id.barrier;
    public static final int baseline = R.id.baseline;
    public static final int bestChoice = R.id.bestChoice;
    public static final int bgContainer = R.id.bgContainer;
    public static final int bgImageView = R.id.bgImageView;
    public static final int bis = R.id.bis;
    public static final int blockedContainer = R.id.blockedContainer;
    public static final int blocking = R.id.blocking;
    public static final int bodyContainer = R.id.bodyContainer;
    public static final int bodySwipeRefresh = R.id.bodySwipeRefresh;
    /**
     * bottom, together with left, right, top, start, end and center elsewhere in this list, holds
     * a resource id, not a Gravity constant. Gravity.BOTTOM and this field are different numbers,
     * so one cannot be used where the other is expected.
     */
    public static final int bottom = R.id.bottom;
    public static final int bottomContainer = R.id.bottomContainer;
    public static final int bottomNavBar = R.id.bottomNavBar;
    public static final int bottomSheet = R.id.bottomSheet;
    public static final int bottomToolbar = R.id.bottomToolbar;
    public static final int bottom_recycler = R.id.bottom_recycler;
    public static final int bottom_to_top = R.id.bottom_to_top;
    public static final int bounce = R.id.bounce;
    public static final int buttonAdditionalLeftImage = R.id.buttonAdditionalLeftImage;
    public static final int buttonAdditionalLeftImageFrame = R.id.buttonAdditionalLeftImageFrame;
    public static final int buttonAdditionalLeftText = R.id.buttonAdditionalLeftText;
    public static final int buttonAdditionalRight = R.id.buttonAdditionalRight;
    public static final int buttonBottom = R.id.buttonBottom;
    public static final int buttonContainer = R.id.buttonContainer;
    public static final int buttonDelete = R.id.buttonDelete;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int buttonTop = R.id.buttonTop;
    public static final int calendarDayText = R.id.calendarDayText;
    public static final int calendarView = R.id.calendarView;
    public static final int callMeasure = R.id.callMeasure;
    /**
     * camera_button, document_button and gallery_button each come as a set of four ids: the button
     * itself plus _img, _title and _wrapper. The suffixes match across the three sets, but the
     * values come from twelve separate fields, so code handling one set must be given all four of
     * its ids explicitly.
     */
    public static final int camera_button = R.id.camera_button;
    public static final int camera_button_img = R.id.camera_button_img;
    public static final int camera_button_title = R.id.camera_button_title;
    public static final int camera_button_wrapper = R.id.camera_button_wrapper;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cancel_button = R.id.cancel_button;
    public static final int canvas = R.id.canvas;
    public static final int caption = R.id.caption;
    public static final int captionView = R.id.captionView;
    /**
     * card1 to card5 are five numbered ids. The number exists only in the name, so a loop over the
     * cards has to list the five fields itself; no card id can be computed from card1.
     */
    public static final int card1 = R.id.card1;
    public static final int card2 = R.id.card2;
    public static final int card3 = R.id.card3;
    public static final int card4 = R.id.card4;
    public static final int card5 = R.id.card5;
    public static final int cardSheetBg = R.id.cardSheetBg;
    public static final int cardView = R.id.cardView;
    /**
     * The three card_previous featuresDebug ids put the unnumbered card_previous_featuresDebug
     * last, because the digits in card_previous2 and card_previous3 sort before the underscore.
     * text_previous featuresDebug further down follows the same order.
     */
    public static final int card_previous2_featuresDebug = R.id.card_previous2_featuresDebug;
    public static final int card_previous3_featuresDebug = R.id.card_previous3_featuresDebug;
    public static final int card_previous_featuresDebug = R.id.card_previous_featuresDebug;
    public static final int carryVelocity = R.id.carryVelocity;
    /**
     * center, centerCrop and centerInside, like fitCenter, fitEnd, fitStart and fitXY below, are
     * int resource ids, not ImageView.ScaleType values. ScaleType is an enum, so none of these
     * ints can even be passed to setScaleType.
     */
    public static final int center = R.id.center;
    public static final int centerCrop = R.id.centerCrop;
    public static final int centerInside = R.id.centerInside;
    public static final int chain = R.id.chain;
    public static final int chain2 = R.id.chain2;
    public static final int channelArrow = R.id.channelArrow;
    public static final int channelBlock = R.id.channelBlock;
    public static final int channelLogo = R.id.channelLogo;
    public static final int channelStatus = R.id.channelStatus;
    public static final int channelTitle = R.id.channelTitle;
    public static final int chartModifierSurface = R.id.chartModifierSurface;
    /**
     * Forty-three consecutive chat_ ids run from chat_attach_button to chat_writing_info,
     * including the nineteen chat_widget_ ids. view_chat_warning_message, lower down, is a
     * separate id from chat_warning_message here, despite the similar name.
     */
    public static final int chat_attach_button = R.id.chat_attach_button;
    public static final int chat_attach_button_image = R.id.chat_attach_button_image;
    public static final int chat_edit_message_view = R.id.chat_edit_message_view;
    public static final int chat_edit_message_view_wrapper = R.id.chat_edit_message_view_wrapper;
    public static final int chat_loading_messages_progress = R.id.chat_loading_messages_progress;
    public static final int chat_messages_recycler_view = R.id.chat_messages_recycler_view;
    public static final int chat_messages_recycler_view_bg = R.id.chat_messages_recycler_view_bg;
    /**
     * chat_scroll_dawn_image and chat_scroll_down_button are two independent ids, and each is
     * referenced only by the exact spelling of its R.id entry; any other spelling fails to
     * compile.
     */
    public static final int chat_scroll_dawn_image = R.id.chat_scroll_dawn_image;
    public static final int chat_scroll_down_button = R.id.chat_scroll_down_button;
    public static final int chat_send_button = R.id.chat_send_button;
    public static final int chat_send_button_bg = R.id.chat_send_button_bg;
    public static final int chat_send_button_image = R.id.chat_send_button_image;
    public static final int chat_showcase_divider = R.id.chat_showcase_divider;
    public static final int chat_showcase_icon = R.id.chat_showcase_icon;
    public static final int chat_showcase_icon_container = R.id.chat_showcase_icon_container;
    public static final int chat_showcase_subtitle = R.id.chat_showcase_subtitle;
    public static final int chat_showcase_title = R.id.chat_showcase_title;
    public static final int chat_status_info_bar = R.id.chat_status_info_bar;
    public static final int chat_stub_view = R.id.chat_stub_view;
    public static final int chat_toolbar = R.id.chat_toolbar;
    public static final int chat_warning_message = R.id.chat_warning_message;
    public static final int chat_warning_message_icon = R.id.chat_warning_message_icon;
    public static final int chat_warning_message_text = R.id.chat_warning_message_text;
    /**
     * The chat_widget_ ids, from chat_widget_account_subtitle to chat_widget_stub_icon, are
     * nineteen fields. Sibling names such as chat_widget_options, chat_widget_options_icon and
     * chat_widget_options_title are unrelated integers, so none can be found from another by
     * arithmetic.
     */
    public static final int chat_widget_account_subtitle = R.id.chat_widget_account_subtitle;
    public static final int chat_widget_account_title = R.id.chat_widget_account_title;
    public static final int chat_widget_check_box = R.id.chat_widget_check_box;
    public static final int chat_widget_deleted_icon = R.id.chat_widget_deleted_icon;
    public static final int chat_widget_icon = R.id.chat_widget_icon;
    public static final int chat_widget_info_message = R.id.chat_widget_info_message;
    public static final int chat_widget_main_container = R.id.chat_widget_main_container;
    public static final int chat_widget_options = R.id.chat_widget_options;
    public static final int chat_widget_options_icon = R.id.chat_widget_options_icon;
    public static final int chat_widget_options_subtitle = R.id.chat_widget_options_subtitle;
    public static final int chat_widget_options_title = R.id.chat_widget_options_title;
    public static final int chat_widget_selected_account = R.id.chat_widget_selected_account;
    public static final int chat_widget_sign_arrow = R.id.chat_widget_sign_arrow;
    public static final int chat_widget_sign_button = R.id.chat_widget_sign_button;
    public static final int chat_widget_sign_button_text = R.id.chat_widget_sign_button_text;
    public static final int chat_widget_status_container = R.id.chat_widget_status_container;
    public static final int chat_widget_status_icon = R.id.chat_widget_status_icon;
    public static final int chat_widget_status_title = R.id.chat_widget_status_title;
    public static final int chat_widget_stub_icon = R.id.chat_widget_stub_icon;
    public static final int chat_writing_info = R.id.chat_writing_info;
    /**
     * checkbox, checked and, further down, unchecked are ids, not boolean or checked-state values.
     * Testing whether something is checked by comparing against checked compares with a resource
     * number and reflects no state.
     */
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chipView = R.id.chipView;
    public static final int chronometer = R.id.chronometer;
    public static final int circle_center = R.id.circle_center;
    public static final int clear_text = R.id.clear_text;
    public static final int clockwise = R.id.clockwise;
    public static final int close = R.id.close;
    public static final int closeAction = R.id.closeAction;
    public static final int closeIconView = R.id.closeIconView;
    public static final int closeSheetContainer = R.id.closeSheetContainer;
    public static final int closest = R.id.closest;
    public static final int colorMapView = R.id.colorMapView;
    public static final int column = R.id.column;
    public static final int column_reverse = R.id.column_reverse;
    public static final int compress = R.id.compress;
    public static final int confirm_button = R.id.confirm_button;
    public static final int constraint = R.id.constraint;
    public static final int container = R.id.container;
    /**
     * content is read from this package's R, so it is a different field from android.R.id.content.
     * Code that needs the platform id must name android.R.id.content explicitly, because referring
     * to ViewResourceIds.content gives the app's own entry.
     */
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int contentProgress = R.id.contentProgress;
    public static final int contiguous = R.id.contiguous;
    public static final int continuousVelocity = R.id.continuousVelocity;
    public static final int coordinator = R.id.coordinator;
    public static final int cos = R.id.cos;
    public static final int counterclockwise = R.id.counterclockwise;
    public static final int cradle = R.id.cradle;
    public static final int currentState = R.id.currentState;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;
    /**
     * dark and light are view ids, not theme or night-mode values. A switch on them only makes
     * sense against other R.id integers.
     */
    public static final int dark = R.id.dark;
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int deeplink_action_button = R.id.deeplink_action_button;
    public static final int deeplink_description = R.id.deeplink_description;
    public static final int deeplink_title = R.id.deeplink_title;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int demandLabel = R.id.demandLabel;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dialog_button = R.id.dialog_button;
    public static final int disjoint = R.id.disjoint;
    public static final int divider = R.id.divider;
    public static final int document_button = R.id.document_button;
    public static final int document_button_img = R.id.document_button_img;
    public static final int document_button_title = R.id.document_button_title;
    public static final int document_button_wrapper = R.id.document_button_wrapper;
    /**
     * The eight drag ids are listed in character order rather than by direction:
     * dragAnticlockwise, dragClockwise, then dragDown, dragEnd, dragLeft, dragRight, dragStart and
     * dragUp.
     */
    public static final int dragAnticlockwise = R.id.dragAnticlockwise;
    public static final int dragClockwise = R.id.dragClockwise;
    public static final int dragDown = R.id.dragDown;
    public static final int dragEnd = R.id.dragEnd;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragStart = R.id.dragStart;
    public static final int dragUp = R.id.dragUp;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int dynamicContainer = R.id.dynamicContainer;
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    /**
     * east is the first of four compass-named ids. north, south and west sit far below under the
     * sort order, so the four are not adjacent and each must be looked up by name.
     */
    public static final int east = R.id.east;
    public static final int editText = R.id.editText;
    public static final int elastic = R.id.elastic;
    public static final int embed = R.id.embed;
    public static final int emptyActionButton = R.id.emptyActionButton;
    public static final int emptyContainer = R.id.emptyContainer;
    public static final int emptyImageView = R.id.emptyImageView;
    public static final int emptyTextVew = R.id.emptyTextVew;
    public static final int emptyTitle = R.id.emptyTitle;
    public static final int end = R.id.end;
    public static final int endOfGrid = R.id.endOfGrid;
    public static final int endOfRow = R.id.endOfRow;
    public static final int endToStart = R.id.endToStart;
    public static final int end_padder = R.id.end_padder;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fade = R.id.fade;
    public static final int fakeBackground = R.id.fakeBackground;
    public static final int fakeBackgroundImage = R.id.fakeBackgroundImage;
    public static final int fileContainer = R.id.fileContainer;
    public static final int fill = R.id.fill;
    public static final int filled = R.id.filled;
    /**
     * The four fingerprint ids are description, error, icon and subtitle. They are ordinary view
     * ids in the same table as the rest and carry no biometric data.
     */
    public static final int fingerprint_description = R.id.fingerprint_description;
    public static final int fingerprint_error = R.id.fingerprint_error;
    public static final int fingerprint_icon = R.id.fingerprint_icon;
    public static final int fingerprint_subtitle = R.id.fingerprint_subtitle;
    public static final int fitCenter = R.id.fitCenter;
    public static final int fitEnd = R.id.fitEnd;
    public static final int fitStart = R.id.fitStart;
    public static final int fitXY = R.id.fitXY;
    public static final int fixed = R.id.fixed;
    public static final int flex_end = R.id.flex_end;
    public static final int flex_start = R.id.flex_start;
    public static final int flip = R.id.flip;
    public static final int floating = R.id.floating;
    public static final int footerContainer = R.id.footerContainer;
    public static final int forever = R.id.forever;
    public static final int formContainer = R.id.formContainer;
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int freeForm = R.id.freeForm;
    public static final int frost = R.id.frost;
    public static final int fullscreen_header = R.id.fullscreen_header;
    public static final int gallery_button = R.id.gallery_button;
    public static final int gallery_button_img = R.id.gallery_button_img;
    public static final int gallery_button_title = R.id.gallery_button_title;
    public static final int gallery_button_wrapper = R.id.gallery_button_wrapper;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int glSurface = R.id.glSurface;
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    public static final int gone = R.id.gone;
    public static final int grid = R.id.grid;
    public static final int gridContainer = R.id.gridContainer;
    public static final int group_divider = R.id.group_divider;
    public static final int guidelineBadgeStart = R.id.guidelineBadgeStart;
    public static final int guidelineBadgeTop = R.id.guidelineBadgeTop;
    public static final int handleIconView = R.id.handleIconView;
    public static final int header = R.id.header;
    public static final int headerContainer = R.id.headerContainer;
    public static final int headerGroup = R.id.headerGroup;
    public static final int header_collapsed = R.id.header_collapsed;
    public static final int header_title = R.id.header_title;
    public static final int home = R.id.home;
    public static final int honorRequest = R.id.honorRequest;
    public static final int horizontal = R.id.horizontal;
    public static final int horizontal_only = R.id.horizontal_only;
    /**
     * icon begins a run of icon-prefixed ids. Pairs such as iconFirst and iconFirstContainer,
     * iconLeft and iconLeftContainer, and iconSecond and iconSecondContainer are each two
     * unrelated values, so a base id and its Container id must be obtained separately.
     */
    public static final int icon = R.id.icon;
    public static final int iconFirst = R.id.iconFirst;
    public static final int iconFirstContainer = R.id.iconFirstContainer;
    public static final int iconLeft = R.id.iconLeft;
    public static final int iconLeftContainer = R.id.iconLeftContainer;
    public static final int iconRight = R.id.iconRight;
    public static final int iconSecond = R.id.iconSecond;
    public static final int iconSecondContainer = R.id.iconSecondContainer;
    public static final int iconText = R.id.iconText;
    /**
     * iconText2Line and iconTitle2Line sort before iconTextSubtitle and iconTitleSubtitle because
     * the digit 2 comes before the letter S.
     */
    public static final int iconText2Line = R.id.iconText2Line;
    public static final int iconTextSubtitle = R.id.iconTextSubtitle;
    public static final int iconTitle = R.id.iconTitle;
    public static final int iconTitle2Line = R.id.iconTitle2Line;
    public static final int iconTitleSubtitle = R.id.iconTitleSubtitle;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    public static final int ignore = R.id.ignore;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int iis = R.id.iis;
    public static final int image = R.id.image;
    public static final int imageArm = R.id.imageArm;
    public static final int immediateStop = R.id.immediateStop;
    public static final int included = R.id.included;
    public static final int indeterminate = R.id.indeterminate;
    public static final int info = R.id.info;
    public static final int input = R.id.input;
    public static final int inputBottomHint = R.id.inputBottomHint;
    public static final int inputError = R.id.inputError;
    public static final int inputHint = R.id.inputHint;
    public static final int invisible = R.id.invisible;
    public static final int inward = R.id.inward;
    public static final int isVisible = R.id.isVisible;
    public static final int italic = R.id.italic;
    public static final int itemName = R.id.itemName;
    public static final int itemSelectImage = R.id.itemSelectImage;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int itemsContainer = R.id.itemsContainer;
    public static final int jsonContainer = R.id.jsonContainer;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int jumpToStart = R.id.jumpToStart;
    /**
     * key comes first, then key0 to key9. Each digit key has three ids, the key itself,
     * keyNContainer and keyNText, which makes thirty fields for the ten digits. Single digits
     * already sort in numeric order, so key0 to key9 appear in counting order, unlike the
     * accessibility action ids above.
     */
    public static final int key = R.id.key;
    public static final int key0 = R.id.key0;
    public static final int key0Container = R.id.key0Container;
    public static final int key0Text = R.id.key0Text;
    public static final int key1 = R.id.key1;
    public static final int key1Container = R.id.key1Container;
    public static final int key1Text = R.id.key1Text;
    public static final int key2 = R.id.key2;
    public static final int key2Container = R.id.key2Container;
    public static final int key2Text = R.id.key2Text;
    public static final int key3 = R.id.key3;
    public static final int key3Container = R.id.key3Container;
    public static final int key3Text = R.id.key3Text;
    public static final int key4 = R.id.key4;
    public static final int key4Container = R.id.key4Container;
    public static final int key4Text = R.id.key4Text;
    public static final int key5 = R.id.key5;
    public static final int key5Container = R.id.key5Container;
    public static final int key5Text = R.id.key5Text;
    public static final int key6 = R.id.key6;
    public static final int key6Container = R.id.key6Container;
    public static final int key6Text = R.id.key6Text;
    public static final int key7 = R.id.key7;
    public static final int key7Container = R.id.key7Container;
    public static final int key7Text = R.id.key7Text;
    public static final int key8 = R.id.key8;
    public static final int key8Container = R.id.key8Container;
    public static final int key8Text = R.id.key8Text;
    public static final int key9 = R.id.key9;
    public static final int key9Container = R.id.key9Container;
    public static final int key9Text = R.id.key9Text;
    /**
     * keyDelete and keyDot each have a Container companion but no Text id. A loop that reads
     * keyNText for the digit keys cannot extend the same pattern to these two.
     */
    public static final int keyDelete = R.id.keyDelete;
    public static final int keyDeleteContainer = R.id.keyDeleteContainer;
    public static final int keyDot = R.id.keyDot;
    public static final int keyDotContainer = R.id.keyDotContainer;
    public static final int label = R.id.label;
    public static final int labeled = R.id.labeled;
    public static final int layout = R.id.layout;
    public static final int left = R.id.left;
    public static final int leftIcon = R.id.leftIcon;
    public static final int leftIconBadgeView = R.id.leftIconBadgeView;
    public static final int leftIconContainer = R.id.leftIconContainer;
    public static final int leftIconView = R.id.leftIconView;
    public static final int leftImageView = R.id.leftImageView;
    public static final int leftLabel = R.id.leftLabel;
    /**
     * leftToRight and left_to_right are separate ids, as are rightToLeft and right_to_left further
     * down. In each pair the camel-case form sorts first because 'T' comes before '_'.
     */
    public static final int leftToRight = R.id.leftToRight;
    public static final int left_to_right = R.id.left_to_right;
    public static final int light = R.id.light;
    public static final int linLayEnterMessage = R.id.linLayEnterMessage;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int linear = R.id.linear;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int m3_side_sheet = R.id.m3_side_sheet;
    public static final int mainContainer = R.id.mainContainer;
    public static final int marquee = R.id.marquee;
    public static final int masked = R.id.masked;
    public static final int match_constraint = R.id.match_constraint;
    /**
     * match_constraint and match_parent, along with wrap_content and wrap_content_constrained
     * later on, are ids. They are different numbers from ViewGroup.LayoutParams.MATCH_PARENT (-1)
     * and WRAP_CONTENT (-2), so they do not work as widths or heights.
     */
    public static final int match_parent = R.id.match_parent;
    /**
     * The twenty material_ ids run from material_clock_display to material_value_index, covering
     * the clock, hour, minute and timepicker names. They are plain R.id entries, read the same way
     * as any other field here.
     */
    public static final int material_clock_display = R.id.material_clock_display;
    public static final int material_clock_display_and_toggle = R.id.material_clock_display_and_toggle;
    public static final int material_clock_face = R.id.material_clock_face;
    public static final int material_clock_hand = R.id.material_clock_hand;
    public static final int material_clock_level = R.id.material_clock_level;
    public static final int material_clock_period_am_button = R.id.material_clock_period_am_button;
    public static final int material_clock_period_pm_button = R.id.material_clock_period_pm_button;
    public static final int material_clock_period_toggle = R.id.material_clock_period_toggle;
    public static final int material_hour_text_input = R.id.material_hour_text_input;
    public static final int material_hour_tv = R.id.material_hour_tv;
    public static final int material_label = R.id.material_label;
    public static final int material_minute_text_input = R.id.material_minute_text_input;
    public static final int material_minute_tv = R.id.material_minute_tv;
    public static final int material_textinput_timepicker = R.id.material_textinput_timepicker;
    public static final int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;
    public static final int material_timepicker_container = R.id.material_timepicker_container;
    public static final int material_timepicker_mode_button = R.id.material_timepicker_mode_button;
    public static final int material_timepicker_ok_button = R.id.material_timepicker_ok_button;
    public static final int material_timepicker_view = R.id.material_timepicker_view;
    public static final int material_value_index = R.id.material_value_index;
    public static final int matrix = R.id.matrix;
    public static final int maximumTextView = R.id.maximumTextView;
    public static final int media_actions = R.id.media_actions;
    public static final int message = R.id.message;
    public static final int messageBubble = R.id.messageBubble;
    public static final int message_body = R.id.message_body;
    public static final int message_buttons_group = R.id.message_buttons_group;
    public static final int message_options_group = R.id.message_options_group;
    public static final int middle = R.id.middle;
    public static final int middleTextView = R.id.middleTextView;
    public static final int mini = R.id.mini;
    public static final int minimumTextView = R.id.minimumTextView;
    public static final int month = R.id.month;
    public static final int monthPicker = R.id.monthPicker;
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    public static final int motion_base = R.id.motion_base;
    /**
     * The twenty-three mtrl_ ids follow, from mtrl_anchor_parent to mtrl_view_tag_bottom_padding.
     * They are grouped only by sharing the prefix; each value is independent.
     */
    public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;
    public static final int multiply = R.id.multiply;
    public static final int name = R.id.name;
    public static final int nameWalletView = R.id.nameWalletView;
    public static final int navBar = R.id.navBar;
    public static final int navbarImageView = R.id.navbarImageView;
    /**
     * navbarItem0 to navbarItem4 are five numbered ids. With single digits, text order and numeric
     * order agree. As with card1 to card5, no item id can be computed from another.
     */
    public static final int navbarItem0 = R.id.navbarItem0;
    public static final int navbarItem1 = R.id.navbarItem1;
    public static final int navbarItem2 = R.id.navbarItem2;
    public static final int navbarItem3 = R.id.navbarItem3;
    public static final int navbarItem4 = R.id.navbarItem4;
    public static final int navbarTextView = R.id.navbarTextView;
    /**
     * The six navigation_bar_item_ ids (active indicator, icon container, icon view, labels group,
     * large label and small label) are separate from navBar, navbarImageView and the navbarItem
     * ids just above.
     */
    public static final int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;
    public static final int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;
    public static final int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;
    public static final int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;
    public static final int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;
    public static final int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int neverCompleteToEnd = R.id.neverCompleteToEnd;
    public static final int neverCompleteToStart = R.id.neverCompleteToStart;
    public static final int noAssetsLabel = R.id.noAssetsLabel;
    public static final int noMoneyLabel = R.id.noMoneyLabel;
    public static final int noState = R.id.noState;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int north = R.id.north;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int nowrap = R.id.nowrap;
    /**
     * off and on are split by ok_action because 'f' sorts before 'k' and 'k' before 'n'. Like one
     * and two nearby, they are ids rather than boolean or count values.
     */
    public static final int off = R.id.off;
    public static final int ok_action = R.id.ok_action;
    public static final int on = R.id.on;
    public static final int one = R.id.one;
    public static final int openGroup = R.id.openGroup;
    public static final int openHeader = R.id.openHeader;
    public static final int openText = R.id.openText;
    public static final int otp_pin_text = R.id.otp_pin_text;
    public static final int outline = R.id.outline;
    public static final int outward = R.id.outward;
    public static final int overlay = R.id.overlay;
    public static final int overshoot = R.id.overshoot;
    public static final int packed = R.id.packed;
    public static final int paint_border = R.id.paint_border;
    public static final int parallax = R.id.parallax;
    public static final int parent = R.id.parent;
    public static final int parentContainer = R.id.parentContainer;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    /**
     * passwordCheckStateIcon, passwordToggle and password_toggle are three separate ids. As with
     * imageView and image_view, passwordToggle and password_toggle cannot stand in for each other,
     * and only the one the layout declares will be found.
     */
    public static final int passwordCheckStateIcon = R.id.passwordCheckStateIcon;
    public static final int passwordToggle = R.id.passwordToggle;
    public static final int password_toggle = R.id.password_toggle;
    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    public static final int pathUrl = R.id.pathUrl;
    public static final int pdf_view = R.id.pdf_view;
    public static final int percent = R.id.percent;
    public static final int percentContainer = R.id.percentContainer;
    public static final int periodView = R.id.periodView;
    public static final int picker_view = R.id.picker_view;
    /**
     * pin is followed by four pinBioPopup ids (Negative, Positive, Subtitle and Title) and then
     * pinError, pinIndicator, pinKeyboard, pinSubtitle and pinTitle. These are view identifiers
     * and hold no PIN value.
     */
    public static final int pin = R.id.pin;
    public static final int pinBioPopupNegative = R.id.pinBioPopupNegative;
    public static final int pinBioPopupPositive = R.id.pinBioPopupPositive;
    public static final int pinBioPopupSubtitle = R.id.pinBioPopupSubtitle;
    public static final int pinBioPopupTitle = R.id.pinBioPopupTitle;
    public static final int pinError = R.id.pinError;
    public static final int pinIndicator = R.id.pinIndicator;
    public static final int pinKeyboard = R.id.pinKeyboard;
    public static final int pinSubtitle = R.id.pinSubtitle;
    public static final int pinTitle = R.id.pinTitle;
    public static final int plus_bottom_bg = R.id.plus_bottom_bg;
    public static final int pointMarker = R.id.pointMarker;
    public static final int pointTooltipCard = R.id.pointTooltipCard;
    public static final int pointTooltipList = R.id.pointTooltipList;
    public static final int popupBodyNestedScrollView = R.id.popupBodyNestedScrollView;
    public static final int popupContainer = R.id.popupContainer;
    public static final int portfolioMultiCurrencyView = R.id.portfolioMultiCurrencyView;
    public static final int positionView = R.id.positionView;
    public static final int postLayout = R.id.postLayout;
    public static final int pressed = R.id.pressed;
    public static final int primaryButtonView = R.id.primaryButtonView;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    /**
     * The seven qi_ ids, from qi_caption to qi_separator, sort qi_extraSpanText before
     * qi_extraText and qi_extraTitle because 'S' is an uppercase letter and comes before 'T'.
     */
    public static final int qi_caption = R.id.qi_caption;
    public static final int qi_extraSpanText = R.id.qi_extraSpanText;
    public static final int qi_extraText = R.id.qi_extraText;
    public static final int qi_extraTitle = R.id.qi_extraTitle;
    public static final int qi_input = R.id.qi_input;
    public static final int qi_input_touch_area = R.id.qi_input_touch_area;
    public static final int qi_separator = R.id.qi_separator;
    public static final int queue = R.id.queue;
    public static final int radial = R.id.radial;
    public static final int radio = R.id.radio;
    public static final int ratio = R.id.ratio;
    public static final int rectangle = R.id.rectangle;
    public static final int rectangles = R.id.rectangles;
    /**
     * recyclerView, recyclerViewItem and recyclerViewRubber are three ids; a longer name that
     * begins with a shorter one always sorts directly after it.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int recyclerViewItem = R.id.recyclerViewItem;
    public static final int recyclerViewRubber = R.id.recyclerViewRubber;
    public static final int refresh_button = R.id.refresh_button;
    public static final int renderableSeriesArea = R.id.renderableSeriesArea;
    public static final int resizeButton = R.id.resizeButton;
    public static final int restart = R.id.restart;
    public static final int reverse = R.id.reverse;
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    public static final int right = R.id.right;
    public static final int rightBottomBarrier = R.id.rightBottomBarrier;
    public static final int rightContainer = R.id.rightContainer;
    public static final int rightFirstIconContainer = R.id.rightFirstIconContainer;
    public static final int rightFirstImageView = R.id.rightFirstImageView;
    public static final int rightIcon = R.id.rightIcon;
    /**
     * rightIcon1 and rightIcon2 each have a BadgeView, a Container and a View id. The digit keeps
     * the three 1 ids together ahead of the three 2 ids, while rightIcon itself sits just above
     * them as a separate id.
     */
    public static final int rightIcon1BadgeView = R.id.rightIcon1BadgeView;
    public static final int rightIcon1Container = R.id.rightIcon1Container;
    public static final int rightIcon1View = R.id.rightIcon1View;
    public static final int rightIcon2BadgeView = R.id.rightIcon2BadgeView;
    public static final int rightIcon2Container = R.id.rightIcon2Container;
    public static final int rightIcon2View = R.id.rightIcon2View;
    public static final int rightLabel = R.id.rightLabel;
    public static final int rightSecondIconContainer = R.id.rightSecondIconContainer;
    public static final int rightSecondImageView = R.id.rightSecondImageView;
    public static final int rightToLeft = R.id.rightToLeft;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int right_to_left = R.id.right_to_left;
    public static final int roundBackgroundView = R.id.roundBackgroundView;
    public static final int roundButton = R.id.roundButton;
    public static final int roundText = R.id.roundText;
    public static final int rounded = R.id.rounded;
    public static final int row = R.id.row;
    public static final int row_index_key = R.id.row_index_key;
    public static final int row_reverse = R.id.row_reverse;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int sawtooth = R.id.sawtooth;
    public static final int scale = R.id.scale;
    public static final int ixveVio = R.id.ixveVio;
    public static final int screen = R.id.screen;
    public static final int scrollArea = R.id.scrollArea;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    /**
     * The twenty-four search_ ids run from search_badge to search_voice_btn. The seventeen
     * search_view_ names among them fall between search_src_text and search_voice_btn because
     * "view" sorts after "src" and before "voice".
     */
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_bar_text_view = R.id.search_bar_text_view;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_view_background = R.id.search_view_background;
    public static final int search_view_clear_button = R.id.search_view_clear_button;
    public static final int search_view_content_container = R.id.search_view_content_container;
    public static final int search_view_divider = R.id.search_view_divider;
    public static final int search_view_dummy_toolbar = R.id.search_view_dummy_toolbar;
    public static final int search_view_edit_text = R.id.search_view_edit_text;
    public static final int search_view_header_container = R.id.search_view_header_container;
    public static final int search_view_root = R.id.search_view_root;
    public static final int search_view_scrim = R.id.search_view_scrim;
    public static final int search_view_search_prefix = R.id.search_view_search_prefix;
    public static final int search_view_status_bar_spacer = R.id.search_view_status_bar_spacer;
    public static final int search_view_toolbar = R.id.search_view_toolbar;
    public static final int search_view_toolbar_container = R.id.search_view_toolbar_container;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int secondaryButtonView = R.id.secondaryButtonView;
    public static final int seekBarView = R.id.seekBarView;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int selection_type = R.id.selection_type;
    public static final int selectorContainer = R.id.selectorContainer;
    public static final int selectorImage = R.id.selectorImage;
    public static final int selectorList = R.id.selectorList;
    public static final int selectorTitle = R.id.selectorTitle;
    /**
     * sender_avatar and sender_name come before the four sending_ ids because 'r' sorts before 'i'
     * once the shared "send" is passed.
     */
    public static final int sender_avatar = R.id.sender_avatar;
    public static final int sender_name = R.id.sender_name;
    public static final int sending_circle_file = R.id.sending_circle_file;
    public static final int sending_circle_image = R.id.sending_circle_image;
    public static final int sending_file_progress = R.id.sending_file_progress;
    public static final int sending_msg = R.id.sending_msg;
    public static final int serverUrl = R.id.serverUrl;
    public static final int serviceDescription = R.id.serviceDescription;
    public static final int serviceDivider = R.id.serviceDivider;
    public static final int serviceTitle = R.id.serviceTitle;
    public static final int seventhWidth = R.id.seventhWidth;
    public static final int sharedValueSet = R.id.sharedValueSet;
    public static final int sharedValueUnset = R.id.sharedValueUnset;
    public static final int sheetTitle = R.id.sheetTitle;
    public static final int sheet_custom_close_button = R.id.sheet_custom_close_button;
    public static final int sheet_custom_container = R.id.sheet_custom_container;
    public static final int sheet_custom_title = R.id.sheet_custom_title;
    public static final int sheet_title = R.id.sheet_title;
    /**
     * shimmerImage sorts ahead of shimmer_bottom and shimmer_line1 to shimmer_line5 because 'I'
     * comes before '_'. shimmerLayout lives in the first block and is not repeated here.
     */
    public static final int shimmerImage = R.id.shimmerImage;
    public static final int shimmer_bottom = R.id.shimmer_bottom;
    public static final int shimmer_line1 = R.id.shimmer_line1;
    public static final int shimmer_line2 = R.id.shimmer_line2;
    public static final int shimmer_line3 = R.id.shimmer_line3;
    public static final int shimmer_line4 = R.id.shimmer_line4;
    public static final int shimmer_line5 = R.id.shimmer_line5;
    public static final int shortcut = R.id.shortcut;
    public static final int sin = R.id.sin;
    public static final int skipped = R.id.skipped;
    public static final int slide = R.id.slide;
    public static final int slider = R.id.slider;
    public static final int sliderIndicator = R.id.sliderIndicator;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int south = R.id.south;
    /**
     * space_around, space_between and space_evenly are ids, not spacing modes, and hold no
     * distances or flags.
     */
    public static final int space_around = R.id.space_around;
    public static final int space_between = R.id.space_between;
    public static final int space_evenly = R.id.space_evenly;
    public static final int spacer = R.id.spacer;
    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
    public static final int spline = R.id.spline;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int spring = R.id.spring;
    public static final int square = R.id.square;
    /**
     * src_atop, src_in and src_over are int ids, not PorterDuff.Mode values. That type is an enum,
     * so these cannot be passed where a blend mode is expected.
     */
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int startHorizontal = R.id.startHorizontal;
    public static final int startToEnd = R.id.startToEnd;
    public static final int startVertical = R.id.startVertical;
    public static final int staticLayout = R.id.staticLayout;
    public static final int staticPostLayout = R.id.staticPostLayout;
    public static final int statusBarBackground = R.id.statusBarBackground;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int status_message_container = R.id.status_message_container;
    public static final int status_message_container_root = R.id.status_message_container_root;
    public static final int status_message_icon = R.id.status_message_icon;
    public static final int status_message_text = R.id.status_message_text;
    public static final int stepDivider = R.id.stepDivider;
    public static final int stop = R.id.stop;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleContainer = R.id.subtitleContainer;
    public static final int subtitleView = R.id.subtitleView;
    public static final int supplyLabel = R.id.supplyLabel;
    public static final int surface = R.id.surface;
    public static final int tabCounter = R.id.tabCounter;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabLayoutBg = R.id.tabLayoutBg;
    public static final int tabMode = R.id.tabMode;
    /**
     * The thirteen tag_ ids are ordinary R.id values. View.setTag(int, Object) accepts as keys
     * only ids whose top byte names an application package, and values taken from R.id meet that
     * rule, whereas a small literal such as 5 has a top byte of 0 and is refused with an
     * IllegalArgumentException.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_state_description = R.id.tag_state_description;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    public static final int tariff_sheet_title = R.id.tariff_sheet_title;
    public static final int tariff_title_status = R.id.tariff_title_status;
    /**
     * text, text2 and text2Line are three ids; text2Line follows text2 because it extends that
     * name.
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int text2Line = R.id.text2Line;
    public static final int textIcon = R.id.textIcon;
    public static final int textInputLayout = R.id.textInputLayout;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textSubtitle = R.id.textSubtitle;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_error_icon = R.id.text_input_error_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int text_message_body = R.id.text_message_body;
    public static final int text_message_date = R.id.text_message_date;
    public static final int text_message_image = R.id.text_message_image;
    public static final int text_message_metadata = R.id.text_message_metadata;
    public static final int text_message_time = R.id.text_message_time;
    /**
     * The three text_previous featuresDebug ids follow the same order as the card_previous ones
     * above, with the unnumbered name last.
     */
    public static final int text_previous2_featuresDebug = R.id.text_previous2_featuresDebug;
    public static final int text_previous3_featuresDebug = R.id.text_previous3_featuresDebug;
    public static final int text_previous_featuresDebug = R.id.text_previous_featuresDebug;
    public static final int text_stub_message_body = R.id.text_stub_message_body;
    /**
     * The six textinput_ ids (counter, error, helper text, placeholder, prefix text and suffix
     * text) are distinct from the text_input_ icon ids just above; the only difference between the
     * two prefixes is the underscore.
     */
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int textinput_placeholder = R.id.textinput_placeholder;
    public static final int textinput_prefix_text = R.id.textinput_prefix_text;
    public static final int textinput_suffix_text = R.id.textinput_suffix_text;
    public static final int texture = R.id.texture;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int title2Line = R.id.title2Line;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int titleSubtitle = R.id.titleSubtitle;
    public static final int titleView = R.id.titleView;
    public static final int title_template = R.id.title_template;
    public static final int titlesContainer = R.id.titlesContainer;
    public static final int todayIcon = R.id.todayIcon;
    /**
     * The toolbar ids put the camel-case toolbarLeftIcon, toolbarRightIcon and toolbarTitle ahead
     * of the underscore forms. toolbarTitle and toolbar_title are two separate fields, and the one
     * used must match the id declared in the layout.
     */
    public static final int toolbarLeftIcon = R.id.toolbarLeftIcon;
    public static final int toolbarRightIcon = R.id.toolbarRightIcon;
    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int toolbar_additional_button = R.id.toolbar_additional_button;
    public static final int toolbar_additional_container = R.id.toolbar_additional_container;
    public static final int toolbar_bottom = R.id.toolbar_bottom;
    public static final int toolbar_left_button = R.id.toolbar_left_button;
    public static final int toolbar_left_space = R.id.toolbar_left_space;
    public static final int toolbar_right_button = R.id.toolbar_right_button;
    public static final int toolbar_right_button_counter = R.id.toolbar_right_button_counter;
    public static final int toolbar_right_text_button = R.id.toolbar_right_text_button;
    public static final int toolbar_start_text_two_icon_space = R.id.toolbar_start_text_two_icon_space;
    public static final int toolbar_subtitle = R.id.toolbar_subtitle;
    /**
     * Five toolbar_ticker ids follow: the ticker itself, _container, _date, _name and _space. They
     * are independent values, like the other grouped names.
     */
    public static final int toolbar_ticker = R.id.toolbar_ticker;
    public static final int toolbar_ticker_container = R.id.toolbar_ticker_container;
    public static final int toolbar_ticker_date = R.id.toolbar_ticker_date;
    public static final int toolbar_ticker_name = R.id.toolbar_ticker_name;
    public static final int toolbar_ticker_space = R.id.toolbar_ticker_space;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int toolbar_top = R.id.toolbar_top;
    public static final int tooltip = R.id.tooltip;
    public static final int tooltipText = R.id.tooltipText;
    public static final int top = R.id.top;
    public static final int topButtons = R.id.topButtons;
    public static final int topDecoration = R.id.topDecoration;
    public static final int topPanel = R.id.topPanel;
    public static final int topToolbar = R.id.topToolbar;
    public static final int top_to_bottom = R.id.top_to_bottom;
    public static final int touch_outside = R.id.touch_outside;
    public static final int trading = R.id.trading;
    /**
     * The five transition_ ids are current scene, layout save, position, scene layoutid cache and
     * transform. view_transition, further down, is not part of this group.
     */
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int triangle = R.id.triangle;
    /**
     * tvSnackBarText here, btnSnackBarAction in the first block, and snackbar_action and
     * snackbar_text above are four different ids. A snackbar layout is searched with whichever of
     * these ids it actually declares.
     */
    public static final int tvSnackBarText = R.id.tvSnackBarText;
    public static final int two = R.id.two;
    public static final int unchecked = R.id.unchecked;
    public static final int underline = R.id.underline;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    /**
     * unreadMessagesCounter and unread_message_counter are separate ids whose names differ in more
     * than case or underscores, so neither can be reached by converting the other's name.
     */
    public static final int unreadMessagesCounter = R.id.unreadMessagesCounter;
    public static final int unread_message_counter = R.id.unread_message_counter;
    public static final int up = R.id.up;
    public static final int user_message = R.id.user_message;
    public static final int value = R.id.value;
    public static final int valueContainer = R.id.valueContainer;
    public static final int valueView = R.id.valueView;
    public static final int vertical = R.id.vertical;
    public static final int vertical_only = R.id.vertical_only;
    public static final int viewTitles = R.id.viewTitles;
    public static final int view_chat_warning_message = R.id.view_chat_warning_message;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int view_transition = R.id.view_transition;
    /**
     * The four view_tree_ ids cover the lifecycle owner, the back-pressed dispatcher owner, the
     * saved-state registry owner and the view-model store owner. Each is a plain int read from
     * R.id under the same name.
     */
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static final int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int west = R.id.west;
    public static final int wide = R.id.wide;
    /**
     * widget_action_button through widget_trading_name are declared here, while
     * widget_trading_info and widget_trading_tag sit in the first block. Adding another
     * widget_trading_ id means choosing one block, because a name may be declared only once in the
     * class.
     */
    public static final int widget_action_button = R.id.widget_action_button;
    public static final int widget_stub_message = R.id.widget_stub_message;
    public static final int widget_submit = R.id.widget_submit;
    public static final int widget_submit_text = R.id.widget_submit_text;
    public static final int widget_trading_name = R.id.widget_trading_name;
    public static final int with_icon = R.id.with_icon;
    public static final int withinBounds = R.id.withinBounds;
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;
    public static final int wrap_content_constrained = R.id.wrap_content_constrained;
    public static final int wrap_reverse = R.id.wrap_reverse;
    /**
     * x_left and x_right are ids, not coordinates or offsets, and hold no pixel value.
     */
    public static final int x_left = R.id.x_left;
    public static final int x_right = R.id.x_right;
    /**
     * year and yearView close the list. A new id whose name sorts after yearView would go below
     * this line to keep the block's character order.
     */
    public static final int year = R.id.year;
    public static final int yearView = R.id.yearView;
}
