/*
 * A tooltip view base that keeps one TooltipArgs for its whole life and draws its background
 * through a GradientDrawable whose fill and stroke are changed in place. setSeriesColor turns a
 * series colour into a fill at opacity factor 0.7, a full-colour stroke and a contrasting text
 * colour. Attachment is a plain flag toggled by attachTo and detach. clear empties the stored args
 * instead of replacing them, and applyStyle does nothing.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting.visuals.TooltipBase;

import unnamed.Attachable;
import unnamed.BehaviorHost;
import unnamed.ChartStyle;
import unnamed.Clearable;
import unnamed.ColorStateListCache;
import unnamed.Stateful;
import unnamed.TooltipArgs;
import unnamed.TooltipView;

public abstract class SeriesTooltipCore<T extends TooltipArgs> extends TooltipBase implements TooltipView, Clearable, Attachable, Stateful {
   public final GradientDrawable background = new GradientDrawable();
   public boolean attached;
   public final TooltipArgs seriesInfo;
   public final int strokeWidth;

   public SeriesTooltipCore(Context context, TooltipArgs seriesInfo) {
      super(context);
      this.seriesInfo = seriesInfo;
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      // Applies 3dp of padding on every side, rounded to whole pixels; at density 2.0 that is 6px.
      int padding = Math.round(TypedValue.applyDimension(1, 3.0F, displayMetrics));
      this.setPadding(padding, padding, padding, padding);
      // Stroke width is fixed at construction as 2dp rounded, for example 4px at density 2.0, and
      // every setTooltipStroke call reuses it.
      this.strokeWidth = Math.round(TypedValue.applyDimension(1, 2.0F, displayMetrics));
      this.setBackground(this.background);
   }

   @Override
   public final void applyStyle(ChartStyle style) {
   }

   @Override
   public final void attachTo(BehaviorHost host) {
      this.attached = true;
   }

   @Override
   public final void clear() {
      this.seriesInfo.clear();
   }

   @Override
   public final void detach() {
      this.attached = false;
   }

   @Override
   public final boolean isAttached() {
      return this.attached;
   }

   public final void setSeriesColor(int color) {
      int backgroundColor = ColorStateListCache.withOpacity(color, 0.7F);
      this.setTooltipBackgroundColor(backgroundColor);
      this.setTooltipStroke(color);
      // Text contrast is computed from the colour stored in seriesInfo rather than from the
      // argument; XySeriesTooltip passes that same stored colour.
      int textColor = ColorStateListCache.contrastingTextColor(this.seriesInfo.seriesColor);
      this.setTooltipTextColor(textColor);
   }

   @Override
   public final void setTooltipBackgroundColor(int color) {
      this.background.setColor(color);
   }

   @Override
   public final void setTooltipStroke(int color) {
      this.background.setStroke(this.strokeWidth, color);
   }

   @Override
   public final void setTooltipTextColor(int color) {
      this.setTextColor(color);
   }
}
