/*
 * Keeps column headers, row headers and cell rows as its own shallow copies (null becomes empty)
 * and, after each set, has the attached TableView rebuild every view through the subclass's create
 * and bind methods. Getters return the held lists, so editing them triggers no rebuild.
 */
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TableView library's AbstractTableAdapter: holds the column headers, row headers and cells, and
 * makes/binds their views through the subclass; any change of items lays the table out again.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    @Nullable
    private TableView tableView;
    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<RH> rowHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();

    public void setTableView(@Nullable TableView tableView) {
        this.tableView = tableView;
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return cellItems;
    }

    public void setColumnHeaderItems(@Nullable List<CH> items) {
        columnHeaderItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        changed();
    }

    public void setAllItems(@Nullable List<CH> columnHeaders, @Nullable List<RH> rowHeaders, @Nullable List<List<C>> cells) {
        columnHeaderItems = columnHeaders == null ? new ArrayList<>() : new ArrayList<>(columnHeaders);
        rowHeaderItems = rowHeaders == null ? new ArrayList<>() : new ArrayList<>(rowHeaders);
        cellItems = cells == null ? new ArrayList<>() : new ArrayList<>(cells);
        changed();
    }

    private void changed() {
        if (tableView != null) {
            tableView.refresh();
        }
    }

    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    public int getCellItemViewType(int position) {
        return 0;
    }

    @NonNull
    public abstract AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable C cellItemModel,
            int columnPosition, int rowPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable CH columnHeaderItemModel, int columnPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable RH rowHeaderItemModel, int rowPosition);

    @NonNull
    public abstract View onCreateCornerView(@NonNull ViewGroup parent);
}
