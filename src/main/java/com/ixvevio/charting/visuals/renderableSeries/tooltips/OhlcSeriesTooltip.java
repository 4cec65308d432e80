/*
 * Plugs into SeriesTooltipBase: the base hands each hit to this updateText override, which uses a
 * fresh SpannableStringBuilder for the text.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.text.SpannableStringBuilder;

import unnamed.PrimitiveConcat;
import unnamed.TooltipArgs;

public class OhlcSeriesTooltip extends SeriesTooltipBase<TooltipArgs> {
   protected OhlcSeriesTooltip() {
      super(null, null);
   }

   @Override
   public final void updateText(TooltipArgs args) {
      PrimitiveConcat.requireNullObject(args);
      new SpannableStringBuilder();
      throw null;
   }
}
