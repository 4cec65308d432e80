/*
 * Turns a quantity input element from a dynamic form into client state and a view model.
 * createState parses the default value and derives the quantity and sum from the lot price
 * according to the count type, then builds the initial text. buildElements reads that state back
 * and formats both numbers with each item's precision. It then takes its texts from the item of
 * the active mode and wires the focus-lost, text-changed and format handlers into one
 * InputQuantityViewModel. updateState hands the state back unchanged.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.text.InputType;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityItem;
import ru.ralvoza.finance.feature.state.picker.QuantityClientElementState;
import ru.ralvoza.finance.feature.state.picker.SendDataOnFocusLost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class QuantityElementMapper implements ElementMapper, ElementDelegate {

    /**
     * Set from the constructor, which rejects a null callback.
     */
    public final ElementMapperCallback callbackHandler;

    public QuantityElementMapper(@NonNull final ElementMapperCallback elementMapperCallbackHandler) {
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        this.callbackHandler = elementMapperCallbackHandler;
    }

    @NonNull
    @Override
    public final List mapElement(@NotNull String formId, @NotNull BaseElement element, @NotNull BaseData baseData, @NotNull BaseParams baseParams, @NotNull StateUpdater stateUpdater) {
        // Passes this mapper itself as the delegate argument to the shared visible-element
        // builder, together with all inputs as received.
        return ViewUtils.buildVisibleElements(this, formId, element, baseData, baseParams, stateUpdater);
    }

    @Nullable
    @Override
    public FieldParamSource createState(@NonNull String formId, @NonNull BaseElement model, @NonNull BaseParams baseParams, @NonNull StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // Only InputQuantityElement models get a state, and any other element type returns null at
        // the end.
        if (model instanceof InputQuantityElement) {
            InputQuantityElement element = (InputQuantityElement) model;
            String modeRaw = element.getCountType();
            String defaultValue = element.getInputDefaultValue();
            Double lotPrice = element.getLotPrice();

            // Picks the first mode whose raw value equals the count type. A count type that
            // matches no mode falls back to MAIN below.
            FocusLostMode[] entries = FocusLostMode.values();
            FocusLostMode switchMode = null;
            for (FocusLostMode entry : entries) {
                if (Intrinsics.areEqual(entry.getRaw(), modeRaw)) {
                    switchMode = entry;
                    break;
                }
            }

            if (switchMode == null) switchMode = FocusLostMode.MAIN;

            // Both modes share one body, and the inner switches split MAIN from EXTRA. Every
            // default branch throws NoWhenBranchMatchedException for a mode that is neither.
            switch (switchMode) {
                case MAIN:
                case EXTRA: {
                    Double quantityRaw = null;
                    // A missing default value leaves quantityRaw null and so gives 0.0. An
                    // unparsable one does the same and is also logged.
                    if (defaultValue != null) {
                        try {
                            quantityRaw = Double.parseDouble(defaultValue);
                        } catch (Exception e) {
                            Log.e("ClientStateParseError", "incorrect inputDefaultValue format");
                        }
                    }

                    double quantity = quantityRaw != null ? quantityRaw : 0.0;

                    double quantityValue;
                    // In MAIN the entered number is the quantity. In EXTRA it is a sum, so the
                    // quantity is that sum divided by the lot price, and a missing lot price
                    // counts as 1.0. Example: EXTRA with default 500 and lot price 50 gives
                    // quantityValue 10.
                    switch (switchMode) {
                        case MAIN:
                            quantityValue = quantity;
                            break;
                        case EXTRA:
                            quantityValue = quantity / (lotPrice != null ? lotPrice : 1.0);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    double summValue;
                    // The sum mirrors this. MAIN multiplies the entry by the lot price (1.0 when
                    // missing), and EXTRA keeps the entry as it is. Example: MAIN with 3 and lot
                    // price 50 gives summValue 150.
                    switch (switchMode) {
                        case MAIN: {
                            double lotPriceValue = lotPrice != null ? lotPrice : 1.0;
                            summValue = quantity * lotPriceValue;
                            break;
                        }
                        case EXTRA:
                            summValue = quantity;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    Double quantityFormatted = quantityValue;
                    InputQuantityItem mainItem = element.getMain();

                    // Main precision is 0 digits when the main item or its precision is missing.
                    int inputPrecision = 0;
                    if (mainItem != null) {
                        Integer precision = mainItem.getPrecision();
                        if (precision != null) {
                            inputPrecision = precision;
                        }
                    }

                    // Whatever the mode, the quantity is always formatted with the main item's
                    // precision and the sum with the extra item's precision.
                    String quantityText = ActionType.formatNumber(quantityFormatted, "", ActionType.toDigitFormat(inputPrecision), false, '.', null, 88);

                    Double lotsFormatted = summValue;
                    InputQuantityItem extraItem = element.getExtra();

                    int extraPrecision = 0;
                    if (extraItem != null) {
                        Integer precision1 = extraItem.getPrecision();
                        if (precision1 != null) {
                            extraPrecision = precision1;
                        }
                    }

                    String lotsText = ActionType.formatNumber(lotsFormatted, "", ActionType.toDigitFormat(extraPrecision), false, '.', null, 88);

                    // The currency suffix comes from the item of the active mode, with every space
                    // removed.
                    InputQuantityItem currencyItem;
                    switch (switchMode) {
                        case MAIN:
                            currencyItem = element.getMain();
                            break;
                        case EXTRA:
                            currencyItem = element.getExtra();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    String currencySymbol = null;
                    if (currencyItem != null) {
                        String currencySymbolRaw = currencyItem.getInputCurrencySymbol();
                        if (currencySymbolRaw != null) {
                            currencySymbol = StringsKt.replace(currencySymbolRaw, " ", "", false);
                        }
                    }

                    String initialFormattedText;
                    // A zero entry leaves the initial text null. Otherwise the text is the active
                    // mode's formatted number followed by the suffix, or by nothing when there is
                    // no symbol. In EXTRA, summValue equals the entry, so both branches test the
                    // raw entry.
                    switch (switchMode) {
                        case MAIN:
                            if (quantity == 0.0) {
                                initialFormattedText = null;
                            } else {
                                String suffix = currencySymbol != null ? currencySymbol : "";
                                initialFormattedText = quantityText + suffix;
                            }
                            break;
                        case EXTRA:
                            if (summValue == 0.0) {
                                initialFormattedText = null;
                            } else {
                                String suffix = currencySymbol != null ? currencySymbol : "";
                                initialFormattedText = lotsText + suffix;
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // The state holds the initial text, the raw entry, the derived quantity and
                    // sum, and the mode. It also holds a focus-lost send action that keeps the raw
                    // entry and the mode.
                    SendDataOnFocusLost sendAction = new SendDataOnFocusLost(quantity, switchMode);
                    return new QuantityClientElementState(initialFormattedText, 0, quantity, quantityValue, summValue, switchMode, sendAction, 0);
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public List buildElements(@NonNull String formId, @NonNull BaseElement element, @NonNull BaseData baseData, @NonNull BaseParams baseParams, @Nullable FieldParamSource previousState, @NonNull StateUpdater stateUpdater) {
        // These casts assume an InputQuantityElement and a QuantityClientElementState or null. Any
        // other type throws ClassCastException before the null checks run.
        InputQuantityElement model = (InputQuantityElement) element;
        QuantityClientElementState clientState = (QuantityClientElementState) previousState;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");

        // Without a state from createState nothing is rendered, and the else branch logs this
        // case.
        if (clientState != null) {
            InputQuantityItem activeMode;
            // The active item follows the mode stored in the state. Its title format, placeholder,
            // texts, colors, caption, currency symbol and precision drive the view.
            switch (clientState.getSwitchType()) {
                case MAIN:
                    activeMode = model.getMain();
                    break;
                case EXTRA:
                    activeMode = model.getExtra();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            String extraTitleFormat = activeMode != null ? activeMode.getExtraTitleFormatString() : null;

            // Both numbers are reformatted from the state in the same way as in createState: the
            // sum with the extra item's precision, the quantity with the main item's.
            Double lotsValue = clientState.getLotsSum();
            InputQuantityItem extraItem = model.getExtra();

            int extraPrecision = 0;
            if (extraItem != null) {
                Integer precision = extraItem.getPrecision();
                if (precision != null) {
                    extraPrecision = precision;
                }
            }

            String lotsText = ActionType.formatNumber(lotsValue, "", ActionType.toDigitFormat(extraPrecision), false, '.', null, 88);

            Double quantityValue = clientState.getQuantity();
            InputQuantityItem mainItem = model.getMain();

            int mainPrecision = 0;
            if (mainItem != null) {
                Integer precision = mainItem.getPrecision();
                if (precision != null) {
                    mainPrecision = precision;
                }
            }

            String quantityText = ActionType.formatNumber(quantityValue, "", ActionType.toDigitFormat(mainPrecision), false, '.', null, 88);

            String placeholder;
            switch (clientState.getSwitchType()) {
                case MAIN: {
                    InputQuantityItem mainModel = model.getMain();
                    String placeholderRaw = mainModel != null ? mainModel.getPlaceholder() : null;
                    placeholder = placeholderRaw != null ? placeholderRaw : "";
                    break;
                }
                case EXTRA: {
                    InputQuantityItem extraModel = model.getExtra();
                    String placeholderRaw = extraModel != null ? extraModel.getPlaceholder() : null;
                    placeholder = placeholderRaw != null ? placeholderRaw : "";
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            String extraTitle;
            // The extra title shows the other unit. In MAIN with a positive quantity the formatted
            // sum goes into the active format string, and in EXTRA with a positive sum the
            // formatted quantity does. Otherwise the plain extra title or an empty string is used.
            // Example: MAIN with quantity 3, lot price 50 and format "= %s" gives "= " plus the
            // formatted 150. A malformed format string makes String.format throw.
            if (clientState.getSwitchType() == FocusLostMode.MAIN && clientState.getQuantity() > 0.0 && extraTitleFormat != null) {
                extraTitle = String.format(extraTitleFormat, lotsText);
            } else if (clientState.getSwitchType() == FocusLostMode.EXTRA && clientState.getLotsSum() > 0.0 && extraTitleFormat != null) {
                extraTitle = String.format(extraTitleFormat, quantityText);
            } else {
                if (activeMode != null) {
                    String extraTitleRaw = activeMode.getExtraTitle();
                    if (extraTitleRaw != null) {
                        extraTitle = extraTitleRaw;
                    } else {
                        extraTitle = "";
                    }
                } else {
                    extraTitle = "";
                }
            }

            String currencySymbolRaw = null;
            if (activeMode != null) {
                String symbol = activeMode.getInputCurrencySymbol();
                if (symbol != null) {
                    currencySymbolRaw = StringsKt.replace(symbol, " ", "", false);
                }
            }

            // hasCurrency is false when the symbol is missing and also when it held only spaces,
            // because the spaces were stripped before this check.
            boolean hasCurrency = currencySymbolRaw != null && currencySymbolRaw.length() > 0;

            Double lotPrice = model.getLotPrice();
            double lotPriceValue = lotPrice != null ? lotPrice : 1.0;

            // The text-changed action receives both formatted strings, the stored state, the
            // updater and the lot price, which is 1.0 when missing.
            QuantityUpdateAction stateAction = new QuantityUpdateAction(clientState, model, quantityText, lotsText, lotPriceValue, stateUpdater, baseData);

            // Active precision is 0 when the active item or its precision is missing. It picks the
            // keyboard type and is also given to the format handler.
            int activePrecision = 0;
            if (activeMode != null) {
                Integer precision = activeMode.getPrecision();
                if (precision != null) {
                    activePrecision = precision;
                }
            }

            // Decimal keyboard only when the active field allows fractional digits
            int inputType = activePrecision > 0 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER;

            // Compares the element's horizontal gravity with the enum names, ignoring case. A null
            // or unknown value gives LEFT. The gravity getter is read again on every iteration.
            HorizontalGravity hGravity = null;
            for (HorizontalGravity gravityEntry : HorizontalGravity.values()) {
                String gravityName = gravityEntry.name();
                Gravity gravity = model.getGravity();
                String horizontalName = gravity != null ? gravity.getH() : null;
                if (StringsKt.equals(gravityName, horizontalName, true)) {
                    hGravity = gravityEntry;
                    break;
                }
            }
            HorizontalGravity horizontalGravity = hGravity != null ? hGravity : HorizontalGravity.LEFT;

            // Vertical gravity uses the same case-insensitive lookup and falls back to TOP.
            VerticalGravity vGravity = null;
            for (VerticalGravity gravityEntry : VerticalGravity.values()) {
                String gravityName = gravityEntry.name();
                Gravity gravity2 = model.getGravity();
                String verticalName = gravity2 != null ? gravity2.getV() : null;
                if (StringsKt.equals(gravityName, verticalName, true)) {
                    vGravity = gravityEntry;
                    break;
                }
            }
            VerticalGravity verticalGravity = vGravity != null ? vGravity : VerticalGravity.TOP;

            // Input width stays null when unset, since no default is applied here.
            Integer inputWidth = model.getInputWidth();
            DynamicAction onFocusLostAction = model.getActionInputFocusLost();
            // Focus loss pairs the element's own focus-lost action with a handler that holds the
            // state, the updater, the base data, the model and this mapper.
            QuantityInputFocusLostHandler quantityInputFocusLostHandler = new QuantityInputFocusLostHandler(clientState, stateUpdater, baseData, model, this);
            ActionHandler focusLostHandler = new ActionHandler(onFocusLostAction, quantityInputFocusLostHandler);

            String caption;
            if (activeMode != null) {
                String captionRaw = activeMode.getCaption();
                caption = captionRaw != null ? captionRaw : "";
            } else {
                caption = "";
            }

            String extraTitleColor = activeMode != null ? activeMode.getExtraTitleColor() : null;
            String extraTextColor = activeMode != null ? activeMode.getExtraTextColor() : null;

            String extraText;
            if (activeMode != null) {
                String extraTextRaw = activeMode.getExtraText();
                extraText = extraTextRaw != null ? extraTextRaw : "";
            } else {
                extraText = "";
            }

            String extraSpanText;
            if (activeMode != null) {
                String spanTextRaw = activeMode.getExtraSpanText();
                extraSpanText = spanTextRaw != null ? spanTextRaw : "";
            } else {
                extraSpanText = "";
            }

            // The initial text, selection start and mode are taken from the state exactly as
            // stored.
            String initialText = clientState.getFormattedInputText();
            int selectionStart = clientState.getSelectionStart();
            FocusLostMode switchType = clientState.getSwitchType();
            String valueFontFamily = model.getValueFontFamily();

            Integer valueFontSizeRaw = model.getValueFontSize();
            // Font size falls back to 14 and the color falls back to the key primary_black_900.
            int valueFontSize = valueFontSizeRaw != null ? valueFontSizeRaw : 14;

            String valueColorRaw = model.getValueColor();
            String valueColor = valueColorRaw != null ? valueColorRaw : "primary_black_900";

            // Text changes wrap the update action with a null first argument, while the format
            // handler is wrapped with the state itself.
            ActionHandler textChangedHandler = new ActionHandler(null, stateAction);

            QuantityInputFormatHandler clientStateAction = new QuantityInputFormatHandler(clientState, currencySymbolRaw, activePrecision, lotPriceValue, model, stateUpdater, baseData);
            ActionHandler stateActionWrapper = new ActionHandler(clientState, clientStateAction);

            // When a state exists, the result is a list with exactly one view model.
            return kotlin.collections.CollectionsKt.listOf(new InputQuantityViewModel(baseData, horizontalGravity, verticalGravity, inputWidth, caption, placeholder, extraTitle, extraTitleColor, extraTextColor, extraText, extraSpanText, inputType, initialText, selectionStart, hasCurrency, switchType, valueFontFamily, valueFontSize, valueColor, focusLostHandler, textChangedHandler, stateActionWrapper));
        } else {
            // A missing state is reported with the element id and type, and an empty list is
            // returned instead of throwing.
            Exception logException = new Exception("Element state is null, id:" + model.getId() + ", type:" + model.getType());
            AppLogger.delegate.logError(logException);
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }

    @NonNull
    @Override
    public final String elementType() {
        // This mapper is identified by the quantity-field type string.
        return ElementType.QUANTITY_FIELD.getType();
    }

    @Override
    public FieldParamSource updateState(@NotNull String formId, @NotNull BaseElement element, @NotNull BaseParams baseParams, @NotNull FieldParamSource state) {
        // Checks the arguments for null and then returns the given state, so nothing is recomputed
        // on update.
        AppUtils2.requireNonNullArgs(formId, element, baseParams, state);
        return state;
    }
}
