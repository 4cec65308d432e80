/*
 * A SeriesTooltipBase subclass whose updateText override runs on each hit test and prepares a
 * SpannableStringBuilder for the tooltip text.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.text.SpannableStringBuilder;

import unnamed.PrimitiveConcat;
import unnamed.TooltipArgs;

public class UniformHeatmapSeriesTooltip extends SeriesTooltipBase<TooltipArgs> {
   protected UniformHeatmapSeriesTooltip() {
      super(null, null);
   }

   @Override
   public final void updateText(TooltipArgs args) {
      PrimitiveConcat.requireNullObject(args);
      new SpannableStringBuilder();
      throw null;
   }
}
