/*
 * Binds the chat channel list screen: a LinearLayout root whose toolbar, refresh layout,
 * RecyclerView, shimmer placeholder and empty-data stub are resolved once by bind and exposed as
 * final fields. bind looks up the five children in a fixed order and stops at the first null
 * result, turning that id into a NullPointerException. The layout must already be inflated, since
 * this class has no inflate method.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.financeapp.R;

public final class FragmentChatChannelsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatChannelsRecyclerView;

  @NonNull
  public final ShimmerFrameLayout chatChannelsShimmer;

  @NonNull
  public final EmptyDataStubView chatChannelsStubView;

  @NonNull
  public final SwipeRefreshLayout chatChannelsSwipeRefresh;

  @NonNull
  public final ToolbarStartTextTwoIcon chatChannelsToolbar;

  public FragmentChatChannelsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatChannelsRecyclerView,
      @NonNull ShimmerFrameLayout chatChannelsShimmer,
      @NonNull EmptyDataStubView chatChannelsStubView,
      @NonNull SwipeRefreshLayout chatChannelsSwipeRefresh,
      @NonNull ToolbarStartTextTwoIcon chatChannelsToolbar) {
    this.rootView = rootView;
    this.chatChannelsRecyclerView = chatChannelsRecyclerView;
    this.chatChannelsShimmer = chatChannelsShimmer;
    this.chatChannelsStubView = chatChannelsStubView;
    this.chatChannelsSwipeRefresh = chatChannelsSwipeRefresh;
    this.chatChannelsToolbar = chatChannelsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatChannelsListBinding bind(@NonNull View rootView) {
    // Reused for each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.chat_channels_recycler_view;
      RecyclerView chatChannelsRecyclerView = rootView.findViewById(id);
      if (chatChannelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.chat_channels_shimmer;
      ShimmerFrameLayout chatChannelsShimmer = rootView.findViewById(id);
      if (chatChannelsShimmer == null) {
        break missingId;
      }

      id = R.id.chat_channels_stub_view;
      EmptyDataStubView chatChannelsStubView = rootView.findViewById(id);
      if (chatChannelsStubView == null) {
        break missingId;
      }

      id = R.id.chat_channels_swipe_refresh;
      SwipeRefreshLayout chatChannelsSwipeRefresh = rootView.findViewById(id);
      if (chatChannelsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.chat_channels_toolbar;
      ToolbarStartTextTwoIcon chatChannelsToolbar = rootView.findViewById(id);
      if (chatChannelsToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all five children have resolved, and a root of
      // another type throws ClassCastException here.
      return new FragmentChatChannelsListBinding((LinearLayout) rootView, chatChannelsRecyclerView,
          chatChannelsShimmer, chatChannelsStubView, chatChannelsSwipeRefresh, chatChannelsToolbar);
    }
    // Example: if the recycler view and shimmer resolve but chat_channels_stub_view does not, the
    // message names that id, and the refresh layout and toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
