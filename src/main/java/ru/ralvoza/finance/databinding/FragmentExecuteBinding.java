/*
 * Binds a LinearLayout-rooted layout with eight action items, each wrapped in its own
 * ActionItemViewBinding. It also holds a chat channel message, container and list, a shimmer view,
 * a swipe-refresh layout, two badge select items, a disclaimer, and a cancel overlay with its
 * button. Callers either inflate, which creates the views and optionally attaches them to a
 * parent, or call bind on an existing root. bind walks the ids in a fixed order and wraps each
 * action item as soon as it is found. On the first missing id it throws a NullPointerException
 * naming that id.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.ralvoza.finance.widgets.SelectItemViewBadgeLeft;
import ru.ralvoza.financeapp.R;

public final class FragmentExecuteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the eight action fields is a nested binding over a block found by id, not a bare view.
   * Callers go through that binding to reach the block's children.
   */
  @NonNull
  public final ActionItemViewBinding actionBuyItem;

  @NonNull
  public final ActionItemViewBinding actionCallItem;

  @NonNull
  public final ActionItemViewBinding actionExchangeItem;

  @NonNull
  public final ActionItemViewBinding actionInputItem;

  @NonNull
  public final ActionItemViewBinding actionOutputItem;

  @NonNull
  public final ActionItemViewBinding actionReplenishItem;

  @NonNull
  public final ActionItemViewBinding actionRetirementItem;

  @NonNull
  public final ActionItemViewBinding actionTransferItem;

  @NonNull
  public final TextView chatChannelMessage;

  @NonNull
  public final FrameLayout chatChannelsContainer;

  @NonNull
  public final RecyclerView chatChannelsList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SelectItemViewBadgeLeft unsignedAssignmentsItem;

  @NonNull
  public final SelectItemViewBadgeLeft unsignedReportsItem;

  /** The disclaimer under the actions, and the overlay with its cancel button shown while a flow loads. */
  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final FrameLayout cancelOverlay;

  @NonNull
  public final Button cancelButton;

  public FragmentExecuteBinding(@NonNull LinearLayout rootView,
      @NonNull ActionItemViewBinding actionBuyItem, @NonNull ActionItemViewBinding actionCallItem,
      @NonNull ActionItemViewBinding actionExchangeItem,
      @NonNull ActionItemViewBinding actionInputItem,
      @NonNull ActionItemViewBinding actionOutputItem,
      @NonNull ActionItemViewBinding actionReplenishItem,
      @NonNull ActionItemViewBinding actionRetirementItem,
      @NonNull ActionItemViewBinding actionTransferItem, @NonNull TextView chatChannelMessage,
      @NonNull FrameLayout chatChannelsContainer, @NonNull RecyclerView chatChannelsList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SelectItemViewBadgeLeft unsignedAssignmentsItem,
      @NonNull SelectItemViewBadgeLeft unsignedReportsItem, @NonNull TextView disclaimer,
      @NonNull FrameLayout cancelOverlay, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.actionBuyItem = actionBuyItem;
    this.actionCallItem = actionCallItem;
    this.actionExchangeItem = actionExchangeItem;
    this.actionInputItem = actionInputItem;
    this.actionOutputItem = actionOutputItem;
    this.actionReplenishItem = actionReplenishItem;
    this.actionRetirementItem = actionRetirementItem;
    this.actionTransferItem = actionTransferItem;
    this.chatChannelMessage = chatChannelMessage;
    this.chatChannelsContainer = chatChannelsContainer;
    this.chatChannelsList = chatChannelsList;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.unsignedAssignmentsItem = unsignedAssignmentsItem;
    this.unsignedReportsItem = unsignedReportsItem;
    this.disclaimer = disclaimer;
    this.cancelOverlay = cancelOverlay;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. The root is left detached,
   * and its XML layout attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, parent.addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater itself never attaches the view. parent is used
    // only to build layout parameters for the root, and attaching is done by hand below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.fragment_execute, parent, false);
    if (attachToParent) {
      // The add happens before bind runs. If bind then throws, root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the same order as the fields. When several are missing, only the first in
   * this order is named; if both cancelOverlay and cancelButton are absent, the message names
   * cancelOverlay.
   */
  @NonNull
  public static FragmentExecuteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actionBuyItem;
      View actionBuyItem = rootView.findViewById(id);
      if (actionBuyItem == null) {
        break missingId;
      }
      // Each action block is wrapped right after its null check. A failure inside
      // ActionItemViewBinding.bind therefore surfaces before later ids, starting with
      // actionCallItem, are looked up.
      ActionItemViewBinding binding_actionBuyItem = ActionItemViewBinding.bind(actionBuyItem);

      id = R.id.actionCallItem;
      View actionCallItem = rootView.findViewById(id);
      if (actionCallItem == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionCallItem = ActionItemViewBinding.bind(actionCallItem);

      id = R.id.actionExchangeItem;
      View actionExchangeItem = rootView.findViewById(id);
      if (actionExchangeItem == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionExchangeItem = ActionItemViewBinding.bind(actionExchangeItem);

      id = R.id.actionInputItem;
      View actionInputItem = rootView.findViewById(id);
      if (actionInputItem == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionInputItem = ActionItemViewBinding.bind(actionInputItem);

      id = R.id.actionOutputItem;
      View actionOutputItem = rootView.findViewById(id);
      if (actionOutputItem == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionOutputItem = ActionItemViewBinding.bind(actionOutputItem);

      id = R.id.actionReplenishItem;
      View actionReplenishItem = rootView.findViewById(id);
      if (actionReplenishItem == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionReplenishItem = ActionItemViewBinding.bind(actionReplenishItem);

      id = R.id.actionRetirementItem;
      View actionRetirementItem = rootView.findViewById(id);
      if (actionRetirementItem == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionRetirementItem = ActionItemViewBinding.bind(actionRetirementItem);

      id = R.id.actionTransferItem;
      View actionTransferItem = rootView.findViewById(id);
      if (actionTransferItem == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionTransferItem = ActionItemViewBinding.bind(actionTransferItem);

      // This id is snake_case, chat_channel_message, while its neighbours are camelCase. The
      // layout must use this spelling even though the field is chatChannelMessage.
      id = R.id.chat_channel_message;
      TextView chatChannelMessage = rootView.findViewById(id);
      if (chatChannelMessage == null) {
        break missingId;
      }

      id = R.id.chatChannelsContainer;
      FrameLayout chatChannelsContainer = rootView.findViewById(id);
      if (chatChannelsContainer == null) {
        break missingId;
      }

      id = R.id.chatChannelsList;
      RecyclerView chatChannelsList = rootView.findViewById(id);
      if (chatChannelsList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.unsignedAssignmentsItem;
      SelectItemViewBadgeLeft unsignedAssignmentsItem = rootView.findViewById(id);
      if (unsignedAssignmentsItem == null) {
        break missingId;
      }

      id = R.id.unsignedReportsItem;
      SelectItemViewBadgeLeft unsignedReportsItem = rootView.findViewById(id);
      if (unsignedReportsItem == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.cancelOverlay;
      FrameLayout cancelOverlay = rootView.findViewById(id);
      if (cancelOverlay == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, and only after all eighteen lookups (eight action items plus ten
      // views) have succeeded.
      return new FragmentExecuteBinding((LinearLayout) rootView, binding_actionBuyItem,
          binding_actionCallItem, binding_actionExchangeItem, binding_actionInputItem,
          binding_actionOutputItem, binding_actionReplenishItem, binding_actionRetirementItem,
          binding_actionTransferItem, chatChannelMessage, chatChannelsContainer, chatChannelsList,
          shimmerView, swipeRefreshLayout, unsignedAssignmentsItem, unsignedReportsItem, disclaimer,
          cancelOverlay, cancelButton);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name. An id unknown
    // to these resources makes it throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
