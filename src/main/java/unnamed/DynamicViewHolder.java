package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A form element's row in a DynamicAdapter; the adapter is kept for its element factory. */
public final class DynamicViewHolder extends RecyclerView.ViewHolder {
    public final DynamicAdapter adapter;

    public DynamicViewHolder(DynamicAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
