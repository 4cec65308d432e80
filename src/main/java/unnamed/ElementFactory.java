/*
 * Turns a keyboard element from a dynamic form description into one KeyboardViewModel. mapElement
 * passes this mapper and its arguments to ViewUtils.buildVisibleElements. buildElements does the
 * conversion itself: it resolves gravity by name against the gravity enums, fills in font
 * defaults, and attaches insert and delete handlers built with this mapper. elementType returns
 * the keyboard element type string.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.keyboard.FontData;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.keyboard.KeyboardElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Маппер элемента клавиатуры в {@link KeyboardViewModel}.
 */
public final class ElementFactory implements ElementMapper {

    /**
     * The constructor requires it to be non-null; this class itself only stores it.
     */
    public final ElementMapperCallback elementMapperCallbackHandler;

    public ElementFactory(
            ElementMapperCallback elementMapperCallbackHandler
    ) {
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        this.elementMapperCallbackHandler = elementMapperCallbackHandler;
    }

    @Override
    public List mapElement(String formId, BaseElement element, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(
                this,
                formId,
                element,
                baseData,
                baseParams,
                stateUpdater
        );
    }

    @Override
    public List buildElements(
            String formId,
            BaseElement element,
            BaseData baseData,
            BaseParams baseParams,
            FieldParamSource fieldParamSource,
            StateUpdater stateUpdater
    ) {
        // The cast throws ClassCastException for any element other than a KeyboardElement.
        KeyboardElement element2 = (KeyboardElement) element;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(element2, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        HorizontalGravity[] values = HorizontalGravity.values();
        int length = values.length;
        int i = 0;
        int i2 = 0;
        HorizontalGravity matchedH;
        // Linear search over the HorizontalGravity constants that compares each name to the
        // element's horizontal gravity, ignoring case. A null gravity, or a null or unknown name,
        // ends with no match and falls back to LEFT. Example: "left" matches LEFT.
        while (true) {
            if (i2 >= length) {
                matchedH = null;
                break;
            }
            matchedH = values[i2];
            Gravity gravity = element2.getGravity();
            if (StringsKt.equals(matchedH.name(), gravity != null ? gravity.getH() : null, true)) {
                break;
            }
            i2++;
        }
        HorizontalGravity hGravity = matchedH == null ? HorizontalGravity.LEFT : matchedH;

        // Same search for vertical gravity, reusing counter i; no match yields TOP.
        VerticalGravity[] values2 = VerticalGravity.values();
        int length2 = values2.length;
        VerticalGravity matchedV;
        while (true) {
            if (i >= length2) {
                matchedV = null;
                break;
            }
            matchedV = values2[i];
            Gravity gravity = element2.getGravity();
            if (StringsKt.equals(matchedV.name(), gravity != null ? gravity.getV() : null, true)) {
                break;
            }
            i++;
        }
        VerticalGravity vGravity = matchedV == null ? VerticalGravity.TOP : matchedV;

        // The font name may stay null; size defaults to 28 and color to the token primaryBlack900
        // when the font or that property is missing.
        FontData font = element2.getFont();
        String fontName = font != null ? font.getName() : null;
        FontData font1 = element2.getFont();
        Integer size;
        int fontSize;
        if (font1 != null && (size = font1.getSize()) != null) {
            fontSize = size;
        } else {
            fontSize = 28;
        }
        FontData font2 = element2.getFont();
        String color;
        if (font2 == null || (color = font2.getColor()) == null) {
            color = "primaryBlack900";
        }
        // Returns a one-element list. Each ActionHandler gets a null first argument and an action
        // built with this mapper, one for inserting text and one for deleting it.
        return kotlin.collections.CollectionsKt.listOf(new KeyboardViewModel(
                baseData,
                hGravity,
                vGravity,
                fontName,
                fontSize,
                color,
                element2.getDeleteIcon(),
                element2.getDeleteIconTint(),
                new ActionHandler(
                        null,
                        new InsertTextAction(this)
                ),
                new ActionHandler(
                        null,
                        new DeleteTextAction(this)
                )
        ));
    }

    @Override
    public String elementType() {
        return ElementType.KEYBOARD.getType();
    }
}
