/*
 * Binds one chat message into a row whose sender name, one-letter avatar, time and bubble come
 * from the item view. Construction looks the views up once; bind sets padding and the bubble's
 * start margin, shows the time, then recolours the row from an optional MessageStyle. bindSender,
 * hideSenderInfo and resetAvatar switch the sender name and avatar between shown and gone, and
 * checked is a plain flag read and written through the MessageBinder methods.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/// View holder that shows a chat message together with its sender's name and avatar
public final class MessageViewHolder extends Actionable implements MessageBinder {

    /**
     * When null, bind skips every colour step and the row keeps its layout colours.
     */
    public final MessageStyle styleConfig;
    /**
     * The constructor fixes this at true, so bind always gives the bubble a 56 dp start margin.
     */
    public final boolean showAvatar;
    public final TextView timeView;
    public final TextView senderNameView;
    /**
     * May be null, as may the two fields below; each use checks before touching them.
     */
    public final View avatarView;
    public final TextView avatarNameView;
    public final View bubbleView;

    /**
     * Starts true; resetAvatar sets it back to true through setChecked.
     */
    public boolean checked = true;

    @Override
    public final TextView getTimeView() {
        return this.timeView;
    }

    @Override
    public final TextView getSenderNameView() {
        return this.senderNameView;
    }

    /**
     * Every message bound by this holder reports as not outgoing.
     */
    @Override
    public final boolean isOutgoing() {
        return false;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final void setChecked(boolean z) {
        this.checked = z;
    }

    /**
     * Same hiding as hideSenderInfo, plus restoring checked to true.
     */
    @Override
    public final void resetAvatar() {
        this.senderNameView.setVisibility(View.GONE);
        View view = this.avatarView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        setChecked(true);
    }

    @Override
    public final void hideSenderInfo() {
        this.senderNameView.setVisibility(View.GONE);
        View view = this.avatarView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Avatar text is the first character of the name upper-cased with Locale.ROOT, so the result
     * does not vary with the device language: "sender" gives "S", while a null or empty name gives
     * an empty string. The name view and avatar are made visible before the texts are set.
     */
    @Override
    public final void bindSender(ChatMessage2 message) {
        Character firstChar;
        String name = message.senderName;
        if (name != null) {
            String uppercased = name.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercased, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            firstChar = StringsKt.firstOrNull(uppercased);
        } else {
            firstChar = null;
        }
        String avatarText = firstChar != null ? String.valueOf(firstChar) : "";
        TextView view = this.senderNameView;
        view.setVisibility(View.VISIBLE);
        View view2 = this.avatarView;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        view.setText(name);
        TextView textView = this.avatarNameView;
        if (textView != null) {
            textView.setText(avatarText);
        }
    }

    /**
     * Runs the superclass reset first, then hides a visible sender name with INVISIBLE, which
     * keeps its space in the layout unlike GONE; any exception is printed and swallowed.
     */
    @Override
    public final void resetState() {
        TextView view = this.senderNameView;
        super.resetState();
        try {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.INVISIBLE);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public final void bind(ChatMessage2 message, boolean withGap, boolean withWideGap) {
        super.bind(message, withGap, withWideGap);
        // withGap wins over withWideGap: both true gives 18, only withWideGap gives 26, neither
        // gives 6.
        int bottomPaddingDp = withGap ? 18 : withWideGap ? 26 : 6;
        View root = this.itemView;
        Intrinsics.checkNotNullExpressionValue(root, "itemView");
        // Passes the chosen dp value as the sole non-null padding argument.
        CoroutineBridge.setPaddingsDefault$default(root, null, Integer.valueOf(bottomPaddingDp), null, null, 13);
        View messageBubble = this.bubbleView;
        ViewGroup.LayoutParams lp = messageBubble != null ? messageBubble.getLayoutParams() : null;
        // instanceof also fails on null, so a missing bubble or non-margin params skip the margin
        // step.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            int marginStartDp = this.showAvatar ? 56 : 16;
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            mlp.setMarginStart(DimensionUtils.dpToPx(context, marginStartDp));
            if (messageBubble != null) {
                // Setting the params again makes the view apply the new margin.
                messageBubble.setLayoutParams(mlp);
            }
        }
        Long j = message.timestamp;
        // A null timestamp or -1 leaves the time view's current text untouched.
        if (j != null && j.longValue() != -1) {
            // Formats the epoch milliseconds as 24-hour hours and minutes in the default time
            // zone, for example 14:05.
            String timeStr = new SimpleDateFormat("HH:mm").format(j);
            this.timeView.setText(timeStr);
        }
        MessageStyle style = this.styleConfig;
        // Each colour is resolved from the style and falls back to white when resolveColor returns
        // null. The root takes backgroundColor, the bubble and avatar cards bubbleColor, the
        // avatar text, body and time textColor, and the date and sender name dateColor. These
        // lookups are cast without null checks, so the layout must contain every one of these
        // views whenever a style is set.
        if (style != null) {
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            Integer colorRes = ColorResolver.resolveColor(context, style.backgroundColor);
            root.setBackgroundColor(colorRes != null ? colorRes.intValue() : ColorResources.getColor(context, ColorIds.white));
            CardView cardView = (CardView) root.findViewById(ViewResourceIds.messageBubble);
            String backgroundColor = style.bubbleColor;
            Integer bubbleBgColor = ColorResolver.resolveColor(context, backgroundColor);
            cardView.setCardBackgroundColor(bubbleBgColor != null ? bubbleBgColor.intValue() : ColorResources.getColor(context, ColorIds.white));
            CardView cardView2 = (CardView) root.findViewById(ViewResourceIds.sender_avatar);
            Integer avatarBgColor = ColorResolver.resolveColor(context, backgroundColor);
            cardView2.setCardBackgroundColor(avatarBgColor != null ? avatarBgColor.intValue() : ColorResources.getColor(context, ColorIds.white));
            TextView avatarText = (TextView) root.findViewById(ViewResourceIds.avatar_name);
            String textColor = style.textColor;
            Integer textTextColor = ColorResolver.resolveColor(context, textColor);
            avatarText.setTextColor(textTextColor != null ? textTextColor.intValue() : ColorResources.getColor(context, ColorIds.white));
            TextView messageBodyText = (TextView) root.findViewById(ViewResourceIds.text_message_body);
            Integer messageBodyColor = ColorResolver.resolveColor(context, textColor);
            messageBodyText.setTextColor(messageBodyColor != null ? messageBodyColor.intValue() : ColorResources.getColor(context, ColorIds.white));
            TextView messageDateText = (TextView) root.findViewById(ViewResourceIds.text_message_date);
            String dateColor = style.dateColor;
            Integer dateStartColor = ColorResolver.resolveColor(context, dateColor);
            messageDateText.setTextColor(dateStartColor != null ? dateStartColor.intValue() : ColorResources.getColor(context, ColorIds.white));
            TextView senderNameText = (TextView) root.findViewById(ViewResourceIds.sender_name);
            Integer senderNameColor = ColorResolver.resolveColor(context, dateColor);
            senderNameText.setTextColor(senderNameColor != null ? senderNameColor.intValue() : ColorResources.getColor(context, ColorIds.white));
            TextView timeTextText = (TextView) root.findViewById(ViewResourceIds.text_message_time);
            Integer timeTextColor = ColorResolver.resolveColor(context, textColor);
            timeTextText.setTextColor(timeTextColor != null ? timeTextColor.intValue() : ColorResources.getColor(context, ColorIds.white));
        }
    }

    /**
     * The time and sender name views must exist, or the Intrinsics check throws; avatar, avatar
     * name and bubble are optional and may stay null.
     */
    public MessageViewHolder(MessageStyle style, View view) {
        super(view, false);
        this.styleConfig = style;
        this.showAvatar = true;
        View timeView = view.findViewById(ViewIds.text_message_time);
        Intrinsics.checkNotNullExpressionValue(timeView, "itemView.findViewById(ru\u2026t.R.id.text_message_time)");
        this.timeView = (TextView) timeView;
        View senderNameView = view.findViewById(ViewIds.sender_name);
        Intrinsics.checkNotNullExpressionValue(senderNameView, "itemView.findViewById(ru\u2026ce.chat.R.id.sender_name)");
        this.senderNameView = (TextView) senderNameView;
        this.avatarView = view.findViewById(ViewResourceIds.sender_avatar);
        this.avatarNameView = (TextView) view.findViewById(ViewResourceIds.avatar_name);
        this.bubbleView = view.findViewById(ViewResourceIds.messageBubble);
    }
}
