/*
 * Shows per-series slice views at the touched position of a cartesian chart and hides them when
 * the touch ends. attachTo creates a SliceLayout overlay and adds it to the host's modifier
 * surface, and detach removes it and sets it to null, so the methods that use sliceLayout expect
 * the modifier to be attached. On touch down or move, updateSlicePositions hit-tests every series
 * of each slice under read locks. A series that is hit gets its view added and placed, and a
 * series that is missed has its view removed. During layout, SliceLayout collects each child's
 * padded, edge-clamped bounds, sorted along the axis chosen by isVertical, and then pushes the
 * rects apart so they do not overlap.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.charting.visuals.layout.CanvasViewContainer;
import com.ixvevio.core.model.IntegerValues;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModifier;
import unnamed.DrawingContext;
import unnamed.HitInfo;
import unnamed.IAxis;
import unnamed.ICartesianSurface;
import unnamed.IRenderableSeries;
import unnamed.LayoutParamsUtils;
import unnamed.ModifierHost;
import unnamed.ObservableList;
import unnamed.SeriesLock;
import unnamed.Setter;
import unnamed.SliceSeries;
import unnamed.VerticalSlice;

public abstract class VerticalSliceBehaviorBase<T extends ICartesianSurface> extends BaseModifier<T>
{
  /**
   * One shared setter passed to every series.place call; it moves a series view to its point
   * through CanvasLayout offsets.
   */
  public final PositionSetter positioner = new PositionSetter();
  /**
   * A single instance reused for every hit test: each renderableSeries.hitTest call overwrites it,
   * and the result is read before the next series is tested.
   */
  public final HitInfo hitInfo = new HitInfo();

  /**
   * Created in attachTo and set to null in detach.
   */
  public SliceLayout sliceLayout;
  /**
   * Match-parent params so the overlay covers the whole modifier surface.
   */
  public CanvasLayout.LayoutParams layoutParams = new CanvasLayout.LayoutParams(
    CanvasLayout.LayoutParams.MATCH_PARENT,
    CanvasLayout.LayoutParams.MATCH_PARENT
  );

  /**
   * Recomputed on each touch update from the X axis orientation; SliceLayout reads it to stack
   * slice views by their top (vertical) or by their left (horizontal).
   */
  public boolean isVertical;

  public final ObservableList<VerticalSlice> slices = new ObservableList<VerticalSlice>();

  public VerticalSliceBehaviorBase(Class<T> surfaceClass)
  {
    super(surfaceClass);
  }

  @Override
  public void onRenderableSeriesChanged()
  {
    // Points every slice's series list at the current renderable series collection, so slices
    // follow series that are added or removed.
    final ObservableList<IRenderableSeries> collection = getRenderableSeriesCollection();
    for (VerticalSlice slice : slices)
    {
      slice.sliceSeries.setSourceCollection(collection);
    }
  }

  @Override
  public void applyDrawingContext(DrawingContext dc)
  {
    super.applyDrawingContext(dc);

    for (VerticalSlice slice : slices)
    {
      slice.setDrawingContext(dc);
    }
  }

  public final void updateSlicePositions(PointF top)
  {
    // When detached, sliceLayout is null, so the update is skipped entirely, as it is when the
    // modifier is disabled.
    if (isAttached() && isEnabled())
    {
      final IAxis axis = chartSurface.getXAxis();
      // A missing X axis counts as horizontal stacking.
      isVertical = axis != null && axis.isVerticalAxis();
      for (VerticalSlice slice : slices)
      {
        hitTestSeries(slice, top.x, top.y);
      }
      // Redraws the overlay so that onDraw repaints the markers for the new positions.
      sliceLayout.invalidate();
    }
  }

  public SliceLayout createSliceLayout(Context context)
  {
    return new SliceLayout(context, this);
  }

  /**
   * Hides a slice: every series view of the slice is taken out of the layout and its state
   * cleared. Touch up and clearAll use it.
   */
  public void layoutSlice(VerticalSlice slice, SliceLayout sliceLayout)
  {
    final List<SliceSeries> allSliceSeries = slice.sliceSeries;
    for (SliceSeries sliceSeries : allSliceSeries)
    {
      sliceSeries.removeFrom(sliceLayout);
      sliceSeries.clear();
    }
  }

  @Override
  public void attachTo(ModifierHost textSurface)
  {
    super.attachTo(textSurface);

    this.sliceLayout = createSliceLayout(host.getContext());

    // The overlay is created from the host's context and added with the shared match-parent
    // params.
    host.getModifierSurface().addModifierView(sliceLayout, layoutParams);
  }

  @Override
  public void clearAll()
  {
    super.clearAll();

    for (VerticalSlice slice : slices)
    {
      layoutSlice(slice, sliceLayout);
    }
  }

  /**
   * A series is hit-tested only if isSeriesValid accepts it. On a valid hit, it is updated, added
   * to the overlay and placed at the slice's placement. Every other case falls through to removal,
   * so a view is never left showing stale data.
   */
  public void hitTestSeries(VerticalSlice s, float x, float y)
  {
    final List<SliceSeries> allSliceSeries = s.sliceSeries;
    for (SliceSeries series : allSliceSeries)
    {
      final IRenderableSeries renderableSeries = series.getRenderableSeries();
      if (isSeriesValid(renderableSeries))
      {
        final SeriesLock pointsLock = renderableSeries.getPointsLock();
        final SeriesLock paletteLock = renderableSeries.getPaletteLock();

        // The points lock is taken before the palette lock and they are released in reverse order
        // in the finally block, so both are released even if hitTest or update throws.
        pointsLock.readLock();
        paletteLock.readLock();

        try
        {
          renderableSeries.hitTest(hitInfo, x, y);
          if (isHitValid(hitInfo))
          {
            series.update(hitInfo, getSeriesInfoProvider());
            series.addTo(sliceLayout);
            series.place(positioner, s.placement);
            // Skips the removal below; the finally block still releases both locks first.
            continue;
          }
        }
        finally
        {
          paletteLock.readUnlock();
          pointsLock.readUnlock();
        }
      }

      // series was not hit, so take it out of the layout
      series.removeFrom(sliceLayout);
      series.clear();
    }
  }

  @Override
  public boolean isHitValid(HitInfo hitInfo)
  {
    // A non-empty result is accepted if it is an exact hit or simply lies within the data bounds,
    // so a touch between points still shows a slice.
    return !hitInfo.isEmpty() && (hitInfo.isHit || hitInfo.isWithinDataBounds);
  }

  @Override
  public void detach()
  {
    final ICartesianSurface parentSurface = chartSurface;
    // The overlay view is removed through chartSurface before super.detach runs, and only
    // afterwards is the reference cleared.
    parentSurface.getModifierSurface().removeModifierView(sliceLayout);

    super.detach();

    sliceLayout = null;
  }

  @Override
  public void onTouchDown(PointF top, boolean intersects)
  {
    super.onTouchDown(top, intersects);
    updateSlicePositions(top);
  }

  @Override
  public void onTouchUp(PointF top, boolean intersects)
  {
    super.onTouchUp(top, intersects);

    // Lifting the finger hides every slice.
    for (VerticalSlice slice : slices)
    {
      layoutSlice(slice, sliceLayout);
    }
  }

  @Override
  public void onTouchMove(PointF top, boolean intersects)
  {
    super.onTouchMove(top, intersects);
    updateSlicePositions(top);
  }

  /**
   * Moves a view to a point by setting its horizontal and vertical offsets, truncated toward zero:
   * (120.7, 40.2) becomes offsets 120 and 40. If the view's params are not CanvasLayout params,
   * new wrap-content SliceLayoutParams replace them, and setLayoutParams schedules the layout.
   * Otherwise the existing params are changed in place, so layout and redraw are requested
   * explicitly.
   */
  public static final class PositionSetter implements Setter
  {
    @Override
    public void set(Object view, Object value)
    {
      final View v = (View)view;
      final PointF point = (PointF)value;

      final CanvasLayout.LayoutParams sliceLayoutParams = LayoutParamsUtils.tryCast(
        v.getLayoutParams(),
        CanvasLayout.LayoutParams.class
      );
      if (sliceLayoutParams == null)
      {
        final CanvasLayout.LayoutParams newParams = new SliceLayoutParams(
          CanvasLayout.LayoutParams.WRAP_CONTENT,
          CanvasLayout.LayoutParams.WRAP_CONTENT
        );
        newParams.setHorizontalOffset((int)point.x);
        newParams.setVerticalOffset((int)point.y);

        v.setLayoutParams(newParams);
      }
      else
      {
        sliceLayoutParams.setHorizontalOffset((int)point.x);
        sliceLayoutParams.setVerticalOffset((int)point.y);

        v.requestLayout();
        v.invalidate();
      }
    }
  }

  public static class SliceLayoutParams extends CanvasLayout.LayoutParams
  {
    /**
     * layoutChild fills this with the child's final rect, and the same Rect object is stored in
     * rects, so the later shifts in layoutVertical and layoutHorizontal move it too.
     */
    public final Rect bounds = new Rect();

    public SliceLayoutParams(Context c, AttributeSet attrs)
    {
      super(c, attrs);
    }

    public SliceLayoutParams(int width, int height)
    {
      super(width, height);
    }

    public SliceLayoutParams(ViewGroup.LayoutParams source)
    {
      super(source);
    }
  }

  public static class SliceLayout extends CanvasViewContainer
  {
    public final VerticalSliceBehaviorBase<?> owner;
    /**
     * Parallel to rects: entry i holds the child index for rects.get(i). Each new value is the
     * number of entries recorded before it, and onLayout passes it to getChildAt.
     */
    public final IntegerValues childOrder = new IntegerValues();
    public final List<Rect> rects = new ArrayList<Rect>();

    public SliceLayout(Context context, VerticalSliceBehaviorBase<?> owner)
    {
      super(context);
      this.owner = owner;

      // ViewGroups skip onDraw by default, and the markers are drawn there.
      setWillNotDraw(false);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
      return new SliceLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params)
    {
      return new SliceLayoutParams(params);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams()
    {
      return new SliceLayoutParams(
        CanvasLayout.LayoutParams.WRAP_CONTENT,
        CanvasLayout.LayoutParams.WRAP_CONTENT
      );
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams params)
    {
      // Only SliceLayoutParams are accepted, which keeps the cast in layoutChild() valid.
      return params instanceof SliceLayoutParams;
    }

    @Override
    public void layoutChild(View child, int childLeft, int childTop, int childRight, int childBottom)
    {
      final int width = child.getMeasuredWidth();
      final int height = child.getMeasuredHeight();

      // A fixed 6 pixel gap between the point and the view.
      final float paddingH = 6f;
      final float paddingV = 6f;

      // The padding is added to both edges, so the whole rect moves 6 pixels right and down from
      // the given position.
      int left = (int)(childLeft + paddingH);
      int right = (int)(childRight + paddingH);
      int top = (int)(childTop + paddingV);
      int bottom = (int)(childBottom + paddingV);

      // Flips the view to the left of the point. Example: child width 100, layout width 500,
      // childLeft 450, childRight 550 gives left 456 and right 556, which is over 500. The shift
      // is 112, giving 344..444, which ends 6 pixels left of 450.
      if (right > getWidth())
      {
        final int shift = (int)(width + paddingH * 2f);
        left -= shift;
        right -= shift;
      }

      // If flipping left pushed the view past the left edge, it is clamped to 0.
      if (left < 0)
      {
        final int shift = -left;
        left += shift;
        right += shift;
      }

      // Same flip vertically: the view moves above the point by its height plus twice the padding.
      if (bottom > getHeight())
      {
        final int shift = (int)(height + paddingV * 2f);
        top -= shift;
        bottom -= shift;
      }

      if (top < 0)
      {
        final int shift = -top;
        top += shift;
        bottom += shift;
      }

      // The rect stored here is the one kept in rects, so later changes to it also change the
      // child's bounds.
      final Rect childBounds = ((SliceLayoutParams)child.getLayoutParams()).bounds;
      childBounds.set(left, top, right, bottom);

      // keep the rects sorted along the stacking direction
      final int count = rects.size();
      // The rect goes at index 0 if it comes before the first rect, otherwise at the first index
      // whose coordinate is greater, and otherwise at the end. Equal coordinates are placed after
      // the existing ones.
      if (count > 0)
      {
        if (owner.isVertical)
        {
          final int axisCoord = childBounds.top;
          final int firstAxis = rects.get(0).top;
          if (axisCoord < firstAxis)
          {
            insertRect(0, childBounds);
          }
          else
          {
            for (int i = 0; i < count; ++i)
            {
              final int otherTop = rects.get(i).top;
              if (axisCoord < otherTop)
              {
                insertRect(i, childBounds);
                return;
              }
            }

            // Appending records the child index the same way insertRect does, so both lists stay
            // aligned.
            rects.add(count, childBounds);
            childOrder.add(count, childOrder.size());
          }
        }
        else
        {
          final int axisCoord = childBounds.left;
          final int firstAxis = rects.get(0).left;
          if (axisCoord < firstAxis)
          {
            insertRect(0, childBounds);
          }
          else
          {
            for (int i = 0; i < count; ++i)
            {
              final int otherLeft = rects.get(i).left;
              if (axisCoord < otherLeft)
              {
                insertRect(i, childBounds);
                return;
              }
            }

            rects.add(count, childBounds);
            childOrder.add(count, childOrder.size());
          }
        }
      }
      else
      {
        // The first child of the pass starts both lists.
        insertRect(0, childBounds);
      }
    }

    /**
     * Inserts into rects and childOrder at the same index so they stay parallel.
     */
    public final void insertRect(int index, Rect rect)
    {
      rects.add(index, rect);
      childOrder.add(index, childOrder.size());
    }

    /**
     * The three background setters do nothing, so no background is drawn behind the slice views.
     */
    @Override
    public void setBackground(Drawable background)
    {
      // disable background
    }

    @Override
    public void setBackgroundColor(int color)
    {
      // disable background
    }

    @Override
    public void setBackgroundResource(int resid)
    {
      // disable background
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
      super.onLayout(changed, l, t, r, b);

      // Zero when no child was recorded during super.onLayout, in which case nothing is
      // repositioned.
      final int count = childOrder.size();
      if (count > 0)
      {
        try
        {
          if (owner.isVertical)
          {
            layoutVertical(childOrder, rects, count);
          }
          else
          {
            layoutHorizontal(childOrder, rects, count);
          }
        }
        finally
        {
          // Cleared in finally so that the next pass starts empty even if positioning throws.
          childOrder.clear();
          rects.clear();
        }
      }
    }

    /**
     * Two passes. The bottom-up pass moves each rect up so it ends at or above the limit (the
     * height, then the top of the rect below). The top-down pass moves each rect down so it starts
     * at or below the previous bottom, then lays out the child. Example: height 100, 30-pixel
     * rects at tops 50, 60, 80 end up at 10..40, 40..70 and 70..100. The second pass only moves
     * rects down, so if they do not fit, the last ones extend past the bottom.
     */
    public void layoutVertical(IntegerValues childOrder, List<Rect> rects, int count)
    {
      int bottom = getHeight();
      for (int i = count - 1; i >= 0; --i)
      {
        final Rect rect = rects.get(i);

        final int currentBottom = rect.bottom;
        if (currentBottom > bottom)
        {
          final int shift = bottom - currentBottom;
          rect.top += shift;
          rect.bottom += shift;
        }

        bottom = rect.top;
      }

      int top = 0;
      for (int i = 0; i < count; ++i)
      {
        final int childIndex = childOrder.get(i);
        final Rect rect = rects.get(i);
        final int currentTop = rect.top;

        if (currentTop < top)
        {
          final int shift = top - currentTop;
          rect.top += shift;
          rect.bottom += shift;
        }

        final View child = getChildAt(childIndex);
        child.layout(rect.left, rect.top, rect.right, rect.bottom);

        top = rect.bottom;
      }
    }

    /**
     * Mirrors layoutVertical along the x axis: right-to-left so no rect ends past the width, then
     * left-to-right so no rect starts before the previous right edge.
     */
    public void layoutHorizontal(IntegerValues childOrder, List<Rect> rects, int count)
    {
      int right = getWidth();
      for (int i = count - 1; i >= 0; --i)
      {
        final Rect rect = rects.get(i);

        final int currentRight = rect.right;
        if (currentRight > right)
        {
          final int shift = right - currentRight;
          rect.left += shift;
          rect.right += shift;
        }

        right = rect.left;
      }

      int left = 0;
      for (int i = 0; i < count; ++i)
      {
        final int childIndex = childOrder.get(i);
        final Rect rect = rects.get(i);
        final int currentLeft = rect.left;

        if (currentLeft < left)
        {
          final int shift = left - currentLeft;
          rect.left += shift;
          rect.right += shift;
        }

        final View child = getChildAt(childIndex);
        child.layout(rect.left, rect.top, rect.right, rect.bottom);

        left = rect.right;
      }
    }

    /**
     * onDraw runs before the children are drawn, so the markers appear under the slice views. Only
     * series whose info is visible are drawn, and nothing is drawn once the owner is detached.
     */
    @Override
    public void onDraw(Canvas canvas)
    {
      super.onDraw(canvas);

      if (!owner.isAttached())
      {
        return;
      }

      for (VerticalSlice slice : owner.slices)
      {
        final List<SliceSeries> sliceSeries = slice.sliceSeries;
        for (int i = 0; i < sliceSeries.size(); ++i)
        {
          final SliceSeries item = sliceSeries.get(i);
          if (item.getSeriesInfo().isVisible)
          {
            item.drawMarker(canvas);
          }
        }
      }
    }
  }
}
