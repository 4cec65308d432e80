/*
 * Click listener whose behaviour is chosen by kind. Kinds 0 and 1 run the same steps: the
 * Map.Entry's value is invoked with the stored activity and message text, then the stored dialog
 * is dismissed. Kind 2 serves a trading option fragment. When its three values are present, it
 * publishes the chosen index, gathers each item's id and value, and sends them through the chat
 * callback. Then, unless it stopped early, it calls behavior.E(5) on the fragment's bottom sheet.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ru.ralvoza.finance.feature.chat.dialog.TradingSheetItemsOptionGroupFragment;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 and 1 come from the first constructor's argument, and the second constructor always
     * sets 2. onClick treats every value other than 0 and 1 like 2.
     */
    public final int kind;
    /**
     * Holds a Map.Entry for kinds 0 and 1. For kind 2 it holds a String, which is passed on as the
     * second argument of sendChooseAccount.
     */
    public final Object entryOrText;
    /**
     * Holds the Activity for kinds 0 and 1, and the chosen option index (an Integer) for kind 2.
     */
    public final Object payload;
    public final String messageText;
    /**
     * Holds the dialog to dismiss for kinds 0 and 1, and the owning fragment for kind 2.
     */
    public final Object target;

    public ClickHandler(Map.Entry entry, FragmentActivity fragmentActivity, String str, AlertDialogBuilder alertDialogBuilder, int i) {
        this.kind = i;
        this.entryOrText = entry;
        this.payload = fragmentActivity;
        this.messageText = str;
        this.target = alertDialogBuilder;
    }

    public ClickHandler(String str, String str2, Integer num, TradingSheetItemsOptionGroupFragment tradingSheetItemsOptionGroupFragment) {
        this.kind = 2;
        this.messageText = str;
        this.entryOrText = str2;
        this.payload = num;
        this.target = tradingSheetItemsOptionGroupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.entryOrText;
                // Intrinsics.checkNotNullParameter throws a NullPointerException for a null entry,
                // text or dialog, so nothing is invoked or dismissed in that case.
                Intrinsics.checkNotNullParameter(entry, "$item");
                String str = this.messageText;
                Intrinsics.checkNotNullParameter(str, "$messageText");
                AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) this.target;
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "$dialog");
                ((AudioState) entry.getValue()).invoke((Activity) this.payload, str);
                ((DialogBase) alertDialogBuilder).dismiss();
                return;
            case 1:
                Map.Entry entry2 = (Map.Entry) this.entryOrText;
                Intrinsics.checkNotNullParameter(entry2, "$item");
                String str2 = this.messageText;
                Intrinsics.checkNotNullParameter(str2, "$messageText");
                AlertDialogBuilder alertDialogBuilder2 = (AlertDialogBuilder) this.target;
                Intrinsics.checkNotNullParameter(alertDialogBuilder2, "$dialog");
                ((AudioState) entry2.getValue()).invoke((Activity) this.payload, str2);
                ((DialogBase) alertDialogBuilder2).dismiss();
                return;
            default:
                TradingSheetItemsOptionGroupFragment tradingSheetItemsOptionGroupFragment = (TradingSheetItemsOptionGroupFragment) this.target;
                Intrinsics.checkNotNullParameter(tradingSheetItemsOptionGroupFragment, "this$0");
                String str3 = this.messageText;
                // If messageText, entryOrText or payload is null, the sending step is skipped and
                // control goes straight to the bottom sheet call.
                if (str3 != null) {
                    Object obj = this.entryOrText;
                    if (((String) obj) != null) {
                        Object obj2 = this.payload;
                        if (((Integer) obj2) != null) {
                            // An uninitialised presenter or itemsOptionGroup throws here instead
                            // of sending.
                            if (tradingSheetItemsOptionGroupFragment.presenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                            ArrayList arrayList = tradingSheetItemsOptionGroupFragment.itemsOptionGroup;
                            if (arrayList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsOptionGroup");
                                throw null;
                            }
                            // A null injector returns at once, so neither the send nor the bottom
                            // sheet call happens.
                            if (tradingSheetItemsOptionGroupFragment.injector == null) {
                                return;
                            }
                            OptionGroupState.subject.onNext((Integer) obj2);
                            HashMap hashMap = new HashMap();
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ChatTradingWidgetItem chatTradingWidgetItem = (ChatTradingWidgetItem) it.next();
                                String id = chatTradingWidgetItem.getId();
                                if (id != null) {
                                    // Items without an id are skipped, and a repeated id keeps the
                                    // later item's value. String.valueOf turns a null value into
                                    // the text null.
                                    hashMap.put(id, String.valueOf(chatTradingWidgetItem.getValue()));
                                }
                            }
                            CallbackHolder holder = (CallbackHolder) ChatPresenterFactory.instance.callbackHolder;
                            // When the factory has no holder or no callback, nothing is sent, but
                            // the bottom sheet call still runs.
                            ChannelTarget callback = holder != null ? ((ChannelTarget) holder.callback) : null;
                            if (callback != null) {
                                ((ChannelController) callback).sendChooseAccount(str3, (String) obj, hashMap);
                            }
                        }
                    }
                }
                BottomSheetBehavior bottomSheetBehavior = tradingSheetItemsOptionGroupFragment.behavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.E(5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("behavior");
                    throw null;
                }
        }
    }
}
