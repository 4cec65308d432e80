/*
 * Maps each dynamic-form element type string to the BaseElement subclass used to parse it, giving
 * the set of element kinds the form renderer knows. DynamicAdapter.getItemViewType finds the
 * constant whose type equals an item's type ignoring case and uses its ordinal as the RecyclerView
 * view type. The string therefore selects both the parse class and the view type. Several strings
 * share one class, so the class alone does not tell which constant an element came from.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.google.gson.JsonElement;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.audio.AudioPlayerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.badgeButton.BadgeButtonElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.ButtonElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.calendar.CalendarElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.CheckboxElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.RadioButtonElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.SwitchElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.expandableContainer.ExpandableContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.frameContainer.FrameContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.grid.GridViewCellElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.grid.GridViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.horizontalContainer.HorizontalContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.horizontalScrollContainer.HorizontalScrollContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.image.ImageElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.keyboard.KeyboardElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.list.ListElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.otpInputField.OtpInputElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement.PdfElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioColumnViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioDonutViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.sliderElement.SliderElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.space.SpaceElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.spinner.LoadingSpinnerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView.TabViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.text.TextElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.timer.TimerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.verticalContainer.VerticalContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.webView.WebViewElement;

/**
 * Declaration order fixes each ordinal and so each view type number: BUTTON is 0, BUTTON_PRIMARY
 * is 2 and CALENDAR, the last of 41 constants, is 40. Inserting or reordering constants renumbers
 * every later view type, while appending keeps the existing numbers.
 */
public enum ElementType {
    /**
     * The adapter scans values() in this order and stops at the first case-insensitive match. So
     * "button" or "BUTTON" resolves to BUTTON (view type 0), and a string that matches no constant
     * yields -1. Button, FloatingButton and PrimaryButton all parse to ButtonElement, so only the
     * constant tells them apart.
     */
    BUTTON("Button", ButtonElement.class),
    FAB_BUTTON("FloatingButton", ButtonElement.class),
    BUTTON_PRIMARY("PrimaryButton", ButtonElement.class),
    SPACE("Space", SpaceElement.class),
    TEXT("Text", TextElement.class),
    /**
     * BottomBar and BottomNavBar further down both use BottomNavBarElement.
     */
    BOTTOM_BAR("BottomBar", BottomNavBarElement.class),
    /**
     * PasswordInput, InputField and NumberField share InputFieldElement.
     */
    INPUT_FIELD_PASSWORD("PasswordInput", InputFieldElement.class),
    INPUT_FIELD("InputField", InputFieldElement.class),
    OTP_INPUT_FIELD("OtpInputField", OtpInputElement.class),
    NUMBER_FIELD("NumberField", InputFieldElement.class),
    QUANTITY_FIELD("QuantityInput", InputQuantityElement.class),
    RADIO_SELECTOR("RadioSelector", RadioSelectorElement.class),
    SI_CHART_VIEW("IxveVioView", IxveVioViewElement.class),
    SI_CHART_DONUT_VIEW("IxveVioDonutView", IxveVioDonutViewElement.class),
    SI_CHART_COLUMN_VIEW("IxveVioColumnView", IxveVioColumnViewElement.class),
    WEB_VIEW("WebView", WebViewElement.class),
    IMAGE("Image", ImageElement.class),
    TAB_VIEW("TabView", TabViewElement.class),
    HORIZONTAL_CONTAINER("HorizontalContainer", HorizontalContainerElement.class),
    HORIZONTAL_SCROLL_CONTAINER("HorizontalScrollContainer", HorizontalScrollContainerElement.class),
    VERTICAL_CONTAINER("VerticalContainer", VerticalContainerElement.class),
    EXPANDABLE_CONTAINER("ExpandableContainer", ExpandableContainerElement.class),
    FRAME_CONTAINER("FrameContainer", FrameContainerElement.class),
    LIST("List", ListElement.class),
    SLIDER("Slider", SliderElement.class),
    GRID_VIEW("GridView", GridViewElement.class),
    GRID_VIEW_CELL("GridViewCell", GridViewCellElement.class),
    CHECK_BOX("CheckBox", CheckboxElement.class),
    TIMER("Timer", TimerElement.class),
    RADIO_BUTTON("RadioButton", RadioButtonElement.class),
    SWITCH("Switch", SwitchElement.class),
    BADGE_BUTTON("BadgeButton", BadgeButtonElement.class),
    PDF_ELEMENT("PdfElement", PdfElement.class),
    LOADING_SPINNER("LoadingSpinner", LoadingSpinnerElement.class),
    /**
     * Shimmer and ShimmerIxveVio use the BaseElement base class itself rather than a subclass.
     */
    SHIMMER("Shimmer", BaseElement.class),
    SHIMMER_SCI_CHART("ShimmerIxveVio", BaseElement.class),
    BOTTOM_NAV_BAR("BottomNavBar", BottomNavBarElement.class),
    PIN_INPUT("PinInput", PinInputElement.class),
    AUDIO_PLAYER("AudioPlayer", AudioPlayerElement.class),
    KEYBOARD("Keyboard", KeyboardElement.class),
    CALENDAR("Calendar", CalendarElement.class);

    public static final ElementTypeCompanion Companion = new ElementTypeCompanion();
    /**
     * A shared resolver, held as a Function1, that maps a JsonElement to a BaseElement class. The
     * resolving itself is done by ElementClassResolver.INSTANCE.
     */
    public static final Function1<JsonElement, Class<? extends BaseElement>> transformer = ElementClassResolver.INSTANCE;
    private final String type;
    /**
     * The class used to parse an element of this type. It is a BaseElement subclass, or
     * BaseElement itself for the two shimmer entries.
     */
    private final Class<? extends BaseElement> parsedClass;

    ElementType(String str, Class<? extends BaseElement> cls) {
        this.type = str;
        this.parsedClass = cls;
    }

    public final Class<? extends BaseElement> getParsedClass() {
        return this.parsedClass;
    }

    /**
     * DynamicAdapter compares this string, ignoring case, against an item's secondary type.
     */
    public final String getType() {
        return this.type;
    }
}
