/*
 * Creates, sizes and binds button views for a dynamic layout, switching on a variant number fixed
 * at construction: 0 yields a badge button and any other value a plain action button. createView
 * makes the view, and createLayoutParams sizes it, but only for variant 1 with a ButtonViewModel.
 * bindView fills the view from its view model and hands over the shared image store. bindView
 * casts the view and the model to the types that match the variant, so both must come from the
 * same variant.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ru.ralvoza.finance.core.view.dynamic.badgeButton.BadgeButtonView;
import ru.ralvoza.finance.core.view.dynamic.button.ActionDynamicView;
import kotlin.jvm.internal.Intrinsics;

public class ButtonDelegate extends AbstractElementFactory {
    /**
     * 0 selects the badge button path in every method, and 1 also enables custom layout sizes. Any
     * other value behaves like 1 except that it gets the default sizing.
     */
    public final int variant;
    /**
     * Handed to the data setters of both view types; this class never calls it itself.
     */
    public final ImageStorage imageLoader;

    public ButtonDelegate(ImageStorage imageLoader, int variant) {
        this.variant = variant;
        this.imageLoader = imageLoader;
    }

    @Override
    public ViewGroup.MarginLayoutParams createLayoutParams(View view, ComponentProvider componentProvider) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(componentProvider, "viewModel");
                if (componentProvider instanceof ButtonViewModel) {
                    ButtonViewModel buttonViewModel = (ButtonViewModel) componentProvider;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    int width = buttonViewModel.width;
                    // Negative sizes are kept as they are, so layout constants such as
                    // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not scaled. For example, 48 is
                    // converted from dp while -2 stays -2.
                    if (width >= 0) {
                        width = DimensionUtils.dpToPx(context, width);
                    }
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                    int height = buttonViewModel.height;
                    if (height >= 0) {
                        height = DimensionUtils.dpToPx(context2, height);
                    }
                    return CompatUtils2.createMarginParams(width, height, 15, view);
                }
                break;
        }
        // Reached for variant 0, for other values besides 1, and when a variant-1 model is not a
        // ButtonViewModel.
        return super.createLayoutParams(view, componentProvider);
    }

    @Override
    public final View createView(Context context) {
        switch (this.variant) {
            // The view type created here must match the cast in bindView for the same variant.
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                return new BadgeButtonView(context, null, 6, 0);
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                return new ActionDynamicView(context);
        }
    }

    @Override
    public String getViewType() {
        // Type and view names follow the same split as createView: 0 is the badge button and
        // anything else is the action button.
        switch (this.variant) {
            case 0:
                return "BadgeButton";
            default:
                return "Button";
        }
    }

    @Override
    public final String getViewName() {
        switch (this.variant) {
            case 0:
                return "BadgeButtonView";
            default:
                return "ActionDynamicView";
        }
    }

    @Override
    public final void bindView(View view, ComponentProvider componentProvider, View container) {
        switch (this.variant) {
            case 0:
                // These casts throw ClassCastException if the view or the model was made for the
                // other variant.
                BadgeButtonView badgeButtonView = (BadgeButtonView) view;
                BadgeButtonViewModel badgeButtonViewModel = (BadgeButtonViewModel) componentProvider;
                Intrinsics.checkNotNullParameter(badgeButtonView, "view");
                Intrinsics.checkNotNullParameter(badgeButtonViewModel, "viewModel");
                String badgeTextColor = badgeButtonViewModel.badgeTextColor;
                ImageStorage imageLoader = this.imageLoader;
                badgeButtonView.setData(badgeButtonViewModel.caption, badgeButtonViewModel.icon, badgeButtonViewModel.badgeColor, badgeTextColor, badgeButtonViewModel.badgeCaption, badgeButtonViewModel.textPadding, imageLoader);
                // The click listener wraps this model, so rebinding replaces it with one for the
                // new model.
                badgeButtonView.setOnClickListener(new ClickRouter(1, badgeButtonViewModel));
                return;
            default:
                ActionDynamicView actionDynamicView = (ActionDynamicView) view;
                ButtonViewModel buttonViewModel = (ButtonViewModel) componentProvider;
                Intrinsics.checkNotNullParameter(actionDynamicView, "view");
                Intrinsics.checkNotNullParameter(buttonViewModel, "viewModel");
                boolean isEnable = buttonViewModel.isEnable;
                String color = buttonViewModel.color;
                Context context = actionDynamicView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                int buttonColor;
                // Enabled buttons use color when it resolves and otherwise the accent_blue_10
                // resource; a null color and an unresolvable one end the same way.
                if (isEnable) {
                    if (color != null) {
                        Integer resolvedColor = AppUtils2.resolveColor(context, color);
                        if (resolvedColor != null) {
                            buttonColor = resolvedColor.intValue();
                        } else {
                            buttonColor = ContextCompat.getColor(context, ColorRes.accent_blue_10);
                        }
                    } else {
                        buttonColor = ContextCompat.getColor(context, ColorRes.accent_blue_10);
                    }
                } else {
                    // Disabled buttons prefer disabledColor, and a colour is derived from the
                    // enabled one only when disabledColor is null or does not resolve.
                    String disabledColor = buttonViewModel.disabledColor;
                    Integer resolvedColor = disabledColor != null ? AppUtils2.resolveColor(context, disabledColor) : null;
                    if (resolvedColor != null) {
                        buttonColor = resolvedColor.intValue();
                    } else {
                        if (color != null) {
                            resolvedColor = AppUtils2.resolveColor(context, color);
                            if (resolvedColor != null) {
                                buttonColor = resolvedColor.intValue();
                            } else {
                                buttonColor = ContextCompat.getColor(context, ColorRes.accent_blue_10);
                            }
                        } else {
                            buttonColor = ContextCompat.getColor(context, ColorRes.accent_blue_10);
                        }
                        // Without an explicit disabled colour, use the normal colour at half its alpha
                        resolvedColor = AppUtils2.resolveColor(context, PrimitiveConcat.concatFiveStrings("#", String.format("%02x", ((buttonColor >> 24) & 255) / 2), String.format("%02x", (buttonColor >> 16) & 255), String.format("%02x", (buttonColor >> 8) & 255), String.format("%02x", buttonColor & 255)));
                        // Example: an enabled colour of 0xFF2196F3 has alpha 255, which integer
                        // division halves to 127, giving #7f2196f3; an alpha of 0x80 would give
                        // 0x40. If the built string does not resolve, the accent default is used
                        // at full alpha, not halved.
                        buttonColor = resolvedColor != null ? resolvedColor.intValue() : ContextCompat.getColor(context, ColorRes.accent_blue_10);
                    }
                }
                actionDynamicView.setButtonColor(buttonColor);
                RoundCornersDp roundCornersDp = buttonViewModel.roundCornersInDp;
                // Each corner is converted from dp on its own and passed in the order top-left,
                // bottom-left, top-right, bottom-right.
                int topLeftDp = roundCornersDp.topLeft;
                Context context2 = actionDynamicView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                float topLeft = DimensionUtils.dpToPx(context2, topLeftDp);
                context2 = actionDynamicView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                float bottomLeft = DimensionUtils.dpToPx(context2, roundCornersDp.bottomLeft);
                context2 = actionDynamicView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                float topRight = DimensionUtils.dpToPx(context2, roundCornersDp.topRight);
                context2 = actionDynamicView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                actionDynamicView.setRoundCorners(topLeft, bottomLeft, topRight, DimensionUtils.dpToPx(context2, roundCornersDp.bottomRight));
                // 0 is fully transparent in ARGB and is used when borderColor is null or does not
                // resolve; the border width is still applied.
                int borderColor = 0;
                String borderColorString = buttonViewModel.borderColor;
                if (borderColorString != null) {
                    context2 = actionDynamicView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    Integer resolvedBorderColor = AppUtils2.resolveColor(context2, borderColorString);
                    if (resolvedBorderColor != null) {
                        borderColor = resolvedBorderColor.intValue();
                    }
                }
                context2 = actionDynamicView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                actionDynamicView.setBorder(borderColor, DimensionUtils.dpToPx(context2, buttonViewModel.borderSize));
                // Inside the view the button fills both directions, while its outer size comes
                // from the layout params.
                actionDynamicView.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // isEnable drives both the colour chosen above and the enabled state set here.
                actionDynamicView.setEnabled(isEnable);
                actionDynamicView.setTextPadding(buttonViewModel.textPadding);
                actionDynamicView.setTextSizeDp(buttonViewModel.textSize);
                String image = buttonViewModel.image;
                // With an image, the caption goes to setImage along with it; otherwise the caption
                // is set as plain text. Image sizes use dpToPixelSize, while corners and borders
                // use dpToPx.
                if (image != null) {
                    Context context3 = actionDynamicView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    int imageWidth = DimensionUtils.dpToPixelSize(context3, buttonViewModel.imageWidth);
                    context3 = actionDynamicView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    actionDynamicView.setImage(buttonViewModel.caption, image, imageWidth, DimensionUtils.dpToPixelSize(context3, buttonViewModel.imageHeight), this.imageLoader);
                } else {
                    actionDynamicView.setText(buttonViewModel.caption);
                }
                Context context4 = actionDynamicView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "context");
                Integer textColor = AppUtils2.resolveColor(context4, buttonViewModel.textColor);
                // -1 is 0xFFFFFFFF, opaque white, and is used when textColor does not resolve.
                actionDynamicView.setTextColor(textColor != null ? textColor.intValue() : -1);
                ActionHandler onButtonClick = buttonViewModel.onButtonClick;
                // A listener is attached only when a handler exists, and clickable and focusable
                // follow the same test, so a button without a handler is made neither clickable
                // nor focusable.
                if (onButtonClick != null) {
                    actionDynamicView.setOnClickListener(new ActionClickListener2(buttonViewModel, 1));
                }
                actionDynamicView.setClickable(onButtonClick != null);
                actionDynamicView.setFocusable(onButtonClick != null);
                return;
        }
    }
}
