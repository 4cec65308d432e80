/*
 * A SeriesTooltipBase subclass; the base routes every hit through this updateText override, which
 * uses a fresh SpannableStringBuilder for the text.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.text.SpannableStringBuilder;

import unnamed.PrimitiveConcat;
import unnamed.TooltipArgs;

public class XyzSeriesTooltip extends SeriesTooltipBase<TooltipArgs> {
   protected XyzSeriesTooltip() {
      super(null, null);
   }

   @Override
   public final void updateText(TooltipArgs args) {
      PrimitiveConcat.requireNullObject(args);
      new SpannableStringBuilder();
      throw null;
   }
}
