/*
 * Maps a grid-view-cell form element into a single GridViewCell view model. mapElement hands off
 * to ViewUtils.buildVisibleElements with this mapper, and buildElements does the conversion. It
 * matches alignment and gravity names against enums without regard to case, defaulting to left and
 * top. It widens each padding side to at least the border width and maps nested children through
 * the transformer. When no width or height is set, it infers them from the children. Any action is
 * wrapped in an ActionHandler that calls back through the element mapper callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.grid.GridViewCellElement;
import kotlin.jvm.internal.Intrinsics;

public final class GridViewCellMapper implements ElementMapper {

    /**
     * Used only when the cell's action fires, through ViewUtils.invokeAction.
     */
    public final ElementMapperCallback elementMapper;
    /**
     * Maps each nested child; buildElements casts it to ElementMapperRegistry, so it must be one.
     */
    public final ElementTransformer transformer;

    public GridViewCellMapper(
            final ElementMapperCallback elementMapperCallbackHandler,
            final ElementTransformer transformer
    ) {
        // Kotlin's parameter checks throw, naming the parameter, if either argument is null.
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        elementMapper = elementMapperCallbackHandler;
        this.transformer = transformer;
    }

    @Override
    public final List mapElement(
            final String s,
            final BaseElement form,
            final BaseData baseData,
            final BaseParams baseParams,
            final StateUpdater stateUpdater
    ) {
        return ViewUtils.buildVisibleElements(this, s, form, baseData, baseParams, stateUpdater);
    }

    @Override
    public final String elementType() {
        return ElementType.GRID_VIEW_CELL.getType();
    }

    @Override
    public final List buildElements(
            final String s,
            final BaseElement form,
            final BaseData baseData,
            final BaseParams baseParams,
            final FieldParamSource changedElements,
            final StateUpdater stateUpdater
    ) {
        // The element must be a GridViewCellElement; any other BaseElement subtype throws
        // ClassCastException before the null checks run.
        final GridViewCellElement switchViewElement = (GridViewCellElement) form;
        Intrinsics.checkNotNullParameter(s, "formId");
        Intrinsics.checkNotNullParameter(switchViewElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // widthPercent is passed on only when no absolute width is given; an explicit width turns
        // it to null.
        final Integer widthPercent = switchViewElement.getWidth() == null ? switchViewElement.getWidthPercent() : null;

        // The alignment name is matched against the enum constant names without regard to case; a
        // null or unknown value leaves null, which becomes LEFT further down.
        final HorizontalPosition[] values = HorizontalPosition.values();
        HorizontalPosition horizontalAlignment = null;
        for (int i = 0, length = values.length; i < length; ++i) {
            if (kotlin.text.StringsKt.equals(values[i].name(), switchViewElement.getHAlignment(), true)) {
                horizontalAlignment = values[i];
                break;
            }
        }
        // Vertical alignment is looked up the same way and becomes TOP further down when
        // unmatched.
        final VerticalPosition[] values2 = VerticalPosition.values();
        VerticalPosition verticalAlignment = null;
        for (int j = 0, length2 = values2.length; j < length2; ++j) {
            if (kotlin.text.StringsKt.equals(values2[j].name(), switchViewElement.getVAlignment(), true)) {
                verticalAlignment = values2[j];
                break;
            }
        }

        // each side is at least as wide as the border
        final ElementIndent padding = switchViewElement.getPadding();
        // A missing padding object or a null side counts as 0. Example: left padding 4 with border
        // width 6 gives 6, and left padding 10 with border width 6 gives 10.
        Integer left;
        int leftValue = 0;
        if (padding != null && (left = padding.getLeft()) != null) {
            leftValue = left;
        }
        final Integer borderWidth = switchViewElement.getBorderWidth();
        final Integer paddingLeft = Math.max(leftValue, borderWidth != null ? borderWidth : 0);

        final ElementIndent padding2 = switchViewElement.getPadding();
        Integer top;
        int topValue = 0;
        if (padding2 != null && (top = padding2.getTop()) != null) {
            topValue = top;
        }
        final Integer borderWidth2 = switchViewElement.getBorderWidth();
        final Integer paddingTop = Math.max(topValue, borderWidth2 != null ? borderWidth2 : 0);

        final ElementIndent padding3 = switchViewElement.getPadding();
        Integer right;
        int rightValue = 0;
        if (padding3 != null && (right = padding3.getRight()) != null) {
            rightValue = right;
        }
        final Integer borderWidth3 = switchViewElement.getBorderWidth();
        final Integer paddingRight = Math.max(rightValue, borderWidth3 != null ? borderWidth3 : 0);

        final ElementIndent padding4 = switchViewElement.getPadding();
        Integer bottom;
        int bottomValue = 0;
        if (padding4 != null && (bottom = padding4.getBottom()) != null) {
            bottomValue = bottom;
        }
        final Integer borderWidth4 = switchViewElement.getBorderWidth();
        final Integer paddingBottom = Math.max(bottomValue, borderWidth4 != null ? borderWidth4 : 0);

        final Padding cellPadding = new Padding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Each child is copied into a new list, mapped by the transformer into its own list of
        // elements, and the lists are flattened in order, so one child may give several entries or
        // none; null children give an empty list.
        final List<BaseElement> elements = switchViewElement.getElements();
        List children;
        if (elements != null) {
            final ArrayList source = new ArrayList((java.util.Collection) elements);
            final ArrayList mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10));
            for (final BaseElement element : (ArrayList<BaseElement>) source) {
                mapped.add(((ElementMapperRegistry) transformer).createElements(s, element, baseParams, stateUpdater));
            }
            children = kotlin.collections.CollectionsKt.flatten(mapped);
        } else {
            children = kotlin.collections.EmptyList.INSTANCE;
        }

        // without an explicit size the cell matches its parent if any child does, else wraps
        Integer width = switchViewElement.getWidth();
        Integer height = switchViewElement.getHeight();
        // Only children that are SizedElement count; other children never force -1. Example: sized
        // child widths {-2, -1} give -1, and no sized children give -2.
        if (width == null) {
            final ArrayList sized = new ArrayList<>();
            for (final Object o : (Iterable) children) {
                if (o instanceof SizedElement) {
                    sized.add(o);
                }
            }
            width = -2;
            for (final Object o : sized) {
                if (((SizedElement) o).getWidth() == -1) {
                    width = -1;
                    break;
                }
            }
        }
        // Height is inferred the same way but independently, so an explicit width has no effect on
        // it.
        if (height == null) {
            final ArrayList sized2 = new ArrayList<>();
            for (final Object o : (Iterable) children) {
                if (o instanceof SizedElement) {
                    sized2.add(o);
                }
            }
            height = -2;
            for (final Object o : sized2) {
                if (((SizedElement) o).getHeight() == -1) {
                    height = -1;
                    break;
                }
            }
        }

        // The single border radius is applied to all four corners, with null treated as 0.
        final Integer borderRadius = switchViewElement.getBorderRadius();
        final int firstRadius = borderRadius != null ? borderRadius : 0;
        final Integer borderRadius2 = switchViewElement.getBorderRadius();
        final int secondRadius = borderRadius2 != null ? borderRadius2 : 0;
        final Integer borderRadius3 = switchViewElement.getBorderRadius();
        final int thirdRadius = borderRadius3 != null ? borderRadius3 : 0;
        final Integer borderRadius4 = switchViewElement.getBorderRadius();
        final int fourthRadius = borderRadius4 != null ? borderRadius4 : 0;
        final RoundCornersDp roundCorners = new RoundCornersDp(firstRadius, secondRadius, thirdRadius, fourthRadius);

        // The gravity name is matched without regard to case; a missing gravity object, a missing
        // horizontal value or an unknown name falls back to LEFT.
        final HorizontalGravity[] values3 = HorizontalGravity.values();
        HorizontalGravity hGravity = null;
        for (int k = 0; k < values3.length; ++k) {
            final String name = values3[k].name();
            final Gravity gravity = switchViewElement.getGravity();
            String h;
            if (gravity != null) {
                h = gravity.getH();
            }
            else {
                h = null;
            }
            if (kotlin.text.StringsKt.equals(name, h, true)) {
                hGravity = values3[k];
                break;
            }
        }
        if (hGravity == null) {
            hGravity = HorizontalGravity.LEFT;
        }
        // Vertical gravity is matched the same way and falls back to TOP.
        final VerticalGravity[] values4 = VerticalGravity.values();
        VerticalGravity vGravity = null;
        for (int l = 0; l < values4.length; ++l) {
            final String name2 = values4[l].name();
            final Gravity gravity2 = switchViewElement.getGravity();
            String v;
            if (gravity2 != null) {
                v = gravity2.getV();
            }
            else {
                v = null;
            }
            if (kotlin.text.StringsKt.equals(name2, v, true)) {
                vGravity = values4[l];
                break;
            }
        }
        final VerticalGravity vGravity2 = vGravity == null ? VerticalGravity.TOP : vGravity;

        // Both values are non-null here, since each was either set explicitly or inferred above.
        final int cellWidth = width;
        final int cellHeight = height;
        final HorizontalPosition left2 = horizontalAlignment != null ? horizontalAlignment : HorizontalPosition.LEFT;
        final VerticalPosition top2 = verticalAlignment != null ? verticalAlignment : VerticalPosition.TOP;
        final String backgroundImage = switchViewElement.getBackgroundImage();
        final String borderColor = switchViewElement.getBorderColor();
        // A missing border colour becomes a colour string whose alpha is 00, which is fully
        // transparent.
        final String s3 = borderColor == null ? "#00000000" : borderColor;
        final Integer n20 = switchViewElement.getBorderWidth();
        // The raw border width, with null as 0, is passed to the cell separately from the padding
        // that already includes it.
        final int borderWidthValue = n20 != null ? n20 : 0;
        final Integer shadowRadius = switchViewElement.getShadowRadius();
        final int shadowRadiusValue = shadowRadius != null ? shadowRadius : 0;
        final DynamicAction action = switchViewElement.getAction();
        ActionHandler callbackHolderAction;
        // The callback exists only when there is an action; it forwards that action with the
        // element mapper callback and returns Unit, as Kotlin's Function0 requires.
        if (action != null) {
            final kotlin.jvm.functions.Function0 gridCellActionCallback = () -> { ViewUtils.invokeAction(this.elementMapper, action); return kotlin.Unit.INSTANCE; };
            callbackHolderAction = new ActionHandler(action, gridCellActionCallback);
        }
        else {
            callbackHolderAction = null;
        }
        // Always a one-element list holding the cell, with the mapped children nested inside it
        // rather than returned alongside it.
        return kotlin.collections.CollectionsKt.listOf(new GridViewCell(baseData, hGravity, vGravity2, cellWidth, cellHeight, cellPadding, widthPercent, left2, top2, backgroundImage, s3, borderWidthValue, roundCorners, shadowRadiusValue, children, callbackHolderAction));
    }
}
