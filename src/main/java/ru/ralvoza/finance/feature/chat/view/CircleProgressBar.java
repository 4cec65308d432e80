/*
 * Draws a filled disc, a progress arc inside it and a diagonal cross at its center. onSizeChanged
 * derives the center, radius, cross size and arc bounds from the view size, and onDraw paints with
 * them. setProgress stores a fraction and asks for a redraw. The arc and the cross share one
 * stroke paint, so changing it affects both.
 */
package ru.ralvoza.finance.feature.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorResources;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class CircleProgressBar extends View {
   public float centerX;
   public float centerY;
   public float crossHalfHeight;
   public float crossHalfWidth;
   public final Paint fillPaint;
   public final RectF arcBounds;
   public float progress;
   public float radius;
   public final Paint strokePaint;

   public CircleProgressBar(Context context) {
      this(context, (AttributeSet)null, 6, 0);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public CircleProgressBar(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      Paint fill = new Paint();
      fill.setColor(ContextCompat.getColor(context, ColorResources.primary_black_950_50));
      fill.setStyle(Paint.Style.FILL);
      fill.setAntiAlias(true);
      this.fillPaint = fill;
      Paint stroke = new Paint();
      stroke.setColor(Color.LTGRAY);
      stroke.setStyle(Paint.Style.STROKE);
      stroke.setStrokeWidth(6.0F);
      stroke.setStrokeCap(Paint.Cap.ROUND);
      stroke.setAntiAlias(true);
      this.strokePaint = stroke;
      this.arcBounds = new RectF();
   }

   // Bit 2 of the mask means no attribute set was given; the style attribute is always 0.
   public CircleProgressBar(Context context, AttributeSet attrs, int mask, int unused) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public final float getProgress() {
      return this.progress;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      canvas.drawCircle(this.centerX, this.centerY, this.radius, this.fillPaint);
      RectF bounds = this.arcBounds;
      // Progress is read as a fraction of a full turn: 0.25 gives a 90 degree sweep.
      float sweep = this.progress * (float)360;
      Paint paint = this.strokePaint;
      // Start angle 270 is the top of the circle, because Android measures angles clockwise from
      // three o'clock. useCenter false draws only the arc, not a wedge.
      canvas.drawArc(bounds, 270.0F, sweep, false, paint);
      // This line and the next form the X. One runs from top-left to bottom-right and the other
      // from bottom-left to top-right, each spanning twice the half sizes around the center.
      canvas.drawLine(this.centerX - this.crossHalfWidth, this.centerY - this.crossHalfHeight, this.centerX + this.crossHalfWidth, this.centerY + this.crossHalfHeight, paint);
      canvas.drawLine(this.centerX - this.crossHalfWidth, this.centerY + this.crossHalfHeight, this.centerX + this.crossHalfWidth, this.centerY - this.crossHalfHeight, paint);
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      float offsetX = (float)width / (float)2;
      this.centerX = offsetX;
      float offsetY = (float)height / (float)2;
      this.centerY = offsetY;
      // From here offsetX and offsetY hold 12% of the half sizes, the inset that pulls the arc
      // inside the disc edge.
      offsetX *= 0.12F;
      offsetY *= 0.12F;
      this.crossHalfWidth = this.centerX * 0.35F;
      this.crossHalfHeight = this.centerY * 0.35F;
      // The radius comes from the half width only. For a 100 by 100 view: center 50,50, radius 50,
      // cross half sizes 17.5 and insets 6, so the arc bounds run from 6,6 to 94,94.
      this.radius = this.centerX;
      this.arcBounds.set(this.centerX - this.radius + offsetX, this.centerY - this.radius + offsetY, this.centerX + this.radius - offsetX, this.centerY + this.radius - offsetY);
      super.onSizeChanged(width, height, oldWidth, oldHeight);
   }

   public final void setProgress(float progress) {
      this.progress = progress;
      this.invalidate();
   }
}
