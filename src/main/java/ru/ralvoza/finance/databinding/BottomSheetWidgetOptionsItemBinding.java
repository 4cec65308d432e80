/*
 * Binds an account option row inside a LinearLayout root: title and subtitle text, a check box and
 * a status icon. bind looks up the subtitle, title, check box and status icon in that order.
 * Between the third and fourth lookups it casts the root to LinearLayout and keeps it as
 * rootLayout. The holder is returned only when all four children are found; otherwise an exception
 * names the first missing ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class BottomSheetWidgetOptionsItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView chatWidgetAccountSubtitle;

    @NonNull
    public final TextView chatWidgetAccountTitle;

    @NonNull
    public final CheckBox chatWidgetCheckBox;

    /**
     * rootLayout refers to the same object as rootView, not to a separate child.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView chatWidgetStatusIcon;

    public BottomSheetWidgetOptionsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chatWidgetAccountSubtitle, @NonNull TextView chatWidgetAccountTitle, @NonNull CheckBox chatWidgetCheckBox, @NonNull LinearLayout rootLayout, @NonNull ImageView chatWidgetStatusIcon) {
        this.rootView = rootView;
        this.chatWidgetAccountSubtitle = chatWidgetAccountSubtitle;
        this.chatWidgetAccountTitle = chatWidgetAccountTitle;
        this.chatWidgetCheckBox = chatWidgetCheckBox;
        this.rootLayout = rootLayout;
        this.chatWidgetStatusIcon = chatWidgetStatusIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetWidgetOptionsItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The lookup IDs use snake_case resource names while the fields use camelCase. The
            // message reports the resource name, for example chat_widget_check_box if the check
            // box is absent.
            id = R.id.chat_widget_account_subtitle;
            TextView chatWidgetAccountSubtitle = rootView.findViewById(id);
            if (chatWidgetAccountSubtitle != null) {
                id = R.id.chat_widget_account_title;
                TextView chatWidgetAccountTitle = rootView.findViewById(id);
                if (chatWidgetAccountTitle != null) {
                    id = R.id.chat_widget_check_box;
                    CheckBox chatWidgetCheckBox = rootView.findViewById(id);
                    if (chatWidgetCheckBox != null) {
                        // This cast runs before the status icon lookup. A root of another type
                        // therefore throws ClassCastException even when the icon would also be
                        // missing.
                        LinearLayout rootLayout = (LinearLayout) rootView;

                        id = R.id.chat_widget_status_icon;
                        ImageView chatWidgetStatusIcon = rootView.findViewById(id);
                        if (chatWidgetStatusIcon != null) {
                            return new BottomSheetWidgetOptionsItemBinding((LinearLayout) rootView,
                                    chatWidgetAccountSubtitle, chatWidgetAccountTitle, chatWidgetCheckBox,
                                    rootLayout, chatWidgetStatusIcon);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
