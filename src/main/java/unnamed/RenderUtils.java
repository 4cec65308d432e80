package unnamed;

import android.graphics.Bitmap;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

/**
 * Thin wrappers over the RenderNode API (API 29), so callers keep these references out of code that
 * also runs on older releases (like ContentInfoHelper).
 */
public final class RenderUtils {
    private RenderUtils() {
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("BlurSnapshot");
    }

    /** The node's bounds become (0, 0, width, height). */
    public static void setRenderSize(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }

    public static void drawBitmap(RecordingCanvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }
}
