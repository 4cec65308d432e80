/*
 * A ButtonView variant with white text and a primary black background when those attributes are
 * absent. It always shows a right arrow icon.
 */
package ru.ralvoza.finance.core.view.buttons;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ColorResources2;
import unnamed.DrawableIds;
import unnamed.StyleableAttributes;

public final class SecondaryButtonView extends ButtonView {

  public SecondaryButtonView(Context context) {
    this(context, null, 6, 0);
  }

  public SecondaryButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }

  public SecondaryButtonView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The defaults apply only where getResourceId returned -1, which means the attribute was
    // absent.
    if (getAttributes().getResourceId(StyleableAttributes.ButtonView_textColor, -1) == -1) {
      setTextColor(ColorResources2.white);
    }
    if (getAttributes().getResourceId(StyleableAttributes.ButtonView_backgroundColor, -1) == -1) {
      setButtonBackgroundColor(ColorResources2.primary_black_900);
    }
    // This runs after the base constructor, so it overrides any rightIconEnabled or rightIcon
    // attribute. Callers must change the icon after construction.
    setRightIconEnabled(true);
    setRightIcon(DrawableIds.ic_18_arrow_right);
  }

  public SecondaryButtonView(Context context, AttributeSet attrs, int mask, int unused) {
    this(context, (mask & 2) != 0 ? null : attrs, 0);
  }
}
