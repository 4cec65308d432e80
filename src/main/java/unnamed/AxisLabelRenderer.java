/*
 * Measures, places and draws axis tick labels. In mode 0 labels spread left to right; any other
 * mode stacks them top to bottom. measureLabels turns each text into a TextLayoutHolder kept in
 * labels and records the largest padded height (mode 0) or width in the inherited index fields.
 * layoutLabels then centres each label on its tick coordinate and writes one rectangle per label
 * into values. render draws the labels into a bitmap cached under cacheKey through labelProvider,
 * then paints that bitmap over the whole layout; dispose recycles the holders and clears indices
 * and values.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.ArrayList;

public final class AxisLabelRenderer extends IndexedPair {

    /**
     * 0 lays labels out along x with full height; any other value lays them out along y with full
     * width.
     */
    public final int mode;
    public final TextPaint textPaint = new TextPaint();
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Serves as the key for this renderer's bitmap in the chart cache's resourceMap.
     */
    public final UiAdapter cacheKey = new UiAdapter(29);
    /**
     * TextLayoutHolders in text order; entry i pairs with tick coordinate i in layoutLabels.
     */
    public final ArrayList labels = new ArrayList<>();
    public final IntegerValues indices = new IntegerValues();
    /**
     * Four floats per label, in the order left, top, right, bottom.
     */
    public final FloatValues values = new FloatValues();
    public final DrawTask labelProvider;

    public AxisLabelRenderer(int mode) {
        this.mode = mode;
        // Passes this renderer to the draw task, which render hands to drawBitmap.
        this.labelProvider = new DrawTask(0, this);
    }

    @Override
    public void dispose() {
        // Hands the holders back through TextLayoutHolder.recycleAll before the value arrays are
        // emptied.
        TextLayoutHolder.recycleAll(this.labels);

        this.indices.disposeItems();
        this.values.disposeItems();
    }

    @Override
    public void render(final CanvasOperations canvasOperation, final ChartCache renderCanvasInfo) {
        // While indices is empty nothing is drawn and no bitmap is created.
        if (this.indices.size() > 0) {
            final int renderimgWidth = canvasOperation.getLayoutWidth();
            final int renderimgHeight = canvasOperation.getLayoutHeight();

            // Reuses the cached bitmap only when defValue finds one under cacheKey for this width
            // and height.
            ScrollListener bitmap = (ScrollListener) RenderCacheUtils.defValue(renderCanvasInfo, this.cacheKey,
                    renderimgWidth, renderimgHeight, ScrollListener.class);
            if (bitmap == null) {
                // A new bitmap is stored under cacheKey and whatever the map held before is
                // disposed quietly; the cache must be a ChartCacheImpl for the cast to succeed.
                bitmap = renderCanvasInfo.createBitmap(renderimgWidth, renderimgHeight);
                DisposableUtils.disposeQuietly(
                        (Disposable3) ((ChartCacheImpl) renderCanvasInfo).resourceMap.put(this.cacheKey, bitmap));
            }

            // The labels are drawn into the bitmap first, then the bitmap is painted at the origin
            // at full layout size.
            canvasOperation.drawBitmap(bitmap, this.labelProvider);
            canvasOperation.drawImageFrame(bitmap, 0.0f, 0.0f, renderimgWidth, renderimgHeight);
        }
    }

    /**
     * Appends to labels without clearing it, so the extent covers every holder obtained since the
     * last dispose.
     */
    public void measureLabels(final ArrayList texts, final TextPaint textPaint, final LabelFormat format) {

        switch (mode) {
            case 0: {
                final int size = texts.size();
                final ArrayList list = this.labels;
                ((ArrayList) list).ensureCapacity(size);
                float measureHeight = 0.0f;

                for (int i = 0; i < size; ++i) {
                    TextLayoutHolder holder = TextLayoutHolder.obtain((CharSequence) texts.get(i), textPaint, format);
                    final TextStyle textStyle = holder.textStyle;
                    final Layout layout = holder.layout;
                    // Padded height is layout height plus top and bottom padding; for 20, 4 and 6
                    // that is 30, and the largest value over all labels wins.
                    measureHeight = Math.max(layout.getHeight() + textStyle.paddingTop + textStyle.paddingBottom,
                            measureHeight);
                    ((ArrayList) list).add(holder);
                }
                // Mode 0 reports zero width and the tallest label height, cut to int.
                firstIndex = 0;
                this.secondIndex = (int) measureHeight;
                break;
            }
            default: {
                final int size = texts.size();
                final ArrayList list = this.labels;
                ((ArrayList) list).ensureCapacity(size);
                float measureWidth = 0.0f;

                for (int i = 0; i < size; ++i) {
                    TextLayoutHolder holder = TextLayoutHolder.obtain((CharSequence) texts.get(i), textPaint, format);
                    final TextStyle textStyle = holder.textStyle;
                    final Layout layout = holder.layout;
                    // Padded width is left padding plus layout width plus right padding, and the
                    // widest label wins.
                    measureWidth = Math.max((float) textStyle.paddingLeft + layout.getWidth() + textStyle.paddingRight,
                            measureWidth);
                    ((ArrayList) list).add(holder);
                }
                // Other modes report the widest label width, cut to int, and zero height.
                this.firstIndex = (int) measureWidth;
                secondIndex = 0;
            }
        }
    }

    /**
     * firstPos and secondPos are the label area's width and height. The view must be both a
     * ScaledAxisView and a ChartAxisView, and its tick coordinates must have at least as many
     * entries as labels.
     */
    public void layoutLabels(final int firstPos, final int secondPos, final AttachedView view) {
        switch (mode) {
            case 0: {

                final float[] itemsArray = ((ScaledAxisView) view).scaleModel.tickData.coordinates.getItemsArray();
                final ArrayList list3 = this.labels;
                final int size = list3.size();
                this.values.setSize(4 * size);
                final float[] itemsArray2 = this.values.getItemsArray();

                final ChartAxisView axis = (ChartAxisView) view;
                final boolean keepInBounds = axis.labelOptions.keepInBounds;
                final float offset = (float) axis.placement.offset;

                for (int i = 0, index = 0; i < size; ++i) {
                    // Tick coordinates are shifted by the axis placement offset and cut to int
                    // before centring.
                    final int axisPosition = (int) (itemsArray[i] - offset);
                    final TextLayoutHolder textLayoutHolder = (TextLayoutHolder) list3.get(i);
                    final TextStyle textStyle = textLayoutHolder.textStyle;
                    final Layout layout = textLayoutHolder.layout;
                    final float textWidth = (float) textStyle.paddingLeft + layout.getWidth() + textStyle.paddingRight;
                    final float halfWidth = textWidth / 2.0f;

                    // Centres the label on the tick: at 10 with width 40 it spans -10 to 30.
                    float left = axisPosition - halfWidth;
                    float right = axisPosition + halfWidth;

                    // Shift the label back inside [0, firstPos]
                    if (keepInBounds) {
                        // Left overflow moves the label right: -10..30 becomes 0..40.
                        if (left < 0.0f) {
                            right -= left;
                            left = 0.0f;
                        }
                        // Right overflow moves it left: with firstPos 100, 75..115 becomes
                        // 60..100. A label wider than firstPos ends with right at firstPos and
                        // left below zero.
                        if (right > firstPos) {
                            final float overflow = right - firstPos;
                            left -= overflow;
                            right -= overflow;
                        }
                    }

                    // Mode 0 rectangles always run from 0 to secondPos vertically.
                    itemsArray2[index++] = left;
                    itemsArray2[index++] = 0;
                    itemsArray2[index++] = right;
                    itemsArray2[index++] = secondPos;
                }
                break;
            }
            default: {
                final float[] itemsArray = ((ScaledAxisView) view).scaleModel.tickData.coordinates.getItemsArray();
                final ArrayList list3 = this.labels;
                final int size = list3.size();
                this.values.setSize(4 * size);
                final float[] itemsArray2 = this.values.getItemsArray();

                final ChartAxisView axis = (ChartAxisView) view;
                final boolean keepInBounds = axis.labelOptions.keepInBounds;
                final float offset = (float) axis.placement.offset;

                for (int i = 0, index = 0; i < size; ++i) {
                    // Positions are made relative to the label bitmap origin
                    final int axisPosition = (int) (itemsArray[i] - offset);
                    final TextLayoutHolder textLayoutHolder = (TextLayoutHolder) list3.get(i);
                    final TextStyle textStyle = textLayoutHolder.textStyle;
                    final Layout layout = textLayoutHolder.layout;
                    // Padded height mirrors the width sum in mode 0, so a tick at 10 with height
                    // 40 spans -10 to 30 before clamping.
                    final float textHeight = layout.getHeight() + textStyle.paddingTop + textStyle.paddingBottom;
                    final float halfHeight = textHeight / 2.0f;

                    float top = axisPosition - halfHeight;
                    float bottom = axisPosition + halfHeight;

                    // Shift the label back inside [0, secondPos]
                    if (keepInBounds) {
                        // Same two-step clamp as mode 0, applied to top and bottom against
                        // secondPos.
                        if (top < 0.0f) {
                            bottom -= top;
                            top = 0.0f;
                        }
                        if (bottom > secondPos) {
                            final float overflow = bottom - secondPos;
                            top -= overflow;
                            bottom -= overflow;
                        }
                    }

                    // Other modes' rectangles always run from 0 to firstPos horizontally.
                    itemsArray2[index++] = 0;
                    itemsArray2[index++] = top;
                    itemsArray2[index++] = firstPos;
                    itemsArray2[index++] = bottom;
                }
            }
        }
    }
}
