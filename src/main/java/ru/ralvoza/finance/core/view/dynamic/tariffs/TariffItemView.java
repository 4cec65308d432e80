/*
 * A custom row widget that inflates a tariff layout into itself and sets up two text lines, two
 * status labels and two icons from XML attributes. Every constructor goes through initViews. It
 * binds the six child views first, because every setter below writes through those fields. When
 * attributes are present, each value is read from one TypedArray and turned into a resource id, a
 * VisibilityStatus or a PaintStyle. It is then handed to a private setter, and missing values fall
 * back to fixed colour and drawable defaults.
 */
package ru.ralvoza.finance.core.view.dynamic.tariffs;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ColorIds;
import androidx.core.content.ContextCompat;
import unnamed.ContextDrawables;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.PaintStyle;
import unnamed.ResourceDrawables;
import unnamed.ResourcesCompatState;
import unnamed.StyleableIds;
import unnamed.ViewIds5;
import unnamed.VisibilityStatus;

public final class TariffItemView extends FrameLayout {
  /**
   * This layout is inflated into this view by initViews, and the ids looked up there must exist in
   * it, otherwise findViewById leaves the fields null.
   */
  public final int layoutId = LayoutIds.tariff_view;

  public TextView titleView;
  public TextView subtitleView;
  public TextView titleStatusView;
  public TextView subtitleStatusView;
  public ImageView warningIconView;
  public ImageView rightIconView;

  /**
   * The simple class name is obtained through Kotlin reflection and is used only as the tag of the
   * error log in initViews.
   */
  public final String logTag = Reflection.getOrCreateKotlinClass(TariffItemView.class).getSimpleName();

  public TariffItemView(Context context) {
    super(context);
    // With no attribute set, only the layout is inflated, and the children keep the layout's own
    // text, colours and icons.
    initViews(null);
  }

  public TariffItemView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initViews(attributeSet);
  }

  public TariffItemView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    initViews(attributeSet);
  }

  public final void initViews(AttributeSet attributeSet) {
    // Passing this as the root attaches the inflated children directly to this FrameLayout, so the
    // findViewById calls below search among them.
    View.inflate(getContext(), layoutId, this);

    titleView = findViewById(ViewIds5.tariff_sheet_title);
    subtitleView = findViewById(ViewIds5.tariff_subtitle);
    titleStatusView = findViewById(ViewIds5.tariff_title_status);
    subtitleStatusView = findViewById(ViewIds5.tariff_subtitle_status);
    warningIconView = findViewById(ViewIds5.tariff_icon_warning);
    rightIconView = findViewById(ViewIds5.tariff_icon_right);

    if (attributeSet != null) {
      // Default style attribute and default style resource are both 0, so only the XML attributes
      // and the theme supply values.
      TypedArray a = getContext().getTheme().obtainStyledAttributes(attributeSet,
          StyleableIds.TariffItemView, 0, 0);

      try {
        String titleText = a.getString(StyleableIds.TariffItemView_tariff_title_text);
        // Absent or empty text leaves the layout's own title untouched instead of clearing it.
        if (titleText != null && titleText.length() != 0) {
          setTextTitle(titleText);
        }
        // getResourceId returns -1 when the attribute is unset, and the > 0 test also rejects 0.
        // Either case falls back to primary_black_950, so the title colour is always set.
        int titleColor = a.getResourceId(StyleableIds.TariffItemView_tariff_title_color, -1);
        setColorTitle(titleColor > 0 ? Integer.valueOf(titleColor)
            : Integer.valueOf(ColorIds.primary_black_950));
        String subTitleText = a.getString(StyleableIds.TariffItemView_tariff_subtitle_text);
        if (subTitleText != null && subTitleText.length() != 0) {
          setTextSubtitle(subTitleText);
        }
        int subTitleColor = a.getResourceId(StyleableIds.TariffItemView_tariff_subtitle_color, -1);
        setColorSubtitle(subTitleColor > 0 ? Integer.valueOf(subTitleColor) :
            Integer.valueOf(ColorIds.primary_black_300));
        applyTitleStatusAttributes(a);
        applySubtitleStatusAttributes(a);
        // The integer is compared only with STATUS_VISIBLE's value. An unset attribute yields
        // STATUS_GONE's value, and any other number also maps to STATUS_GONE, which hides the
        // icon.
        VisibilityStatus visibilityIconWarning =
            a.getInteger(StyleableIds.TariffItemView_tariff_icon_warning_visibility,
            VisibilityStatus.STATUS_GONE.getVisibility()) ==
            VisibilityStatus.STATUS_VISIBLE.getVisibility()
                ? VisibilityStatus.STATUS_VISIBLE : VisibilityStatus.STATUS_GONE;
        setVisibilityIconWarning(visibilityIconWarning);
        // An unset or zero icon reference falls back to the grey right arrow.
        int iconRight = a.getResourceId(StyleableIds.TariffItemView_tariff_icon_right, -1);
        setIconRight(iconRight > 0 ? Integer.valueOf(iconRight) :
            Integer.valueOf(DrawableIds2.ic_arrow_right_grey_pb300));
      } catch (Throwable th) {
        // A failure while reading or applying attributes is logged and swallowed, so construction
        // continues with whatever was applied before it. Control then reaches the recycle call
        // below.
        try {
          th.printStackTrace();
          Log.e(logTag, "Can't draw TariffItemView");
        } catch (Throwable handlerError) {
          // recycle before propagating a failure of the error handling itself
          a.recycle();
          throw handlerError;
        }
      }
      // This is reached after success or after a handled failure, so on every path the TypedArray
      // is recycled exactly once.
      a.recycle();
    }
  }

  /**
   * Null is ignored. Otherwise the drawable is resolved from this view's Resources through
   * ResourceDrawables and shown in the right icon.
   */
  private void setIconRight(Integer iconRes) {
    if (iconRes != null) {
      Resources resources = getResources();
      // reads the shared thread-local state before resolving the drawable
      ThreadLocal threadLocal = ResourcesCompatState.threadLocal;
      rightIconView.setImageDrawable(ResourceDrawables.getDrawable(resources, iconRes, null));
    }
  }

  private void setColorTitle(Integer integer) {
    if (integer != null) {
      titleView.setTextColor(ContextCompat.getColor(getContext(), integer));
    }
  }

  private void setColorSubtitle(Integer integer) {
    if (integer != null) {
      subtitleView.setTextColor(ContextCompat.getColor(getContext(), integer));
    }
  }

  /**
   * PAINT_BORDER gives blue text on the bordered blue shape, and any other non-null style gives
   * white text on the solid blue shape. Null leaves the label unchanged.
   */
  private void setColorTitleStatus(PaintStyle paintStyle) {
    if (paintStyle != null) {
      final int color;
      final int drawable;
      if (paintStyle == PaintStyle.PAINT_BORDER) {
        color = ColorIds.accent_blue;
        drawable = DrawableIds2.btn_border_blue_rounded;
      } else {
        color = ColorIds.white;
        drawable = DrawableIds2.btn_solid_blue_rounded;
      }
      titleStatusView.setTextColor(ContextCompat.getColor(getContext(), color));
      titleStatusView.setBackground(ContextDrawables.getDrawable(getContext(), drawable));
    }
  }

  /**
   * Uses the same mapping as setColorTitleStatus, applied to the subtitle status label.
   */
  private void setColorSubtitleStatus(PaintStyle paintStyle) {
    if (paintStyle != null) {
      final int color;
      final int drawable;
      if (paintStyle == PaintStyle.PAINT_BORDER) {
        color = ColorIds.accent_blue;
        drawable = DrawableIds2.btn_border_blue_rounded;
      } else {
        color = ColorIds.white;
        drawable = DrawableIds2.btn_solid_blue_rounded;
      }
      subtitleStatusView.setTextColor(ContextCompat.getColor(getContext(), color));
      subtitleStatusView.setBackground(ContextDrawables.getDrawable(getContext(), drawable));
    }
  }

  /**
   * There is no null check here, and initViews only calls this with non-empty text.
   */
  private void setTextTitle(String str) {
    titleView.setText(str);
  }

  private void setTextSubtitle(String str) {
    subtitleView.setText(str);
  }

  private void setTextTitleStatus(String str) {
    if (str != null) {
      titleStatusView.setText(str);
    }
  }

  private void setTextSubtitleStatus(String str) {
    if (str != null) {
      subtitleStatusView.setText(str);
    }
  }

  private void setVisibilityIconWarning(VisibilityStatus visibilityStatus) {
    if (visibilityStatus != null) {
      warningIconView.setVisibility(visibilityStatus == VisibilityStatus.STATUS_VISIBLE ?
          View.VISIBLE : View.GONE);
    }
  }

  /**
   * Unlike the other visibility setters, this one has no null guard: null fails the equality test
   * and hides the label.
   */
  private void setVisibilityStatusTitle(VisibilityStatus visibilityStatus) {
    titleStatusView.setVisibility(visibilityStatus == VisibilityStatus.STATUS_VISIBLE ?
        View.VISIBLE : View.GONE);
  }

  private void setVisibilityStatusSubtitle(VisibilityStatus visibilityStatus) {
    if (visibilityStatus != null) {
      subtitleStatusView.setVisibility(visibilityStatus == VisibilityStatus.STATUS_VISIBLE ?
          View.VISIBLE : View.GONE);
    }
  }

  /**
   * Reads visibility, text and style from the caller's TypedArray. initViews owns and recycles
   * that array, so it is not recycled here.
   */
  public final void applyTitleStatusAttributes(TypedArray a) {
    VisibilityStatus titleStatusVisibility = a.getInteger(
        StyleableIds.TariffItemView_tariff_title_status_visibility,
        VisibilityStatus.STATUS_GONE.getVisibility()) ==
        VisibilityStatus.STATUS_VISIBLE.getVisibility()
            ? VisibilityStatus.STATUS_VISIBLE : VisibilityStatus.STATUS_GONE;
    setVisibilityStatusTitle(titleStatusVisibility);

    String titleStatusText = a.getString(StyleableIds.TariffItemView_tariff_title_status_text);
    if (titleStatusText != null && !"".equals(titleStatusText)) {
      setTextTitleStatus(titleStatusText);
    }

    // Only a value equal to PAINT_BORDER's gives the bordered style. An unset attribute defaults
    // to FILL's value, so a title status without this attribute is solid.
    PaintStyle titleStatusColor = a.getInteger(StyleableIds.TariffItemView_tariff_title_status_color,
        PaintStyle.FILL.getColor()) ==
        PaintStyle.PAINT_BORDER.getColor()
        ? PaintStyle.PAINT_BORDER
        : PaintStyle.FILL;
    setColorTitleStatus(titleStatusColor);
  }

  public final void applySubtitleStatusAttributes(TypedArray a) {
    VisibilityStatus subtitleStatusVisibility = a.getInteger(
        StyleableIds.TariffItemView_tariff_subtitle_status_visibility,
        VisibilityStatus.STATUS_GONE.getVisibility()) ==
        VisibilityStatus.STATUS_VISIBLE.getVisibility()
            ? VisibilityStatus.STATUS_VISIBLE : VisibilityStatus.STATUS_GONE;
    setVisibilityStatusSubtitle(subtitleStatusVisibility);

    String subtitleStatusText = a.getString(StyleableIds.TariffItemView_tariff_subtitle_status_text);
    if (subtitleStatusText != null && !"".equals(subtitleStatusText)) {
      setTextSubtitleStatus(subtitleStatusText);
    }

    // The default here is PAINT_BORDER's value, unlike the title status. An unset attribute
    // therefore gives the subtitle status the bordered style, and only an explicit different value
    // selects FILL.
    PaintStyle subtitleStatusColor = a.getInteger(StyleableIds.TariffItemView_tariff_subtitle_status_color,
        PaintStyle.PAINT_BORDER.getColor()) ==
        PaintStyle.PAINT_BORDER.getColor()
            ? PaintStyle.PAINT_BORDER
            : PaintStyle.FILL;
    setColorSubtitleStatus(subtitleStatusColor);
  }
}
