/*
 * A column series with three steps. i() works out a column pixel width from the spacing of the x
 * coordinates, and it also works out the zero line y. internalDraw reads those two stored values
 * and draws each column from its top y down to the zero line. p copies the x values, y values and
 * indexes within the index range into the render pass data.
 */
package unnamed;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.ISciListDouble;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;

public final class ResamplingRenderableSeries extends com.ixvevio.charting.visuals.renderableSeries.a {

  public ResamplingRenderableSeries(
      ColumnRenderPassData columnRenderPassData,
      PointSelectionModifier pointSelectionModifier,
      SeriesOptions seriesOptions) {
    super(columnRenderPassData, pointSelectionModifier, seriesOptions);
  }

  @Override
  public final void internalDraw(
      CanvasOperations canvasOperations,
      ChartCache chartCache,
      RenderPassData renderPassData) {
    ShaderStyle shaderStyle = (ShaderStyle) y.a;
    EffectStyle effectStyle = (EffectStyle) O.a;
    ColumnRenderPassData columnRenderPassData = (ColumnRenderPassData) renderPassData;
    ChartCacheImpl cache = (ChartCacheImpl) chartCache;
    // The shader and the effect are fetched once from the cache at scale 1.0 and reused for every
    // column.
    Shader shaderOrThrow = cache.getShader(shaderStyle, 1.0F);
    KeyedTarget effectOrThrow = cache.getEffect(effectStyle, (EffectOption) P.a, 1.0F);
    // The loop runs over xCoords, so yCoords must hold at least that many entries.
    int size = columnRenderPassData.xCoords.size();
    for (int i = 0; i < size; i++) {
      float f = columnRenderPassData.yCoords.get(i);
      float f2 = columnRenderPassData.columnPixelWidth / 2.0F;
      float f3 = columnRenderPassData.xCoords.get(i);
      // For x 100 and width 20, the column spans 90 to 110 horizontally.
      float f5 = f3 - f2;
      float f4 = f3 + f2;
      float f6 = columnRenderPassData.zeroLineY;
      // The effect rectangle is drawn first, and the shaded round rectangle is drawn over the same
      // bounds.
      canvasOperations.drawRect(f5, f, f4, f6, effectOrThrow);
      canvasOperations.drawRoundRect(f5, f, f4, f6, shaderOrThrow);
    }
  }

  @Override
  public final void i() {
    ColumnRenderPassData columnRenderPassData = (ColumnRenderPassData) G;
    // The spacing starts as the full layout width, so with zero or one column the width is based
    // on the whole area.
    float g = columnRenderPassData.layoutArea.getWidth();
    FloatValues s = columnRenderPassData.xCoords;
    int size = s.size();
    int i = 1;
    if (size > 1) {
      float[] itemsArray = s.getItemsArray();
      // With at most three columns spanning past both edges, the spacing comes from the neighbours only
      if (size <= 3) {
        float first = itemsArray[0];
        float last = itemsArray[size - 1];
        if (first < 0.0F && last > g) {
          if (size == 2) {
            // For columns at -50 and 850 on an 800-wide area, the spacing is 900.
            g = Math.abs(last - first);
            columnRenderPassData.columnPixelWidth = (float) (g * Q.a);
            columnRenderPassData.zeroLineY = ((ChartEntry) columnRenderPassData.yCalculator).getCoordinate(x.a);
            return;
          }
          float middle = itemsArray[1];
          // For -10, 300 and 900 on an 800-wide area, the spacing is min(310, 600) = 310.
          g = Math.min(Math.abs(middle - first), Math.abs(last - middle));
          columnRenderPassData.columnPixelWidth = (float) (g * Q.a);
          columnRenderPassData.zeroLineY = ((ChartEntry) columnRenderPassData.yCalculator).getCoordinate(x.a);
          return;
        }
      }
      // Smallest distance between neighbouring x coordinates
      float previous = itemsArray[0];
      while (i < size) {
        float current = itemsArray[i];
        float abs = Math.abs(current - previous);
        // For x 10, 40 and 60 the spacing becomes 20. It can never exceed the layout width,
        // because g starts there.
        if (abs < g) {
          g = abs;
        }
        i++;
        previous = current;
      }
    }

    // The column width is the chosen spacing multiplied by Q.a.
    float f2 =
        (float) (g * Q.a);
    columnRenderPassData.columnPixelWidth = f2;
    columnRenderPassData.zeroLineY = ((ChartEntry) columnRenderPassData.yCalculator).getCoordinate(x.a);
  }

  @Override
  public final void p(
      RenderPassData renderPassData,
      FifoBuffer fifoBuffer,
      AutoRangeMode autoRangeMode,
      NativePointResamplerFactory nativePointResamplerFactory) {
    // x values come from values and y values from doubleValues.
    double[] itemsArray = ((ISciListDouble) fifoBuffer.values).getItemsArray();
    double[] itemsArray2 = ((ISciListDouble) fifoBuffer.doubleValues).getItemsArray();
    int intValue = (Integer) renderPassData.indexRange.min;
    int endIndex = (Integer) renderPassData.indexRange.max;
    // Both ends of the range are included, so min 3 and max 5 add indexes 3, 4 and 5. Nothing is
    // added when max is below min.
    for (; intValue <= endIndex; intValue++) {
      renderPassData.xValues.add(
          itemsArray[intValue]);
      renderPassData.yValues.add(
          itemsArray2[intValue]);
      renderPassData.indexes.add(intValue);
    }
  }
}
