/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import unnamed.IndexSearchMode;
import unnamed.SearchMode;

/** A chart value list that knows whether its values are sorted and evenly spaced, and searches them. */
public interface ISmartList<T> extends ISciList<T> {
    boolean isDataSortedAscending();

    boolean isDataEvenlySpaced();

    /** Index of x by the search mode; each list implements one of the two mode types. */
    default int findIndex(Comparable x, IndexSearchMode searchMode) {
        return findIndex(x, SearchMode.valueOf(searchMode.name()));
    }

    default int findIndex(Comparable x, SearchMode searchMode) {
        return findIndex(x, IndexSearchMode.valueOf(searchMode.name()));
    }

    default int findIndex(double x, IndexSearchMode searchMode) {
        return findIndex((Comparable) Double.valueOf(x), searchMode);
    }

    default int findIndex(double x, SearchMode searchMode) {
        return findIndex((Comparable) Double.valueOf(x), searchMode);
    }
}
