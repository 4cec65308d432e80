/*
 * Holds an object together with an int tag that records how it was made. The no-argument
 * constructor tags it 2 and builds, by API level, either a CollectionInfoApi26 (26 and up) or an
 * AccessibilityNodeProviderWrapper around itself. obtainCollectionInfo tags 0 with a platform
 * CollectionInfo, and obtainCollectionItemInfo tags 1 with a platform CollectionItemInfo. get and
 * getInfo hand back that object whatever the tag.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public class CollectionInfoCompat implements ObjectHolder, Resettable, ValueSupplier {
    public final int type;

    public final Object info;

    public CollectionInfoCompat() {
        this.type = 2;
        this.info = Build.VERSION.SDK_INT >= 26 ? new CollectionInfoApi26(this) : new AccessibilityNodeProviderWrapper(this);
    }

    public static CollectionInfoCompat obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The platform call gets false for its hierarchical flag, so every collection built here
        // is flat.
        return new CollectionInfoCompat(0, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public static CollectionInfoCompat obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new CollectionInfoCompat(1, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }

    public CollectionItemCompat getItem(int index) {
        return null;
    }

    @Override
    public void reset() {
    }

    public CollectionItemCompat getRange(int index) {
        return null;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 5:
                return this.info;
            default:
                return this.info;
        }
    }

    @Override
    public Object getInfo() {
        return this.info;
    }




    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }


    public CollectionInfoCompat(int type, Object info) {
        this.type = type;
        this.info = info;

    }
}
