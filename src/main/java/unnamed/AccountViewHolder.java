/*
 * Caches the widgets of one account row in a RecyclerView list. The constructor looks up each view
 * by id once, so binding code can read the title, subtitle, check box and status icon directly
 * each time the row is reused.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class AccountViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final TextView title;		// R.id.chat_widget_account_title
    public final CheckBox checkBox;	// R.id.chat_widget_check_box
    public final TextView subtitle;	// R.id.chat_widget_account_subtitle
    public final ImageView statusIcon;	// R.id.chat_widget_status_icon
    
    /**
     * The item layout must contain every id looked up here, with the matching widget type. A
     * missing id fails the Kotlin not-null check and a wrong type fails the cast, so the holder is
     * never built half-filled.
     */
    public AccountViewHolder(View view) {
        super(view);
        View selectedAccountView = view.findViewById(R.id.chat_widget_selected_account);
        Intrinsics.checkNotNullExpressionValue(selectedAccountView, "itemView.findViewById(R.…_widget_selected_account)");
        LinearLayout selectedAccount = (LinearLayout) selectedAccountView;
        View titleView = view.findViewById(R.id.chat_widget_account_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.…hat_widget_account_title)");
        this.title = (TextView) titleView;
        View checkBoxView = view.findViewById(R.id.chat_widget_check_box);
        Intrinsics.checkNotNullExpressionValue(checkBoxView, "itemView.findViewById(R.id.chat_widget_check_box)");
        this.checkBox = (CheckBox) checkBoxView;
        View subtitleView = view.findViewById(R.id.chat_widget_account_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "itemView.findViewById(R.…_widget_account_subtitle)");
        this.subtitle = (TextView) subtitleView;
        View statusIconView = view.findViewById(R.id.chat_widget_status_icon);
        Intrinsics.checkNotNullExpressionValue(statusIconView, "itemView.findViewById(R.….chat_widget_status_icon)");
        this.statusIcon = (ImageView) statusIconView;
    }
}
