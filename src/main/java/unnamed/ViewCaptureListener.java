/*
 * Before each draw, copies what the overlay view draws under the target view into an offscreen
 * bitmap held in a shared BlurSnapshot, then records that bitmap into the snapshot's RenderNode.
 * The bitmap, its canvas and the node size are rebuilt only when the measured size of the target
 * or the overlay changes. A target with no size yet skips the capture step. Returning true lets
 * the frame draw as usual.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ViewCaptureListener implements ViewTreeObserver.OnPreDrawListener {
    public final BlurSnapshot state;

    public ViewCaptureListener(BlurSnapshot state) {
        this.state = state;
    }

    @Override
    public final boolean onPreDraw() {
        BlurSnapshot state = this.state;
        Intrinsics.checkNotNullParameter(state, "this$0");
        View view = state.view;
        int measuredWidth = view.getMeasuredWidth();
        View overlay = state.target;
        // Bitmap.createBitmap rejects a zero width or height, so a target that has not been
        // measured, or measures 0, skips allocation and capture.
        if (measuredWidth > 0 && view.getMeasuredHeight() > 0) {
            // The bitmap is rebuilt when no canvas exists yet or any of the four cached sizes
            // differs, with a missing overlay counted as 0x0; a target going from 300x200 to
            // 300x250 gets a new 300x250 bitmap, while an unchanged layout reuses the old one.
            if (state.backgroundCanvas == null || view.getMeasuredWidth() != state.lastWidth || view.getMeasuredHeight() != state.lastHeight
                    || (overlay != null ? overlay.getMeasuredWidth() : 0) != state.lastOverlayWidth || (overlay != null ? overlay.getMeasuredHeight() : 0) != state.lastOverlayHeight) {
                state.lastWidth = view.getMeasuredWidth();
                state.lastHeight = view.getMeasuredHeight();
                state.lastOverlayWidth = overlay != null ? overlay.getMeasuredWidth() : 0;
                state.lastOverlayHeight = overlay != null ? overlay.getMeasuredHeight() : 0;
                // ARGB_8888 takes 4 bytes per pixel, so a 300x250 target needs 300,000 bytes,
                // which is a reason to reallocate only when sizes change.
                Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.measur\u2026 Bitmap.Config.ARGB_8888)");
                state.backgroundBitmap = bitmap;
                Bitmap backgroundBitmap = state.backgroundBitmap;
                if (backgroundBitmap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundBitmap");
                    throw null;
                }
                state.backgroundCanvas = new Canvas(backgroundBitmap);
                // The render node's size is changed only here, so it stays in step with the bitmap
                // it will draw.
                RenderUtils.setRenderSize(state.renderNode, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            Canvas backgroundCanvas = state.backgroundCanvas;
            if (backgroundCanvas != null && overlay != null) {
                // The translation is set again before each draw, by the target's offset from the
                // overlay in screen pixels. For example, a target at (100, 300) over an overlay at
                // (0, 0) gives translate(-100, -300), so the overlay's pixels under the target land
                // at the bitmap's origin.
                overlay.getLocationOnScreen(state.overlayLocation);
                view.getLocationOnScreen(state.targetLocation);
                // The canvas is reused across frames, so the matrix is reset first; without the
                // reset, each frame's translate would add to the previous one.
                backgroundCanvas.setMatrix(null);
                backgroundCanvas.translate(-(float) (state.targetLocation[0] - state.overlayLocation[0]),
                        -(float) (state.targetLocation[1] - state.overlayLocation[1]));
                overlay.draw(backgroundCanvas);
            }
            // Recording happens on every pre-draw, not only after a resize, so the node always
            // holds the bitmap's latest contents.
            RecordingCanvas canvas = state.renderNode.beginRecording();
            Bitmap backgroundBitmap = state.backgroundBitmap;
            if (backgroundBitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundBitmap");
                throw null;
            }
            RenderUtils.drawBitmap(canvas, backgroundBitmap);
            state.renderNode.endRecording();
        }
        // This runs on every pre-draw once a canvas exists, including frames where the size check
        // above was skipped; it draws the overlay onto the canvas again and re-records the bitmap
        // into the render node.
        Canvas backgroundCanvas = state.backgroundCanvas;
        if (backgroundCanvas != null) {
            if (overlay != null) {
                overlay.draw(backgroundCanvas);
            }
            RecordingCanvas canvas = state.renderNode.beginRecording();
            Bitmap backgroundBitmap = state.backgroundBitmap;
            if (backgroundBitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundBitmap");
                throw null;
            }
            RenderUtils.drawBitmap(canvas, backgroundBitmap);
            state.renderNode.endRecording();
        }
        // Returning true lets the current draw pass go ahead rather than cancelling it.
        return true;
    }
}
