/*
 * Turns an image element from a dynamic form description into one ImageViewModel, and keeps a
 * small ImageState for each element. createState and updateState build that state and resolve its
 * visibility from the model and params; updateState also carries the touched flag over from the
 * previous state. mapElement hands the work to ViewUtils.buildVisibleElements and passes this
 * mapper as the delegate. buildElements reads behavior, gravity, padding, size, url, tint and auth
 * from the element and fills in defaults. It also wires the element's action and touch handling to
 * callbacks, and it logs and returns an empty list when the state is missing.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ShowImageAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.image.ImageElement;
import kotlin.jvm.internal.Intrinsics;

public final class ImageElementMapper implements ElementMapper, ElementDelegate {
    public final ElementMapperCallback callbackHandler;
    /**
     * When an element has auth set to true this is cast to DeviceHeaders, so in that case it must
     * be of that type.
     */
    public final AuthHeadersProvider elementResolver;
    public final UrlResolver relativeUrlMapper;

    /**
     * elementResolver is not null-checked, unlike the other two arguments; buildElements only uses
     * it when an element's auth is true.
     */
    public ImageElementMapper(ElementMapperCallback callbackHandler, AuthHeadersProvider elementResolver, UrlResolver relativeUrlMapper) {
        super();
        Intrinsics.checkNotNullParameter(callbackHandler, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(relativeUrlMapper, "relativeUrlMapper");
        this.callbackHandler = callbackHandler;
        this.elementResolver = elementResolver;
        this.relativeUrlMapper = relativeUrlMapper;
    }

    @Override
    public final List mapElement(String formId, BaseElement model, BaseData field, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, formId, model, field, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A fresh state always starts untouched.
        ImageState imageState = new ImageState(false);
        imageState.calculatedState.resolveVisibility(model, baseParams);
        return imageState;
    }

    @Override
    public final List buildElements(String formId, BaseElement element, BaseData data, BaseParams baseParams, FieldParamSource elementState, StateUpdater stateUpdater) {
        // These casts run before any null checks, so an element of another type fails with
        // ClassCastException.
        ImageElement imageElement = (ImageElement) element;
        ImageState imageState = (ImageState) elementState;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(imageElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        if (imageState != null) {
            SizeMode sizeMode = null;
            // Matches the behavior string against SizeMode constant names, ignoring case. If
            // nothing matches the value stays null and is later defaulted to FixedSize.
            for (SizeMode value : SizeMode.values()) {
                if (StringsKt.equals(value.name(), imageElement.getBehavior(), true)) {
                    sizeMode = value;
                    break;
                }
            }
            // Without an explicit size the image is only shown in the FillWidth behavior
            if (imageElement.getWidth() == null && imageElement.getHeight() == null) {
                String behavior = imageElement.getBehavior();
                String lowerBehavior;
                if (behavior != null) {
                    lowerBehavior = behavior.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerBehavior, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                } else {
                    lowerBehavior = null;
                }
                // Both sides are lowercased with Locale.ROOT, so the comparison does not depend on
                // the device locale. For example, with no width or height, a behavior of
                // "fillwidth" passes, while "FixedSize" or a null behavior returns an empty list.
                String fillWidth = "FillWidth".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(fillWidth, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (!Intrinsics.areEqual(lowerBehavior, fillWidth)) {
                    return EmptyList.INSTANCE;
                }
            }
            HorizontalGravity horizontalGravity = null;
            for (HorizontalGravity value : HorizontalGravity.values()) {
                String name = value.name();
                Gravity gravity = imageElement.getGravity();
                if (StringsKt.equals(name, gravity != null ? gravity.getH() : null, true)) {
                    horizontalGravity = value;
                    break;
                }
            }
            // A missing gravity, a missing horizontal value or an unknown name all fall back to
            // LEFT.
            if (horizontalGravity == null) {
                horizontalGravity = HorizontalGravity.LEFT;
            }
            VerticalGravity alignment = null;
            for (VerticalGravity value : VerticalGravity.values()) {
                String name = value.name();
                Gravity gravity = imageElement.getGravity();
                if (StringsKt.equals(name, gravity != null ? gravity.getV() : null, true)) {
                    alignment = value;
                    break;
                }
            }
            // The vertical value falls back to TOP in the same cases.
            if (alignment == null) {
                alignment = VerticalGravity.TOP;
            }
            // Headers are built only when auth is exactly Boolean.TRUE; a null or false value
            // gives an empty header list.
            List headers = Intrinsics.areEqual(imageElement.getAuth(), Boolean.TRUE) ? ((DeviceHeaders) this.elementResolver).buildHeaders() : EmptyList.INSTANCE;
            DynamicAction action = imageElement.getAction();
            ElementIndent padding = imageElement.getPadding();
            // Copies the padding in left, top, right, bottom order. No padding on the element
            // passes null to the view model.
            Padding paddingSpec = padding != null ? new Padding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom()) : null;
            if (sizeMode == null) {
                // This applies both when the behavior is missing and when it does not match any
                // SizeMode name.
                sizeMode = SizeMode.FixedSize;
            }
            String imageUrl = imageElement.getImageUrl();
            if (imageUrl == null) {
                // A missing url becomes an empty string, so the view model always gets a non-null
                // url.
                imageUrl = "";
            }
            String tintColor = imageElement.getTintColor();
            Float ratio = imageElement.getRatio();
            Integer heightValue = imageElement.getHeight();
            int height = heightValue != null ? heightValue.intValue() : -2;
            Integer widthValue = imageElement.getWidth();
            // A missing size is passed as -2. Both sizes can be -2 only when the behavior is
            // FillWidth, because of the check above.
            int width = widthValue != null ? widthValue.intValue() : -2;
            Boolean authValue = imageElement.getAuth();
            // A missing auth value counts as false, matching the header choice above.
            boolean auth = authValue != null ? authValue.booleanValue() : false;
            ActionHandler actionHandler = null;
            if (action != null) {
                // A SHOW_IMAGE action without a url shows the element's own image (its url made absolute).
                ShowImageAction showImage = action instanceof ShowImageAction && ((ShowImageAction) action).getUrl() == null ? (ShowImageAction) action : null;
                // The rebuilt action keeps the original's auth and analytics. Any other action,
                // including a SHOW_IMAGE action that already has a url, is dispatched unchanged.
                DynamicAction handled = showImage == null ? action
                        : new ShowImageAction(this.relativeUrlMapper.resolve(imageElement.getImageUrl()), showImage.getAuth(), showImage.getAnalytics());
                // The handler holds the original action, while its callback invokes the action
                // that may have been rebuilt above.
                actionHandler = new ActionHandler(action, (kotlin.jvm.functions.Function0) () -> { ViewUtils.invokeAction(this.callbackHandler, handled); return kotlin.Unit.INSTANCE; });
            }
            ClickSettings clickSettings = imageElement.getClickSettings();
            // Touches are written back through stateUpdater for this element's data and its
            // current state.
            TouchStateAction touchStateAction = new TouchStateAction(stateUpdater, data, imageState);
            ActionHandler touchHandler = new ActionHandler(imageState, touchStateAction);
            // The result always holds exactly one view model when a state is present.
            return kotlin.collections.CollectionsKt.listOf(new ImageViewModel(data, paddingSpec, horizontalGravity, alignment, imageState.touched, touchHandler, sizeMode, imageUrl, tintColor, ratio, height, width, auth, headers, actionHandler, clickSettings));
        } else {
            // The missing state is only logged, not thrown, and the caller gets the empty list
            // below.
            Exception exception = new Exception(HashUtils.joinStrings("Element state is null, id:", imageElement.getId(), ", type:", imageElement.getType()));
            AppLogger.delegate.logError(exception);
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final String elementType() {
        return ElementType.IMAGE.getType();
    }

    @Override
    public final FieldParamSource updateState(String formId, BaseElement model, BaseParams baseParams, FieldParamSource elementState) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        ImageState previousState = elementState instanceof ImageState ? (ImageState) elementState : null;
        // A new state is made each time. A previous state that is not an ImageState, or is null,
        // resets touched to false. Visibility is always recomputed.
        ImageState imageState = new ImageState(previousState != null ? previousState.touched : false);
        imageState.calculatedState.resolveVisibility(model, baseParams);
        return imageState;
    }
}
