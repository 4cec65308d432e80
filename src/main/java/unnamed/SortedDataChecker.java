/*
 * Records whether a data list reports itself sorted ascending and evenly spaced, and throws
 * UnsupportedOperationException for data not sorted ascending.
 */
package unnamed;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.ISmartList;

public final class SortedDataChecker {

    public boolean dataSortedAscending;
    public boolean dataEvenlySpaced;

    public final void validateSortedData(ISciList data) {
        boolean sortedAscending;
        // Only ISmartList supplies these flags. Any other list counts as unsorted and unevenly
        // spaced, so it always throws.
        if (data instanceof ISmartList) {
            ISmartList smartList = (ISmartList) data;
            dataEvenlySpaced = smartList.isDataEvenlySpaced();
            sortedAscending = smartList.isDataSortedAscending();
        } else {
            sortedAscending = false;
            dataEvenlySpaced = false;
        }
        dataSortedAscending = sortedAscending;
        // Both fields are assigned before this check, so after the exception they keep the
        // rejected list's values.
        if (!dataSortedAscending) {
            throw new UnsupportedOperationException("Data has been changed to a DataSeries which is unsorted in the X-Direction. Unsorted data can have severe performance implications in IxveVio.\r\nFor maximum performance, please double-check that you are only inserting sorted data to IxveVio. Alternatively, to disable this warning and allow unsorted data, please call dataSeries.setAcceptsUnsortedData(true).");
        }
    }
}
