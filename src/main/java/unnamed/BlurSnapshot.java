/*
 * Draws a blurred render node for a view on Android 13 (API 33) and later. The blur target is
 * either given or found as the nearest BlurHostLayout ancestor above the view's parent. attach
 * installs a mirror-tiled blur render effect and a pre-draw listener, and detach removes that
 * listener. draw paints the node only onto hardware-accelerated canvases. On older versions
 * attach, detach and draw do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.internal.Intrinsics;

public final class BlurSnapshot {
    public final View view;
    public final View target;
    public final RenderNode renderNode;
    public final ViewCaptureListener preDrawListener;
    public final int[] overlayLocation;
    public final int[] targetLocation;

    public Bitmap backgroundBitmap;
    public Canvas backgroundCanvas;
    public int lastWidth, lastHeight, lastOverlayWidth, lastOverlayHeight;

    public BlurSnapshot(View view, View target) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.renderNode = RenderUtils.createRenderNode();
        // With no target given and no BlurHostLayout ancestor, target stays null and attach never
        // registers the listener.
        this.target = target != null ? target : findNearestSp(view);
        this.overlayLocation = new int[2];
        this.targetLocation = new int[2];
        this.preDrawListener = new ViewCaptureListener(this);

        // Attaches right away only when the view is already in a window; otherwise attach has to
        // be called later.
        if (this.view.isAttachedToWindow()) {
            attach();
        }
    }

    // Ищет ближайшего предка BlurHostLayout выше непосредственного родителя
    private static View findNearestSp(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View v = (View) p;
            for (ViewParent p2 = v.getParent(); p2 instanceof View; p2 = ((View) p2).getParent()) {
                View anc = (View) p2;
                if (anc instanceof BlurHostLayout) {
                    return anc;
                }
            }
        }
        return null;
    }

    public void attach() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && target != null) {
            ContentInfoHelper.applyRenderEffect(renderNode, ContentInfoHelper.blurEffect(Shader.TileMode.MIRROR));
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    public void detach() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    }

    public void draw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && canvas != null && canvas.isHardwareAccelerated()) {
            canvas.drawRenderNode(renderNode);
        }
    }
}
