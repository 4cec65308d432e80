/*
 * Binds a chat message whose JSON body describes a document-signing widget to a recycled list row,
 * choosing among ready-for-sign, watched, signed, deleted, error and update-the-app layouts.
 * bindMessage first applies padding and MessageStyle colors. It then parses the body with Gson,
 * validates the widget and its nested JSON, and hands off to one show method per status. With
 * illustration true, a show method fills the card (trading name, sign button, main container);
 * with illustration false it hides the card and shows a single info line instead. setButtonTitle,
 * used by the card states, picks the button label and attaches the bubble's click handler, and a
 * non-null state ends with its time written as HH:mm.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import ru.ralvoza.finance.feature.chatwebim.data.ChatWidgetNestedJson;
import ru.ralvoza.finance.network.model.ChatActionData;
import ru.ralvoza.finance.network.model.ChatWidgetData;
import kotlin.jvm.internal.Intrinsics;

public final class ChatWidgetViewHolder extends BaseMessageViewHolder implements ChatItemCallbacks {
    /**
     * Optional style; when it is null, every color lookup in this class falls back to a white
     * resource.
     */
    public final MessageStyle colors;
    public final ViewGroup mainContainer;
    public final ViewGroup bubble;
    public final ViewGroup signButton;
    public final TextView signButtonText;
    public final TextView infoMessage;
    public final ChatAdapter adapter;
    /**
     * One parser serves both the message body and the widget's nested data string.
     */
    public final Gson gson;

    public ChatWidgetViewHolder(MessageStyle colors, View itemView, ChatAdapter adapter) {
        super(itemView, true);

        // Each required view is looked up once and checked, so a layout missing any of these ids
        // makes the constructor throw. The trading-name view at the end is not checked, which is
        // why every show method null-checks it.
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.colors = colors;
        this.adapter = adapter;
        View findViewById = itemView.findViewById(ViewResourceIds.chat_widget_main_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…at_widget_main_container)");
        this.mainContainer = (ViewGroup) findViewById;
        View findViewById2 = itemView.findViewById(ViewResourceIds.messageBubble);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.messageBubble)");
        this.bubble = (ViewGroup) findViewById2;
        View findViewById3 = itemView.findViewById(ViewResourceIds.chat_widget_sign_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.….chat_widget_sign_button)");
        this.signButton = (ViewGroup) findViewById3;
        View findViewById4 = itemView.findViewById(ViewResourceIds.chat_widget_sign_button_text);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…_widget_sign_button_text)");
        this.signButtonText = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(ViewResourceIds.chat_widget_info_message);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.…chat_widget_info_message)");
        this.infoMessage = (TextView) findViewById5;
        this.gson = new Gson();
        this.tradingNameView = (TextView) itemView.findViewById(ViewResourceIds.widget_trading_name);
    }

    /**
     * In card mode the description becomes the trading name, which is set to GONE (8) when the
     * description is null or empty. The sign button is made visible with its READY_FOR_SIGN label
     * and click handler, and mainContainer replaces infoMessage.
     */
    public final void showReadyForSign(ChatWidgetNestedJson nestedJson, String description, int widgetId, boolean illustration) {
        if (illustration) {
            TextView textView = this.tradingNameView;
            if (textView != null) {
                textView.setText(description);
            }
            TextView textView2 = this.tradingNameView;
            if (textView2 != null) {
                textView2.setVisibility((description == null || description.length() == 0) ? 8 : 0);
            }
            this.signButton.setVisibility(0);
            setButtonTitle(nestedJson, "READY_FOR_SIGN");
            this.mainContainer.setVisibility(0);
            // Showing mainContainer and hiding infoMessage undoes a text-only layout that an
            // earlier bind of this recycled row may have left.
            this.infoMessage.setVisibility(8);
        } else {
            TextView textView3 = this.infoMessage;
            String[] args = {description, this.itemView.getContext().getString(StringIds.chat_widget_ready_for_sign_title_line3)};
            // Text-only mode: a description "Invoice" and a localized title T produce
            // "Invoice\n(T)" in infoMessage, and the card container is hidden.
            textView3.setText(String.format("%s\n(%s)", Arrays.copyOf(args, args.length)));
            textView3.setVisibility(0);
            this.mainContainer.setVisibility(8);
        }
    }

    /**
     * Used when the body is not a SIGN_DOC widget or carries an unrecognised status. The sign
     * button's text view gets the update title and the trading name gets the update description,
     * while the sign button container is set GONE. mainContainer and infoMessage visibility are
     * not touched here, so they keep what an earlier bind set.
     */
    public final void showUpdateApp() {
        TextView textView = this.signButtonText;
        MessageStyle messageStyle = this.colors;
        int intValue;
        // The color falls back to the white resource in three cases: no style, no color name, or a
        // name that ColorNames.resolveColor returns null for.
        if (messageStyle != null) {
            String str = messageStyle.signButtonTextColor;
            if (str != null) {
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "chatWidgetSignButtonText.context");
                Integer resolveColor = ColorNames.resolveColor(context, str);
                intValue = resolveColor != null ? resolveColor.intValue() : ContextCompat.getColor(textView.getContext(), BaseColorIds.white);
            } else {
                intValue = ContextCompat.getColor(textView.getContext(), BaseColorIds.white);
            }
        } else {
            intValue = ContextCompat.getColor(textView.getContext(), BaseColorIds.white);
        }
        textView.setTextColor(intValue);
        textView.setVisibility(0);
        View itemView = this.itemView;
        textView.setText(itemView.getContext().getString(StringIds.chat_widget_update_app_title));
        TextView textView2 = this.tradingNameView;
        if (textView2 != null) {
            textView2.setText(itemView.getContext().getString(StringIds.chat_widget_update_app_description));
        }
        TextView textView3 = this.tradingNameView;
        if (textView3 != null) {
            textView3.setVisibility(0);
        }
        this.signButton.setVisibility(8);
    }

    @Override
    public final void bindMessage(MessageState states, boolean first, boolean last) {
        super.bindMessage(states, first, last);
        // The first row of a group gets 18, otherwise the last gets 26, otherwise 6. A row that is
        // both first and last gets 18 because first is tested first.
        int paddingSmall = first ? 18 : last ? 26 : 6;
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The chosen value is passed in the second padding position, with the other positions left
        // null.
        ViewExtensions.setPaddingsDefault(view, null, paddingSmall, null, null, 13);
        MessageStyle messageStyle = this.colors;
        if (messageStyle != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The row background and the info message share infoBackgroundColor, and every
            // unresolved color in this block falls back to ChatColorIds.white rather than the
            // BaseColorIds.white used by the show methods. These view lookups are not
            // null-checked, so the layout must contain each id.
            String backgroundColor = messageStyle.infoBackgroundColor;
            Integer resolveColor = ColorNames.resolveColor(context, backgroundColor);
            view.setBackgroundColor(resolveColor != null ? resolveColor.intValue() : ContextCompat.getColor(context, ChatColorIds.white));
            View infoView = view.findViewById(ViewResourceIds.chat_widget_info_message);
            Integer infoColor = ColorNames.resolveColor(context, backgroundColor);
            infoView.setBackgroundColor(infoColor != null ? infoColor.intValue() : ContextCompat.getColor(context, ChatColorIds.white));
            CardView bubbleView = (CardView) view.findViewById(ViewResourceIds.messageBubble);
            Integer bubbleColor = ColorNames.resolveColor(context, messageStyle.bubbleColor);
            bubbleView.setCardBackgroundColor(bubbleColor != null ? bubbleColor.intValue() : ContextCompat.getColor(context, ChatColorIds.white));
            TextView bodyView = (TextView) view.findViewById(ViewResourceIds.text_message_body);
            // Body text and the trading name both use bodyTextColor; the sign button text uses
            // signButtonTextColor, which the show methods resolve again for their own states.
            String bodyTextColor = messageStyle.bodyTextColor;
            Integer bodyColor = ColorNames.resolveColor(context, bodyTextColor);
            bodyView.setTextColor(bodyColor != null ? bodyColor.intValue() : ContextCompat.getColor(context, ChatColorIds.white));
            TextView tradingNameText = (TextView) view.findViewById(ViewResourceIds.widget_trading_name);
            Integer tradingNameColor = ColorNames.resolveColor(context, bodyTextColor);
            tradingNameText.setTextColor(tradingNameColor != null ? tradingNameColor.intValue() : ContextCompat.getColor(context, ChatColorIds.white));
            TextView signText = (TextView) view.findViewById(ViewResourceIds.chat_widget_sign_button_text);
            Integer signColor = ColorNames.resolveColor(context, messageStyle.signButtonTextColor);
            signText.setTextColor(signColor != null ? signColor.intValue() : ContextCompat.getColor(context, ChatColorIds.white));
        }
        bindWidget:
        {
            // A null state skips both widget rendering and the timestamp, leaving whatever this
            // recycled row showed before.
            if (states != null) {
                String str = states.body;
                if (str != null) {
                    // The body is read as ChatActionData JSON. Only subKind "widget" leads on to
                    // widget handling; any other or missing subKind shows the update-app state.
                    ChatActionData chatActionData = (ChatActionData) this.gson.fromJson(str, ChatActionData.class);
                    String subKind = chatActionData.getSubKind();
                    if (subKind != null && subKind.equals("widget")) {
                        ChatWidgetData widget = chatActionData.getWidget();
                        if (widget == null) {
                            showError();
                        } else if (Intrinsics.areEqual(widget.getType(), "SIGN_DOC")) {
                            String status = widget.getStatus();
                            // Unknown statuses fall through to the "update the app" state
                            knownStatus:
                            {
                                // This first switch only filters. The four known statuses continue
                                // to validation, while a null status or any other value leaves
                                // knownStatus and reaches showUpdateApp.
                                if (status != null) {
                                    switch (status) {
                                        case "DELETED":
                                        case "IS_WATCHED":
                                        case "IS_SIGNED":
                                        case "READY_FOR_SIGN":
                                            break;
                                        default:
                                            break knownStatus;
                                    }
                                    String description = widget.getDescription();
                                    String data = widget.getData();
                                    String id = widget.getId();
                                    String msgId = widget.getMsgId();
                                    String instanceId = widget.getInstanceId();
                                    Boolean illustration = widget.getIllustration();
                                    // These five fields are required, while description may be
                                    // null. A missing field ends in showError below.
                                    if (data != null && msgId != null && id != null && instanceId != null && illustration != null) {
                                        // This try also wraps the show calls further down. An
                                        // exception thrown while parsing or rendering is therefore
                                        // printed and followed by showError.
                                        try {
                                            ChatWidgetNestedJson nestedJson = (ChatWidgetNestedJson) this.gson.fromJson(data, ChatWidgetNestedJson.class);
                                            Long docId = nestedJson.getDocId();
                                            String docType = nestedJson.getDocType();
                                            // The nested data must carry both docId and docType;
                                            // otherwise the widget is treated as broken.
                                            if (docId != null && docType != null) {
                                                int widgetId = -1;
                                                try {
                                                    try {
                                                        // The id is parsed as a float and then truncated:
                                                        // "12" and "12.0" give 12, and "3.9" gives 3. An
                                                        // unparsable id leaves widgetId at -1, and a
                                                        // negative result ends in showError.
                                                        widgetId = (int) Float.parseFloat(id);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } catch (Throwable ignored) {
                                                }
                                                if (widgetId >= 0) {
                                                    switch (status) {
                                                        case "DELETED":
                                                            showDeleted(description, illustration);
                                                            break bindWidget;
                                                        case "IS_WATCHED":
                                                            showWatched(nestedJson, description, widgetId, illustration);
                                                            break bindWidget;
                                                        case "IS_SIGNED":
                                                            showSigned(nestedJson, description, widgetId, illustration);
                                                            break bindWidget;
                                                        case "READY_FOR_SIGN":
                                                            showReadyForSign(nestedJson, description, widgetId, illustration);
                                                            break bindWidget;
                                                        // The default case falls through to showUpdateApp,
                                                        // although the filter above already limits status to
                                                        // these four values.
                                                        default:
                                                            break;
                                                    }
                                                    showUpdateApp();
                                                    break bindWidget;
                                                }
                                            }
                                            // Reached when docId or docType is missing, or when
                                            // the id did not become a non-negative int.
                                            showError();
                                            break bindWidget;
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                    // Reached when a required widget field is null or the parse or
                                    // render above threw.
                                    showError();
                                    break bindWidget;
                                }
                            }
                            // Reached for a null status or one outside the four known values.
                            showUpdateApp();
                        } else {
                            showUpdateApp();
                        }
                    } else {
                        showUpdateApp();
                    }
                } else {
                    // A message with no body is treated as a broken widget, not an unrecognised
                    // one.
                    showError();
                }
            }
        }
        // This runs for every non-null state, including ones that ended in showError.
        // DateFormat.format treats the Long as epoch milliseconds and uses the default locale and
        // time zone, so 0 becomes "00:00" when the zone is UTC.
        if (states != null) {
            String time = new SimpleDateFormat("HH:mm").format(Long.valueOf(states.message.getTimestamp()));
            this.timeView.setText(time);
        }
    }

    /**
     * Dispatches on status through hashCode, with an equals check in each case so a colliding
     * string cannot pick a label. READY_FOR_SIGN shows the watch-and-sign title, IS_WATCHED the
     * sign title and IS_SIGNED the signed title. Any other status leaves the button text
     * unchanged.
     */
    public final void setButtonTitle(final ChatWidgetNestedJson nestedJson, String status) {
        switch (status.hashCode()) {
            case -1248244871:
                if (status.equals("IS_WATCHED")) {
                    this.signButtonText.setText(this.itemView.getContext().getString(StringIds.chat_widget_sign_button_title));
                }
                break;
            case 683512785:
                if (status.equals("IS_SIGNED")) {
                    this.signButtonText.setText(this.itemView.getContext().getString(StringIds.chat_widget_signed_button_title));
                }
                break;
            case 1645269711:
                if (status.equals("READY_FOR_SIGN")) {
                    this.signButtonText.setText(this.itemView.getContext().getString(StringIds.chat_widget_watch_and_sign_button_title));
                }
                break;
        }
        // Every card-mode state reaches this line. It replaces any earlier bubble listener with
        // one holding this row's nestedJson, so a tap acts on the widget currently bound.
        this.bubble.setOnClickListener(new DispatchingClickListener(7, nestedJson, this));
    }

    /**
     * In card mode the deleted title goes into the sign button text, colored through the same
     * fallback chain as showError, and the sign button container is hidden. An empty description
     * makes the trading name INVISIBLE (4), which keeps its space, rather than GONE. Text-only
     * mode shows "description\n(deleted title)".
     */
    public final void showDeleted(String description, boolean illustration) {
        int intValue;
        if (illustration) {
            TextView textView = this.signButtonText;
            textView.setVisibility(0);
            textView.setText(this.itemView.getContext().getString(StringIds.chat_widget_deleted_title));
            MessageStyle messageStyle = this.colors;
            if (messageStyle != null) {
                String str2 = messageStyle.signButtonTextColor;
                if (str2 != null) {
                    Context context = textView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "chatWidgetSignButtonText.context");
                    Integer resolveColor = ColorNames.resolveColor(context, str2);
                    intValue = resolveColor != null ? resolveColor.intValue() : ContextCompat.getColor(textView.getContext(), BaseColorIds.white);
                } else {
                    intValue = ContextCompat.getColor(textView.getContext(), BaseColorIds.white);
                }
            } else {
                intValue = ContextCompat.getColor(textView.getContext(), BaseColorIds.white);
            }
            textView.setTextColor(intValue);
            TextView textView2 = this.tradingNameView;
            if (textView2 != null) {
                textView2.setText(description);
            }
            TextView textView3 = this.tradingNameView;
            if (textView3 != null) {
                textView3.setVisibility((description == null || description.length() == 0) ? 4 : 0);
            }
            this.signButton.setVisibility(8);
            this.mainContainer.setVisibility(0);
            this.infoMessage.setVisibility(8);
            return;
        }
        TextView textView4 = this.infoMessage;
        String[] args = {description, this.itemView.getContext().getString(StringIds.chat_widget_deleted_title)};
        textView4.setText(String.format("%s\n(%s)", Arrays.copyOf(args, args.length)));
        textView4.setVisibility(0);
        this.mainContainer.setVisibility(8);
    }

    /**
     * Mirrors showUpdateApp with the error title and description: the same color fallback chain,
     * the sign button container GONE, and card and info visibility left as they were.
     */
    public final void showError() {
        TextView textView = this.signButtonText;
        MessageStyle messageStyle = this.colors;
        int intValue;
        if (messageStyle != null) {
            String str = messageStyle.signButtonTextColor;
            if (str != null) {
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "chatWidgetSignButtonText.context");
                Integer resolveColor = ColorNames.resolveColor(context, str);
                intValue = resolveColor != null ? resolveColor.intValue() : ContextCompat.getColor(textView.getContext(), BaseColorIds.white);
            } else {
                intValue = ContextCompat.getColor(textView.getContext(), BaseColorIds.white);
            }
        } else {
            intValue = ContextCompat.getColor(textView.getContext(), BaseColorIds.white);
        }
        textView.setTextColor(intValue);
        textView.setVisibility(0);
        View itemView = this.itemView;
        textView.setText(itemView.getContext().getString(StringIds.chat_widget_error_title));
        TextView textView2 = this.tradingNameView;
        if (textView2 != null) {
            textView2.setText(itemView.getContext().getString(StringIds.chat_widget_error_description));
        }
        TextView textView3 = this.tradingNameView;
        if (textView3 != null) {
            textView3.setVisibility(0);
        }
        this.signButton.setVisibility(8);
    }

    /**
     * Same card layout as showReadyForSign, but the button gets the IS_SIGNED label and an empty
     * description makes the trading name INVISIBLE instead of GONE. Text-only mode appends the
     * is-signed title.
     */
    public final void showSigned(ChatWidgetNestedJson nestedJson, String description, int widgetId, boolean illustration) {
        if (illustration) {
            TextView textView = this.tradingNameView;
            if (textView != null) {
                textView.setText(description);
            }
            TextView textView2 = this.tradingNameView;
            if (textView2 != null) {
                textView2.setVisibility((description == null || description.length() == 0) ? 4 : 0);
            }
            this.signButton.setVisibility(0);
            setButtonTitle(nestedJson, "IS_SIGNED");
            this.mainContainer.setVisibility(0);
            this.infoMessage.setVisibility(8);
            return;
        }
        TextView textView3 = this.infoMessage;
        String[] args = {description, this.itemView.getContext().getString(StringIds.chat_widget_is_signed_title)};
        textView3.setText(String.format("%s\n(%s)", Arrays.copyOf(args, args.length)));
        textView3.setVisibility(0);
        this.mainContainer.setVisibility(8);
    }

    /**
     * Card mode matches showReadyForSign, including GONE for an empty description, but uses the
     * IS_WATCHED label. Text-only mode appends the is-watched title.
     */
    public final void showWatched(ChatWidgetNestedJson nestedJson, String description, int widgetId, boolean illustration) {
        if (illustration) {
            TextView textView = this.tradingNameView;
            if (textView != null) {
                textView.setText(description);
            }
            TextView textView2 = this.tradingNameView;
            if (textView2 != null) {
                textView2.setVisibility((description == null || description.length() == 0) ? 8 : 0);
            }
            this.signButton.setVisibility(0);
            setButtonTitle(nestedJson, "IS_WATCHED");
            this.mainContainer.setVisibility(0);
            this.infoMessage.setVisibility(8);
            return;
        }
        TextView textView3 = this.infoMessage;
        String[] args = {description, this.itemView.getContext().getString(StringIds.chat_widget_is_watched_title)};
        textView3.setText(String.format("%s\n(%s)", Arrays.copyOf(args, args.length)));
        textView3.setVisibility(0);
        this.mainContainer.setVisibility(8);
    }
}
