/*
 * Fills the tooltip with an optional title line followed by the X value as formatted by the
 * series' X axis, then recolours the tooltip from the binding's series colour.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import unnamed.ChartAxisBase;
import unnamed.ChartScale;
import unnamed.ComparableConverter;
import unnamed.ElementHost;
import unnamed.RenderSeries;
import unnamed.TooltipArgs;
import unnamed.TooltipSeriesBinding;

public class XySeriesTooltip extends SeriesTooltipBase<TooltipSeriesBinding> {
   @Override
   public void updateText(TooltipSeriesBinding binding) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      String title = binding.title;
      if (title != null) {
         builder.append(title);
         // The line break only follows a present title: a title of Temp gives Temp, a break, then
         // the value, while a null title gives the value alone.
         builder.append("\n");
      }

      Comparable xValue = binding.xValue;
      // The casts require the binding's series to be a RenderSeries whose xAxis is a
      // ChartAxisBase; any other type throws ClassCastException here.
      ChartScale formatter = ((ChartAxisBase)((RenderSeries)(ElementHost)binding.renderableSeries).xAxis).formatter;
      builder.append(formatter.format(ComparableConverter.convert(xValue)));
      this.setText(builder);
      this.setSeriesColor(binding.seriesColor);
   }

   public XySeriesTooltip(Context context, TooltipArgs args) {
      super(context, args);
   }
}
