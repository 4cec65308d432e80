/*
 * A ButtonView variant that applies its own defaults after the base constructor has processed the
 * attributes. If no text color attribute was given, the text becomes white, and if no background
 * color attribute was given, the background becomes accent blue.
 */
package ru.ralvoza.finance.core.view.buttons;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ColorResources2;
import unnamed.StyleableAttributes;

public final class PrimaryButtonView extends ButtonView {

  public PrimaryButtonView(Context context) {
    this(context, null, 6, 0);
  }

  public PrimaryButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }

  public PrimaryButtonView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // -1 is the default that getResourceId returns when the attribute is absent, so an explicit
    // color in XML is never overwritten.
    if (getAttributes().getResourceId(StyleableAttributes.ButtonView_textColor, -1) == -1) {
      setTextColor(ColorResources2.white);
    }
    if (getAttributes().getResourceId(StyleableAttributes.ButtonView_backgroundColor, -1) == -1) {
      setButtonBackgroundColor(ColorResources2.accent_blue);
    }
  }

  public PrimaryButtonView(Context context, AttributeSet attrs, int mask, int unused) {
    this(context, (mask & 2) != 0 ? null : attrs, 0);
  }

  @Override
  public final void setText(CharSequence text) {
    super.setText(text);
  }
}
