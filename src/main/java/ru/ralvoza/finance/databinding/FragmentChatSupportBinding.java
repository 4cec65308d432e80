/*
 * Binds the support chat screen: a RelativeLayout root with a message list, input row, attach and
 * send buttons, scroll-down button, unread marker, progress bar, stub view, toolbar and an
 * included warning banner. bind resolves eleven ids in order, wraps the banner in
 * ViewChatWarningMessageLightBinding, and passes everything to the constructor. The first id that
 * cannot be found ends the process with a NullPointerException naming it. No inflate method is
 * provided, so the layout must be inflated before bind is called.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentChatSupportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView attachButton;

  @NonNull
  public final EditText editMessageView;

  @NonNull
  public final ProgressBar loadingMessagesProgress;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final FloatingActionButton scrollDownButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final EmptyDataStubView stubView;

  @NonNull
  public final ToolbarTwoIconView toolbar;

  @NonNull
  public final LinearLayout enterMessageLayout;

  @NonNull
  public final ImageView unreadMessageCounter;

  /**
   * Holds a nested binding rather than a View, and the banner's own children are reached through
   * it.
   */
  @NonNull
  public final ViewChatWarningMessageLightBinding warningMessage;

  /**
   * Constructor arguments are stored as given; only bind ensures each one is non-null before
   * calling it.
   */
  public FragmentChatSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachButton, @NonNull EditText editMessageView,
      @NonNull ProgressBar loadingMessagesProgress, @NonNull RecyclerView messagesRecyclerView,
      @NonNull FloatingActionButton scrollDownButton, @NonNull TextView sendButton,
      @NonNull EmptyDataStubView stubView, @NonNull ToolbarTwoIconView toolbar,
      @NonNull LinearLayout enterMessageLayout, @NonNull ImageView unreadMessageCounter,
      @NonNull ViewChatWarningMessageLightBinding warningMessage) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.editMessageView = editMessageView;
    this.loadingMessagesProgress = loadingMessagesProgress;
    this.messagesRecyclerView = messagesRecyclerView;
    this.scrollDownButton = scrollDownButton;
    this.sendButton = sendButton;
    this.stubView = stubView;
    this.toolbar = toolbar;
    this.enterMessageLayout = enterMessageLayout;
    this.unreadMessageCounter = unreadMessageCounter;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSupportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the id that returned null.
    int id;
    missingId: {
      // Several field names drop the chat_ prefix of their ids, so search by id when matching
      // fields to the layout.
      id = R.id.chat_attach_button;
      TextView attachButton = rootView.findViewById(id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.chat_edit_message_view;
      EditText editMessageView = rootView.findViewById(id);
      if (editMessageView == null) {
        break missingId;
      }

      id = R.id.chat_loading_messages_progress;
      ProgressBar loadingMessagesProgress = rootView.findViewById(id);
      if (loadingMessagesProgress == null) {
        break missingId;
      }

      id = R.id.chat_messages_recycler_view;
      RecyclerView messagesRecyclerView = rootView.findViewById(id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.chat_scroll_down_button;
      FloatingActionButton scrollDownButton = rootView.findViewById(id);
      if (scrollDownButton == null) {
        break missingId;
      }

      id = R.id.chat_send_button;
      TextView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.chat_stub_view;
      EmptyDataStubView stubView = rootView.findViewById(id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.chat_toolbar;
      ToolbarTwoIconView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This id does not follow the chat_ naming of the others, and its field is named
      // enterMessageLayout.
      id = R.id.linLayEnterMessage;
      LinearLayout enterMessageLayout = rootView.findViewById(id);
      if (enterMessageLayout == null) {
        break missingId;
      }

      id = R.id.unread_message_counter;
      ImageView unreadMessageCounter = rootView.findViewById(id);
      if (unreadMessageCounter == null) {
        break missingId;
      }

      id = R.id.view_chat_warning_message;
      View viewChatWarningMessage = rootView.findViewById(id);
      if (viewChatWarningMessage == null) {
        break missingId;
      }
      // Binding the included banner runs that binding's own lookups, which can throw for ids
      // missing inside the banner even though this outer lookup succeeded.
      ViewChatWarningMessageLightBinding binding_viewChatWarningMessage = ViewChatWarningMessageLightBinding.bind(viewChatWarningMessage);

      // The cast to RelativeLayout runs only after all eleven lookups succeed, and it throws
      // ClassCastException if the root is another layout type.
      return new FragmentChatSupportBinding((RelativeLayout) rootView, attachButton, editMessageView,
          loadingMessagesProgress, messagesRecyclerView, scrollDownButton, sendButton, stubView,
          toolbar, enterMessageLayout, unreadMessageCounter, binding_viewChatWarningMessage);
    }
    // Example: with a layout lacking chat_scroll_down_button, the first four lookups succeed, the
    // fifth breaks out, and the exception text names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
