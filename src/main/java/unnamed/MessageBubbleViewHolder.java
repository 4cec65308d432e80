/*
 * View holder for a chat message bubble. After the base binding, it sets a padding from the gap
 * flags and shows the send time as hours and minutes. While the message is sending, it swaps the
 * time for a progress spinner. It tints the row, the bubble and the date, body and time texts from
 * an optional MessageStyle. The time text and spinner are looked up once in the constructor; the
 * styled views are looked up on each bind.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.text.SimpleDateFormat;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBubbleViewHolder extends MessageViewHolder3 {
    public final MessageStyle style;
    public final TextView timeText;
    public final ProgressBar sendingProgress;

    public MessageBubbleViewHolder(MessageStyle style, View view) {
        super(view, true);
        this.style = style;
        View findViewById = view.findViewById(ViewIds.text_message_time);
        // Fails at construction with a null-check exception if the layout has no time view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(ru\u2026t.R.id.text_message_time)");
        this.timeText = (TextView) findViewById;
        View findViewById2 = view.findViewById(ViewResourceIds.sending_msg);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.sending_msg)");
        this.sendingProgress = (ProgressBar) findViewById2;
    }

    @Override
    public final void bindMessage(MessageState messageState, boolean mediumGap, boolean largeGap) {
        super.bindMessage(messageState, mediumGap, largeGap);
        // Padding value is 18 for a medium gap, else 26 for a large gap, else 6; when both flags
        // are set, medium wins.
        int dpToPx = mediumGap ? 18 : largeGap ? 26 : 6;
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        CompatUtils2.setPaddingsDefault(view, null, dpToPx, null, null, 13);
        if (messageState != null) {
            ChatMessage chatMessage = messageState.message;
            // A timestamp of -1 leaves the time text unchanged, so it keeps whatever text it held
            // before.
            if (chatMessage.getTimestamp() != -1) {
                // A new formatter is built on each bind with the default locale and time zone;
                // e.g. a timestamp at 14:05 local time shows as "14:05".
                String format = new SimpleDateFormat("HH:mm").format(Long.valueOf(chatMessage.getTimestamp()));
                TextView textView = this.timeText;
                textView.setText(format);
            }
            boolean sending = chatMessage.getStatus() == SendStatus.SENDING;
            View view2 = this.timeView;
            if (view2 != null) {
                // While sending, the time view is INVISIBLE (4) so it keeps its space and the
                // spinner is VISIBLE (0); otherwise the time view is VISIBLE and the spinner is
                // GONE (8).
                view2.setVisibility(sending ? 4 : 0);
            }
            this.sendingProgress.setVisibility(sending ? 0 : 8);
        }
        MessageStyle messageStyle = this.style;
        if (messageStyle != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            Integer resolveColor = AppUtils2.resolveColor(context, messageStyle.backgroundColor);
            // Each style color falls back to the white color resource when its string cannot be
            // resolved.
            int intValue = resolveColor != null ? resolveColor.intValue() : ContextCompat.getColor(context, ColorResources.white);
            view.setBackgroundColor(intValue);
            // These lookups are not null-checked, so the layout must contain every one of these
            // ids whenever a style is set.
            CardView cardView = (CardView) view.findViewById(ViewResourceIds.messageBubble);
            Integer resolveColor2 = AppUtils2.resolveColor(context, messageStyle.bubbleColor);
            cardView.setCardBackgroundColor(resolveColor2 != null ? resolveColor2.intValue() : ContextCompat.getColor(context, ColorResources.white));
            TextView textView2 = (TextView) view.findViewById(ViewResourceIds.text_message_date);
            Integer resolveColor3 = AppUtils2.resolveColor(context, messageStyle.dateTextColor);
            textView2.setTextColor(resolveColor3 != null ? resolveColor3.intValue() : ContextCompat.getColor(context, ColorResources.white));
            TextView textView3 = (TextView) view.findViewById(ViewResourceIds.text_message_body);
            Integer resolveColor4 = AppUtils2.resolveColor(context, messageStyle.bodyTextColor);
            textView3.setTextColor(resolveColor4 != null ? resolveColor4.intValue() : ContextCompat.getColor(context, ColorResources.white));
            TextView textView4 = (TextView) view.findViewById(ViewResourceIds.text_message_time);
            Integer resolveColor5 = AppUtils2.resolveColor(context, messageStyle.timeTextColor);
            textView4.setTextColor(resolveColor5 != null ? resolveColor5.intValue() : ContextCompat.getColor(context, ColorResources.white));
        }
    }
}
