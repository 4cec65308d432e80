/*
 * Item-selected listener used by two owners, chosen by kind: kind 0 targets a ListPopupWindow and
 * any other kind a SearchView. For kind 0 a real selection stops the popup's drop-down list from
 * hiding its selection. For other kinds the selected position is passed to the SearchView's q
 * method.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

public final class ListSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ListSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onSelectionCleared(AdapterView adapterView) {
    }

    private final void onSelectionReset(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // Position -1 means no position, so the list is left as it is.
                if (position != -1) {
                    ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                    DropDownListView dropDownListView = listPopupWindow.c;
                    // When the popup has no drop-down list, nothing happens.
                    if (dropDownListView != null) {
                        dropDownListView.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SearchView) this.target).q(position);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // onNothingSelected has no effect for any kind.
        int kind = this.kind;
    }
}
