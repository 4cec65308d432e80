/*
 * Binds the trading chat screen, which uses every chat id of the support chat binding and adds a
 * ColorStatusBarIconText found under chat_status_info_bar. bind resolves twelve ids in order,
 * wraps the included warning banner in ViewChatWarningMessageDarkBinding, and builds the object
 * with the RelativeLayout root. The first missing id aborts with a NullPointerException that names
 * it. The layout must be inflated before bind is called, since this class does not inflate it.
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
import ru.ralvoza.finance.widgets.ColorStatusBarIconText;
import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentChatTradingBinding implements ViewBinding {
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
  public final ColorStatusBarIconText statusInfoBar;

  @NonNull
  public final EmptyDataStubView stubView;

  @NonNull
  public final ToolbarTwoIconView toolbar;

  @NonNull
  public final LinearLayout enterMessageLayout;

  @NonNull
  public final ImageView unreadMessageCounter;

  /**
   * Looked up under the same view_chat_warning_message id as in the support chat, but held as a
   * ViewChatWarningMessageDarkBinding.
   */
  @NonNull
  public final ViewChatWarningMessageDarkBinding warningMessage;

  /**
   * Constructor arguments are stored as given; only bind ensures each one is non-null before
   * calling it.
   */
  public FragmentChatTradingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachButton, @NonNull EditText editMessageView,
      @NonNull ProgressBar loadingMessagesProgress, @NonNull RecyclerView messagesRecyclerView,
      @NonNull FloatingActionButton scrollDownButton, @NonNull TextView sendButton,
      @NonNull ColorStatusBarIconText statusInfoBar, @NonNull EmptyDataStubView stubView,
      @NonNull ToolbarTwoIconView toolbar, @NonNull LinearLayout enterMessageLayout,
      @NonNull ImageView unreadMessageCounter,
      @NonNull ViewChatWarningMessageDarkBinding warningMessage) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.editMessageView = editMessageView;
    this.loadingMessagesProgress = loadingMessagesProgress;
    this.messagesRecyclerView = messagesRecyclerView;
    this.scrollDownButton = scrollDownButton;
    this.sendButton = sendButton;
    this.statusInfoBar = statusInfoBar;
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
  public static FragmentChatTradingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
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

      // Lookup order matters for errors: this id is searched between the send button and the stub
      // view, so a layout without it fails before the stub is searched.
      id = R.id.chat_status_info_bar;
      ColorStatusBarIconText statusInfoBar = rootView.findViewById(id);
      if (statusInfoBar == null) {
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
      // Binding the banner runs its own child lookups, so a failure can come from inside the
      // included layout even after this lookup succeeded.
      ViewChatWarningMessageDarkBinding binding_viewChatWarningMessage = ViewChatWarningMessageDarkBinding.bind(viewChatWarningMessage);

      // The cast to RelativeLayout runs only after all twelve lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new FragmentChatTradingBinding((RelativeLayout) rootView, attachButton, editMessageView,
          loadingMessagesProgress, messagesRecyclerView, scrollDownButton, sendButton,
          statusInfoBar, stubView, toolbar, enterMessageLayout, unreadMessageCounter,
          binding_viewChatWarningMessage);
    }
    // Example: if the first seven ids resolve and chat_stub_view is missing, id is still
    // R.id.chat_stub_view here, and the toolbar, input row, unread marker and banner are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
