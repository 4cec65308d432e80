/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

/** A chart value list of Float values kept in a float array. */
@SuppressWarnings("rawtypes")
public interface ISciListFloat extends ISciList {
    @Override
    float[] getItemsArray();
}
