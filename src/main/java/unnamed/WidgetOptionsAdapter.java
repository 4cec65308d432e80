/*
 * RecyclerView adapter that shows each ChatTradingWidgetItem in its items list as a row with a
 * title, subtitle, check box and status icon. onCreateViewHolder inflates the row layout into an
 * AccountViewHolder. onBindViewHolder fills text and click listeners from the item, then colours
 * the row from the optional MessageStyle. The row count is the size of items, so changes to that
 * list show only once the adapter is notified.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetOptionsAdapter extends RecyclerView.Adapter {
    public final ArrayList<ChatTradingWidgetItem> items;
    public final MessageStyle widgetStyle;

    public WidgetOptionsAdapter(MessageStyle widgetStyle) {
        this.widgetStyle = widgetStyle;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.bottom_sheet_widget_options_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026ions_item, parent, false)");
        return new AccountViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        ChatTradingWidgetItem account = (ChatTradingWidgetItem)items.get(position);
        View itemView = accountViewHolder.itemView;

        if (account != null) {
            String element1 = account.getName();
            String element2 = account.getDescription();
            // Text and listeners are set only when both name and description are present;
            // otherwise the holder's existing views are left as they are.
            if (element1 != null && element2 != null) {
                accountViewHolder.title.setText(element1);
                accountViewHolder.subtitle.setText(element2);
                // 8 is View.GONE, so the status icon takes up no space.
                accountViewHolder.statusIcon.setVisibility(8);

                // The row and the check box get separate listeners for the same position, told
                // apart by the second argument, 0 or 1.
                itemView.setOnClickListener(new WidgetClickListener(position, 0));
                WidgetClickListener onStatusClick = new WidgetClickListener(position, 1);
                accountViewHolder.checkBox.setOnClickListener(onStatusClick);
            }
        }

        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        MessageStyle style = widgetStyle;
        // Without a style the row keeps the colours from its layout.
        if (style != null) {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "rootView.context");

            Integer colorNumber = AppUtils2.resolveColor(context, style.backgroundColor);
            // Each colour falls back to the white colour resource when resolveColor returns null;
            // the title and subtitle both use textColor.
            itemView.setBackgroundColor((colorNumber != null) ? (int)colorNumber : ContextCompat.getColor(context, ColorResources.white));

            TextView title = (TextView)itemView.findViewById(ViewIds.chat_widget_account_title);
            colorNumber = AppUtils2.resolveColor(context, style.textColor);
            title.setTextColor((colorNumber != null) ? (int)colorNumber : ContextCompat.getColor(context, ColorResources.white));

            TextView subtitle = (TextView)itemView.findViewById(ViewIds.chat_widget_account_subtitle);
            colorNumber = AppUtils2.resolveColor(context, style.textColor);
            subtitle.setTextColor((colorNumber != null) ? (int)colorNumber : ContextCompat.getColor(context, ColorResources.white));

            ((ImageView)itemView.findViewById(ViewIds.chat_widget_status_icon)).setBackgroundResource(
                    style.whiteIcon ? DrawableResources.ic_ok_white : DrawableResources.ic_ok_black);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
