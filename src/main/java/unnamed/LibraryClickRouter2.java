package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Map;

import ru.ralvoza.finance.feature.chatwebim.data.ChatWidgetNestedJson;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction;
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One listener class shared by several call sites. kind picks the branch and fixes how target and
 * payload are cast, so each creator must pass the pair its kind expects, or onClick throws
 * ClassCastException. CalendarDayClickListener's kinds other than 6 (the calendar day click), moved out verbatim.
 */
public final class LibraryClickRouter2 implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public LibraryClickRouter2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                View.OnClickListener listener = (View.OnClickListener) target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                DialogStateHolder dialogStateHolder = (DialogStateHolder) payload;
                Intrinsics.checkNotNullParameter(dialogStateHolder, "this$0");
                listener.onClick(view);
                // Runs after the wrapped listener, so that listener still sees the earlier state.
                // If it throws, setState(3) is skipped.
                dialogStateHolder.setState(3);
                return;
            case 1:
                ChatMessageAdapter messageAdapter = (ChatMessageAdapter) target;
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                String linkCode = (String) payload;
                Intrinsics.checkNotNullParameter(linkCode, "$linkCode");
                WidgetDeeplinkType.Companion.getClass();
                linkCode.equals("SUPPORT");
                // Whatever linkCode holds, the type published below is always SUPPORT.
                WidgetDeeplinkType widgetDeeplinkType = WidgetDeeplinkType.SUPPORT;
                ChatEvents chatEvents = messageAdapter.chatEvents;
                chatEvents.getClass();
                Intrinsics.checkNotNullParameter(widgetDeeplinkType, "widgetDeeplinkType");
                chatEvents.deeplinkTypes.onNext(widgetDeeplinkType);
                return;
            case 2:
                SupportChatHolder chatHolder = (SupportChatHolder) payload;
                Intrinsics.checkNotNullParameter(chatHolder, "this$0");
                // target is appended as is, so it must already be valid for a URI path.
                String url = "https://deeplink.app.example/redirect/" + (String) target;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                SupportChatFragment chatFragment = (SupportChatFragment) ((ChatMessageAdapter2) chatHolder.adapter).fragment;
                chatFragment.getClass();
                FragmentActivity activity = chatFragment.getFragmentActivity();
                // If the fragment's activity is null or not a MainActivityHost, the click does
                // nothing.
                MainActivityHost mainActivityHost = activity instanceof MainActivityHost ? (MainActivityHost) activity : null;
                if (mainActivityHost != null) {
                    ((MainActivity) mainActivityHost).onNewIntent(intent);
                }
                return;
            case 3:
                ActionSheetDialog sheetDialog = (ActionSheetDialog) target;
                Intrinsics.checkNotNullParameter(sheetDialog, "$this_apply");
                // Dismisses first, then runs the callback. A null payload means the click only
                // dismisses.
                sheetDialog.dismiss();
                Function0 onDismiss = (Function0) payload;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return;
            case 4:
                View button = (View) target;
                Intrinsics.checkNotNullParameter(button, "$button");
                TradingChatController tradingController = (TradingChatController) payload;
                Intrinsics.checkNotNullParameter(tradingController, "this$0");
                // Cases 4 and 5 do the same for two controllers: hide the button, then call the
                // list with position 0. A FloatingActionButton gets its own call; other views are
                // set to GONE (8).
                if (button instanceof FloatingActionButton) {
                    ((FloatingActionButton) button).g(null, true);
                } else {
                    button.setVisibility(8);
                }
                tradingController.recyclerView.k0(0);
                return;
            case 5:
                View historyButton = (View) target;
                Intrinsics.checkNotNullParameter(historyButton, "$button");
                ChatHistoryController historyController = (ChatHistoryController) payload;
                Intrinsics.checkNotNullParameter(historyController, "this$0");
                if (historyButton instanceof FloatingActionButton) {
                    ((FloatingActionButton) historyButton).g(null, true);
                } else {
                    historyButton.setVisibility(8);
                }
                historyController.recyclerView.k0(0);
                return;
            case 7:
                ChatWidgetNestedJson widgetData = (ChatWidgetNestedJson) target;
                Intrinsics.checkNotNullParameter(widgetData, "$widgetData");
                ChatWidgetViewHolder widgetHolder = (ChatWidgetViewHolder) payload;
                Intrinsics.checkNotNullParameter(widgetHolder, "this$0");
                Long docId = widgetData.getDocId();
                String docType = widgetData.getDocType();
                // A widget missing either docId or docType opens nothing.
                if (docId == null || docType == null) {
                    return;
                }
                // docId is sent as its decimal string.
                Map mapOf = MapUtils.mapOf(new KeyValuePair("docId", docId.toString()), new KeyValuePair("docType", docType));
                ChatMessageAdapter2 widgetAdapter = (ChatMessageAdapter2) widgetHolder.adapter;
                widgetAdapter.getClass();
                SupportChatFragment widgetFragment = (SupportChatFragment) widgetAdapter.fragment;
                widgetFragment.getClass();
                ChatDependencies chatDependencies = widgetFragment.getChatDependencies();
                ((AttachmentDialogs) chatDependencies.attachmentDialogs).getClass();
                NavHostRouter router = AppUtils.getRouter(widgetFragment);
                // Opens the document-signing flow with a GET carrying docId and docType. Success
                // and both error paths report back to this fragment.
                RouterDispatcher.navigate(router, new FormAction("flowRest/v0/newFlow/ru.ralvoza.line.document.flow.sign.DocumentForSignScreen", "GET", null, null, mapOf, null, null, null, null, null, null, null, null, null, 16364, null), null, null, null, new FormSuccessHandler(widgetFragment), null, null, null, null, new FormErrorHandler(widgetFragment), new ChatErrorCallback(widgetFragment), false, null, null, null, 255934);
                return;
            default:
                // Every kind other than 0 to 7 is treated as a portfolio selection.
                PortfolioAdapter portfolioAdapter = (PortfolioAdapter) target;
                Intrinsics.checkNotNullParameter(portfolioAdapter, "this$0");
                PortfolioData portfolio = (PortfolioData) payload;
                Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
                portfolioAdapter.selectionHelper.onNext(portfolio);
                return;
        }
    }
}
