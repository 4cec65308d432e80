/*
 * A SeriesTooltipBase subclass; the base's hitTest stores each hit in the shared args and then
 * calls this class's updateText override.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import unnamed.PrimitiveConcat;
import unnamed.TooltipArgs;

public class BandSeriesTooltip extends SeriesTooltipBase<TooltipArgs> {
   protected BandSeriesTooltip() {
      super(null, null);
   }

   @Override
   public final void updateText(TooltipArgs args) {
      PrimitiveConcat.requireNullObject(args);
      throw null;
   }
}
