/*
 * Turns a dynamic-form button element into a single ButtonViewModel. mapElement hands the work to
 * ViewUtils.buildVisibleElements. buildElements does the mapping itself. It first decides whether
 * the button is enabled from its required fields and an optional "enabled" script. It then picks
 * the caption, border and backgrounds, using the disabled-state overrides only when the button
 * ends up disabled. Scripts run against the form's global and local parameters, a failing script
 * is logged and treated as absent, and most other properties fall back to fixed defaults when the
 * element leaves them null.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.ButtonElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.DisabledButtonState;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.RoundCorners;
import kotlin.jvm.internal.Intrinsics;

public class BaseStyleProvider implements ElementMapper {

    public final ElementMapperCallback callback;

    public BaseStyleProvider(ElementMapperCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "elementMapperCallbackHandler");
        this.callback = callback;
    }

    /**
     * Delegates the whole mapping to ViewUtils.buildVisibleElements, passing this mapper itself
     * together with the unchanged arguments.
     */
    @Override
    public final List mapElement(String formId, BaseElement element, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
            return ViewUtils.buildVisibleElements(
            this, formId, element, baseData, baseParams, stateUpdater);
}


    // Перекрываем toUiElement
    @Override
    public List buildElements(
            String formId,
            BaseElement element,
            BaseData meta,
            BaseParams baseParams,
            FieldParamSource focusHolder,
            StateUpdater stateUpdater) {

        // The cast comes before the null checks, so a non-button element fails here with
        // ClassCastException; focusHolder is not used by this method.
        ButtonElement button = (ButtonElement) element;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(button, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");

        // Проверка заполнения обязательных полей
        List<String> requiredFields = button.getRequiredFields();
        // Keeps the first required field that is not filled, and a field id missing from
        // baseParams.fields counts as unfilled. A null requiredFields list passes every check.
        // Example: required ["a","b"] with "a" filled and "b" absent stops at "b", so
        // allRequiredFilled becomes false.
        String unfilledField = null;
        if (requiredFields != null) {
            for (String fieldId : requiredFields) {
                FieldParamSource field = (FieldParamSource) baseParams.fields.get(fieldId);
                boolean isFilled = field != null ? field.isRequiredFieldsFilled() : false;
                if (!isFilled) {
                    unfilledField = fieldId;
                    break;
                }
            }
        }
        boolean allRequiredFilled = unfilledField == null;

        // Вычисление условия enabled через скрипт
        Boolean enabledResult = null;
        Map<String, String> calcFields = button.getCalculatedFields();
        // Only the "enabled" key of calculatedFields is read here; a null map or a missing key
        // skips script evaluation entirely.
        String enabledScript = calcFields != null ? calcFields.get("enabled") : null;

        if (enabledScript != null) {
            Map localParams = baseParams.localParams;
            Map globalParams = baseParams.globalParams;
            try {
                // The requested type is Boolean, and the chain of type comparisons picks which
                // ScriptEvaluator method produces the value; if none matches, the result stays
                // null.
                KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                enabledResult = type.equals(Reflection.getOrCreateKotlinClass(String.class))
                        ? (Boolean) (Object) ScriptEvaluator.evaluateString(enabledScript, globalParams, localParams)
                        : (type.equals(Reflection.getOrCreateKotlinClass(int.class))
                        ? (Boolean) (Object) ScriptEvaluator.evaluateInt(enabledScript, globalParams, localParams)
                        : (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))
                        ? ScriptEvaluator.evaluateBoolean(enabledScript, globalParams, localParams)
                        : (type.equals(Reflection.getOrCreateKotlinClass(double.class))
                        ? (Boolean) (Object) ScriptEvaluator.evaluateDouble(enabledScript, globalParams, localParams)
                        : null)));
            } catch (Exception e) {
                // Any exception from the script is logged with the script text and global
                // parameters, and the result is reset to null.
                AppLogger.delegate.logError(new Exception(HashUtils.joinStrings("Failed to run script:", enabledScript, ", with params ", globalParams)));
                enabledResult = null;
            }
        }
        // A null result, whether from no script, no matching type or a failed script, leaves the
        // button enabled; the final state also needs every required field filled.
        boolean enabled = enabledResult != null ? enabledResult.booleanValue() : true;
        boolean mainEnabled = allRequiredFilled && enabled;

        // Вычисление заголовка кнопки через скрипт
        String caption = null;
        Map<String, String> captionCalcFields = button.getCalculatedFields();
        // The "caption" script is evaluated the same way with String as the requested type, and
        // any non-null result overrides every static caption.
        String captionScript = captionCalcFields != null ? captionCalcFields.get("caption") : null;

        if (captionScript != null) {
            Map localParams = baseParams.localParams;
            Map globalParams = baseParams.globalParams;
            try {
                KClass type = Reflection.getOrCreateKotlinClass(String.class);
                if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    caption = ScriptEvaluator.evaluateString(captionScript, globalParams, localParams);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                    caption = (String) (Object) ScriptEvaluator.evaluateInt(captionScript, globalParams, localParams);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                    caption = (String) (Object) ScriptEvaluator.evaluateBoolean(captionScript, globalParams, localParams);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                    caption = (String) (Object) ScriptEvaluator.evaluateDouble(captionScript, globalParams, localParams);
                }
            } catch (Exception e) {
                AppLogger.delegate.logError(new Exception(HashUtils.joinStrings("Failed to run script:", captionScript, ", with params ", globalParams)));
                caption = null;
            }
        }
        // Without a script caption, a disabled button prefers disabledState.textCaption, then
        // caption, while an enabled one uses caption; both end as "" rather than null. Example:
        // disabled, textCaption null, caption "Send" shows "Send".
        if (caption == null) {
            caption = "";
            if (!mainEnabled) {
                DisabledButtonState disabledState = button.getDisabledState();
                String disabledCaption = disabledState != null ? disabledState.getTextCaption() : null;
                caption = disabledCaption != null ? disabledCaption : button.getCaption();
                if (caption == null) caption = "";
            } else {
                String btnCaption = button.getCaption();
                caption = btnCaption != null ? btnCaption : "";
            }
        }

        // Параметры отрисовки кнопки
        Integer borderSize = (!mainEnabled && button.getDisabledState() != null)
                ? button.getDisabledState().getBorderSize()
                : null;
        // The disabled override is used only when the button is disabled, has a disabledState and
        // sets a value; otherwise the base border size is used, which may still be null.
        if (borderSize == null) {
            borderSize = button.getBorderSize();
        }

        String borderColor = (!mainEnabled && button.getDisabledState() != null)
                ? button.getDisabledState().getBorderColor()
                : null;
        // Same fallback rule as the border size; a null color passes through unchanged.
        if (borderColor == null) {
            borderColor = button.getBorderColor();
        }

        // Горизонтальное выравнивание (по умолчанию – LEFT)
        HorizontalGravity hGravity = HorizontalGravity.LEFT;
        // Matches the gravity's horizontal string against constant names ignoring case, so "left"
        // selects LEFT; a null gravity, null string or unknown name keeps LEFT.
        for (HorizontalGravity g : HorizontalGravity.values()) {
            Gravity gravity = button.getGravity();
            if (StringsKt.equals(g.name(), gravity != null ? gravity.getH() : null, true)) {
                hGravity = g;
                break;
            }
        }

        // Вертикальное выравнивание (по умолчанию – TOP)
        VerticalGravity vGravity = VerticalGravity.TOP;
        // Same case-insensitive lookup for the vertical string, keeping TOP otherwise.
        for (VerticalGravity g : VerticalGravity.values()) {
            Gravity gravity = button.getGravity();
            if (StringsKt.equals(g.name(), gravity != null ? gravity.getV() : null, true)) {
                vGravity = g;
                break;
            }
        }

        // Получение отступов (padding)
        ElementIndent padding = button.getPadding();
        // Padding stays null when the element gives none, rather than becoming zero insets.
        Padding paddingUi = padding != null
                ? new Padding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom())
                : null;

        // Фон кнопки
        String backgroundColor = button.getColor();
        if (backgroundColor == null) {
            backgroundColor = "accentBlue";
        }

        // Фон неактивной кнопки
        DisabledButtonState disabledButtonState = button.getDisabledState();
        // The disabled-state background wins over disabledColor; unlike the other colors, this one
        // has no fixed default and may remain null.
        String disabledBackground = disabledButtonState != null ? disabledButtonState.getBackgroundColor() : null;
        if (disabledBackground == null) {
            disabledBackground = button.getDisabledColor();
        }

        // Цвет текста
        String textColor = button.getTextColor();
        if (textColor == null) {
            textColor = "white";
        }

        // Поля для кнопки
        List<String> fieldsList = button.getRequiredFields();
        // The required-field ids are passed on as well, with an empty list in place of null.
        List fields = fieldsList != null ? fieldsList : EmptyList.INSTANCE;

        // Обработчик действия по нажатию кнопки
        ActionHandler actionHandler = null;
        DynamicAction action = button.getAction();
        // A click handler exists only when the element defines an action; ButtonClickAction
        // receives the button and this mapper, and otherwise the view model gets null.
        if (action != null) {
            ButtonClickAction clickAction = new ButtonClickAction(button, this);
            actionHandler = new ActionHandler(action, clickAction);
        }

        // Ширина и высота
        int width = button.getWidth() != null ? button.getWidth() : -1;
        // Width defaults to -1 and height to -2 when the element leaves them null.
        int height = button.getHeight() != null ? button.getHeight() : -2;

        // Радиусы скругления углов
        RoundCorners roundCorners = button.getRoundCorners();
        // Each corner radius defaults to 0 independently, so a RoundCorners with only tl = 12
        // yields (12, 0, 0, 0) in tl, bl, tr, br order.
        int tl = (roundCorners != null && roundCorners.getTl() != null) ? roundCorners.getTl().intValue() : 0;
        int bl = (roundCorners != null && roundCorners.getBl() != null) ? roundCorners.getBl().intValue() : 0;
        int tr = (roundCorners != null && roundCorners.getTr() != null) ? roundCorners.getTr().intValue() : 0;
        int br = (roundCorners != null && roundCorners.getBr() != null) ? roundCorners.getBr().intValue() : 0;
        RoundCornersDp roundCornersDp = new RoundCornersDp(tl, bl, tr, br);

        // A border size still null after both fallbacks becomes 0.
        int borderSizeVal = borderSize != null ? borderSize.intValue() : 0;
        // Text padding and size are truncated from doubles, e.g. 12.7 becomes 12, and default to 8
        // and 14.
        int textPadding = button.getTextPadding() != null
                ? (int) button.getTextPadding().doubleValue()
                : 8;
        int textSize = button.getTextSize() != null
                ? (int) button.getTextSize().doubleValue()
                : 14;

        String image = button.getImage();
        // Image width and height each default to -2, while the image itself may stay null.
        int imageWidth = button.getImageWidth() != null ? button.getImageWidth().intValue() : -2;
        int imageHeight = button.getImageHeight() != null ? button.getImageHeight().intValue() : -2;

        // Формирование модели для кнопки
        return kotlin.collections.CollectionsKt.listOf(new ButtonViewModel(
                meta,
                paddingUi,
                width,
                height,
                hGravity,
                vGravity,
                backgroundColor,
                disabledBackground,
                textColor,
                caption,
                roundCornersDp,
                borderColor,
                borderSizeVal,
                textPadding,
                textSize,
                image,
                imageWidth,
                imageHeight,
                fields,
                mainEnabled,
                actionHandler
        ));
    }

    @Override
    public String elementType() {
        // Ties this mapper to the button element type string.
        return ElementType.BUTTON.getType();
    }
}
