/*
 * Converts a chart host's cached double coordinates into reusable float buffers through the host's
 * transformation. The ProviderBinding bound to ChartAxisHost supplies instance, and update() reads
 * that host's trackLayout.valueCache and transformation. It then sizes each float buffer to its
 * source and fills it. In both paths the y source fills buffers.xValues and the x source fills
 * buffers.yValues; kind only decides whether each array is converted in bulk or one value at a
 * time.
 */
package unnamed;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public final class BufferUpdateTask extends ProviderBinding {
    /**
     * Selects the conversion path: 0 converts each array in one convertValues call, and any other
     * value converts element by element with convertValue.
     */
    public final int kind;
    /**
     * Owned by this task and reused on every update, so its contents are resized and overwritten
     * each time.
     */
    public final FloatValuesBuffer buffers = new FloatValuesBuffer();

    public BufferUpdateTask(int i) {
        super(ChartAxisHost.class);
        this.kind = i;
    }

    @Override // unnamed.ProviderBinding
    public final void update() {
        switch (this.kind) {
            case 0:
                ChartAxisHost chartAxisHost = this.instance;
                ValueBuffer valueBuffer = ((ChartAxisBase) chartAxisHost).trackLayout.valueCache;
                ITransformation iTransformation = ((ModeHolder) chartAxisHost).transformation;
                DoubleValues doubleValues = (DoubleValues) valueBuffer._yValues;
                int size = doubleValues.size();
                DoubleValues doubleValues2 = (DoubleValues) valueBuffer._xValues;
                int size2 = doubleValues2.size();
                FloatValuesBuffer floatValuesBuffer = this.buffers;
                FloatValues floatValues = floatValuesBuffer.xValues;
                FloatValues floatValues2 = floatValuesBuffer.yValues;
                // Sizes are set before the item arrays are fetched, so the conversion writes into
                // the resized buffers. For example, 200 y values and 150 x values give xValues
                // size 200 and yValues size 150.
                floatValues2.setSize(size2);
                floatValues.setSize(size);
                iTransformation.convertValues(doubleValues.getItemsArray(), floatValues.getItemsArray(), size);
                iTransformation.convertValues(doubleValues2.getItemsArray(), floatValues2.getItemsArray(), size2);
                return;
            default:
                ChartAxisHost chartAxisHost2 = this.instance;
                ValueBuffer valueBuffer2 = ((ChartAxisBase) chartAxisHost2).trackLayout.valueCache;
                ITransformation iTransformation2 = ((ModeHolder) chartAxisHost2).transformation;
                FloatValuesBuffer floatValuesBuffer2 = this.buffers;
                FloatValues floatValues3 = floatValuesBuffer2.xValues;
                DoubleValues doubleValues3 = (DoubleValues) valueBuffer2._yValues;
                int size3 = doubleValues3.size();
                floatValues3.setSize(size3);
                double[] itemsArray = doubleValues3.getItemsArray();
                float[] itemsArray2 = floatValues3.getItemsArray();
                // Only the first size3 slots are written; slots past the current size in the
                // backing array are not touched.
                for (int i = 0; i < size3; i++) {
                    itemsArray2[i] = iTransformation2.convertValue(itemsArray[i]);
                }
                DoubleValues doubleValues4 = (DoubleValues) valueBuffer2._xValues;
                int size4 = doubleValues4.size();
                FloatValues floatValues4 = floatValuesBuffer2.yValues;
                floatValues4.setSize(size4);
                double[] itemsArray3 = doubleValues4.getItemsArray();
                float[] itemsArray4 = floatValues4.getItemsArray();
                for (int i2 = 0; i2 < size4; i2++) {
                    itemsArray4[i2] = iTransformation2.convertValue(itemsArray3[i2]);
                }
                return;
        }
    }
}
