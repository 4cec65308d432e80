/*
 * Builds and styles one of three card-like containers for a dynamic form: a frame container for
 * kind 0, a horizontal container for kind 1, and a vertical container for any other kind. Every
 * method switches on the final kind field, so one instance always serves one container type.
 * createView makes the bare view. createLayoutParams, setPaddings and setBackground size and paint
 * it, and bindView copies model fields onto it. bindView also hands itemAdapter, a FieldContext
 * wrapped around this factory, to the container so that it can build its child elements. The view
 * and view model passed in must match the kind: setBackground and setPaddings return quietly on a
 * mismatch, while bindView casts and throws ClassCastException.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import java.util.List;

import ru.ralvoza.finance.R;
import kotlin.collections.EmptyList;

import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView;
import ru.ralvoza.finance.core.view.containers.horizontalContainer.HorizontalContainerView;
import ru.ralvoza.finance.core.view.containers.verticalContainer.VerticalContainerView;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Creates and binds container elements; {@code kind} selects the container:
 * - 0 -> FrameContainerView + FrameContainerViewModel
 * - 1 -> HorizontalContainerView + FormElementSettings
 * - otherwise -> VerticalContainerView + FormLayoutContainer
 */
public final class ContainerElementFactory extends AbstractElementFactory implements RubberViewContainer {
    /**
     * Every switch below reads this field and it never changes. In the view methods, values other
     * than 0 and 1, including negative ones, select the vertical container.
     */
    public final int kind;
    /**
     * Stored without a null check and returned unchanged by getViewFactory for every kind.
     */
    public final ViewStubProvider viewFactory;
    public final ElementsFactory elementsFactory;
    /**
     * Passed unchanged into each container's setBackgroundImage call in bindView. The constructor
     * does not null-check it.
     */
    public final ImageStorage imageLoader;
    /**
     * Each factory gets its own ChatSessionHolder. Its value field is the second argument to
     * ViewHelper.createGradientDrawable whenever setBackground draws a gradient.
     */
    public final ChatSessionHolder holder;
    /**
     * Resolves the model's background image string in bindView before the result reaches the view,
     * including while the container is loading.
     */
    public final UrlResolver relativeUrlMapper;
    /**
     * Always a FieldContext, because every constructor branch builds one around this factory.
     * bindView depends on that: it casts this field to FieldContext before giving it to the
     * container.
     */
    public final ComponentViewFactory itemAdapter;

    /**
     * Only elementsFactory and relativeUrlMapper are null-checked, through
     * Intrinsics.checkNotNullParameter, which throws on null. viewFactory and imageLoader are
     * stored as given.
     */
    public ContainerElementFactory(
        ViewStubProvider viewFactory,
        ElementsFactory elementsFactory,
        ImageStorage imageLoader,
        UrlResolver relativeUrlMapper,
        int kind
    ) {
        super();
        this.kind = kind;
        // The constructor switches on 1 and 2, while every other method switches on 0 and 1 and
        // sends the rest to its default. So kind 0 and any kind above 2 take the default branch
        // here and get FieldContext(1, this). Kind 1 gets FieldContext(7, this) and kind 2 gets
        // FieldContext(1, this) too. Every branch stores the same collaborators and a fresh
        // ChatSessionHolder(15).
        switch (kind) {
            case 1:
                ChatSessionHolder chatSessionHolder = new ChatSessionHolder(15);
                // The checks run before any final field is written, so a null argument stops
                // construction and no object is created.
                Intrinsics.checkNotNullParameter(elementsFactory, "elementsFactory");
                Intrinsics.checkNotNullParameter(relativeUrlMapper, "relativeUrlMapper");
                this.viewFactory = viewFactory;
                this.elementsFactory = elementsFactory;
                this.imageLoader = imageLoader;
                this.holder = chatSessionHolder;
                this.relativeUrlMapper = relativeUrlMapper;
                // Passing this lets the child factory call back into this container factory.
                this.itemAdapter = new FieldContext(7, this);
                return;
            case 2:
                ChatSessionHolder chatSessionHolder2 = new ChatSessionHolder(15);
                Intrinsics.checkNotNullParameter(elementsFactory, "elementsFactory");
                Intrinsics.checkNotNullParameter(relativeUrlMapper, "relativeUrlMapper");
                this.viewFactory = viewFactory;
                this.elementsFactory = elementsFactory;
                this.imageLoader = imageLoader;
                this.holder = chatSessionHolder2;
                this.relativeUrlMapper = relativeUrlMapper;
                this.itemAdapter = new FieldContext(1, this);
                return;
            default:
                ChatSessionHolder chatSessionHolder3 = new ChatSessionHolder(15);
                Intrinsics.checkNotNullParameter(elementsFactory, "elementsFactory");
                Intrinsics.checkNotNullParameter(relativeUrlMapper, "relativeUrlMapper");
                this.viewFactory = viewFactory;
                this.elementsFactory = elementsFactory;
                this.imageLoader = imageLoader;
                this.holder = chatSessionHolder3;
                this.relativeUrlMapper = relativeUrlMapper;
                this.itemAdapter = new FieldContext(1, this);
                return;
        }
    }

    /**
     * All three branches return the same field, so the result does not depend on kind.
     */
    @Override
    public final ViewStubProvider getViewFactory() {
        switch (this.kind) {
            case 0:
                return this.viewFactory;
            case 1:
                return this.viewFactory;
            default:
                return this.viewFactory;
        }
    }

    @Override
    public final void setBackground(View view, ComponentProvider viewModel) {
        Drawable gradientDrawable;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                // A view or view model of the wrong type for this kind leaves the view's current
                // background untouched.
                if (!(viewModel instanceof FrameContainerViewModel) || !(view instanceof FrameContainerView)) {
                    return;
                }
                FrameContainerViewModel frameContainerViewModel2 = (FrameContainerViewModel) viewModel;
                BaseData baseData = frameContainerViewModel2.baseData;
                // If no color resolves, -1 is used as the card color. As an ARGB int, -1 is opaque
                // white.
                int i2 = -1;
                // The branch is chosen by baseData.loading, but the shimmer shape is read from
                // getSecondary().loading. When the secondary data has no loading state, the shape
                // is null.
                if (baseData.loading != null) {
                    LoadingState loadingState = viewModel.getSecondary().loading;
                    ShimmerShape shimmerShape = loadingState != null ? loadingState.shape : null;
                    // The shape is mapped to ordinal + 1, and a missing shape becomes -1. Example:
                    // a null shape gives -1, the first constant gives 1 and the second gives 2.
                    int i3 = shimmerShape == null ? -1 : shimmerShape.ordinal() + 1;
                    FrameContainerView frameContainerView = (FrameContainerView) view;
                    // The condition picks shimmer_circle only when i3 is exactly 2, which means
                    // the enum's second constant. Example: null gives -1, which gives
                    // shimmer_full. Ordinal 1 gives 2, which gives shimmer_circle. Ordinal 2 gives
                    // 3, which gives shimmer_full.
                    Drawable drawableB = ContextCompat.getDrawable(frameContainerView.getContext(), (i3 == 1 || i3 != 2) ? R.drawable.shimmer_full : R.drawable.shimmer_circle);
                    frameContainerView.setBackground(drawableB);
                } else if (frameContainerViewModel2.backgroundGradient == null) {
                    FrameContainerView frameContainerView2 = (FrameContainerView) view;
                    String str = viewModel.getSecondary().backgroundColor;
                    if (str != null) {
                        Context context = frameContainerView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "view.context");
                        // resolveColor returns null for a string it cannot resolve. In that case
                        // i2 keeps the white default.
                        Integer numResolveColor = AppUtils2.resolveColor(context, str);
                        if (numResolveColor != null) {
                            i2 = numResolveColor.intValue();
                        }
                    }
                    frameContainerView2.setCardBackgroundColor(i2);
                } else {
                    Context context2 = ((FrameContainerView) view).getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                    // The gradient gets the view's context, the holder's value and the model's
                    // gradient definition.
                    gradientDrawable = ViewHelper.createGradientDrawable(context2, this.holder.value, frameContainerViewModel2.backgroundGradient);
                    ((FrameContainerView) view).setBackground(gradientDrawable);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                // The horizontal kind only requires a CardView here, not specifically a
                // HorizontalContainerView.
                if (!(viewModel instanceof FormElementSettings) || !(view instanceof CardView)) {
                    return;
                }
                FormElementSettings horizontalContainerViewModel2 = (FormElementSettings) viewModel;
                // For this kind the loading flag lives in cellData.
                BaseData baseData2 = horizontalContainerViewModel2.cellData;
                int i4 = -1;
                if (baseData2.loading != null) {
                    LoadingState loadingState2 = viewModel.getSecondary().loading;
                    ShimmerShape shimmerShape2 = loadingState2 != null ? loadingState2.shape : null;
                    int i5 = shimmerShape2 == null ? -1 : shimmerShape2.ordinal() + 1;
                    CardView cardView = (CardView) view;
                    Drawable drawableB2 = ContextCompat.getDrawable(cardView.getContext(), (i5 == 1 || i5 != 2) ? R.drawable.shimmer_full : R.drawable.shimmer_circle);
                    cardView.setBackground(drawableB2);
                } else if (horizontalContainerViewModel2.spacing == null) {
                    CardView cardView2 = (CardView) view;
                    String str2 = viewModel.getSecondary().backgroundColor;
                    if (str2 != null) {
                        Context context3 = cardView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                        // An unresolvable color string leaves the white default of -1.
                        Integer numResolveColor2 = AppUtils2.resolveColor(context3, str2);
                        if (numResolveColor2 != null) {
                            i4 = numResolveColor2.intValue();
                        }
                    }
                    cardView2.setCardBackgroundColor(i4);
                } else {
                    Context context4 = ((CardView) view).getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                    // spacing is passed as the gradient definition, together with the holder
                    // value.
                    gradientDrawable = ViewHelper.createGradientDrawable(context4, this.holder.value, horizontalContainerViewModel2.spacing);
                    ((CardView) view).setBackground(gradientDrawable);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                // Any view model other than FormLayoutContainer, or any view other than
                // VerticalContainerView, returns without changes.
                if (!(viewModel instanceof FormLayoutContainer) || !(view instanceof VerticalContainerView)) {
                    return;
                }
                FormLayoutContainer verticalContainerViewModel2 = (FormLayoutContainer) viewModel;
                // In the vertical kind, parentSource holds the loading flag.
                BaseData baseData3 = verticalContainerViewModel2.parentSource;
                int i6 = -1;
                if (baseData3.loading != null) {
                    LoadingState loadingState3 = viewModel.getSecondary().loading;
                    ShimmerShape shimmerShape3 = loadingState3 != null ? loadingState3.shape : null;
                    int i7 = shimmerShape3 == null ? -1 : shimmerShape3.ordinal() + 1;
                    VerticalContainerView verticalContainerView = (VerticalContainerView) view;
                    Drawable drawableB3 = ContextCompat.getDrawable(verticalContainerView.getContext(), (i7 == 1 || i7 != 2) ? R.drawable.shimmer_full : R.drawable.shimmer_circle);
                    verticalContainerView.setBackground(drawableB3);
                } else if (verticalContainerViewModel2.action == null) {
                    VerticalContainerView verticalContainerView2 = (VerticalContainerView) view;
                    String str3 = viewModel.getSecondary().backgroundColor;
                    if (str3 != null) {
                        Context context5 = verticalContainerView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context5, "view.context");
                        // An unresolvable color string keeps the white default of -1.
                        Integer numResolveColor3 = AppUtils2.resolveColor(context5, str3);
                        if (numResolveColor3 != null) {
                            i6 = numResolveColor3.intValue();
                        }
                    }
                    verticalContainerView2.setCardBackgroundColor(i6);
                } else {
                    Context context6 = ((VerticalContainerView) view).getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "view.context");
                    // action is passed as the gradient definition.
                    gradientDrawable = ViewHelper.createGradientDrawable(context6, this.holder.value, verticalContainerViewModel2.action);
                    ((VerticalContainerView) view).setBackground(gradientDrawable);
                }
                return;
        }
    }

    @Override
    public final void setPaddings(View view, Padding elementPaddings) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(elementPaddings, "paddings");
                FrameContainerView frameContainerView = null;
                // A view that is not a FrameContainerView leaves the reference null, so no padding
                // is applied.
                if (view instanceof FrameContainerView) {
                    frameContainerView = (FrameContainerView) view;
                }
                if (frameContainerView != null) {
                    Integer num = elementPaddings.left;
                    frameContainerView.setContainerPadding(
                        num != null ? DimensionUtils.dpToPx(((FrameContainerView) view).getContext(), num) : 0,
                        elementPaddings.top != null ? DimensionUtils.dpToPx(((FrameContainerView) view).getContext(), elementPaddings.top) : 0,
                        elementPaddings.right != null ? DimensionUtils.dpToPx(((FrameContainerView) view).getContext(), elementPaddings.right) : 0,
                        elementPaddings.bottom != null ? DimensionUtils.dpToPx(((FrameContainerView) view).getContext(), elementPaddings.bottom) : 0
                    );
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(elementPaddings, "paddings");
                HorizontalContainerView horizontalContainerView = null;
                // Only a HorizontalContainerView receives padding; any other view is ignored.
                if (view instanceof HorizontalContainerView) {
                    horizontalContainerView = (HorizontalContainerView) view;
                }
                if (horizontalContainerView != null) {
                    Integer num2 = elementPaddings.left;
                    horizontalContainerView.setContainerPadding(
                        num2 != null ? DimensionUtils.dpToPx(((HorizontalContainerView) view).getContext(), num2) : 0,
                        elementPaddings.top != null ? DimensionUtils.dpToPx(((HorizontalContainerView) view).getContext(), elementPaddings.top) : 0,
                        elementPaddings.right != null ? DimensionUtils.dpToPx(((HorizontalContainerView) view).getContext(), elementPaddings.right) : 0,
                        elementPaddings.bottom != null ? DimensionUtils.dpToPx(((HorizontalContainerView) view).getContext(), elementPaddings.bottom) : 0
                    );
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(elementPaddings, "paddings");
                VerticalContainerView verticalContainerView = null;
                // Only a VerticalContainerView receives padding; any other view is ignored.
                if (view instanceof VerticalContainerView) {
                    verticalContainerView = (VerticalContainerView) view;
                }
                if (verticalContainerView != null) {
                    Integer num3 = elementPaddings.left;
                    verticalContainerView.setContainerPadding(
                        num3 != null ? DimensionUtils.dpToPx(((VerticalContainerView) view).getContext(), num3) : 0,
                        elementPaddings.top != null ? DimensionUtils.dpToPx(((VerticalContainerView) view).getContext(), elementPaddings.top) : 0,
                        elementPaddings.right != null ? DimensionUtils.dpToPx(((VerticalContainerView) view).getContext(), elementPaddings.right) : 0,
                        elementPaddings.bottom != null ? DimensionUtils.dpToPx(((VerticalContainerView) view).getContext(), elementPaddings.bottom) : 0
                    );
                }
                return;
        }
    }

    @Override
    public final ViewGroup.MarginLayoutParams createLayoutParams(View view, ComponentProvider viewModel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                FrameContainerViewModel frameContainerViewModel = viewModel instanceof FrameContainerViewModel ? (FrameContainerViewModel) viewModel : null;
                // Defaults are used when the view model is not the expected type: height -2
                // (wrap-content) and width -1 (match-parent).
                int i = -2;
                int iI = -1;
                if (frameContainerViewModel != null) {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    int i2 = frameContainerViewModel.width;
                    iI = i2 >= 0 ? DimensionUtils.dpToPx(context, i2) : i2;
                }
                if (frameContainerViewModel != null) {
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                    int i3 = frameContainerViewModel.height;
                    i = i3 >= 0 ? DimensionUtils.dpToPx(context2, i3) : i3;
                }
                // Arguments are width first, then height, then 15 and the view.
                return CompatUtils2.createMarginParams(iI, i, 15, view);
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                FormElementSettings horizontalContainerViewModel = viewModel instanceof FormElementSettings ? (FormElementSettings) viewModel : null;
                // In this branch the variable names are swapped relative to the frame branch. iI2
                // starts as the -2 height default and i4 as the -1 width default.
                int iI2 = -2;
                int i4 = -1;
                if (horizontalContainerViewModel != null) {
                    Context context3 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                    int i5 = horizontalContainerViewModel.height;
                    // iI2 takes the model height.
                    iI2 = i5 >= 0 ? DimensionUtils.dpToPx(context3, i5) : i5;
                }
                if (horizontalContainerViewModel != null) {
                    Context context4 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                    int i6 = horizontalContainerViewModel.width;
                    // i4 takes the model width.
                    i4 = i6 >= 0 ? DimensionUtils.dpToPx(context4, i6) : i6;
                }
                // The width-then-height order still holds, because i4 carries the width and iI2
                // the height.
                return CompatUtils2.createMarginParams(i4, iI2, 15, view);
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                FormLayoutContainer verticalContainerViewModel = viewModel instanceof FormLayoutContainer ? (FormLayoutContainer) viewModel : null;
                // Same defaults as the frame branch: height -2 and width -1.
                int i7 = -2;
                int iI3 = -1;
                if (verticalContainerViewModel != null) {
                    Context context5 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "view.context");
                    int i8 = verticalContainerViewModel.width;
                    iI3 = i8 >= 0 ? DimensionUtils.dpToPx(context5, i8) : i8;
                }
                if (verticalContainerViewModel != null) {
                    Context context6 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "view.context");
                    int i9 = verticalContainerViewModel.height;
                    i7 = i9 >= 0 ? DimensionUtils.dpToPx(context6, i9) : i9;
                }
                // Width, then height, matching the other two branches.
                return CompatUtils2.createMarginParams(iI3, i7, 15, view);
        }
    }

    @Override
    public final View createView(Context context) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                return new FrameContainerView(context, null);
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                return new HorizontalContainerView(context);
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                return new VerticalContainerView(context);
        }
    }

    @Override
    public final String getViewType() {
        switch (this.kind) {
            case 0:
                return "FrameContainer";
            case 1:
                return "HorizontalContainer";
            default:
                return "VerticalContainer";
        }
    }

    @Override
    public final String getViewName() {
        switch (this.kind) {
            case 0:
                return "FrameContainerView";
            case 1:
                return "HorizontalContainerView";
            default:
                return "VerticalContainerView";
        }
    }

    @Override
    public final void bindView(View view, ComponentProvider viewModel, View view2) {
        switch (this.kind) {
            case 0:
                FrameContainerView frameContainerView = (FrameContainerView) view;
                FrameContainerViewModel frameContainerViewModel = (FrameContainerViewModel) viewModel;
                Intrinsics.checkNotNullParameter(frameContainerView, "view");
                Intrinsics.checkNotNullParameter(frameContainerViewModel, "viewModel");
                BaseData baseData = frameContainerViewModel.baseData;
                // While loading, the container shows a plain placeholder without decorations.
                boolean z = baseData.loading != null;
                List list = frameContainerViewModel.elements;
                // Null elements become EmptyList.INSTANCE; otherwise they pass through
                // CollectionUtils.toList before reaching the view.
                frameContainerView.setItems((FieldContext) this.itemAdapter, list != null ? CollectionsKt.toList((Iterable) list) : EmptyList.INSTANCE);
                Integer shadowRadius = frameContainerViewModel.shadowRadius;
                // Elevation is 0 while loading or when shadowRadius is null. Otherwise
                // shadowRadius is converted with dpToPx.
                frameContainerView.setCardElevation((!z && shadowRadius != null) ? DimensionUtils.dpToPx(frameContainerView.getContext(), shadowRadius) : 0.0f);
                // toBuilder keeps the rest of the current shape and replaces only the four corner
                // sizes. While loading, every corner is set to 0, which gives a square
                // placeholder.
                ShapeAppearanceModel.Builder shapeAppearanceBuilderF = frameContainerView.getShapeAppearanceModel().toBuilder();
                RoundCornersDp roundCornersDp = frameContainerViewModel.roundCornersInDp;
                shapeAppearanceBuilderF.setTopLeftCornerSize(z ? 0.0f : DimensionUtils.dpToPx(frameContainerView.getContext(), roundCornersDp.topLeft));
                shapeAppearanceBuilderF.setTopRightCornerSize(z ? 0.0f : DimensionUtils.dpToPx(frameContainerView.getContext(), roundCornersDp.topRight));
                shapeAppearanceBuilderF.setBottomRightCornerSize(z ? 0.0f : DimensionUtils.dpToPx(frameContainerView.getContext(), roundCornersDp.bottomRight));
                shapeAppearanceBuilderF.setBottomLeftCornerSize(z ? 0.0f : DimensionUtils.dpToPx(frameContainerView.getContext(), roundCornersDp.bottomLeft));
                frameContainerView.setShapeAppearanceModel(shapeAppearanceBuilderF.build());
                Integer borderWidth = frameContainerViewModel.borderWidth;
                // Stroke width is 0 while loading or when borderWidth is null.
                frameContainerView.setStrokeWidth((!z && borderWidth != null) ? DimensionUtils.dpToPx(frameContainerView.getContext(), borderWidth) : 0);
                // The stroke color defaults to 0, which is fully transparent. A border width with
                // a missing or unresolvable borderColor therefore draws no visible border.
                int i = 0;
                if (!z) {
                    String str2 = frameContainerViewModel.borderColor;
                    if (str2 != null) {
                        Context context = frameContainerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "view.context");
                        Integer numResolveColor = AppUtils2.resolveColor(context, str2);
                        if (numResolveColor != null) {
                            i = numResolveColor.intValue();
                        }
                    }
                }
                frameContainerView.setStrokeColor(i);
                // The URL is resolved even while loading, but in that case the result is dropped
                // and null is passed instead.
                String strResolveUrl = this.relativeUrlMapper.resolve(frameContainerViewModel.backgroundImage);
                String str = z ? null : strResolveUrl;
                // The image scale type, the image loader, the auth value and the auth tokens are
                // passed along with the URL.
                frameContainerView.setBackgroundImage(str, frameContainerViewModel.backgroundImageScaleType, this.imageLoader, frameContainerViewModel.backgroundImageAuth, frameContainerViewModel.backgroundImageAuthTokens);
                Number number = baseData.alpha;
                // A null alpha skips setAlpha, so the view keeps whatever alpha it already had.
                // This matters if a view is bound again.
                if (number != null) {
                    frameContainerView.setAlpha(number.floatValue());
                }
                ClickSettings clickSettings = frameContainerViewModel.clickSettings;
                // Touch feedback is configured only when the model has clickSettings, and this
                // happens even while loading.
                if (clickSettings != null) {
                    String str3 = baseData.backgroundColor;
                    // The resting color passed to setupTouch defaults to -1, which is opaque
                    // white, unless baseData.backgroundColor resolves.
                    int iIntValue = -1;
                    if (str3 != null) {
                        Context context2 = frameContainerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                        Integer numResolveColor2 = AppUtils2.resolveColor(context2, str3);
                        if (numResolveColor2 != null) {
                            iIntValue = numResolveColor2.intValue();
                        }
                    }
                    // The press color goes through resolveColor like the other colors here. A
                    // string it cannot resolve yields null, so no custom press color is passed.
                    Integer numValueOf = clickSettings.getColor() != null ? AppUtils2.resolveColor(frameContainerView.getContext(), clickSettings.getColor()) : null;
                    // The standard ripple is made fully transparent whenever a press color or
                    // press alpha is configured. Example: clickSettings with only a scale keeps
                    // the ripple.
                    if (clickSettings.getColor() != null || clickSettings.getAlpha() != null) {
                        frameContainerView.setRippleColor(ColorStateList.valueOf(0));
                    }
                    // setupTouch receives the element id, press scale, press alpha, base alpha,
                    // resting color, press color and the onTouched handler cast to a Kotlin
                    // Function1.
                    frameContainerView.setupTouch(baseData.id, clickSettings.getScale(), clickSettings.getAlpha(), baseData.alpha, Integer.valueOf(iIntValue), numValueOf, (kotlin.jvm.functions.Function1) frameContainerViewModel.onTouched.handler);
                    TouchFeedback touchFeedback = frameContainerView.touchListener;
                    // The model's touched state is pushed only if the view exposes a touch
                    // listener at this point.
                    if (touchFeedback != null) {
                        touchFeedback.setTouched(frameContainerViewModel.touched);
                    }
                }
                // Blur is applied in every state, including while loading.
                frameContainerView.setBlur(frameContainerViewModel.blur, view2);
                if (z) {
                    // While loading, any earlier click listener is removed.
                    frameContainerView.setOnClickListener(null);
                } else {
                    frameContainerView.setOnClickListener(new ClickRouter(9, frameContainerViewModel));
                }
                ActionHandler callbackHolder2 = frameContainerViewModel.onClickAction;
                // Clickable and focusable require that the view is not loading and that there is
                // either an onClickAction or clickSettings. Example: not loading, no action and
                // clickSettings present gives true. Loading gives false whatever else is set.
                boolean z4 = !z && (callbackHolder2 != null || clickSettings != null);
                frameContainerView.setClickable(z4);
                frameContainerView.setFocusable(z4);
                return;
            case 1:
                HorizontalContainerView horizontalContainerView = (HorizontalContainerView) view;
                FormElementSettings horizontalContainerViewModel = (FormElementSettings) viewModel;
                Intrinsics.checkNotNullParameter(horizontalContainerView, "view");
                Intrinsics.checkNotNullParameter(horizontalContainerViewModel, "viewModel");
                BaseData baseData2 = horizontalContainerViewModel.cellData;
                // In the horizontal kind, the loading flag comes from cellData.
                boolean z5 = baseData2.loading != null;
                // Unlike the frame branch, the elements list goes straight to the view. The
                // alignments and the loading flag go with it.
                horizontalContainerView.setViewModels((FieldContext) this.itemAdapter, horizontalContainerViewModel.elements, horizontalContainerViewModel.hAlignment, horizontalContainerViewModel.vAlignment, z5);
                Integer sortOrder = horizontalContainerViewModel.sortOrder;
                // Elevation comes from sortOrder. It is 0 while loading or when sortOrder is null.
                horizontalContainerView.setCardElevation((!z5 && sortOrder != null) ? DimensionUtils.dpToPx(horizontalContainerView.getContext(), sortOrder) : 0.0f);
                ShapeAppearanceModel.Builder shapeAppearanceBuilderF2 = horizontalContainerView.getShapeAppearanceModel().toBuilder();
                // Corner radii come from the style field and are all 0 while loading.
                RoundCornersDp roundCornersDp2 = horizontalContainerViewModel.style;
                shapeAppearanceBuilderF2.setTopLeftCornerSize(z5 ? 0.0f : DimensionUtils.dpToPx(horizontalContainerView.getContext(), roundCornersDp2.topLeft));
                shapeAppearanceBuilderF2.setTopRightCornerSize(z5 ? 0.0f : DimensionUtils.dpToPx(horizontalContainerView.getContext(), roundCornersDp2.topRight));
                shapeAppearanceBuilderF2.setBottomRightCornerSize(z5 ? 0.0f : DimensionUtils.dpToPx(horizontalContainerView.getContext(), roundCornersDp2.bottomRight));
                shapeAppearanceBuilderF2.setBottomLeftCornerSize(z5 ? 0.0f : DimensionUtils.dpToPx(horizontalContainerView.getContext(), roundCornersDp2.bottomLeft));
                horizontalContainerView.setShapeAppearanceModel(shapeAppearanceBuilderF2.build());
                Integer maxLines = horizontalContainerViewModel.maxLines;
                // Stroke width comes from maxLines and is 0 while loading or when maxLines is
                // null.
                horizontalContainerView.setStrokeWidth((!z5 && maxLines != null) ? DimensionUtils.dpToPx(horizontalContainerView.getContext(), maxLines) : 0);
                int strokeColor = 0;
                if (!z5) {
                    // The stroke color comes from description. It stays transparent (0) while
                    // loading or when the string is missing or unresolvable.
                    String str4 = horizontalContainerViewModel.description;
                    if (str4 != null) {
                        Context context3 = horizontalContainerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                        Integer numResolveColor3 = AppUtils2.resolveColor(context3, str4);
                        if (numResolveColor3 != null) {
                            strokeColor = numResolveColor3.intValue();
                        }
                    }
                }
                horizontalContainerView.setStrokeColor(strokeColor);
                // The background image URL comes from name. While loading, the resolved URL is
                // replaced by null.
                String strResolveUrl2 = this.relativeUrlMapper.resolve(horizontalContainerViewModel.name);
                String imageUrl = z5 ? null : strResolveUrl2;
                // The required field is passed where the frame branch passes backgroundImageAuth.
                horizontalContainerView.setBackgroundImage(imageUrl, horizontalContainerViewModel.backgroundImageScaleType, this.imageLoader, horizontalContainerViewModel.required, horizontalContainerViewModel.backgroundImageAuthTokens);
                Number number2 = baseData2.alpha;
                if (number2 != null) {
                    // A null alpha leaves the view's existing alpha unchanged.
                    horizontalContainerView.setAlpha(number2.floatValue());
                }
                ClickSettings clickSettings2 = horizontalContainerViewModel.clickSettings;
                if (clickSettings2 != null) {
                    String str5 = baseData2.backgroundColor;
                    // The resting touch color defaults to -1 (opaque white) unless
                    // cellData.backgroundColor resolves.
                    int iIntValue2 = -1;
                    if (str5 != null) {
                        Context context4 = horizontalContainerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                        Integer numResolveColor4 = AppUtils2.resolveColor(context4, str5);
                        if (numResolveColor4 != null) {
                            iIntValue2 = numResolveColor4.intValue();
                        }
                    }
                    // The press color is resolved the same way as in the frame branch. An
                    // unresolvable string yields null.
                    Integer numValueOf2 = clickSettings2.getColor() != null ? AppUtils2.resolveColor(horizontalContainerView.getContext(), clickSettings2.getColor()) : null;
                    if (clickSettings2.getColor() != null || clickSettings2.getAlpha() != null) {
                        // A configured press color or alpha makes the default ripple transparent.
                        horizontalContainerView.setRippleColor(ColorStateList.valueOf(0));
                    }
                    // The touch callback here is colorScheme.handler, cast to a Kotlin Function1.
                    horizontalContainerView.setupTouch(baseData2.id, clickSettings2.getScale(), clickSettings2.getAlpha(), baseData2.alpha, Integer.valueOf(iIntValue2), numValueOf2, (kotlin.jvm.functions.Function1) horizontalContainerViewModel.colorScheme.handler);
                    TouchFeedback touchFeedback2 = horizontalContainerView.touchHandler;
                    if (touchFeedback2 != null) {
                        // The touched state comes from wrapContent and is applied only if the view
                        // has a touch handler.
                        touchFeedback2.setTouched(horizontalContainerViewModel.wrapContent);
                    }
                }
                // Blur is driven by the interactive field and applied in every state.
                horizontalContainerView.setBlur(horizontalContainerViewModel.interactive, view2);
                if (z5) {
                    horizontalContainerView.setOnClickListener(null);
                } else {
                    // Clicks are routed through a ClickRouter holding this view model, but only
                    // when the container is not loading.
                    horizontalContainerView.setOnClickListener(new ClickRouter(11, horizontalContainerViewModel));
                }
                ActionHandler callbackHolder22 = horizontalContainerViewModel.footer;
                // The footer field plays the role of the click action. The view is clickable and
                // focusable only when it is not loading and either footer or clickSettings is
                // present.
                boolean isClickable = !z5 && (callbackHolder22 != null || clickSettings2 != null);
                horizontalContainerView.setClickable(isClickable);
                horizontalContainerView.setFocusable(isClickable);
                return;
            default:
                VerticalContainerView verticalContainerView = (VerticalContainerView) view;
                FormLayoutContainer verticalContainerViewModel = (FormLayoutContainer) viewModel;
                Intrinsics.checkNotNullParameter(verticalContainerView, "view");
                Intrinsics.checkNotNullParameter(verticalContainerViewModel, "viewModel");
                BaseData baseData3 = verticalContainerViewModel.parentSource;
                // In the vertical kind, the loading flag comes from parentSource.
                boolean z7 = baseData3.loading != null;
                // Kinds 2 and up reach this vertical branch; each holds a FieldContext child factory.
                verticalContainerView.setViewModels((FieldContext) this.itemAdapter, verticalContainerViewModel.elements, verticalContainerViewModel.hAlignment, verticalContainerViewModel.vAlignment, z7);
                // Here elevation comes from maxLines, stroke width from tag, corners from textStyle, the touch
                // callback from border, stroke color from contentDescription and blur from enabled.
                Integer elevation = verticalContainerViewModel.maxLines;
                // Elevation is 0 while loading or when maxLines is null.
                verticalContainerView.setCardElevation((!z7 && elevation != null) ? DimensionUtils.dpToPx(verticalContainerView.getContext(), elevation) : 0.0f);
                ShapeAppearanceModel.Builder shapeAppearanceBuilderF3 = verticalContainerView.getShapeAppearanceModel().toBuilder();
                RoundCornersDp roundCornersDp3 = verticalContainerViewModel.textStyle;
                shapeAppearanceBuilderF3.setTopLeftCornerSize(z7 ? 0.0f : DimensionUtils.dpToPx(verticalContainerView.getContext(), roundCornersDp3.topLeft));
                shapeAppearanceBuilderF3.setTopRightCornerSize(z7 ? 0.0f : DimensionUtils.dpToPx(verticalContainerView.getContext(), roundCornersDp3.topRight));
                shapeAppearanceBuilderF3.setBottomRightCornerSize(z7 ? 0.0f : DimensionUtils.dpToPx(verticalContainerView.getContext(), roundCornersDp3.bottomRight));
                shapeAppearanceBuilderF3.setBottomLeftCornerSize(z7 ? 0.0f : DimensionUtils.dpToPx(verticalContainerView.getContext(), roundCornersDp3.bottomLeft));
                // All four corner sizes come from textStyle, or 0 while loading. They are written
                // in one build call.
                verticalContainerView.setShapeAppearanceModel(shapeAppearanceBuilderF3.build());
                Integer border = verticalContainerViewModel.tag;
                verticalContainerView.setStrokeWidth((!z7 && border != null) ? DimensionUtils.dpToPx(verticalContainerView.getContext(), border) : 0);
                // The border color defaults to transparent (0) when loading, missing or
                // unresolvable.
                int borderColor = 0;
                if (!z7) {
                    String str6 = verticalContainerViewModel.contentDescription;
                    if (str6 != null) {
                        Context context5 = verticalContainerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context5, "view.context");
                        Integer numResolveColor5 = AppUtils2.resolveColor(context5, str6);
                        if (numResolveColor5 != null) {
                            borderColor = numResolveColor5.intValue();
                        }
                    }
                }
                verticalContainerView.setStrokeColor(borderColor);
                // The background image URL is taken from backgroundImageUrl. It is resolved even
                // while loading, then discarded.
                String strResolveUrl3 = this.relativeUrlMapper.resolve(verticalContainerViewModel.backgroundImageUrl);
                String backgroundUrl = z7 ? null : strResolveUrl3;
                // backgroundImageVisible is passed where the frame branch passes
                // backgroundImageAuth.
                verticalContainerView.setBackgroundImage(backgroundUrl, verticalContainerViewModel.backgroundImageScaleType, this.imageLoader, verticalContainerViewModel.backgroundImageVisible, verticalContainerViewModel.backgroundImageAuthTokens);
                Number number3 = baseData3.alpha;
                if (number3 != null) {
                    // A null alpha leaves the view's existing alpha unchanged.
                    verticalContainerView.setAlpha(number3.floatValue());
                }
                ClickSettings clickSettings3 = verticalContainerViewModel.clickSettings;
                if (clickSettings3 != null) {
                    String str7 = baseData3.backgroundColor;
                    // The resting touch color defaults to -1 (opaque white) unless
                    // parentSource.backgroundColor resolves.
                    int iIntValue3 = -1;
                    if (str7 != null) {
                        Context context6 = verticalContainerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context6, "view.context");
                        Integer numResolveColor6 = AppUtils2.resolveColor(context6, str7);
                        if (numResolveColor6 != null) {
                            iIntValue3 = numResolveColor6.intValue();
                        }
                    }
                    Integer numValueOf3 = clickSettings3.getColor() != null ? AppUtils2.resolveColor(verticalContainerView.getContext(), clickSettings3.getColor()) : null;
                    if (clickSettings3.getColor() != null || clickSettings3.getAlpha() != null) {
                        // A configured press color or alpha makes the default ripple transparent.
                        verticalContainerView.setRippleColor(ColorStateList.valueOf(0));
                    }
                    verticalContainerView.setupTouch(baseData3.id, clickSettings3.getScale(), clickSettings3.getAlpha(), baseData3.alpha, Integer.valueOf(iIntValue3), numValueOf3, (kotlin.jvm.functions.Function1) verticalContainerViewModel.border.handler);
                    TouchFeedback touchFeedback3 = verticalContainerView.touchHandler;
                    if (touchFeedback3 != null) {
                        // The touched state comes from wrapContent, as in the horizontal branch.
                        touchFeedback3.setTouched(verticalContainerViewModel.wrapContent);
                    }
                }
                verticalContainerView.setBlur(verticalContainerViewModel.enabled, view2);
                if (z7) {
                    // While loading, the click listener is removed.
                    verticalContainerView.setOnClickListener(null);
                } else {
                    // Outside loading, clicks go through a ClickRouter holding this view model.
                    verticalContainerView.setOnClickListener(new ClickRouter(25, verticalContainerViewModel));
                }
                ActionHandler callbackHolder23 = verticalContainerViewModel.overlay;
                // The overlay field plays the role of the click action. Clickable and focusable
                // need the view not to be loading and either overlay or clickSettings to be
                // present.
                boolean z8 = !z7 && (callbackHolder23 != null || clickSettings3 != null);
                verticalContainerView.setClickable(z8);
                verticalContainerView.setFocusable(z8);
                return;
        }
    }
}
