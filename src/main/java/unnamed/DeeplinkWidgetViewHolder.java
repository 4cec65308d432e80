/*
 * Renders a chat message whose data field holds a JSON deeplink widget as a card with a title, a
 * description and an action button. The constructor looks up the child views once, and bind runs
 * each time the holder is reused. bind parses the JSON with Gson and fills the card; on any parse
 * or content problem it logs and swaps the body for a stub view. After the content it sets
 * padding, start margins and the HH:mm time, and applies text and card colors when a MessageStyle
 * was given.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingActionData;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingWidgetData;
import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkWidgetViewHolder extends Actionable implements ChatItemCallback {
    public static final String TAG;
    public final View deeplinkActionButton;
    public final TextView deeplinkDescription;
    public final TextView deeplinkTitle;
    public final Gson gson;
    public final MessageStyle style;
    public final LinearLayout messageBody;
    public final LinearLayout widgetStubMessage;
    public final View rootView;
    public final ChatMessageAdapter adapter;
    public final View messageBubble;
    public final View senderName;

    public final boolean wideMargin;

    static {
        // Log tag taken from the simple name of the ChatDeeplinkWidget class through Kotlin
        // reflection, not from this holder.
        TAG = Reflection.getOrCreateKotlinClass(ChatDeeplinkWidget.class).getSimpleName();
    }

    /**
     * style may be null, which only skips the coloring in bind; a null adapter fails at the Kotlin
     * null check.
     */
    public DeeplinkWidgetViewHolder(final MessageStyle style, final View itemView, final ChatMessageAdapter chatMessageAdapter) {
        super(itemView, true);

        Intrinsics.checkNotNullParameter(chatMessageAdapter, "adapter");
        this.style = style;
        this.rootView = itemView;
        this.adapter = chatMessageAdapter;
        // Always true here, so both margin blocks in bind pick 56 dp.
        this.wideMargin = true;
        // The casts require a LinearLayout or TextView under these ids, otherwise construction
        // throws ClassCastException.
        this.messageBody = (LinearLayout) this.rootView.findViewById(
                ViewIds.message_body);
        this.widgetStubMessage = (LinearLayout) this.rootView.findViewById(
                ViewIds.widget_stub_message);
        this.deeplinkActionButton = this.rootView.findViewById(
                ViewResourceIds.deeplink_action_button);
        this.deeplinkTitle = (TextView) this.rootView.findViewById(
                ViewResourceIds.deeplink_title);
        this.deeplinkDescription = (TextView) this.rootView.findViewById(
                ViewResourceIds.deeplink_description);
        // messageBubble and senderName may be absent from the layout; bind null-checks both before
        // touching their margins.
        this.messageBubble = this.rootView.findViewById(
                ViewResourceIds.messageBubble);

        this.senderName = this.rootView.findViewById(
                ViewIds.sender_name);

        this.gson = new Gson();
    }

    /**
     * true shows the message body (VISIBLE, 0) and hides the stub (GONE, 8); false does the
     * reverse, so one of the two is on screen at a time.
     */
    public final void setDeeplinkVisible(final boolean b) {
        final int n = b ? 0 : 8;
        this.messageBody.setVisibility(n);
        final int n2 = b ? 8 : 0;
        this.widgetStubMessage.setVisibility(n2);
    }

    @Override
    public final void bind(final ChatMessage2 message, final boolean b, final boolean b2) {
        super.bind(message, b, b2);
        // The first flag wins: b true gives 18 whatever b2 is, b false with b2 true gives 26, and
        // both false give 6.
        final int n = b ? 18 : (b2 ? 26 : 6);
        final View itemView = this.rootView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        CompatUtils2.setPaddingsDefault(itemView, null, Integer.valueOf(n), null, null, 13);
        // Reset to visible first because the holder is reused; each failure branch below hides it
        // again, so a message that failed earlier can still show on a later bind.
        this.setDeeplinkVisible(true);
        final String data = message.data;
        if (data != null) {
            ChatTradingActionData chatTradingActionData;
            try {
                // Any parse exception is caught here. The result is then null, so the null-widget
                // branch below also runs and logs a second error.
                chatTradingActionData = (ChatTradingActionData) this.gson.fromJson(data, ChatTradingActionData.class);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Cannot show widget correctly. Incorrect json structure.");
                this.setDeeplinkVisible(false);
                chatTradingActionData = null;
            }
            final ChatTradingWidgetData checkWidget;
            if (chatTradingActionData != null) {
                checkWidget = chatTradingActionData.getWidget();
            } else {
                checkWidget = null;
            }
            if (checkWidget != null) {
                // Only the exact type string PSM_DEEPLINK is shown; areEqual is null-safe, so a
                // missing type counts as unknown.
                if (Intrinsics.areEqual(checkWidget.getType(), "PSM_DEEPLINK")) {
                    final String message2 = checkWidget.getMessage();
                    final String title = checkWidget.getTitle();
                    final String linkCode = checkWidget.getLinkCode();
                    // Only null fields hide the widget; empty strings pass.
                    if (message2 != null && title != null && linkCode != null) {
                        this.deeplinkTitle.setText(title);
                        this.deeplinkDescription.setText(message2);
                        // A new listener replaces the one left by the previous message, so the
                        // button acts on this message's link code.
                        this.deeplinkActionButton.setOnClickListener(new LibraryClickRouter2(1, this, linkCode));
                    } else {
                        Log.w(TAG, "Cannot show widget correctly. Empty field \"checkWidget\" of the received widget.");
                        this.setDeeplinkVisible(false);
                    }
                } else {
                    Log.w(TAG, "Cannot show widget correctly. Unknown \"type\" of the received widget.");
                    this.setDeeplinkVisible(false);
                }
            } else {
                Log.e(TAG, "Cannot show widget correctly. Empty \"data\" in message.");
                this.setDeeplinkVisible(false);
            }
        } else {
            Log.e(TAG, "Cannot show widget correctly. Empty field \"data\" of the received deeplink widget.");
            this.setDeeplinkVisible(false);
        }

        final View bubble = this.messageBubble;
        // The params object is changed in place and then set back; setting it asks the view for a
        // new layout, which applies the start margin.
        final ViewGroup.LayoutParams bubbleParams = bubble != null ? bubble.getLayoutParams() : null;
        if (bubbleParams instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bubbleParams;
            final int margin = this.wideMargin ? 56 : 16;
            final Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            marginLayoutParams.setMarginStart(DimensionUtils.dpToPx(context, margin));
            if (bubble != null) {
                bubble.setLayoutParams(bubbleParams);
            }
        }

        final View senderView = this.senderName;
        final ViewGroup.LayoutParams senderParams = senderView != null ? senderView.getLayoutParams() : null;
        if (senderParams instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) senderParams;
            final int margin = this.wideMargin ? 56 : 16;
            final Context context2 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            marginLayoutParams2.setMarginStart(DimensionUtils.dpToPx(context2, margin));
            if (senderView != null) {
                senderView.setLayoutParams(senderParams);
            }
        }

        final Long timestamp = message.timestamp;
        if (timestamp != null && timestamp.longValue() != -1L) {
            final String format = new SimpleDateFormat("HH:mm").format(timestamp);
            this.timeView.setText(format);
        }
        final MessageStyle style = this.style;
        // When style is null, no colors are touched. Otherwise each color below is parsed from the
        // style and falls back to the ColorIds.white resource when parseColor returns null.
        if (style != null) {
            final Context context3 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");

            // These views are looked up again by id on every bind, and the casts require a
            // TextView or CardView under each id.
            final TextView textView = (TextView) itemView.findViewById(
                    ViewResourceIds.sender_name);
            final Integer senderNameColor = CommonUtils.parseColor(context3, style.senderNameColor);
            textView.setTextColor(senderNameColor != null ? senderNameColor.intValue() : ContextCompat.getColor(context3, ColorIds.white));

            final CardView cardView = (CardView) itemView.findViewById(
                    ViewResourceIds.messageBubble);
            final Integer bubbleColor = CommonUtils.parseColor(context3, style.bubbleColor);
            cardView.setCardBackgroundColor(bubbleColor != null ? bubbleColor.intValue() : ContextCompat.getColor(context3, ColorIds.white));

            final TextView textView2 = (TextView) itemView.findViewById(
                    ViewResourceIds.deeplink_title);
            final String titleColor = style.titleColor;
            final Integer titleColorValue = CommonUtils.parseColor(context3, titleColor);
            textView2.setTextColor(titleColorValue != null ? titleColorValue.intValue() : ContextCompat.getColor(context3, ColorIds.white));

            final TextView textView3 = (TextView) itemView.findViewById(
                    ViewResourceIds.deeplink_description);
            final Integer descriptionColor = CommonUtils.parseColor(context3, titleColor);
            textView3.setTextColor(descriptionColor != null ? descriptionColor.intValue() : ContextCompat.getColor(context3, ColorIds.white));

            final TextView textView4 = (TextView) itemView.findViewById(
                    ViewResourceIds.chat_widget_sign_button_text);
            final Integer contentColor = CommonUtils.parseColor(context3, style.contentColor);
            textView4.setTextColor(contentColor != null ? contentColor.intValue() : ContextCompat.getColor(context3, ColorIds.white));
        }
    }

    /**
     * Reports that this row cannot be swiped.
     */
    @Override
    public final boolean isSwipeable() {
        return false;
    }
}
