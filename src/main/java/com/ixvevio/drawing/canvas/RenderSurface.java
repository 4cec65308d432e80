/*
 * A View that passes its canvas drawing to a pluggable renderer. The constructors pick a Drawer:
 * SurfaceDrawer draws straight onto the render target, and EditModeDrawer, used in the layout
 * editor, draws through a CanvasBuffer bounded by the view's position. Construction also computes
 * the ready flag. onDraw draws only when a renderer is set and ready is true, and it wraps each
 * frame in beginDraw/endDraw of one reused canvas context. setRenderer sends detach and attach
 * notifications, size changes are forwarded to the current renderer, and the draw-time disposable
 * is disposed when the view leaves the window.
 */
package com.ixvevio.drawing.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Initializer;
import unnamed.TouchHandler;
import unnamed.SurfaceCanvasContext;
import unnamed.DisposableHolder;
import unnamed.Drawer;
import unnamed.ViewUtils;
import unnamed.RenderTarget;
import unnamed.IRenderSurface;
import unnamed.IRenderer;
import unnamed.DrawArgs;
import unnamed.CanvasBuffer;
import unnamed.Log;

public class RenderSurface extends View implements IRenderSurface
{
  public final SurfaceCanvasContext canvasContext = new SurfaceCanvasContext();
  /**
   * Passed to the drawer as the draw arguments of every frame and disposed in
   * onDetachedFromWindow.
   */
  public final DisposableHolder disposable = new DisposableHolder();
  public final Drawer drawer;
  public IRenderer renderer;
  /**
   * Computed by ReadyInitializer during construction; while it is false, onDraw draws nothing.
   */
  public boolean ready;

  public RenderSurface(Context context)
  {
    super(context);
    // The drawer is chosen before initialize runs, so the final field is set whatever the ready
    // check decides.
    drawer = isInEditMode() ? new EditModeDrawer(this) : new SurfaceDrawer(this);
    initialize();
  }

  public RenderSurface(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    drawer = isInEditMode() ? new EditModeDrawer(this) : new SurfaceDrawer(this);
    initialize();
  }

  public RenderSurface(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    drawer = isInEditMode() ? new EditModeDrawer(this) : new SurfaceDrawer(this);
    initialize();
  }

  public final void initialize()
  {
    // sets the ready flag that gates drawing
    new ReadyInitializer().apply(this);
  }

  @Override
  public final boolean isCanvasSurface()
  {
    return true;
  }

  @Override
  public void invalidateSurface()
  {
    // postInvalidate lets callers that are not on the UI thread request a redraw.
    postInvalidate();
  }

  @Override
  public final View getView()
  {
    return this;
  }

  @Override
  public final boolean isPointWithinBounds(float x, float y)
  {
    return ViewUtils.isPointWithinBounds(this, x, y);
  }

  @Override
  public final boolean translatePoint(PointF position, TouchHandler touchHandler)
  {
    return ViewUtils.translatePoint(this, position, touchHandler);
  }

  @Override
  public final boolean isPointWithinBoundsOf(float position, float radius, TouchHandler touchHandler)
  {
    return ViewUtils.isPointWithinBoundsOf(this, position, radius, touchHandler);
  }

  @Override
  public void onDetachedFromWindow()
  {
    disposable.dispose();

    super.onDetachedFromWindow();
  }

  @Override
  public final void onDraw(Canvas canvas)
  {
    // Both drawers dereference renderer, so the null check must come first.
    if(renderer != null && ready)
    {
      try
      {
        canvasContext.beginDraw(canvas, getWidth(), getHeight());
        drawer.draw(canvasContext, disposable);
      }
      catch (Exception e)
      {
        Log.getInstance().logException(e);
      }
      finally
      {
        canvasContext.endDraw();
      }
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldWidth, int oldHeight)
  {
    super.onSizeChanged(w, h, oldWidth, oldHeight);
    // A local copy makes the null check and the call use the same reference.
    IRenderer rendererLocal = renderer;
    if(rendererLocal != null)
    {
      rendererLocal.onSurfaceSizeChanged(w, h, oldWidth, oldHeight);
    }
  }

  @Override
  public void setRenderer(IRenderer renderer)
  {
    IRenderer prevRenderer = this.renderer;

    // Setting the same renderer again, including null twice, sends no detach or attach
    // notifications.
    if (prevRenderer == renderer)
    {
      return;
    }

    if (prevRenderer != null)
    {
      prevRenderer.onSurfaceDetached(this);
    }

    this.renderer = renderer;

    if (renderer != null)
    {
      renderer.onSurfaceAttached(this);
    }
  }

  public static final class ReadyInitializer extends Initializer
  {

    /**
     * Objects that are not a RenderSurface are ignored.
     */
    public void apply(Object view)
    {
      if(view instanceof RenderSurface)
      {
        ((RenderSurface)view).ready = isValid() && hasFeature(BASE_FEATURE);
      }
    }
  }

  public static class SurfaceDrawer implements Drawer
  {
    public final RenderSurface surface;

    public SurfaceDrawer(RenderSurface surface)
    {
      this.surface = surface;
    }

    @Override
    public void draw(RenderTarget renderTarget, DrawArgs drawArgs)
    {
      surface.renderer.onDraw(renderTarget, drawArgs);
    }
  }

  public static class EditModeDrawer implements Drawer
  {
    public final RenderSurface surface;
    public final CanvasBuffer surfaceCanvas = new CanvasBuffer();
    public final Rect bounds = new Rect();

    public EditModeDrawer(RenderSurface surface)
    {
      this.surface = surface;
    }

    @Override
    public void draw(RenderTarget renderTarget, DrawArgs drawArgs)
    {
      // getLeft and the other edges are in the parent's coordinates, so the buffer is bounded by
      // where the view sits in its parent.
      bounds.set(surface.getLeft(), surface.getTop(), surface.getRight(), surface.getBottom());

      surfaceCanvas.begin(renderTarget, bounds, false);
      surface.renderer.onDraw(surfaceCanvas, drawArgs);
      surfaceCanvas.end();
    }
  }
}
