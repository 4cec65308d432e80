/*
 * Hit-testing behavior that binds to a host's RenderSeries and fills a HitTestInfo with hit flags.
 * attachTo must run before dispatch, since it sets the series and its pass data, which detach
 * clears again. The type chosen at construction selects both the expected pass-data class and how
 * dispatch decides the X hit.
 */
package unnamed;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.data.ColumnRenderPassData;

public final class PointSelectionModifier implements PointerBehavior {
   public int type;
   public final Class seriesClass;
   public RenderPassData series;
   public RenderSeries modifier;
   public boolean attached;

   @Override
   public final void dispatch(HitTestInfo info) {
      switch (this.type) {
         case 0:
            // Column mode: isXHit is true when the point lies within half a column of the stored x
            // value; with columnPixelWidth 10 and x value 100, a point at 103 gives |3| < 5, a
            // hit.
            info.isHit = CaretGravity.isPointHit(info.point, this.modifier, this.series);
            RenderPassData passData = this.series;
            float halfWidth = ((ColumnRenderPassData)passData).columnPixelWidth / 2.0F;
            info.isXHit = Math.abs(info.point.x - passData.xValues.get(info.index)) < halfWidth;
            break;
         case 1:
            info.isXHit = info.isHit = CaretGravity.isPointHit(info.point, this.modifier, this.series);
            break;
         case 2:
            info.isXHit = info.isHit = CaretGravity.isPointHit(info.point, this.modifier, this.series);
            break;
         case 3:
            // Type 3 only checks that modifier is non-null and leaves both hit flags untouched.
            this.modifier.getClass();
            break;
         case 4:
            info.isXHit = info.isHit = CaretGravity.isPointHit(info.point, this.modifier, this.series);
            break;
         default:
            info.isXHit = info.isHit = CaretGravity.isPointHit(info.point, this.modifier, this.series);
            break;
      }
   }

   @Override
   public final void attachTo(BehaviorHost host) {
      this.modifier = host.getService(RenderSeries.class);
      // Fails at attach time when the series' pass data is not of the class expected for this
      // type.
      this.series = (RenderPassData)TypeChecks.requireInstance(this.modifier.passData, this.seriesClass, "Expected instance of %s");
      this.attached = true;
   }

   @Override
   public final void detach() {
      this.modifier = null;
      this.series = null;
      this.attached = false;
   }

   public PointSelectionModifier(Class seriesClass) {
      this.seriesClass = seriesClass;
   }

   public PointSelectionModifier(int kind) {
      // Kind 1 expects PointRenderPassData, kind 3 plain RenderPassData, and every other kind
      // ColumnRenderPassData, which the column cast in dispatch depends on.
      this(kind, kind == 1 ? PointRenderPassData.class : (kind == 3 ? RenderPassData.class : ColumnRenderPassData.class));
      if (kind == 1) {
         new PointF();
         new PointF();
      }
   }

   public PointSelectionModifier(int kind, Class seriesClass) {
      this(seriesClass);
      this.type = kind;
   }

   @Override
   public final boolean isAttached() {
      return this.attached;
   }
}
