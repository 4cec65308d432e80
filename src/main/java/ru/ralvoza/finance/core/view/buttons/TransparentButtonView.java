/*
 * A ButtonView variant with accent blue text on a transparent background, used unless the layout
 * sets those colors. The defaults are applied after the base constructor has processed the
 * attributes.
 */
package ru.ralvoza.finance.core.view.buttons;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ColorResources2;
import unnamed.StyleableAttributes;

public final class TransparentButtonView extends ButtonView {

  public TransparentButtonView(Context context) {
    this(context, null, 6, 0);
  }

  public TransparentButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }

  public TransparentButtonView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // A default applies only where getResourceId returned -1, which means the attribute was
    // absent.
    if (getAttributes().getResourceId(StyleableAttributes.ButtonView_textColor, -1) == -1) {
      setTextColor(ColorResources2.accent_blue);
    }
    if (getAttributes().getResourceId(StyleableAttributes.ButtonView_backgroundColor, -1) == -1) {
      setButtonBackgroundColor(ColorResources2.transparent);
    }
  }

  public TransparentButtonView(Context context, AttributeSet attrs, int mask, int unused) {
    this(context, (mask & 2) != 0 ? null : attrs, 0);
  }
}
