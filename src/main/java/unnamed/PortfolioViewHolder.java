package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.R;

/** A row of PortfolioAdapter (bottom_sheet_holder_item[_black]): the portfolio's title and its selection mark. */
public final class PortfolioViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final View selectedView;

    public PortfolioViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.itemName);
        this.selectedView = itemView.findViewById(R.id.itemSelectImage);
    }
}
