/*
 * Creates a text button on a CardView by inflating a layout with a container, left and right icons
 * and a text view, and binding those children. The constructor reads the ButtonView styleable
 * attributes and applies each one that is present through the public setters, which only change
 * the bound children. The TypedArray is kept in the attributes field, so subclasses can check
 * after the super call which attributes were absent and apply their own defaults. Enabled state is
 * shown by dimming the inner container.
 */
package ru.ralvoza.finance.core.view.buttons;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.ralvoza.finance.core.view.text.TextMedium14TextView;

import unnamed.ButtonBinding;
import androidx.core.content.ContextCompat;
import unnamed.DimensionUtils;
import unnamed.HasParentContainer;
import unnamed.PopupLayoutIds;
import unnamed.StyleableAttributes;
import unnamed.ViewIds4;
import unnamed.CompatUtils2;

/**
 * <h1>Custom button</h1>
 * **PrimaryButtonView**  - *Кнопка с текстом, внешним видом по умолчанию для главного действия на экране*
 * **SecondaryButtonView** - *Кнопка с текстом, внешним видом по умолчанию для второстепенного действия на экране*
 * **TransparentButtonView**  - *Кнопка с текстом, внешним видом по умолчанию для дополнительного действия на экране*
 * **Transparent2ButtonView**  - *Кнопка со вторичном внешним видом по умолчанию для дополнительного действия на экране*
 * Button attributes:
 * + app:backgroundColor - default: set by the variation
 * + app:text - default: null
 * + app:textColor - default: set by the variation
 * + app:textGravity - values: START|CENTER|END
 * + app:leftIconEnabled - default: false
 * + app:rightIconEnabled - default: false
 * + app:leftIcon - default: null
 * + app:rightIcon - default: null
 */
public class ButtonView extends CardView implements HasParentContainer {
  /**
   * Holds the inflated children. It is assigned only when all four lookups succeed, and otherwise
   * the constructor throws.
   */
  public final ButtonBinding binding;
  /**
   * Stays open after construction so subclasses can query it. Subclass defaults rely on
   * getResourceId returning -1 for attributes that were not set.
   */
  public final TypedArray attributes;

  /** See variations of this view */
  public ButtonView(Context context) {
    // Mask 6 sets bit 2, so attrs becomes null and defStyle 0.
    this(context, null, 6, 0);
  }

  /** See variations of this view */
  public ButtonView(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and uses defStyle 0.
    this(context, attrs, 4, 0);
  }

  public ButtonView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    View view = LayoutInflater.from(context).inflate(PopupLayoutIds.view_buttons_button, this, false);
    addView(view);
    int id = ViewIds4.buttonContainer;
    ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (buttonContainer != null) {
      id = ViewIds4.leftIconView;
      ImageView leftIconView = (ImageView) ViewBindings.findChildViewById(view, id);
      if (leftIconView != null) {
        // The inflated root is itself a CardView. The binding receives it twice, as the root and
        // as cardView, and getParentContainer returns the latter.
        CardView cardView = (CardView) view;
        id = ViewIds4.rightIconView;
        ImageView rightIconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (rightIconView != null) {
          id = ViewIds4.textView;
          TextMedium14TextView textView = (TextMedium14TextView) ViewBindings.findChildViewById(view, id);
          if (textView != null) {
            binding = new ButtonBinding((CardView) view, buttonContainer, leftIconView, cardView, rightIconView, textView);
            // defStyle is passed as the default style attribute and no default style resource is
            // used.
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(
              attrs,
              StyleableAttributes.ButtonView,
              defStyle,
              0
            );
            attributes = obtainStyledAttributes;
            // Zero elevation removes the CardView shadow.
            setCardElevation(0);
            String string = attributes.getString(StyleableAttributes.ButtonView_text);
            if (string != null) {
              setText(string);
            }
            // A missing attribute yields -1, and any value of zero or below counts as absent, so
            // the text color is left unchanged. Because the autoboxed value is never null, only
            // the range test decides.
            Integer valueOf = attributes.getResourceId(StyleableAttributes.ButtonView_textColor, -1);
            valueOf = ((valueOf != null) && (!(valueOf <= 0))) ? valueOf : null;
            if (valueOf != null) {
              setTextColor(valueOf);
            }
            // Gravity uses a strict less-than test because 0 is a valid value meaning start.
            valueOf = attributes.getInt(StyleableAttributes.ButtonView_textGravity, -1);
            valueOf = ((valueOf != null) && (!(valueOf < 0))) ? valueOf : null;
            if (valueOf != null) {
              setTextGravity(valueOf);
            }
            valueOf = attributes.getResourceId(StyleableAttributes.ButtonView_backgroundColor, -1);
            valueOf = ((valueOf != null) && (!(valueOf <= 0))) ? valueOf : null;
            if (valueOf != null) {
              setButtonBackgroundColor(valueOf);
            }
            // Visibility is applied separately from the icons, so an icon attribute still sets the
            // image when its icon is disabled.
            setLeftIconEnabled(attributes.getBoolean(StyleableAttributes.ButtonView_leftIconEnabled, false));
            setRightIconEnabled(attributes.getBoolean(StyleableAttributes.ButtonView_rightIconEnabled, false));
            valueOf = attributes.getResourceId(StyleableAttributes.ButtonView_leftIcon, -1);
            valueOf = ((valueOf != null) && (!(valueOf <= 0))) ? valueOf : null;
            if (valueOf != null) {
              setLeftIcon(valueOf);
            }
            valueOf = attributes.getResourceId(StyleableAttributes.ButtonView_rightIcon, -1);
            valueOf = ((valueOf != null) && (!(valueOf <= 0))) ? valueOf : null;
            if (valueOf != null) {
              setRightIcon(valueOf);
            }
            return;
          }
        }
      }
    }
    // id names the child whose lookup failed.
    String resources = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resources));
  }

  /** See variations of this view */
  public ButtonView(Context context, AttributeSet attrs, int mask, int unused) {
    // Only bit 2 of the mask is examined, and the last argument is ignored.
    this(context, (mask & 2) != 0 ? null : attrs, 0);
  }

  public final ButtonBinding getBinding() {
    return binding;
  }

  public final TypedArray getAttributes() {
    return attributes;
  }

  @Override
  public View getParentContainer() {
    return binding.cardView;
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Only the inner container is dimmed, so a disabled button shows at half opacity.
    binding.buttonContainer.setAlpha(enabled ? 1.0F : 0.5F);
  }

  public final void setButtonBackground(Drawable background) {
    binding.buttonContainer.setBackground(background);
  }

  public final void setButtonBackgroundColor(int color) {
    // The argument is a color resource ID that is resolved through the context. Use
    // setButtonBackgroundColorInt for a color value.
    binding.buttonContainer.setBackgroundColor(ContextCompat.getColor(getContext(), color));
  }

  public final void setButtonBackgroundColorInt(int color) {
    // Takes a resolved ARGB color value, not a resource ID.
    binding.buttonContainer.setBackgroundColor(color);
  }

  public void setContainerPadding(Integer start, Integer top, Integer end, Integer bottom) {
    CompatUtils2.setPaddings(this, start, top, end, bottom);
  }

  public final void setLeftIcon(Drawable icon) {
    binding.leftIconView.setImageDrawable(icon);
  }

  public final void setLeftIcon(int icon) {
    binding.leftIconView.setImageResource(icon);
  }

  public final void setLeftIconEnabled(boolean enabled) {
    // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
    binding.leftIconView.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  public final void setRightIcon(Drawable icon) {
    binding.rightIconView.setImageDrawable(icon);
  }

  public final void setRightIcon(int icon) {
    binding.rightIconView.setImageResource(icon);
  }

  public final void setRightIconEnabled(boolean enabled) {
    binding.rightIconView.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  public void setText(CharSequence text) {
    binding.textView.setText(text);
  }

  public final void setTextColor(int textColor) {
    // Expects a color resource ID, which is resolved against the current context.
    binding.textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
  }

  /** Maps the attribute value 0 to start, 2 to end and anything else to center. */
  public final void setTextGravity(int gravity) {
    int textGravity;
    if (gravity == 0) {
      textGravity = Gravity.START;
    } else if (gravity == 2) {
      textGravity = Gravity.END;
    } else {
      // 1 is the value of Gravity.CENTER_HORIZONTAL, so gravity 1, or any value other than 0 and
      // 2, centers the text horizontally only.
      textGravity = 1;
    }
    binding.textView.setGravity(textGravity);
  }
}
