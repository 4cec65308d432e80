/*
 * Customises the trading chat screen. It finds this layout's chat views and bundles them into a
 * ChatViewModel, and it opens the attachment dialog with a theme and an account option taken from
 * the fragment arguments. getThemeOverride returns 16 dp converted to pixels. showAttachmentDialog
 * does nothing while the fragment has no activity.
 */
package ru.ralvoza.line.chat;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chat.common.view.EmptyDataStubView;
import ru.ralvoza.finance.feature.common.view.ColorStatusBarIconText;

import unnamed.ChatViewHelper;
import unnamed.ChatViewModel;
import unnamed.DimensionUtils;
import unnamed.ProgressLoader;

public final class Line3TradingChatFragment extends TradingChatFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void showAttachmentDialog() {
        FragmentActivity act = getActivity();
        if (act != null) {
            BaseBundle args = getArguments();
            // getInt returns 0 for a missing key, so theme is null only when there are no
            // arguments, and only then is the fallback used.
            Integer theme = args != null ? args.getInt("CHAT_THEME") : null;
            if (theme == null) theme = 2131951923;
            BaseBundle args1 = getArguments();
            // With no arguments the account option defaults to true; with arguments, a missing key
            // reads as false.
            boolean showAccountBottom = args1 != null ? args1.getBoolean("SHOW_ACCOUNT_BOTTOM") : true;
            var dialog = ChatViewHelper.createAttachmentDialog(this, theme, true, showAccountBottom, null, null, 48);
            // Shown through the activity's fragment manager under the tag attach_file_dialog.
            dialog.show(act.getSupportFragmentManager(), "attach_file_dialog");
        }
    }

    @Override
    public final ChatViewModel createViewHolder(View view) {
        // Views are looked up by resource id in the inflated layout; a missing view gives null,
        // and a view of another class throws ClassCastException at its cast.
        var progressBar = new ProgressLoader((ProgressBar) view.findViewById(2131362007));
        var messagesView = (RecyclerView) view.findViewById(2131362008);
        var warningMessage = (LinearLayout) view.findViewById(2131362792);
        var scrollToEndButton = (FloatingActionButton) view.findViewById(2131362011);
        var sendMessageView = (EditText) view.findViewById(2131362005);
        var unreadMessages = (ImageView) view.findViewById(2131362782);
        var attachButton = (ImageView) view.findViewById(2131362003);
        var emptyStubView = (EmptyDataStubView) view.findViewById(2131362021);
        var sendButton = (ImageView) view.findViewById(2131362012);
        var statusBar = (ColorStatusBarIconText) view.findViewById(2131362020);
        return new ChatViewModel(view, scrollToEndButton, messagesView, progressBar, warningMessage, emptyStubView, sendMessageView, attachButton, unreadMessages, sendButton, statusBar);
    }

    @Override
    public final int getThemeOverride() {
        // requireContext throws if the fragment is not attached; the result scales 16 dp by the
        // screen density.
        Context context = (Context) requireContext();
        return DimensionUtils.dpToPx(context, 16);
    }
}
