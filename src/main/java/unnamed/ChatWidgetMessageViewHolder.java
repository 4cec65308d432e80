/*
 * Renders a chat message whose data field holds a JSON trading widget, parsed with Gson, and turns
 * the widget's status into one of several bubble layouts. bind first applies the optional
 * MessageStyle colors and the margins, and resets the views to the full layout. It then checks the
 * parsed widget's type, status and fields in order; a failed check ends in showError or
 * showUnexpectedState, which show a generic error title and remove the bubble's click handler. An
 * enabled widget gets a titled bubble and, for some statuses, a sign button wired to
 * OperationHistoryClickListener. A disabled widget collapses to one info line.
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
import java.util.Arrays;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingActionData;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingFormData;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingWidgetData;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingWidgetNestedJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class ChatWidgetMessageViewHolder extends Actionable implements ChatItemCallback {
    /**
     * Kotlin reflection yields the simple class name, so log lines are tagged
     * ChatWidgetMessageViewHolder.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(ChatWidgetMessageViewHolder.class).getSimpleName();
    public final ChatMessageAdapter adapter;
    public final Gson gson;
    /**
     * Set to true in the constructor and never reassigned, so both margin calculations in bind use
     * 56 dp.
     */
    public final boolean isOwnMessage;
    public final LinearLayout mainContainer;
    public final ViewGroup messageBubble;
    /**
     * Looked up without a null check, unlike the other views, so bind guards each use of it.
     */
    public final View senderName;
    public final TextView signButtonText;
    public final View signButton;
    public final TextView infoMessage;
    public final TextView tradingName;
    /**
     * May be null; bind then keeps the layout's own colors, and the status button label falls back
     * to white.
     */
    public final MessageStyle style;

    /**
     * Each required view is looked up once and checked with Intrinsics, which throws
     * NullPointerException naming the lookup if the inflated layout lacks that id. The Gson
     * instance is created per holder and reused across binds.
     */
    public ChatWidgetMessageViewHolder(MessageStyle messageStyle, View view, ChatMessageAdapter adapter) {
        super(view, false);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.style = messageStyle;
        this.adapter = adapter;
        this.isOwnMessage = true;

        View signButtonTextView = view.findViewById(ViewResourceIds.chat_widget_sign_button_text);
        Intrinsics.checkNotNullExpressionValue(signButtonTextView, "itemView.findViewById(R.\u2026_widget_sign_button_text)");
        this.signButtonText = (TextView) signButtonTextView;

        View messageBodyView = view.findViewById(ViewResourceIds.message_body);
        Intrinsics.checkNotNullExpressionValue(messageBodyView, "itemView.findViewById(R.id.message_body)");
        LinearLayout messageBody = (LinearLayout) messageBodyView;

        View messageBubbleView = view.findViewById(ViewResourceIds.messageBubble);
        Intrinsics.checkNotNullExpressionValue(messageBubbleView, "itemView.findViewById(R.id.messageBubble)");
        this.messageBubble = (ViewGroup) messageBubbleView;

        View mainContainerView = view.findViewById(ViewResourceIds.chat_widget_main_container);
        Intrinsics.checkNotNullExpressionValue(mainContainerView, "itemView.findViewById(R.\u2026at_widget_main_container)");
        this.mainContainer = (LinearLayout) mainContainerView;

        View signButtonView = view.findViewById(ViewResourceIds.chat_widget_sign_button);
        Intrinsics.checkNotNullExpressionValue(signButtonView, "itemView.findViewById(R.\u2026.chat_widget_sign_button)");
        this.signButton = signButtonView;

        View infoMessageView = view.findViewById(ViewResourceIds.chat_widget_info_message);
        Intrinsics.checkNotNullExpressionValue(infoMessageView, "itemView.findViewById(R.\u2026chat_widget_info_message)");
        this.infoMessage = (TextView) infoMessageView;

        View tradingNameView = view.findViewById(ViewResourceIds.widget_trading_name);
        Intrinsics.checkNotNullExpressionValue(tradingNameView, "itemView.findViewById(R.id.widget_trading_name)");
        this.tradingName = (TextView) tradingNameView;
        this.gson = new Gson();
        this.senderName = view.findViewById(ViewResourceIds.sender_name);
    }

    /**
     * Static helper that takes the holder explicitly; 0 and 8 are View.VISIBLE and View.GONE, so a
     * hidden button takes no layout space.
     */
    public static void setSignButtonVisible(ChatWidgetMessageViewHolder holder, boolean isVisible) {
        holder.signButton.setVisibility(isVisible ? 0 : 8);
    }

    /**
     * Logs the specific reason at error level, then shows the same generic layout used for an
     * unknown type or status, so the user does not see the reason text.
     */
    public final void showError(String message) {
        Log.e(TAG, message);
        showUnexpectedState();
    }

    /**
     * Fallback layout: a heading from the UNEXPECTED status title, the generic error description
     * made visible, and no sign button.
     */
    public final void showUnexpectedState() {
        View view = this.itemView;
        this.tradingName.setText(view.getContext().getString(ChatWidgetStatus.UNEXPECTED.getTitleRes()));
        // descriptionText is inherited and may be null, hence the check before each use.
        TextView textView = this.descriptionText;
        if (textView != null) {
            textView.setText(view.getContext().getString(StringIds.chat_widget_error_description));
        }
        TextView textView2 = this.descriptionText;
        if (textView2 != null) {
            textView2.setVisibility(0);
        }

        setSignButtonVisible(this, false);
        // A listener set by an earlier bind of this holder would otherwise stay attached to the
        // error bubble.
        this.messageBubble.setOnClickListener(null);
    }

    @Override
    public final boolean supportsSelection() {
        return false;
    }

    @Override
    public final void bind(ChatMessage2 chatMessage, boolean isFirst, boolean isLast) {
        // Local copy of the inherited, nullable description view, used by all branches below.
        TextView descriptionText = this.descriptionText;
        super.bind(chatMessage, isFirst, isLast);
        // The first message of a group gets a top padding of 18, later ones 6; the other sides are
        // passed as null.
        int topPadding = isFirst ? 18 : 6;
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ViewExtensions.setPaddingsDefault$default(itemView, null, topPadding, null, null, 13);

        // Each color string goes through AppUtils2.resolveColor, and a null result falls back to
        // the white color resource. backgroundColor feeds both the item and the info message,
        // textColor feeds both text views, and bubbleColor and buttonTextColor have one target
        // each.
        MessageStyle messageStyle = this.style;
        if (messageStyle != null) {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

            String backgroundColor = messageStyle.backgroundColor;
            Integer itemBackground = AppUtils2.resolveColor(context, backgroundColor);
            itemView.setBackgroundColor(itemBackground != null ? itemBackground.intValue() : ContextCompat.getColor(context, ColorIds.white));

            View infoMessageView = itemView.findViewById(ViewResourceIds.chat_widget_info_message);
            Integer infoBackground = AppUtils2.resolveColor(context, backgroundColor);
            infoMessageView.setBackgroundColor(infoBackground != null ? infoBackground.intValue() : ContextCompat.getColor(context, ColorIds.white));

            // Cast to CardView because the card background must be set through
            // setCardBackgroundColor, not setBackgroundColor.
            CardView bubbleView = (CardView) itemView.findViewById(ViewResourceIds.messageBubble);
            Integer bubbleBackground = AppUtils2.resolveColor(context, messageStyle.bubbleColor);
            bubbleView.setCardBackgroundColor(bubbleBackground != null ? bubbleBackground.intValue() : ContextCompat.getColor(context, ColorIds.white));

            TextView messageBodyText = (TextView) itemView.findViewById(ViewResourceIds.text_message_body);
            String textColor = messageStyle.textColor;
            Integer bodyTextColor = AppUtils2.resolveColor(context, textColor);
            messageBodyText.setTextColor(bodyTextColor != null ? bodyTextColor.intValue() : ContextCompat.getColor(context, ColorIds.white));

            TextView tradingNameText = (TextView) itemView.findViewById(ViewResourceIds.widget_trading_name);
            Integer nameTextColor = AppUtils2.resolveColor(context, textColor);
            tradingNameText.setTextColor(nameTextColor != null ? nameTextColor.intValue() : ContextCompat.getColor(context, ColorIds.white));

            TextView buttonText = (TextView) itemView.findViewById(ViewResourceIds.chat_widget_sign_button_text);
            Integer buttonTextColor = AppUtils2.resolveColor(context, messageStyle.buttonTextColor);
            buttonText.setTextColor(buttonTextColor != null ? buttonTextColor.intValue() : ContextCompat.getColor(context, ColorIds.white));

        }
        // The margin is changed on the existing params object and then set back on the view,
        // because editing the fields alone does not request a new layout.
        View senderNameView = this.senderName;
        ViewGroup.LayoutParams layoutParams = senderNameView != null ? senderNameView.getLayoutParams() : null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            marginLayoutParams.setMarginStart(DimensionUtils.dpToPx(context, this.isOwnMessage ? 56 : 16));
            if (senderNameView != null) {
                senderNameView.setLayoutParams(layoutParams);
            }
        }
        // mainContainer is assigned a checked non-null view in the constructor, so these null
        // checks do not trigger.
        View mainContainerView = this.mainContainer;
        ViewGroup.LayoutParams layoutParams2 = mainContainerView != null ? mainContainerView.getLayoutParams() : null;
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            marginLayoutParams2.setMarginStart(DimensionUtils.dpToPx(context, this.isOwnMessage ? 56 : 16));
            if (mainContainerView != null) {
                mainContainerView.setLayoutParams(layoutParams2);
            }
        }
        // Resets to the full layout, because the disabled-widget branch hides mainContainer and
        // shows infoMessage, and those settings would otherwise survive into the next bind.
        mainContainerView.setVisibility(0);
        TextView infoMessageText = this.infoMessage;
        infoMessageText.setVisibility(8);

        // The checks run in this order: data present, JSON parses, widget present, type, status,
        // enabled, assignment fields, id. The first one that fails picks the error.
        String data = chatMessage.data;
        if (data != null) {
            ChatTradingActionData actionData;
            // Any exception from Gson is caught. showError runs here, and because the widget then
            // stays null it runs again with the empty-data message, so two errors are logged for
            // one bad payload.
            try {
                actionData = (ChatTradingActionData) this.gson.fromJson(data, ChatTradingActionData.class);
            } catch (Exception e) {
                e.printStackTrace();
                showError("Cannot show widget correctly. Incorrect json structure.");
                actionData = null;
            }
            ChatTradingWidgetData widget;
            if (actionData != null) {
                widget = actionData.getWidget();
            } else {
                widget = null;
            }

            // Only the exact, case-sensitive type PSM is rendered; Intrinsics.areEqual also
            // handles a null type, which gets the warning and the unexpected layout.
            if (widget != null) {
                boolean isPsmWidget = Intrinsics.areEqual(widget.getType(), "PSM");
                if (isPsmWidget) {
                    String widgetStatusEntry = widget.getStatus();
                    ChatWidgetStatus status;
                    try {
                        // Null or empty status text maps to UNEXPECTED without calling valueOf. A
                        // name valueOf rejects, such as a lower-case done, also becomes UNEXPECTED
                        // through the catch.
                        status = (widgetStatusEntry != null && widgetStatusEntry.length() != 0) ? ChatWidgetStatus.valueOf(widgetStatusEntry) : ChatWidgetStatus.UNEXPECTED;
                    } catch (IllegalArgumentException e2) {
                        status = ChatWidgetStatus.UNEXPECTED;
                    }
                    // Maps each status to the branch number used by the switches below.
                    int[] statusCases = ChatWidgetStatusMapping.CASES;
                    widgetSwitch:
                    switch (statusCases[status.ordinal()]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7: {
                            // A null sideType fails the same check as the assignment fields and so
                            // reports the assignmentId or assignmentType message.
                            Boolean enabledState = widget.getEnabled();
                            String invalidStateMessage;
                            if (enabledState != null) {
                                ChatTradingWidgetNestedJson nestedData = widget.getData();
                                ChatTradingFormData formData = widget.getForm();
                                String assignmentId = nestedData != null ? nestedData.getAssignmentId() : null;
                                String assignmentType = nestedData != null ? nestedData.getAssignmentType() : null;
                                String sideDirection = formData != null ? formData.getSideType() : null;
                                String widgetId = widget.getId();
                                if (assignmentId != null && assignmentType != null && sideDirection != null) {
                                    // An empty id is rejected the same way as a null one.
                                    if (widgetId != null && widgetId.length() != 0) {
                                        // formData is non-null here because sideDirection was read
                                        // from it and passed the null check.
                                        String formName = formData.getName();
                                        String userComment = formData.getDescription();
                                        // enabledState was checked for null above, so unboxing
                                        // cannot throw; true builds the bubble, false falls
                                        // through to the compact info line after this block.
                                        if (enabledState) {
                                            // EnumParser.parse turns the side text into a
                                            // WidgetDirection; the switches below handle BUY, SELL
                                            // and UNEXPECTED and throw
                                            // NoWhenBranchMatchedException for any other constant.
                                            WidgetDirection direction = EnumParser.parse(sideDirection);
                                            TextView tradingNameView = this.tradingName;
                                            Context context = tradingNameView.getContext();
                                            // Shown by default; the branches below hide it again
                                            // for mapped value 5 or when there is no comment.
                                            if (descriptionText != null) {
                                                descriptionText.setVisibility(0);
                                            }
                                            View bubble = this.messageBubble;
                                            TextView buttonText = this.signButtonText;
                                            // Same mapping lookup as the outer switch, now
                                            // choosing among three layouts: value 5, value 6, and
                                            // the other values from 1 to 7.
                                            switch (statusCases[status.ordinal()]) {
                                                // Value 5 uses the status title as the heading,
                                                // hides the description, puts the
                                                // deleted-or-rejected text on the button label in
                                                // the status button color, and attaches no click
                                                // handler.
                                                case 5: {
                                                    tradingNameView.setText(itemView.getContext().getString(status.getTitleRes()));
                                                    if (descriptionText != null) {
                                                        descriptionText.setVisibility(8);
                                                    }
                                                    buttonText.setText(itemView.getContext().getString(StringIds.chat_widget_deleted_or_rejected));
                                                    buttonText.setVisibility(0);
                                                    int color;
                                                    // statusButtonTextColor is resolved against the
                                                    // button's own context; white covers a null style, a
                                                    // null color string and an unresolved color.
                                                    if (messageStyle != null) {
                                                        String statusColor = messageStyle.statusButtonTextColor;
                                                        if (statusColor != null) {
                                                            Context buttonContext = buttonText.getContext();
                                                            Intrinsics.checkNotNullExpressionValue(buttonContext, "chatWidgetSignButtonText.context");
                                                            Integer resolved = AppUtils2.resolveColor(buttonContext, statusColor);
                                                            if (resolved != null) {
                                                                color = resolved;
                                                            } else {
                                                                color = ContextCompat.getColor(context, ColorResources.white);
                                                            }
                                                        } else {
                                                            color = ContextCompat.getColor(context, ColorResources.white);
                                                        }
                                                    } else {
                                                        color = ContextCompat.getColor(context, ColorResources.white);
                                                    }
                                                    buttonText.setTextColor(color);
                                                    break;
                                                }
                                                // Value 6 uses direction plus form name as the
                                                // heading, shows the user comment if present, and
                                                // puts the status title on the button label; the
                                                // bubble gets no click handler.
                                                case 6: {
                                                    String directionPrefix;
                                                    // BUY and SELL put their localized label and one
                                                    // space before the form name; UNEXPECTED adds
                                                    // nothing, so the heading is just the form name.
                                                    switch (direction) {
                                                        case BUY:
                                                            directionPrefix = HashUtils.concat(context.getString(StringIds.chat_widget_buy_direction_line3), " ");
                                                            break;
                                                        case SELL:
                                                            directionPrefix = HashUtils.concat(context.getString(StringIds.chat_widget_sell_direction_line3), " ");
                                                            break;
                                                        case UNEXPECTED:
                                                            directionPrefix = "";
                                                            break;
                                                        default:
                                                            throw new NoWhenBranchMatchedException();
                                                    }
                                                    // A null or empty comment hides the description;
                                                    // otherwise the comment replaces its text.
                                                    if (userComment != null && userComment.length() != 0) {
                                                        if (descriptionText != null) {
                                                            descriptionText.setText(userComment);
                                                        }
                                                    } else if (descriptionText != null) {
                                                        descriptionText.setVisibility(8);
                                                    }
                                                    buttonText.setText(itemView.getContext().getString(status.getTitleRes()));
                                                    buttonText.setVisibility(0);
                                                    int color;
                                                    if (messageStyle != null) {
                                                        String statusColor = messageStyle.statusButtonTextColor;
                                                        if (statusColor != null) {
                                                            Context buttonContext = buttonText.getContext();
                                                            Intrinsics.checkNotNullExpressionValue(buttonContext, "chatWidgetSignButtonText.context");
                                                            Integer resolved = AppUtils2.resolveColor(buttonContext, statusColor);
                                                            if (resolved != null) {
                                                                color = resolved;
                                                            } else {
                                                                color = ContextCompat.getColor(context, ColorResources.white);
                                                            }
                                                        } else {
                                                            color = ContextCompat.getColor(context, ColorResources.white);
                                                        }
                                                    } else {
                                                        color = ContextCompat.getColor(context, ColorResources.white);
                                                    }
                                                    buttonText.setTextColor(color);
                                                    // Java string concatenation renders a null form name
                                                    // as the text null after the prefix.
                                                    tradingNameView.setText(directionPrefix + formName);
                                                    break;
                                                }
                                                // Values 1, 2, 3, 4 and 7 get the interactive
                                                // layout: heading, optional comment, visible sign
                                                // button with a label chosen by status, and a click
                                                // listener.
                                                default: {
                                                    String directionPrefix;
                                                    switch (direction) {
                                                        case BUY:
                                                            directionPrefix = HashUtils.concat(context.getString(StringIds.chat_widget_buy_direction_line3), " ");
                                                            break;
                                                        case SELL:
                                                            directionPrefix = HashUtils.concat(context.getString(StringIds.chat_widget_sell_direction_line3), " ");
                                                            break;
                                                        case UNEXPECTED:
                                                            directionPrefix = "";
                                                            break;
                                                        default:
                                                            throw new NoWhenBranchMatchedException();
                                                    }
                                                    // This status title is replaced further down by the
                                                    // button label chosen from the mapping.
                                                    buttonText.setText(itemView.getContext().getString(status.getTitleRes()));
                                                    if (userComment != null && userComment.length() != 0) {
                                                        if (descriptionText != null) {
                                                            descriptionText.setText(userComment);
                                                        }
                                                    } else if (descriptionText != null) {
                                                        descriptionText.setVisibility(8);
                                                    }
                                                    setSignButtonVisible(this, true);
                                                    tradingNameView.setText(directionPrefix + formName);
                                                    int buttonTitleRes;
                                                    // Value 1 gets the watch-and-sign label; values 3, 4
                                                    // and 7 get the done label; value 2 reaches the
                                                    // default and gets the plain sign label.
                                                    switch (statusCases[status.ordinal()]) {
                                                        case 1:
                                                            buttonTitleRes = StringIds.chat_widget_watch_and_sign_button_title;
                                                            break;
                                                        case 3:
                                                        case 4:
                                                        case 7:
                                                            buttonTitleRes = StringIds.chat_widget_done_button_title;
                                                            break;
                                                        default:
                                                            buttonTitleRes = StringIds.chat_widget_sign_button_title;
                                                            break;
                                                    }
                                                    buttonText.setText(itemView.getContext().getString(buttonTitleRes));
                                                    // The listener receives the raw JSON, the fields
                                                    // validated above, the parsed status, the message
                                                    // and this holder.
                                                    bubble.setOnClickListener(new OperationHistoryClickListener(data, assignmentId,
                                                            assignmentType, widgetId, status, chatMessage, this));
                                                    // The labeled break leaves the outer switch directly
                                                    // and skips the listener reset after the inner
                                                    // switch; a plain break would clear the listener
                                                    // just attached.
                                                    break widgetSwitch;
                                                }
                                            }
                                            // Reached only from values 5 and 6; clears any
                                            // listener left by an earlier bind, so tapping these
                                            // bubbles does nothing.
                                            bubble.setOnClickListener(null);
                                            break;
                                        }

                                        // Disabled widget: one info line replaces the bubble,
                                        // formatted as direction name, space, form name, a
                                        // newline, and the status title in parentheses. For
                                        // example, direction X, form Y and status Z give "X Y"
                                        // with "(Z)" on the next line. The direction name here
                                        // comes from getDirectionNameRes, not the buy and sell
                                        // line labels.
                                        Context context = itemView.getContext();
                                        String directionName = context.getString(EnumParser.parse(sideDirection).getDirectionNameRes());
                                        Intrinsics.checkNotNullExpressionValue(directionName, "itemView.context.getStri\u2026deType).directionNameRes)");
                                        String statusTitle = itemView.getContext().getString(status.getTitleRes());
                                        Intrinsics.checkNotNullExpressionValue(statusTitle, "itemView.context.getString(status.titleRes)");
                                        String format = String.format("%s %s\n(%s)", Arrays.copyOf(new Object[]{directionName, formName, statusTitle}, 3));
                                        infoMessageText.setText(format);
                                        mainContainerView.setVisibility(8);
                                        infoMessageText.setVisibility(0);
                                        break;
                                    }
                                    invalidStateMessage = "Cannot show widget correctly. Incorrect parsed \"id\" of the received widget.";
                                } else {
                                    invalidStateMessage = "Cannot show widget correctly. Empty \"assignmentId\" or \"assignmentType\" of the received widget.";
                                }
                            } else {
                                invalidStateMessage = "Cannot show widget correctly. Empty field \"enabled\" of the received widget.";
                            }
                            // All three validation failures end here: the specific message is
                            // logged and the unexpected layout is shown.
                            showError(invalidStateMessage);
                            break;
                        }
                        default: {
                            // Logs at warning level rather than error, then shows the same
                            // unexpected layout.
                            Log.w(TAG, "Cannot show widget correctly. Unknown \"status\" of the received widget.");
                            showUnexpectedState();
                            break;
                        }
                    }
                } else {
                    Log.w(TAG, "Cannot show widget correctly. Unknown \"type\" of the received widget.");
                    showUnexpectedState();
                }

            } else {
                showError("Cannot show widget correctly. Empty \"data\" in message.");
            }
        } else {
            showError("Cannot show widget correctly. Empty field \"data\" of the received widget.");
        }

        // Runs after every branch, including the error paths, so the sender name ends each bind
        // hidden.
        if (senderNameView != null) {
            senderNameView.setVisibility(8);
        }

        Long messageTimestamp = chatMessage.time;
        // A null or -1 time leaves timeText as it was. Format accepts a Long as epoch milliseconds
        // and prints it as 24-hour time in the default time zone, for example 13:05.
        if (messageTimestamp != null && messageTimestamp.longValue() != -1) {
            this.timeText.setText(new SimpleDateFormat("HH:mm").format(messageTimestamp));
        }
    }
}
