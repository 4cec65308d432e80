/*
 * Gives the app's custom views their attribute arrays and, next to each array, the positions of
 * single attributes inside it. A view passes an array such as ButtonView to
 * obtainStyledAttributes, then reads the returned TypedArray at the matching index, such as
 * ButtonView_textColor. An index only has meaning with its own array, so
 * NavigationBarView_leftIcon and ButtonView_leftIcon can differ although both name the leftIcon
 * attribute. The class keeps no state beyond these static fields, which are set once when it
 * initialises.
 */
package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StyleableAttributes {
    /**
     * Each ButtonView_* index below counts within this array, and the TypedArray built from it has
     * one slot per entry. A slot left unset in XML makes a getter return the default passed to it:
     * getColor(ButtonView_textColor, fallback) then gives fallback.
     */
    public static final int[] ButtonView = R.styleable.ButtonView;
    public static final int ButtonView_backgroundColor = R.styleable.ButtonView_backgroundColor;
    public static final int ButtonView_leftIcon = R.styleable.ButtonView_leftIcon;
    public static final int ButtonView_leftIconEnabled = R.styleable.ButtonView_leftIconEnabled;
    public static final int ButtonView_rightIcon = R.styleable.ButtonView_rightIcon;
    public static final int ButtonView_rightIconEnabled = R.styleable.ButtonView_rightIconEnabled;
    public static final int ButtonView_text = R.styleable.ButtonView_text;
    public static final int ButtonView_textColor = R.styleable.ButtonView_textColor;
    public static final int ButtonView_textGravity = R.styleable.ButtonView_textGravity;
    /**
     * DynamicContainer_method and DynamicContainer_url belong to a TypedArray obtained with this
     * array, not with another view's array.
     */
    public static final int[] DynamicContainer = R.styleable.DynamicContainer;
    public static final int DynamicContainer_method = R.styleable.DynamicContainer_method;
    public static final int DynamicContainer_url = R.styleable.DynamicContainer_url;
    /**
     * InputView_hint indexes the TypedArray read with InputView.
     */
    public static final int[] InputView = R.styleable.InputView;
    public static final int InputView_hint = R.styleable.InputView_hint;
    public static final int[] NameWalletView = R.styleable.NameWalletView;
    public static final int NameWalletView_accountType = R.styleable.NameWalletView_accountType;
    /**
     * The left and right button modes, icons and label fields all index one TypedArray. Reading
     * ButtonView_leftIcon from it instead of NavigationBarView_leftIcon would read whatever slot
     * that other number points at.
     */
    public static final int[] NavigationBarView = R.styleable.NavigationBarView;
    public static final int NavigationBarView_leftButtonMode = R.styleable.NavigationBarView_leftButtonMode;
    public static final int NavigationBarView_leftIcon = R.styleable.NavigationBarView_leftIcon;
    public static final int NavigationBarView_leftLabelText = R.styleable.NavigationBarView_leftLabelText;
    public static final int NavigationBarView_leftLabelTextColor = R.styleable.NavigationBarView_leftLabelTextColor;
    public static final int NavigationBarView_rightButtonMode = R.styleable.NavigationBarView_rightButtonMode;
    public static final int NavigationBarView_rightIcon1 = R.styleable.NavigationBarView_rightIcon1;
    public static final int NavigationBarView_rightIcon2 = R.styleable.NavigationBarView_rightIcon2;
    public static final int NavigationBarView_rightLabelText = R.styleable.NavigationBarView_rightLabelText;
    public static final int NavigationBarView_rightLabelTextColor = R.styleable.NavigationBarView_rightLabelTextColor;
    public static final int NavigationBarView_subtitleEnabled = R.styleable.NavigationBarView_subtitleEnabled;
    public static final int NavigationBarView_subtitleText = R.styleable.NavigationBarView_subtitleText;
    public static final int NavigationBarView_subtitleTextColor = R.styleable.NavigationBarView_subtitleTextColor;
    public static final int NavigationBarView_titleText = R.styleable.NavigationBarView_titleText;
    public static final int NavigationBarView_underlineEnabled = R.styleable.NavigationBarView_underlineEnabled;
    /**
     * StyleableAttrs also copies R.styleable.PinIndicatorView and R.styleable.PinKeyboardView, so
     * either class gives the same arrays.
     */
    public static final int[] PinIndicatorView = R.styleable.PinIndicatorView;
    public static final int PinIndicatorView_drawableDotEmpty = R.styleable.PinIndicatorView_drawableDotEmpty;
    public static final int PinIndicatorView_drawableDotError = R.styleable.PinIndicatorView_drawableDotError;
    public static final int PinIndicatorView_drawableDotFilled = R.styleable.PinIndicatorView_drawableDotFilled;
    public static final int PinIndicatorView_keyBoard = R.styleable.PinIndicatorView_keyBoard;
    public static final int PinIndicatorView_pointsCount = R.styleable.PinIndicatorView_pointsCount;
    public static final int[] PinKeyboardView = R.styleable.PinKeyboardView;
    public static final int PinKeyboardView_drawableButtonLeft = R.styleable.PinKeyboardView_drawableButtonLeft;
    public static final int PinKeyboardView_drawableButtonRight = R.styleable.PinKeyboardView_drawableButtonRight;
    public static final int PinKeyboardView_textButtonLeft = R.styleable.PinKeyboardView_textButtonLeft;
    /**
     * SectionTitleView_text, ButtonView_text, TextView_text and UneditableInputView_text share the
     * attribute name text, but each one indexes its own array.
     */
    public static final int[] SectionTitleView = R.styleable.SectionTitleView;
    public static final int SectionTitleView_text = R.styleable.SectionTitleView_text;
    public static final int[] SideSwitcher = R.styleable.SideSwitcher;
    public static final int SideSwitcher_position = R.styleable.SideSwitcher_position;
    public static final int SideSwitcher_positionColor = R.styleable.SideSwitcher_positionColor;
    public static final int SideSwitcher_positionColorLeft = R.styleable.SideSwitcher_positionColorLeft;
    public static final int SideSwitcher_positionColorRight = R.styleable.SideSwitcher_positionColorRight;
    /**
     * This TextView array comes from R.styleable in this package, so its indices do not match the
     * framework's android.R.styleable.TextView slots.
     */
    public static final int[] TextView = R.styleable.TextView;
    public static final int TextView_text = R.styleable.TextView_text;
    public static final int TextView_textColor = R.styleable.TextView_textColor;
    /**
     * The ToolbarTwoIconView2 indices keep the underscores of their attribute names, because aapt
     * builds each name as array name plus attribute name: icon_left gives
     * ToolbarTwoIconView2_icon_left.
     */
    public static final int[] ToolbarTwoIconView2 = R.styleable.ToolbarTwoIconView2;
    public static final int ToolbarTwoIconView2_icon_additional = R.styleable.ToolbarTwoIconView2_icon_additional;
    public static final int ToolbarTwoIconView2_icon_left = R.styleable.ToolbarTwoIconView2_icon_left;
    public static final int ToolbarTwoIconView2_icon_right = R.styleable.ToolbarTwoIconView2_icon_right;
    public static final int ToolbarTwoIconView2_right_text_button = R.styleable.ToolbarTwoIconView2_right_text_button;
    public static final int ToolbarTwoIconView2_right_text_button_color = R.styleable.ToolbarTwoIconView2_right_text_button_color;
    public static final int ToolbarTwoIconView2_subtitle_color = R.styleable.ToolbarTwoIconView2_subtitle_color;
    public static final int ToolbarTwoIconView2_ticker_text = R.styleable.ToolbarTwoIconView2_ticker_text;
    public static final int ToolbarTwoIconView2_title_color = R.styleable.ToolbarTwoIconView2_title_color;
    public static final int ToolbarTwoIconView2_title_text = R.styleable.ToolbarTwoIconView2_title_text;
    public static final int ToolbarTwoIconView2_visibility_subtitle = R.styleable.ToolbarTwoIconView2_visibility_subtitle;
    public static final int ToolbarTwoIconView2_visibility_title = R.styleable.ToolbarTwoIconView2_visibility_title;
    public static final int ToolbarTwoIconView2_visibility_underline = R.styleable.ToolbarTwoIconView2_visibility_underline;
    /**
     * UneditableInputView_titleText and NavigationBarView_titleText name one attribute, but each
     * counts within a different array.
     */
    public static final int[] UneditableInputView = R.styleable.UneditableInputView;
    public static final int UneditableInputView_text = R.styleable.UneditableInputView_text;
    public static final int UneditableInputView_titleText = R.styleable.UneditableInputView_titleText;
}
