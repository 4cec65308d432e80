/*
 * Inflates a loader layout holding a cancel text view and a progress bar into this frame layout,
 * and keeps both in a ViewWrapper for the FormLoaderView methods. Construction throws if either
 * child view is absent. The methods then return the cancel view or recolor the two views.
 */
package ru.ralvoza.finance.core.fragments.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import ru.ralvoza.finance.core.fragments.di.FormLoaderView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIds;
import unnamed.ViewWrapper;

public final class DefaultFormLoaderView extends FrameLayout implements FormLoaderView {

  public final ViewWrapper binding;

  public DefaultFormLoaderView(Context context) {
    // Mask 6 has bit 2 set (6 & 2 = 2), so the four-argument constructor replaces the attribute
    // set with null.
    this(context, null, 6, 0);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public DefaultFormLoaderView(Context context, AttributeSet set) {
    // Mask 4 has bit 2 clear (4 & 2 = 0), so the given attribute set is kept.
    this(context, set, 4, 0);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public DefaultFormLoaderView(Context context, AttributeSet attrs, int i) {
    super(context, attrs, i);
    Intrinsics.checkNotNullParameter(context, "context");
    // Inflation does not attach to this view, so the view is added explicitly on the next line.
    View view = LayoutInflater.from(context).inflate(LayoutIds.view_form_loader, this, false);
    addView(view);
    // idx always holds the ID being looked up, so a failure message names the first missing view.
    int idx = ViewIds.cancelButton;
    TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, idx);
    if (cancelButton != null) {
      idx = ViewIds.contentProgress;
      ProgressBar leftIconBtn = (ProgressBar) ViewBindings.findChildViewById(view, idx);
      if (leftIconBtn != null) {
        // The cancel button is stored as primaryView and the progress bar as secondaryView, and
        // the methods below cast them back in that order.
        binding = new ViewWrapper((ConstraintLayout) view, cancelButton, leftIconBtn, 2);
        return;
      }
    }
    String str = view.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  public DefaultFormLoaderView(Context context, AttributeSet attrs, int i, int i2) {
    // The default style attribute is always 0 here, and i2 is not read.
    this(context, (i & 2) != 0 ? null : attrs, 0);
  }

  @Override
  public View getCancelButton() {
    TextView cancelButton = (TextView) this.binding.primaryView;
    Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.cancelButton");
    return cancelButton;
  }

  @Override
  public void setCancelColor(Integer color) {
    // A null color leaves the current text color unchanged.
    if (color != null) {
      int intValue = color.intValue();
      ((TextView) this.binding.primaryView).setTextColor(intValue);
    }
  }

  @Override
  public void setLoaderColor(Integer color) {
    // A null color keeps the existing tint. Otherwise, one color is wrapped in a ColorStateList
    // that applies to every state.
    if (color != null) {
      int intValue = color.intValue();
      ((ProgressBar) this.binding.secondaryView).setIndeterminateTintList(ColorStateList.valueOf(intValue));
    }
  }
}
