/*
 * Renders a rounded, tappable text button that has two looks. The constructor inflates
 * view_ixvevio_round_button as a separate frame, adds it as the only child and binds its roundText
 * TextView. setViewModel picks the active or inactive RoundButtonState from viewModel.isActive and
 * resolves the background, border and text colors and the stroke width from it. It then installs a
 * selector background and a click handler on the inner frame, and text and a text color on the
 * TextView. Nothing is cached between calls, so each setViewModel call rebuilds the drawables and
 * replaces the click listener.
 */
package ru.ralvoza.finance.core.view.chart;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIds4;
import unnamed.DimensionUtils;
import androidx.core.content.ContextCompat;
import unnamed.ColorResources2;
import unnamed.PopupLayoutIds;
import unnamed.AppUtils2;
import unnamed.RoundButtonState;
import unnamed.RoundButtonStates;
import unnamed.RoundButtonViewModel;
import unnamed.ViewWrapper;
import unnamed.Defaults2;

public final class IxveVioRoundButton extends FrameLayout {

  /**
   * secondaryView is the inflated inner frame, which receives the background and the clicks;
   * container is the roundText TextView.
   */
  public final ViewWrapper binding;

  public IxveVioRoundButton(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }

  public static final int NONE = 0;

  /**
   * Both arguments must be non-null or Intrinsics throws. Each color is looked up by its string id
   * through AppUtils2.resolveColor, and a color resource is used instead when that lookup yields
   * null.
   */
  public final void setViewModel(RoundButtonStates ixveVioRoundButtonStates, RoundButtonViewModel viewModel) {
    Intrinsics.checkNotNullParameter(ixveVioRoundButtonStates, "ixveVioRoundButtonStates");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

      RoundButtonState activeState = ixveVioRoundButtonStates.active;
      RoundButtonState inactiveState = ixveVioRoundButtonStates.inactive;
      boolean isActive = viewModel.isActive;
      // Fallback resource for the background in both states when the background id resolves to
      // null.
      int fill = ColorResources2.transparent;
      int backgroundColor;

      int borderColor;
    int textColor;
      // Only the chosen state's stroke width is used; the other state's fields are never read
      // during this call.
      int strokeWidth = (isActive ? activeState : inactiveState).strokeWidth;

      Context context;
      Integer border;
      if (isActive) {
          String backgroundColorId = activeState.backgroundColorId;
          context = this.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "context");
          border = AppUtils2.resolveColor(context, backgroundColorId);
          if (border == null) {
              border = ContextCompat.getColor(this.getContext(), fill);
          }
          backgroundColor = border;
      } else {
          String backgroundColorId = inactiveState.backgroundColorId;
          context = this.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "context");
          border = AppUtils2.resolveColor(context, backgroundColorId);
          if (border == null) {
              border = ContextCompat.getColor(this.getContext(), fill);
          }
          backgroundColor = border;
      }
    // When a lookup yields null, border and text colors fall back to accent_blue in the active
    // state and to primary_black_300 in the inactive one.
    int accent_blue = ColorResources2.accent_blue;
    int primary_black_300 = ColorResources2.primary_black_300;


      if (isActive) {
          String borderColorId = activeState.borderColorId;
          context = this.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "context");
          border = AppUtils2.resolveColor(context, borderColorId);
          if (border == null) {
              border = ContextCompat.getColor(this.getContext(), accent_blue);
          }
          borderColor = border;
        } else {
          String borderColorId = inactiveState.borderColorId;
          context = this.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "context");
          border = AppUtils2.resolveColor(context, borderColorId);
          if (border == null) {
            border = ContextCompat.getColor(this.getContext(), primary_black_300);
          }
          borderColor = border;
        }

      if (isActive) {
          String backgroundColorId = activeState.textColorId;
          context = this.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "context");
          border = AppUtils2.resolveColor(context, backgroundColorId);
          if (border == null) {
              border = ContextCompat.getColor(this.getContext(), accent_blue);
          }
          textColor = border;
        } else {
          String backgroundColorId = inactiveState.textColorId;
          context = this.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "context");
          border = AppUtils2.resolveColor(context, backgroundColorId);
          if (border == null) {
            border = ContextCompat.getColor(this.getContext(), primary_black_300);
          }
          textColor = border;
        }

      Context context1 = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context1, "context");
      Context context2 = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "context");

    Integer radius;
    radius = DimensionUtils.dpToPixels(context2, 16);
    // The two drawables share colors, stroke width and a radius computed from 16 by dpToPixels;
    // they differ only in the boolean passed to createRoundedDrawable.
    GradientDrawable selected = DimensionUtils.createRoundedDrawable(context1, backgroundColor, true, radius, strokeWidth, borderColor);
      context1 = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context1, "context");
      context2 = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "context");

    radius = DimensionUtils.dpToPixels(context2, 16);

      final GradientDrawable unselected = DimensionUtils.createRoundedDrawable(context1, backgroundColor, false, radius, strokeWidth, borderColor);

      // StateListDrawable uses the first added entry whose state set matches the view's current
      // state, so the order of these addState calls decides which drawable wins when several sets
      // match.
      StateListDrawable stateListDrawable = new StateListDrawable();
      stateListDrawable.addState(Defaults2.STATE_UNSELECTED, unselected);
      stateListDrawable.addState(Defaults2.STATE_SELECTED, selected);
      stateListDrawable.addState(Defaults2.STATE_ACTIVATED, unselected);
      stateListDrawable.addState(Defaults2.STATE_FOCUSED, unselected);
      ViewWrapper viewWrapper = this.binding;

      ((FrameLayout)viewWrapper.secondaryView).setOnClickListener(v -> ((Function0) viewModel.onClick.callback).invoke());
        ((FrameLayout)viewWrapper.secondaryView).setBackground(stateListDrawable);
        String text = viewModel.text;
        ((TextView)viewWrapper.container).setText(text);

        ((TextView)viewWrapper.container).setTextColor(textColor);

      return;
    }

    public IxveVioRoundButton(Context context) {
    this(context, null, 6, 0);
  }

    public IxveVioRoundButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated with this as parent but attachToRoot false, so the layout root gets layout
        // params built for this FrameLayout; addView then attaches it explicitly.
        View view = LayoutInflater.from(context).inflate(PopupLayoutIds.view_ixvevio_round_button, this, false);
        FrameLayout frameLayout = (FrameLayout) view;
        this.addView(frameLayout);

        int viewId = ViewIds4.roundText;
        View optionalView = ViewBindings.findChildViewById(frameLayout, viewId);
        // If the layout lacks roundText, construction fails with that view's resource name in the
        // message.
        if (optionalView == null) {
            String resourceName = frameLayout.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {

            this.binding = new ViewWrapper(frameLayout, frameLayout, (TextView) optionalView, 7);
        }
    }

    public IxveVioRoundButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Bit 2 of defStyleAttr drops attrs, so mask 6 from the one-argument constructor passes
        // null and mask 4 keeps attrs; defStyleRes is ignored and 0 is passed as defStyleAttr.
        this(context, (defStyleAttr & 2) != 0 ? null : attributeSet, 0);
    }

}
