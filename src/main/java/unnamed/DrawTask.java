/*
 * Drawing callback whose kind picks one of four actions. Kind 0 clears a canvas and draws each
 * indexed axis label inside its box. Kinds 1 and 2 invalidate a chart surface. Any other kind
 * clears a canvas and hands it to a ModeDelegate.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.SciPieChartSurface;

public final class DrawTask implements DrawCallback {
    public final int kind;
    public final Object target;

    public DrawTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void draw(Object obj) {
        int i = 0;
        switch (this.kind) {
            case 0:
                Canvas canvas = (Canvas) obj;
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                AxisLabelRenderer tickRenderer = (AxisLabelRenderer) this.target;
                int size = tickRenderer.indices.size();
                // values holds four floats per label index, starting at index*4, used as the left,
                // top, right and bottom of that label's box.
                int[] items = tickRenderer.indices.getItemsArray();
                float[] items2 = tickRenderer.values.getItemsArray();
                while (i < size) {
                    int i2 = items[i];
                    TextLayoutHolder textLayoutHolder = (TextLayoutHolder) tickRenderer.labels.get(i2);
                    int i3 = i2 * 4;
                    float f = items2[i3];
                    float f2 = items2[i3 + 1];
                    float f3 = items2[i3 + 2];
                    float f4 = items2[i3 + 3];
                    int paintVerticalAlign = textLayoutHolder.textStyle.gravity;
                    float width = textLayoutHolder.layout.getWidth();
                    // The bits under 0x70 choose vertical placement. 48 puts the layout at top
                    // plus marginTop; 80 puts it at bottom minus layout height and marginBottom;
                    // anything else centres it. For example, top 10, bottom 50 and height 20 give
                    // (10+50-20)/2 = 20.
                    int i4 = paintVerticalAlign & 0x70;
                    float height = (i4 == 48 ? f2 + textLayoutHolder.textStyle.marginTop : i4 == 80 ? f4 - textLayoutHolder.layout.getHeight() - textLayoutHolder.textStyle.marginBottom : ((f2 + f4) - textLayoutHolder.layout.getHeight()) / 2);
                    // The low three bits choose horizontal placement the same way: 3 uses the left
                    // margin, 5 the right margin, and anything else centres. For example, left 0,
                    // right 100 and width 40 give (0+100-40)/2 = 30.
                    int i5 = paintVerticalAlign & 7;
                    float horizontalOffset = (i5 == 3 ? f + textLayoutHolder.textStyle.marginLeft : i5 == 5 ? (f3 - width) - textLayoutHolder.textStyle.marginRight : ((f + f3) - width) / 2);
                    // save, with restore in finally, keeps each label's translation from leaking
                    // into the next label or into later drawing, even if a draw throws.
                    canvas.save();
                    try {
                        canvas.translate(horizontalOffset, height);
                        textLayoutHolder.layout.draw(canvas);
                        i++;
                    } finally {
                        canvas.restore();
                    }
                }
                return;
            case 1:
                PrimitiveConcat.requireNullObject(obj);
                ((IxveVioSurface) this.target).invalidate();
                return;
            case 2:
                PrimitiveConcat.requireNullObject(obj);
                ((SciPieChartSurface) this.target).invalidateView();
                return;
            default:
                Canvas canvas2 = (Canvas) obj;
                canvas2.drawColor(0, PorterDuff.Mode.CLEAR);
                ((ModeDelegate) this.target).draw(canvas2);
                return;
        }
    }
}
