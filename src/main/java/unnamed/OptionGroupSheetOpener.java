/*
 * Opens the option-group sheet for a chat sub-form when called as a one-argument Kotlin function.
 * It reaches the chat fragment through the controller's listener and takes the channel id and
 * fragment manager from it. It then shows the sheet under a fixed tag, reusing a fragment already
 * registered with that tag or creating one with arguments from the sub-form. Nothing is shown when
 * the listener, fragment manager or channel id is missing.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chat.data.ChannelInfo;
import ru.ralvoza.finance.feature.chat.dialog.TradingSheetItemsOptionGroupFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class OptionGroupSheetOpener extends kotlin.jvm.internal.Lambda implements Function1 {
    final TradingChatController controller;

    public OptionGroupSheetOpener(TradingChatController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the raw argument and returns VoidResult.INSTANCE as the Unit-like result.
        this.invoke((ChatSubForm) p1);
        return VoidResult.INSTANCE;
    }

    public final void invoke(ChatSubForm sheetData) {
        ChatFragmentRef listener = this.controller.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(sheetData, "chatSubForm");

            // Get the actual chat fragment from the listener
            TradingChatFragment chat = (TradingChatFragment) listener;

            // The listener must be a TradingChatFragment; any other implementation makes the cast
            // above throw ClassCastException.
            ChatViewModel2 chatViewModel = chat.getChatDependencies();
            ChannelInfo channelInfo = chat.channelInfo;

            // null check
            chatViewModel.chatRepository.getClass();
            // The getClass() call above throws NullPointerException when the repository is null,
            // before any sheet is built.
            FragmentManager fm = chat.getFragmentManager();

            // A missing channelInfo and a null id both end in null, which stops the sheet from
            // opening.
            String channelId = (channelInfo != null) ? channelInfo.getChannelId() : null;

            if (fm != null && channelId != null) {
                // The option groups, item name and callback URL must be non-null; Intrinsics
                // throws, naming the parameter, for the first null.
                ArrayList itemsOptionGroups = sheetData.itemsOptionGroup;
                Intrinsics.checkNotNullParameter(itemsOptionGroups, "itemsOptionGroup");
                String nameItem = sheetData.nameItem;
                Intrinsics.checkNotNullParameter(nameItem, "nameItem");
                String actionItem = sheetData.callbackUrl;
                Intrinsics.checkNotNullParameter(actionItem, "callbackUrl");

                TradingSheetItemsOptionGroupFragment sheetFragment = (TradingSheetItemsOptionGroupFragment)
                        fm.findFragmentByTag("TradingSheetItemsOptionGroupFragment");

                // Arguments are set only on a new fragment; an existing one keeps the arguments it
                // was created with, even if this sub-form differs.
                if (sheetFragment == null) {
                    sheetFragment = new TradingSheetItemsOptionGroupFragment();

                    Bundle args = new Bundle();
                    args.putString("ARG_CHANNEL_ID", channelId);
                    args.putParcelableArrayList("ARG_ITEMS_OPTION_GROUP", itemsOptionGroups);
                    args.putBoolean("ARG_IS_SINGLE_OPTION_GROUP", sheetData.singleOptionGroup);
                    args.putString("ARG_ITEM_NAME", nameItem);
                    args.putString("ARG_ITEM_ACTION", actionItem);
                    args.putInt("ARG_ITEM_LOADING", sheetData.loadingItem);

                    sheetFragment.setArguments(args);
                }

                // show() is skipped while the fragment is already added, so repeated calls don't
                // stack a second sheet.
                if (!sheetFragment.isAdded()) {
                    sheetFragment.show(fm, "TradingSheetItemsOptionGroupFragment");
                }
            }
        }
    }

}
