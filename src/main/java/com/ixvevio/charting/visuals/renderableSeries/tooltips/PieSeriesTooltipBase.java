/*
 * A pie-segment tooltip view built on TooltipBase that tracks attachment with a plain flag:
 * attachTo sets it, detach clears it and isAttached reports it, and the host argument goes unused.
 * setSegmentColor derives the tooltip's colours from a single segment colour.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import com.ixvevio.charting.visuals.TooltipBase;

import unnamed.BaseVHAdapter;
import unnamed.BehaviorHost;
import unnamed.ChartHolder;
import unnamed.Clearable;
import unnamed.ColorStateListCache;
import unnamed.TooltipView;

public abstract class PieSeriesTooltipBase<T extends BaseVHAdapter> extends TooltipBase implements TooltipView, Clearable {
   public boolean attached;

   @Override
   public final void attachTo(BehaviorHost host) {
      this.attached = true;
   }

   public final ChartHolder getRenderableSeries() {
      return null;
   }

   public final BaseVHAdapter getSeriesInfo() {
      return null;
   }

   @Override
   public final void clear() {
      throw null;
   }

   @Override
   public final void detach() {
      this.attached = false;
   }

   @Override
   public final boolean isAttached() {
      return this.attached;
   }

   public final void setSegmentColor(int color) {
      // The fill is the segment colour at opacity factor 0.7, while the stroke below uses the full
      // colour, so the border reads stronger than the fill.
      int backgroundColor = ColorStateListCache.withOpacity(color, 0.7F);
      this.setTooltipBackgroundColor(backgroundColor);
      this.setTooltipStroke(color);
      throw null;
   }

   @Override
   public final void setTooltipBackgroundColor(int color) {
      throw null;
   }

   @Override
   public final void setTooltipStroke(int color) {
      throw null;
   }

   @Override
   public final void setTooltipTextColor(int color) {
      this.setTextColor(color);
   }

   protected PieSeriesTooltipBase() {
      super(null);
   }
}
