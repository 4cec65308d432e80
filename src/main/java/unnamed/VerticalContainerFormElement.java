/*
 * Turns a vertical-container form element into a single FormLayoutContainer view model for a
 * dynamic form. createState and updateState both schedule the element's periodic refresh through
 * the callback handler: the first returns a new VerticalContainerState, and the second returns the
 * state it was given. buildElements reads alignment, gravity, size, padding, corners, background,
 * gradient and border from the element. It maps each child through the transformer and bundles the
 * result with a touch handler bound to the current state. mapElement passes this mapper to
 * ViewUtils.buildVisibleElements.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Behavior;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.UpdateData;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.RoundCorners;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.verticalContainer.VerticalContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Gradient;
import ru.ralvoza.finance.feature.state.verticalContainer.VerticalContainerState;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalContainerFormElement implements ElementMapper, ElementDelegate {

    /**
     * Cast to ElementMapperCallbackHandler in scheduleUpdate, and passed to ViewUtils.invokeAction
     * when the root action fires.
     */
    public final ElementMapperCallback elementMapperCallbackHandler;
    /**
     * Not null-checked by the constructor; it is only used, as a DeviceHeaders, when a background
     * asks for auth headers.
     */
    public final AuthHeadersProvider backgroundSource;
    /**
     * Must be an ElementMapperRegistry, because buildElements casts it to one for every child
     * element.
     */
    public final ElementTransformer transformer;

    public VerticalContainerFormElement(
            ElementMapperCallback elementMapperCallbackHandler,
            ElementTransformer transformer,
            AuthHeadersProvider backgroundSource) {
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.elementMapperCallbackHandler = elementMapperCallbackHandler;
        this.transformer = transformer;
        this.backgroundSource = backgroundSource;
    }

    @Override
    public final List mapElement(String formId, BaseElement model, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, formId, model, baseData, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // The cast throws ClassCastException for any model that is not a VerticalContainerElement,
        // before a state is made.
        scheduleUpdate((VerticalContainerElement) model);
        return new VerticalContainerState(false);
    }

    @Override
    public final List buildElements(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        VerticalContainerState state;
        // The cast runs before the null checks, so a model of another type fails with
        // ClassCastException; a null model passes the cast and is then rejected by the element
        // check.
        VerticalContainerElement element = (VerticalContainerElement) baseElement;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A missing state, or one of another type, is logged and yields an empty list instead of
        // throwing, so this container draws nothing.
        if ((fieldParamSource instanceof VerticalContainerState ? (VerticalContainerState) fieldParamSource : null) == null) {
            String message = HashUtils.concat("Element state is null, id:", element.getId(), ", type:", element.getType());
            AppLogger.delegate.logError(new Exception(message));
            return EmptyList.INSTANCE;
        }

        state = (VerticalContainerState) fieldParamSource;

        // горизонтальное выравнивание
        HorizontalPosition hAlignment = null;
        // Matches enum names to the element's string ignoring case, so "left" selects LEFT; no
        // match leaves null, which becomes LEFT further down.
        for (HorizontalPosition value : HorizontalPosition.values()) {
            if (StringsKt.equals(value.name(), element.getHAlignment(), true)) {
                hAlignment = value;
                break;
            }
        }

        // вертикальное выравнивание
        VerticalPosition vAlignment = null;
        for (VerticalPosition value : VerticalPosition.values()) {
            if (StringsKt.equals(value.name(), element.getVAlignment(), true)) {
                vAlignment = value;
                break;
            }
        }

        // горизонтальная гравитация
        HorizontalGravity hGravity = null;
        // Gravity is read again on each pass; a null gravity or a null h compares against null and
        // never matches, so the LEFT default below applies.
        for (HorizontalGravity value : HorizontalGravity.values()) {
            Gravity gravity = element.getGravity();
            if (StringsKt.equals(value.name(), gravity != null ? gravity.getH() : null, true)) {
                hGravity = value;
                break;
            }
        }
        if (hGravity == null) hGravity = HorizontalGravity.LEFT;

        // вертикальная гравитация
        VerticalGravity vGravity = null;
        // Same lookup for the vertical part; an absent or unknown v falls back to TOP.
        for (VerticalGravity value : VerticalGravity.values()) {
            Gravity gravity = element.getGravity();
            if (StringsKt.equals(value.name(), gravity != null ? gravity.getV() : null, true)) {
                vGravity = value;
                break;
            }
        }
        if (vGravity == null) vGravity = VerticalGravity.TOP;

        // ширина
        LayoutSize widthParam = null;
        // Matches on getParamName rather than the enum name; this result is used only when the
        // element has no explicit width.
        for (LayoutSize value : LayoutSize.values()) {
            Behavior behavior = element.getBehavior();

            if (StringsKt.equals(value.getParamName(), behavior != null ? behavior.getWidth() : null, true)) {
                widthParam = value;
                break;
            }
        }

        // высота
        LayoutSize heightParam = null;
        // As for width, this only matters when getHeight returns null.
        for (LayoutSize value : LayoutSize.values()) {
            Behavior behavior = element.getBehavior();

            if (StringsKt.equals(value.getParamName(), behavior != null ? behavior.getHeight() : null, true)) {
                heightParam = value;
                break;
            }
        }

        Padding padding;
        ElementIndent elementPadding = element.getPadding();
        // Copies the element's indent into a Padding; each side may still be null and is zeroed in
        // the step below.
        if (elementPadding != null) {
            padding = new Padding(elementPadding.getLeft(), elementPadding.getTop(), elementPadding.getRight(), elementPadding.getBottom());
        } else {
            padding = null;
        }

        int calcPL = 0;
        int calcPT = 0;
        int calcPR = 0;
        int calcPB = 0;


        // Padding fields a, b, c, d hold left, top, right, bottom in that order; they go back to
        // Padding in the same order. A null side stays 0.
        if (padding != null) {
            Integer defaultPadding = padding.a;
            if (defaultPadding != null) {
                calcPL = defaultPadding.intValue();
            }
            Integer defaultPadding2 = padding.b;
            if (defaultPadding2 != null) {
                calcPT = defaultPadding2.intValue();
            }
            Integer defaultPadding3 = padding.c;
            if (defaultPadding3 != null) {
                calcPR = defaultPadding3.intValue();
            }
            Integer defaultPadding4 = padding.d;
            if (defaultPadding4 != null) {
                calcPB = defaultPadding4.intValue();
            }
        }
        // рамка не должна перекрывать содержимое, поэтому отступ не меньше её ширины
        Integer border = element.getBorderWidth();
        // Each side becomes the larger of its padding and the border width, with a null border
        // counting as 0. Example: left padding 4 and border 8 give 8, while left padding 12 and
        // border 8 keep 12.
        Padding padding2 = new Padding(Integer.valueOf(Math.max(calcPL, border != null ? border.intValue() : 0)), Integer.valueOf(Math.max(calcPT, border != null ? border.intValue() : 0)), Integer.valueOf(Math.max(calcPR, border != null ? border.intValue() : 0)), Integer.valueOf(Math.max(calcPB, border != null ? border.intValue() : 0)));

        RoundCornersDp roundCornersDp;
        // Per-corner radii take precedence over cornerRadius whenever roundCorners is present;
        // each missing corner becomes 0, so only tl = 8 gives (8, 0, 0, 0). RoundCornersDp takes
        // tl, bl, tr, br in that order.
        if (element.getRoundCorners() != null) {
            RoundCorners roundCorners = element.getRoundCorners();
            int tl = 0;
            if (roundCorners != null) {
                Integer tlInt = roundCorners.getTl();
                tl = tlInt != null ? tlInt.intValue() : 0;
            }
            RoundCorners roundCorners2 = element.getRoundCorners();
            int bl = 0;
            if (roundCorners2 != null) {
                Integer blInt = roundCorners2.getBl();
                bl = blInt != null ? blInt.intValue() : 0;
            }
            RoundCorners roundCorners3 = element.getRoundCorners();
            int tr = 0;
            if (roundCorners3 != null) {
                Integer trInt = roundCorners3.getTr();
                tr = trInt != null ? trInt.intValue() : 0;
            }
            RoundCorners roundCorners4 = element.getRoundCorners();
            int br = 0;
            if (roundCorners4 != null) {
                Integer brInt = roundCorners4.getBr();
                br = brInt != null ? brInt.intValue() : 0;
            }
            roundCornersDp = new RoundCornersDp(tl, bl, tr, br);
        } else {
            // Without per-corner values, one cornerRadius goes to all four corners, and a null
            // radius gives 0 everywhere.
            Integer cornerRadius = element.getCornerRadius();
            int tl2 = cornerRadius != null ? cornerRadius.intValue() : 0;
            Integer cornerRadius2 = element.getCornerRadius();
            int bl2 = cornerRadius2 != null ? cornerRadius2.intValue() : 0;
            Integer cornerRadius3 = element.getCornerRadius();
            int tr2 = cornerRadius3 != null ? cornerRadius3.intValue() : 0;
            Integer cornerRadius4 = element.getCornerRadius();
            int br2 = cornerRadius4 != null ? cornerRadius4.intValue() : 0;
            roundCornersDp = new RoundCornersDp(tl2, bl2, tr2, br2);
        }

        Background background = element.getBackground();
        // Headers are built only when auth is exactly TRUE; a null or FALSE auth, or no
        // background, gives an empty list. In that case backgroundSource must be a DeviceHeaders.
        List headers = (background != null ? Intrinsics.areEqual(background.getAuth(), Boolean.TRUE) : false) ? ((DeviceHeaders) backgroundSource).buildHeaders() : EmptyList.INSTANCE;
        // An explicit width wins over the behavior size; with both absent the width is -1. Height
        // follows the same rule with -2.
        Integer width = element.getWidth();
        if (width == null) {
            width = widthParam != null ? widthParam.getValue() : null;
        }
        int param = width != null ? width.intValue() : -1;
        Integer height = element.getHeight();
        if (height == null) {
            height = heightParam != null ? heightParam.getValue() : null;
        }
        int param2 = height != null ? height.intValue() : -2;
        Boolean sticky = element.getSticky();
        boolean booleanValue = sticky != null ? sticky.booleanValue() : false;
        HorizontalPosition horizontalAlignment = hAlignment == null ? HorizontalPosition.LEFT : hAlignment;
        VerticalPosition verticalAlignment = vAlignment == null ? VerticalPosition.TOP : vAlignment;
        Background urlBackground = element.getBackground();
        String backgroundUrl = urlBackground != null ? urlBackground.getUrl() : null;
        // The background's url takes precedence over backgroundImage, which is used only when the
        // url is null.
        String backgroundImage = backgroundUrl == null ? element.getBackgroundImage() : backgroundUrl;
        Background authBackground = element.getBackground();
        Boolean auth = authBackground != null ? authBackground.getAuth() : null;
        ImageScaleModeCompanion companion = ImageScaleMode.Companion;
        Background scaleBackground = element.getBackground();
        String scaleType = scaleBackground != null ? scaleBackground.getScaleType() : null;
        companion.getClass();
        // When no mode comes back, or the mode maps to no ImageView scale type, CENTER_CROP is
        // used.
        ImageScaleMode fromScaleType = ImageScaleModeCompanion.fromString(scaleType);
        ImageView.ScaleType asImageScaleType = fromScaleType != null ? fromScaleType.asImageScaleType() : null;
        ImageView.ScaleType resultScaleType = asImageScaleType == null ? ImageView.ScaleType.CENTER_CROP : asImageScaleType;


        ElementAction backgroundGradient = null;
        Background gradientBackground = element.getBackground();
        // A gradient is built only when both a background and its gradient exist. A missing start
        // color or end color falls back to a fixed default.
        if (gradientBackground != null) {
            Gradient backgroundGradient2 = gradientBackground.getGradient();
            if (backgroundGradient2 != null) {
                String startColor = backgroundGradient2.getStartColor();
                String str = startColor == null ? "#FFFFFF" : startColor;
                String endColor = backgroundGradient2.getEndColor();
                if (endColor == null) {
                    endColor = "#00000000";
                }
                SwipeDirection.Companion.getClass();
                String direction = backgroundGradient2.getDirection();
                SwipeDirection direction2 = null;
                // Direction is compared ignoring case, so "UPDOWN" and "upDown" both give UP_DOWN;
                // any other value, or none, also ends as UP_DOWN.
                if (StringsKt.equals(direction, "upDown", true)) {
                    direction2 = SwipeDirection.UP_DOWN;
                } else if (StringsKt.equals(direction, "leftRight", true)) {
                    direction2 = SwipeDirection.LEFT_RIGHT;
                }
                if (direction2 == null) {
                    direction2 = SwipeDirection.UP_DOWN;
                }
                backgroundGradient = new ElementAction(str, endColor, direction2);
            }
        }


        String borderColor = element.getBorderColor();
        Integer borderWidth = element.getBorderWidth();
        Integer shadowRadius = element.getShadowRadius();
        List<BaseElement> source = element.getElements();
        List elements;
        // Each child is mapped through the registry and the results are appended in order. A child
        // that yields several elements, or none, adds that many; a null child list gives an empty
        // list.
        if (source != null) {
            ArrayList<BaseElement> sourceElements = CollectionsKt.toCollection(source, new ArrayList());
            ArrayList children = new ArrayList();
            for (BaseElement it : sourceElements) {
                ElementMapperRegistry elementMapperRegistry = (ElementMapperRegistry) transformer;
                elementMapperRegistry.getClass();
                kotlin.collections.CollectionsKt.addAll(children, (Iterable) elementMapperRegistry.createElements(formId, it, baseParams, stateUpdater));
            }
            elements = children;
        } else {
            elements = EmptyList.INSTANCE;
        }
        DynamicAction rootAction = element.getAction();
        ActionHandler rootActionHandler = null;
        // The root action is wrapped so that invoking it calls ViewUtils.invokeAction with the
        // callback handler and returns Unit; with no action the handler stays null.
        if (rootAction != null) {
            rootActionHandler = new ActionHandler(rootAction, (kotlin.jvm.functions.Function0) () -> { ViewUtils.invokeAction(this.elementMapperCallbackHandler, rootAction); return kotlin.Unit.INSTANCE; });
        }
        ClickSettings clickSettings = element.getClickSettings();
        // touched is read from the state at build time; later changes reach the UI only through a
        // rebuild.
        boolean touched = state.getTouched();
        // The touch handler holds stateUpdater, baseData, the state, the element and baseParams,
        // so it can report touches back against this element.
        VerticalContainerTouchHandler callback = new VerticalContainerTouchHandler(stateUpdater, baseData, state, element, baseParams);
        ActionHandler container = new ActionHandler(state, callback);
        // Only the presence of blur is checked; its contents are not read here.
        boolean hasBlur = element.getBlur() != null;
        // The container is always returned as a one-item list. The argument order must match the
        // FormLayoutContainer constructor exactly.
        List formFields = kotlin.collections.CollectionsKt.listOf(
                new FormLayoutContainer(baseData, padding2, param, param2, booleanValue, hGravity, vGravity, touched, container, horizontalAlignment, verticalAlignment,
                        backgroundImage, auth, headers, resultScaleType, backgroundGradient, borderColor, borderWidth, roundCornersDp, shadowRadius, elements, rootActionHandler, clickSettings, hasBlur)
        );
        return formFields;
    }

    @Override
    public final String elementType() {
        // This type key ties VERTICAL_CONTAINER elements to this mapper.
        return ElementType.VERTICAL_CONTAINER.getType();
    }

    @Override
    public final FieldParamSource updateState(String formId, BaseElement model, BaseParams baseParams, FieldParamSource fieldParamSource) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        // The update is scheduled again on every state update, before the other arguments are
        // checked. The given state is returned unchanged.
        scheduleUpdate((VerticalContainerElement) model);
        AppUtils2.requireNonNullArgs(formId, model, baseParams, fieldParamSource);
        return fieldParamSource;
    }

    /**
     * Runs even when the element has no update block. In that case the action is null, an absent
     * id becomes "", and an absent interval becomes 1000. The callback handler must be an
     * ElementMapperCallbackHandler.
     */
    public final void scheduleUpdate(VerticalContainerElement model) {
        // Example: an update with interval 5000, an action, and id "c1" leads to
        // onContainerUpdate("c1", 5000, action).
        UpdateData update = model.getUpdate();
        DynamicAction action = update != null ? update.getAction() : null;
        String id = model.getId();
        if (id == null) id = "";
        UpdateData update2 = model.getUpdate();
        Long interval = update2 != null ? update2.getInterval() : null;
        ((ElementMapperCallbackHandler) elementMapperCallbackHandler).onContainerUpdate(id, interval != null ? interval.longValue() : 1000L, action);
    }


}
