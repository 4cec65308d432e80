/*
 * Turns a frame-container form element into a single FrameContainerViewModel and keeps the
 * element's periodic refresh registered. createState and updateState both call scheduleUpdate,
 * which reports the element's id, interval and update action to the callback handler. createState
 * then returns a fresh FrameContainerState, while updateState hands back the state it was given.
 * buildElements needs that state to be a FrameContainerState: it resolves gravity, size, corners,
 * background, gradient, children and actions from the element, filling in defaults for missing
 * values. Children are built through the transformer, the click action is invoked through
 * callbackHandler, and the touch handler is given the stateUpdater.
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
import ru.ralvoza.finance.feature.network.dynamicForm.elements.frameContainer.FrameContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Gradient;
import ru.ralvoza.finance.feature.state.frameContainer.FrameContainerState;
import kotlin.jvm.internal.Intrinsics;

public final class FrameContainerFactory implements ElementMapper, ElementDelegate {

    /**
     * Receives refresh registrations from scheduleUpdate and click-action invocations.
     * scheduleUpdate casts it to ElementMapperCallbackHandler, so it must be one.
     */
    public final ElementMapperCallback callbackHandler;

    /**
     * Builds the child view models; buildElements casts it to ElementMapperRegistry.
     */
    public final ElementTransformer transformer;

    /**
     * Read only when the background's auth is TRUE. It is then cast to DeviceHeaders, and the
     * headers it builds go into the view model alongside the background image.
     */
    public final AuthHeadersProvider stateSource;

    /**
     * The callback handler and transformer must not be null. The headers provider is only used for
     * backgrounds whose auth is TRUE.
     */
    public FrameContainerFactory(ElementMapperCallback actionSink, ElementTransformer elementTransformer, AuthHeadersProvider authHeadersProvider) {
        Intrinsics.checkNotNullParameter(actionSink, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(elementTransformer, "transformer");
        this.callbackHandler = actionSink;
        this.transformer = elementTransformer;
        this.stateSource = authHeadersProvider;
    }

    /**
     * Delegates to ViewUtils.buildVisibleElements, passing this factory together with all the
     * inputs.
     */
    @Override
    public final List mapElement(String str, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, str, baseElement, baseData, baseParams, stateUpdater);
    }

    /**
     * Registers the element's refresh first, then returns a new state constructed with false. All
     * four arguments must be non-null.
     */
    @Override
    public final FieldParamSource createState(String formId, BaseElement element, BaseParams params, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(element, "model");
        Intrinsics.checkNotNullParameter(params, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        scheduleUpdate((FrameContainerElement) element);
        return new FrameContainerState(false);
    }

    /**
     * Produces a list of at most one view model. The id, element, params and updater must not be
     * null, while baseData is passed unchecked into the view model and the touch handler.
     */
    @Override
    public final List buildElements(String formId, BaseElement element, BaseData baseData, BaseParams params, FieldParamSource state, StateUpdater stateUpdater) {
        FrameContainerElement frameContainerElement = (FrameContainerElement) element;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(frameContainerElement, "element");
        Intrinsics.checkNotNullParameter(params, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        FrameContainerState frameContainerState;
        // A state of any other type, or null, counts as missing and leads to the logged empty
        // result at the end.
        if (state instanceof FrameContainerState) {
            frameContainerState = (FrameContainerState) state;
        } else {
            frameContainerState = null;
        }
        ActionHandler actionHolder = null;
        if (frameContainerState != null) {
            HorizontalGravity hGravity = null;
            // The gravity's h value is matched to a HorizontalGravity name ignoring case. With no
            // gravity or no match the search ends empty, and LEFT is used below.
            for (HorizontalGravity candidate : HorizontalGravity.values()) {
                String name = candidate.name();
                Gravity gravity = frameContainerElement.getGravity();
                if (StringsKt.equals(name, gravity != null ? gravity.getH() : null, true)) {
                    hGravity = candidate;
                    break;
                }
            }
            HorizontalGravity horizontalGravity = hGravity == null ? HorizontalGravity.LEFT : hGravity;
            VerticalGravity vGravity = null;
            // Same search for the v value, which falls back to TOP.
            for (VerticalGravity candidate : VerticalGravity.values()) {
                String name = candidate.name();
                Gravity gravity = frameContainerElement.getGravity();
                if (StringsKt.equals(name, gravity != null ? gravity.getV() : null, true)) {
                    vGravity = candidate;
                    break;
                }
            }
            VerticalGravity verticalGravity = vGravity == null ? VerticalGravity.TOP : vGravity;
            LayoutSize widthSize = null;
            // Behavior width and height are matched against each LayoutSize's paramName, not its
            // constant name. An unmatched value leaves the size null, which the width and height
            // fallbacks below depend on.
            for (LayoutSize candidate : LayoutSize.values()) {
                String paramName = candidate.getParamName();
                Behavior elementBehavior = frameContainerElement.getBehavior();
                if (StringsKt.equals(paramName, elementBehavior != null ? elementBehavior.getWidth() : null, true)) {
                    widthSize = candidate;
                    break;
                }
            }
            LayoutSize heightSize = null;
            for (LayoutSize candidate : LayoutSize.values()) {
                String paramName = candidate.getParamName();
                Behavior elementBehavior = frameContainerElement.getBehavior();
                if (StringsKt.equals(paramName, elementBehavior != null ? elementBehavior.getHeight() : null, true)) {
                    heightSize = candidate;
                    break;
                }
            }
            // Per-corner values win over the single corner radius whenever roundCorners is
            // present. For tl=8 and br=4 the result is (8, 0, 0, 4) in top-left, bottom-left,
            // top-right, bottom-right order, with missing corners becoming 0.
            RoundCornersDp roundCornersDp;
            if (frameContainerElement.getRoundCorners() != null) {
                RoundCorners roundCorners = frameContainerElement.getRoundCorners();
                Integer tl;
                int topLeft;
                if (roundCorners != null && (tl = roundCorners.getTl()) != null) {
                    topLeft = tl;
                } else {
                    topLeft = 0;
                }
                RoundCorners roundCorners2 = frameContainerElement.getRoundCorners();
                Integer bl;
                int bottomLeft;
                if (roundCorners2 != null && (bl = roundCorners2.getBl()) != null) {
                    bottomLeft = bl;
                } else {
                    bottomLeft = 0;
                }
                RoundCorners roundCorners3 = frameContainerElement.getRoundCorners();
                Integer tr;
                int topRight;
                if (roundCorners3 != null && (tr = roundCorners3.getTr()) != null) {
                    topRight = tr;
                } else {
                    topRight = 0;
                }
                RoundCorners roundCorners4 = frameContainerElement.getRoundCorners();
                Integer br;
                int bottomRight;
                if (roundCorners4 != null && (br = roundCorners4.getBr()) != null) {
                    bottomRight = br;
                } else {
                    bottomRight = 0;
                }
                roundCornersDp = new RoundCornersDp(topLeft, bottomLeft, topRight, bottomRight);
            } else {
                // Without roundCorners, cornerRadius is applied to all four corners, e.g. 12 gives
                // (12, 12, 12, 12); no radius gives all zeros.
                Integer cornerRadius = frameContainerElement.getCornerRadius();
                int radius1 = cornerRadius != null ? cornerRadius.intValue() : 0;
                Integer cornerRadius2 = frameContainerElement.getCornerRadius();
                int radius2 = cornerRadius2 != null ? cornerRadius2.intValue() : 0;
                Integer cornerRadius3 = frameContainerElement.getCornerRadius();
                int radius3 = cornerRadius3 != null ? cornerRadius3.intValue() : 0;
                Integer cornerRadius4 = frameContainerElement.getCornerRadius();
                int radius4 = cornerRadius4 != null ? cornerRadius4.intValue() : 0;
                roundCornersDp = new RoundCornersDp(radius1, radius2, radius3, radius4);
            }
            Background background = frameContainerElement.getBackground();
            // Headers are built only when background auth is exactly TRUE. A false or null auth,
            // or no background at all, yields an empty list.
            List headers = (background != null ? Intrinsics.areEqual(background.getAuth(), Boolean.TRUE) : false)
                    ? ((DeviceHeaders) this.stateSource).buildHeaders()
                    : kotlin.collections.EmptyList.INSTANCE;
            ElementIndent padding = frameContainerElement.getPadding();
            // Padding is copied side by side into a Padding; no padding gives null rather than a
            // zero padding.
            Padding elementPaddingsToPaddings = padding != null ? new Padding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom()) : null;
            // Falls back to -1 for the width and -2 for the height when neither is given
            Integer width = frameContainerElement.getWidth();
            int widthValue;
            // An explicit width wins. The matched LayoutSize value is used only when width is
            // null, and the default only when that is missing too.
            if (width == null) {
                if (widthSize != null) {
                    width = widthSize.getValue();
                } else {
                    width = null;
                }
                if (width == null) {
                    widthValue = -1;
                } else {
                    widthValue = width;
                }
            } else {
                widthValue = width;
            }
            Integer height = frameContainerElement.getHeight();
            int heightValue;
            // Height follows the same order: explicit height, then the matched LayoutSize value,
            // then the default.
            if (height == null) {
                if (heightSize != null) {
                    height = heightSize.getValue();
                } else {
                    height = null;
                }
                if (height == null) {
                    heightValue = -2;
                } else {
                    heightValue = height;
                }
            } else {
                heightValue = height;
            }
            Background background2 = frameContainerElement.getBackground();
            String backgroundImage;
            // A background URL takes precedence. The element's own backgroundImage is used when
            // there is no background or it has no URL.
            if (background2 == null || (backgroundImage = background2.getUrl()) == null) {
                backgroundImage = frameContainerElement.getBackgroundImage();
            }
            Background background3 = frameContainerElement.getBackground();
            Boolean auth = background3 != null ? background3.getAuth() : null;
            ImageScaleModeCompanion scaleModeCompanion = ImageScaleMode.Companion;
            Background background4 = frameContainerElement.getBackground();
            String scaleTypeName = background4 != null ? background4.getScaleType() : null;
            scaleModeCompanion.getClass();
            ImageScaleMode imageScaleModeFromString = ImageScaleModeCompanion.fromString(scaleTypeName);
            ImageView.ScaleType scaleTypeAsImageScaleType;
            // When no scale mode is found, or the mode gives no ScaleType, CENTER_CROP is used.
            if (imageScaleModeFromString == null || (scaleTypeAsImageScaleType = imageScaleModeFromString.asImageScaleType()) == null) {
                scaleTypeAsImageScaleType = ImageView.ScaleType.CENTER_CROP;
            }
            Background background5 = frameContainerElement.getBackground();
            Gradient gradient;
            ElementAction elementAction;
            // A gradient is built only when the background has one; otherwise elementAction stays
            // null and none is passed on.
            if (background5 != null && (gradient = background5.getGradient()) != null) {
                String startColor = gradient.getStartColor();
                if (startColor == null) {
                    startColor = "#FFFFFF";
                }
                String endColor = gradient.getEndColor();
                if (endColor == null) {
                    endColor = "#00000000";
                }
                SwipeDirectionCompanion companion = SwipeDirection.Companion;
                String direction = gradient.getDirection();
                companion.getClass();
                SwipeDirection swipeDirection;
                // Direction names are compared ignoring case, so "UPDOWN" selects UP_DOWN and
                // "leftright" selects LEFT_RIGHT. Null or any other text falls back to UP_DOWN
                // below.
                if (StringsKt.equals(direction, "upDown", true)) {
                    swipeDirection = SwipeDirection.UP_DOWN;
                } else if (StringsKt.equals(direction, "leftRight", true)) {
                    swipeDirection = SwipeDirection.LEFT_RIGHT;
                } else {
                    swipeDirection = null;
                }
                SwipeDirection resolvedDirection = swipeDirection == null ? SwipeDirection.UP_DOWN : swipeDirection;
                elementAction = new ElementAction(startColor, endColor, resolvedDirection);
            } else {
                elementAction = null;
            }
            List<BaseElement> elements = frameContainerElement.getElements();
            ArrayList children;
            // Each child is mapped in order and null entries are kept as nulls, so the children
            // list matches the element list in length and positions. A missing element list gives
            // null children, not an empty list.
            if (elements != null) {
                Iterable<BaseElement> iterable = elements;
                children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (BaseElement baseElement : iterable) {
                    ComponentProvider viewModel;
                    if (baseElement == null) {
                        viewModel = null;
                    } else {
                        ElementMapperRegistry registry = (ElementMapperRegistry) this.transformer;
                        // Only the first view model the transformer returns for a child is kept;
                        // if it returns none, the entry is null.
                        viewModel = (ComponentProvider) CollectionsKt.firstOrNull(registry.createElements(formId, baseElement, params, stateUpdater));
                    }
                    children.add(viewModel);
                }
            } else {
                children = null;
            }
            DynamicAction action = frameContainerElement.getAction();
            // A click handler exists only when the element has an action. Its callback invokes
            // that action through callbackHandler when run.
            if (action != null) {
                kotlin.jvm.functions.Function0 elementCallback = () -> { ViewUtils.invokeAction(this.callbackHandler, action); return kotlin.Unit.INSTANCE; };
                actionHolder = new ActionHandler(action, elementCallback);
            }
            String borderColor = frameContainerElement.getBorderColor();
            Integer borderWidth = frameContainerElement.getBorderWidth();
            Boolean sticky = frameContainerElement.getSticky();
            // A missing sticky flag counts as false.
            boolean zBooleanValue = sticky != null ? sticky.booleanValue() : false;
            Integer shadowRadius = frameContainerElement.getShadowRadius();
            ClickSettings clickSettings = frameContainerElement.getClickSettings();
            // frameContainerState is non-null on this path, and its touched flag is carried into
            // the view model.
            boolean touched = frameContainerState.getTouched();
            // The touch handler receives the updater, data, state, element and params, and is
            // paired with the original state object in an ActionHandler.
            FrameContainerTouchHandler frameContainerTouchHandler = new FrameContainerTouchHandler(stateUpdater, baseData, state, frameContainerElement, params);
            ActionHandler stateHolder = new ActionHandler(state, frameContainerTouchHandler);
            // Blur is passed on only as present or absent; its value is not read.
            boolean blurred = frameContainerElement.getBlur() != null;
            return CollectionsKt.listOf(new FrameContainerViewModel(baseData, elementPaddingsToPaddings, widthValue, heightValue, horizontalGravity, verticalGravity, zBooleanValue, touched, stateHolder, borderColor, borderWidth, roundCornersDp, shadowRadius, backgroundImage,
                    auth, headers, scaleTypeAsImageScaleType, elementAction, children, actionHolder, clickSettings, blurred));
        }
        // Reached when the state was missing or not a FrameContainerState. The element's id and
        // type are logged and no view model is produced.
        Exception exc = new Exception(HashUtils.concat("Element state is null, id:", frameContainerElement.getId(), ", type:", frameContainerElement.getType()));
        AppLogger.delegate.logError(exc);
        return kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * The type string this factory reports, taken from ElementType.FRAME_CONTAINER.
     */
    @Override
    public final String elementType() {
        return ElementType.FRAME_CONTAINER.getType();
    }

    /**
     * Re-registers the refresh on every state update and returns the given state as is, so its
     * touched flag is kept.
     */
    @Override
    public final FieldParamSource updateState(String formId, BaseElement element, BaseParams baseParams, FieldParamSource state) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        scheduleUpdate((FrameContainerElement) element);
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        return state;
    }

    /**
     * Registers the element's periodic refresh with the callback handler. The update action may be
     * null, a missing id is sent as "", and a missing interval becomes 1000. For example, update
     * {interval 5000} on element "card" sends ("card", 5000, its action).
     */
    public final void scheduleUpdate(FrameContainerElement frameContainerElement) {
        UpdateData update = frameContainerElement.getUpdate();
        DynamicAction actionInternal = update != null ? update.getAction() : null;
        String id2 = frameContainerElement.getId();
        if (id2 == null) {
            id2 = "";
        }
        UpdateData update2 = frameContainerElement.getUpdate();
        Long interval;
        long intervalMillis;
        if (update2 != null && (interval = update2.getInterval()) != null) {
            intervalMillis = interval;
        } else {
            intervalMillis = 1000L;
        }
        ((ElementMapperCallbackHandler) this.callbackHandler).onContainerUpdate(id2, intervalMillis, actionInternal);
    }
}
