/*
 * Binds a chat message's time and sender details into a list row, after the binding done by
 * MessageViewHolder3. The time and sender-name views must exist in the layout, while the avatar
 * views may be absent. bindMessage picks what the sender area shows from the incoming flag and
 * isNameShown; resetNameState clears that flag so the next outgoing bind hides the sender, and
 * that bind sets the flag again. hideSenderName blanks the name but keeps its space.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import java.text.Format;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageViewHolder4 extends MessageViewHolder3 implements MessageBinder {
    public final boolean isSenderHidden;
    public final boolean isIncoming;
    public final TextView timeView2;
    public final TextView senderNameView;
    public final View senderAvatarView;
    public final TextView avatarNameView;
    public boolean isNameShown;

    public MessageViewHolder4(View itemView, boolean incoming) {
        super(itemView, true);
        isSenderHidden = false;
        this.isIncoming = incoming;
        View timeView = itemView.findViewById(ResourceIds2.text_message_time);
        // This throws if the layout lacks text_message_time, and sender_name is checked the same
        // way; the avatar views are allowed to be null and are checked at each use.
        Intrinsics.checkNotNullExpressionValue(timeView, "itemView.findViewById(R.id.text_message_time)");
        timeView2 = (TextView) timeView;
        View senderView = itemView.findViewById(ResourceIds2.sender_name);
        Intrinsics.checkNotNullExpressionValue(senderView, "itemView.findViewById(R.id.sender_name)");
        senderNameView = (TextView) senderView;
        senderAvatarView = itemView.findViewById(ResourceIds2.sender_avatar);
        avatarNameView = (TextView) itemView.findViewById(ResourceIds2.avatar_name);
        isNameShown = true;
    }

    /**
     * Clears the flag whatever the argument is, so the next outgoing bind hides the name and the
     * avatar.
     */
    @Override
    public final void resetNameState(boolean reset) {
        isNameShown = false;
    }

    @Override
    public void hideSenderName() {
        super.hideSenderName();
        View senderName = senderNameView;
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the name stops showing but keeps its
        // space in the layout; a name that is already GONE stays GONE.
        if (senderName.getVisibility() == 0) {
            senderName.setVisibility(4);
        }
    }

    @Override
    public void bindMessage(MessageState messageWrapper, boolean isFirst, boolean isLast) {
        super.bindMessage(messageWrapper, isFirst, isLast);
        if (messageWrapper != null) {
            // getTimeFormat follows the device's 12- or 24-hour setting, so the same timestamp can
            // show as 14:05 or 2:05 PM.
            Format timeFormat = DateFormat.getTimeFormat(itemView.getContext());
            ChatMessage message = messageWrapper.message;
            String timeText = timeFormat.format(Long.valueOf(message.getTimestamp()));
            timeView2.setText(timeText);
            boolean senderHidden = this.isSenderHidden;
            TextView senderName = senderNameView;
            View avatarView = senderAvatarView;
            if (senderHidden) {
                senderName.setVisibility(8);
                if (avatarView != null) {
                    avatarView.setVisibility(8);
                }
            } else if (this.isIncoming) {
                senderName.setVisibility(8);
                if (avatarView != null) {
                    avatarView.setVisibility(8);
                }
                if (!isNameShown) {
                    senderName.setVisibility(8);
                    if (avatarView != null) {
                        avatarView.setVisibility(8);
                    }
                    isNameShown = true;
                }
            } else if (isNameShown) {
                senderName.setVisibility(0);
                String senderNameText = message.senderName;
                senderName.setText(senderNameText);
                if (avatarView != null) {
                    avatarView.setVisibility(0);
                }
                TextView avatarNameLabel = avatarNameView;
                if (avatarNameLabel != null) {
                    Intrinsics.checkNotNullExpressionValue(senderNameText, "messageWrapper.message.senderName");
                    // Locale.ROOT keeps the initial the same whatever the device locale, so a
                    // sender "anna" gives "A"; StringsKt.first throws on an empty name.
                    String upperName = senderNameText.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    avatarNameLabel.setText(String.valueOf(StringsKt.first(upperName)));
                }
            } else {
                senderName.setVisibility(8);
                if (avatarView != null) {
                    avatarView.setVisibility(8);
                }
                isNameShown = true;
            }
        }
    }
}
