/*
 * Adds series behaviour to SeriesTooltipCore. A hit test stores the hit in the shared TooltipArgs
 * and passes the args to the subclass's updateText. drawSeriesMarker paints a filled circle at the
 * args' point in the series colour, and handleTap reports that point to a listener. The renderable
 * series is read from the args once, at construction.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.TypedValue;

import unnamed.ElementHost;
import unnamed.HitTestInfo;
import unnamed.Listener3;
import unnamed.SeriesRenderer;
import unnamed.TooltipArgs;

public abstract class SeriesTooltipBase<T extends TooltipArgs> extends SeriesTooltipCore<T> implements SeriesRenderer {
   public final Paint paint = new Paint();
   public final ElementHost renderableSeries;
   public final float radius;

   public SeriesTooltipBase(Context context, TooltipArgs args) {
      super(context, args);
      ElementHost renderableSeries = (ElementHost)args.renderableSeries;
      this.renderableSeries = renderableSeries;
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the radius is 5dp in pixels, for example 10px at
      // density 2.0.
      this.radius = TypedValue.applyDimension(1, 5.0F, context.getResources().getDisplayMetrics());
   }

   public void drawMarker(Canvas canvas, PointF point, int color) {
      Paint paint = this.paint;
      paint.setColor(color);
      canvas.drawCircle(point.x, point.y, this.radius, paint);
   }

   @Override
   public final ElementHost getRenderableSeries() {
      return this.renderableSeries;
   }

   @Override
   public final TooltipArgs getSeriesInfo() {
      return this.seriesInfo;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final void hitTest(HitTestInfo hitInfo) {
      TooltipArgs args = this.seriesInfo;
      args.setHitInfo(hitInfo);
      // The cast is unchecked because seriesInfo is stored as TooltipArgs, so a subclass's type
      // argument must match the args given to its constructor.
      this.updateText((T)args);
   }

   @Override
   public final void drawSeriesMarker(Canvas canvas) {
      TooltipArgs args = this.seriesInfo;
      this.drawMarker(canvas, args.point, args.seriesColor);
   }

   @Override
   public final void handleTap(Listener3 listener, PointF position) {
      TooltipArgs args = this.seriesInfo;
      listener.onTap(this, args.point);
      // position is an out-parameter: it receives the args point after the listener has been told.
      position.set(args.point);
   }

   public abstract void updateText(T args);
}
