package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

/**
 * Stand-in for com.evrencoskun.tableview.TableView (the TableView library, not served by any registry).
 * A plain vertical table: the first line is the corner view and the column headers, then one line per row with its
 * row header and its cells, all made and bound by the adapter's holders. No scrolling or sorting.
 */
public class TableView extends LinearLayout {

    @Nullable
    private AbstractTableAdapter<?, ?, ?> adapter;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(@Nullable AbstractTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setTableView(this);
        }
        refresh();
    }

    @Nullable
    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    /** Lays the table out again from the adapter's items. */
    public void refresh() {
        removeAllViews();
        if (adapter != null) {
            build(adapter);
        }
    }

    private <CH, RH, C> void build(AbstractTableAdapter<CH, RH, C> a) {
        List<CH> columns = a.getColumnHeaderItems();
        List<RH> rows = a.getRowHeaderItems();
        List<List<C>> cells = a.getCellItems();
        LinearLayout header = line();
        header.addView(a.onCreateCornerView(header));
        for (int c = 0; c < columns.size(); c++) {
            AbstractViewHolder holder = a.onCreateColumnHeaderViewHolder(header, a.getColumnHeaderItemViewType(c));
            a.onBindColumnHeaderViewHolder(holder, columns.get(c), c);
            header.addView(holder.itemView);
        }
        addView(header);
        for (int r = 0; r < cells.size(); r++) {
            LinearLayout line = line();
            AbstractViewHolder rowHolder = a.onCreateRowHeaderViewHolder(line, a.getRowHeaderItemViewType(r));
            a.onBindRowHeaderViewHolder(rowHolder, r < rows.size() ? rows.get(r) : null, r);
            line.addView(rowHolder.itemView);
            List<C> row = cells.get(r);
            for (int c = 0; c < row.size(); c++) {
                AbstractViewHolder holder = a.onCreateCellViewHolder(line, a.getCellItemViewType(c));
                a.onBindCellViewHolder(holder, row.get(c), c, r);
                line.addView(holder.itemView);
            }
            addView(line);
        }
    }

    private LinearLayout line() {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(HORIZONTAL);
        return line;
    }
}
