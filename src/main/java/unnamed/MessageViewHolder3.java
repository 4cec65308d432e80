/*
 * Base view holder for chat messages that may own three text views (date header, body and time),
 * looked up once in the constructor. hideContent makes the visible ones invisible but keeps their
 * layout space. bindMessage fills the views from a MessageState, showing a lower-case relative
 * date only on request and the time only when the state is not flagged. With hasTextViews false,
 * both methods do nothing here.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageViewHolder3 extends MessageViewHolder2 {
    public final boolean hasTextViews;
    public TextView dateView;
    public TextView bodyView;
    public TextView timeView;

    /**
     * When hasTextViews is false, the three view fields stay null. findViewById also yields null
     * if the layout lacks an id, and every method below tolerates that.
     */
    public MessageViewHolder3(View view, boolean hasTextViews) {
        super(view);
        this.hasTextViews = hasTextViews;
        if (hasTextViews) {
            this.dateView = (TextView) view.findViewById(ResourceIds2.text_message_date);
            this.bodyView = (TextView) view.findViewById(ResourceIds2.text_message_body);
            this.timeView = (TextView) view.findViewById(ResourceIds2.text_message_time);
        }
    }

    @Override // unnamed.MessageViewHolder2
    public void hideContent() {
        if (this.hasTextViews) {
            TextView bodyView = this.bodyView;
            TextView timeView = this.timeView;
            TextView dateView = this.dateView;
            // Visibility codes are Android's 0 VISIBLE, 4 INVISIBLE and 8 GONE. Only views that
            // are currently visible switch to invisible, so a GONE date header stays GONE.
            if (dateView == null || dateView.getVisibility() != 0) {
                dateView = null;
            }
            if (dateView != null) {
                dateView.setVisibility(4);
            }
            if (bodyView != null && bodyView.getVisibility() == 0) {
                bodyView.setVisibility(4);
            }
            if (timeView != null && timeView.getVisibility() == 0) {
                timeView.setVisibility(4);
            }
        }
    }

    public void bindMessage(MessageState messageState, boolean showDate, boolean flag) {
        if (this.hasTextViews && messageState != null) {
            TextView bodyView = this.bodyView;
            TextView timeView = this.timeView;
            TextView dateView = this.dateView;
            View itemView = this.itemView;
            ChatMessage message = messageState.message;
            if (dateView != null) {
                if (showDate) {
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    long timestamp = message.getTimestamp();
                    // The timestamp is formatted as a yyyy-MM-dd string and parsed back before
                    // formatRelativeDate sees it. Lower-casing with Locale.ROOT keeps the result
                    // independent of device locale rules.
                    String lowerCase = AppUtils.formatRelativeDate(context,
                            AppUtils.parseDate(new SimpleDateFormat("yyyy-MM-dd", new Locale("ru")).format(new Date(timestamp))))
                            .toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    dateView.setText(lowerCase);
                    dateView.setVisibility(0);
                } else {
                    // GONE removes the header's space when the date is not shown.
                    dateView.setVisibility(8);
                }
            }
            if (bodyView != null) {
                bodyView.setText(message.text);
                bodyView.setVisibility(0);
            }
            // For a flagged state, neither the text nor the visibility of the time view changes,
            // so it keeps its earlier state, for example INVISIBLE after hideContent.
            if (timeView != null && !messageState.flagged) {
                // getTimeFormat follows the device's 12- or 24-hour setting.
                timeView.setText(DateFormat.getTimeFormat(itemView.getContext()).format(Long.valueOf(message.getTimestamp())));
                timeView.setVisibility(0);
            }
        }
    }
}
