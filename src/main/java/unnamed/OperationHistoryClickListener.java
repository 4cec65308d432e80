/*
 * Click handler for a chat widget message that opens the operation history form, then publishes a
 * ChatClickEvent. onClick first requires all seven captured values to be non-null. It then builds
 * a parameter map from the message JSON and a fromChat flag. If the view holder's dispatcher has a
 * navigation host, it opens a GET FormAction for the operation screen flow through FormNavigator.
 * That call uses the fragment's lifecycle scope and start, result and failure callbacks bound to
 * the fragment. The event is emitted whether or not the form opened.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import android.view.View;

import java.util.Map;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction;
import kotlin.jvm.internal.Intrinsics;

public final class OperationHistoryClickListener implements View.OnClickListener {
    /**
     * Sent to the form as the json parameter.
     */
    public final String messageDataJson;

    public final String assignmentId;

    public final String assignmentType;

    public final String id;

    public final ChatWidgetStatus status;

    public final ChatMessage2 message;

    /**
     * Source of the chatActions dispatcher that both opens the form and carries the click event.
     */
    public final ChatWidgetMessageViewHolder owner;

    public OperationHistoryClickListener(String str, String str2, String str3, String str4, ChatWidgetStatus chatWidgetStatus, ChatMessage2 chatMessage2, ChatWidgetMessageViewHolder viewHolder) {
        messageDataJson = str;
        assignmentId = str2;
        assignmentType = str3;
        id = str4;
        status = chatWidgetStatus;
        message = chatMessage2;
        owner = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        String messageDataJson = this.messageDataJson;
        String assignmentId = this.assignmentId;
        String assignmentType = this.assignmentType;
        String id = this.id;
        ChatWidgetStatus status = this.status;
        ChatMessage2 message = this.message;
        ChatWidgetMessageViewHolder owner = this.owner;

        // A null in any captured value throws here, before the map is built or the event is sent.
        Intrinsics.checkNotNullParameter(messageDataJson, "$messageDataJson");
        Intrinsics.checkNotNullParameter(assignmentId, "$assignmentId");
        Intrinsics.checkNotNullParameter(assignmentType, "$assignmentType");
        Intrinsics.checkNotNullParameter(id, "$id");
        Intrinsics.checkNotNullParameter(status, "$status");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // fromChat travels as the string "true", because every parameter value in this map is a
        // string.
        Map map = MapsKt.mapOf(new Pair("json", messageDataJson), new Pair("fromChat", "true"));
        new FormParams(map);
        Intrinsics.checkNotNullParameter(id, "id");
        ChatClickEvent clickEvent = new ChatClickEvent();
        new com.google.gson.Gson();
        ChatActionDispatcher dispatcher = owner.chatActions;
        dispatcher.getClass();
        // The operation history form is only opened while a navigation host is attached
        if (dispatcher.navigationHost != null) {
            // The dispatcher's fragment must be non-null, or the next check throws before
            // navigation.
            TradingChatFragment fragment = dispatcher.fragment;
            Intrinsics.checkNotNullParameter(fragment, "currentFragment");
            FormNavigator.openForm(LifecycleScopes.of(fragment),
                    new FormAction("flowRest/v0/newFlow/ru.ralvoza.line.operation.history.flow.OperationScreen", "GET",
                    null, null, map, null, null, null, null, null, null, null, null, null, 16364, null), null, null,
                    null, new FragmentFormStartCallback(fragment), null, null, null, null, new FragmentFormResultCallback(fragment),
                    new FragmentFormFailureCallback(fragment), false, null, null, null, 255934);
        }
        // Placed after the optional navigation, so subscribers see the click even when no
        // navigation host is attached.
        dispatcher.events.onNext(clickEvent);
    }
}
