/*
 * Collects typed references for a LinearLayout-rooted screen: headers, contact containers, a chat
 * channel list with its shimmer, a swipe-refresh layout, an empty-data stub and two included
 * items. bind walks the ids in a fixed order and stops at the first one not found, throwing with
 * its resource name. Two children are not stored as views; each is wrapped through
 * SelectItemsInputViewBinding.bind, so requisitesItem and tariffsItem hold nested bindings. The
 * constructor only assigns fields.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final FrameLayout chatChannelsContainer;

  @NonNull
  public final RecyclerView chatChannelsList;

  @NonNull
  public final ShimmerFrameLayout chatChannelsShimmer;

  @NonNull
  public final FrameLayout emailContainer;

  @NonNull
  public final TextView memoHeader;

  @NonNull
  public final FrameLayout phoneContainer;

  /**
   * Unlike most fields, this holds a nested binding object rather than a View; bind creates it
   * from the child with id requisitesItem.
   */
  @NonNull
  public final SelectItemsInputViewBinding requisitesItem;

  @NonNull
  public final TextView startRouteView;

  @NonNull
  public final EmptyDataStubView stubView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The same kind of nested binding as requisitesItem, built from the child with id tariffsItem.
   */
  @NonNull
  public final SelectItemsInputViewBinding tariffsItem;

  public FragmentSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView addressHeader,
      @NonNull TextView addressView, @NonNull FrameLayout chatChannelsContainer,
      @NonNull RecyclerView chatChannelsList, @NonNull ShimmerFrameLayout chatChannelsShimmer,
      @NonNull FrameLayout emailContainer, @NonNull TextView memoHeader,
      @NonNull FrameLayout phoneContainer, @NonNull SelectItemsInputViewBinding requisitesItem,
      @NonNull TextView startRouteView, @NonNull EmptyDataStubView stubView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SelectItemsInputViewBinding tariffsItem) {
    this.rootView = rootView;
    this.addressHeader = addressHeader;
    this.addressView = addressView;
    this.chatChannelsContainer = chatChannelsContainer;
    this.chatChannelsList = chatChannelsList;
    this.chatChannelsShimmer = chatChannelsShimmer;
    this.emailContainer = emailContainer;
    this.memoHeader = memoHeader;
    this.phoneContainer = phoneContainer;
    this.requisitesItem = requisitesItem;
    this.startRouteView = startRouteView;
    this.stubView = stubView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tariffsItem = tariffsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out of this labeled block leaves the id of the
    // first missing view for the message built afterwards. The lookups run in the order written,
    // which decides which id is reported when several are absent.
    missingId: {
      id = R.id.addressHeader;
      TextView addressHeader = (TextView) rootView.findViewById(id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextView addressView = (TextView) rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.chatChannelsContainer;
      FrameLayout chatChannelsContainer = (FrameLayout) rootView.findViewById(id);
      if (chatChannelsContainer == null) {
        break missingId;
      }

      id = R.id.chatChannelsList;
      RecyclerView chatChannelsList = (RecyclerView) rootView.findViewById(id);
      if (chatChannelsList == null) {
        break missingId;
      }

      id = R.id.chatChannelsShimmer;
      ShimmerFrameLayout chatChannelsShimmer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (chatChannelsShimmer == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      FrameLayout emailContainer = (FrameLayout) rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.memoHeader;
      TextView memoHeader = (TextView) rootView.findViewById(id);
      if (memoHeader == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      FrameLayout phoneContainer = (FrameLayout) rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.requisitesItem;
      // Fetched as a plain View because only its presence is checked here; the next line does the
      // typed wrapping through the nested binding's own bind.
      View requisitesItem = rootView.findViewById(id);
      if (requisitesItem == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind call happens before later ids such
      // as startRouteView are checked.
      SelectItemsInputViewBinding binding_requisitesItem = SelectItemsInputViewBinding.bind(requisitesItem);

      id = R.id.startRouteView;
      TextView startRouteView = (TextView) rootView.findViewById(id);
      if (startRouteView == null) {
        break missingId;
      }

      id = R.id.stubView;
      EmptyDataStubView stubView = (EmptyDataStubView) rootView.findViewById(id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tariffsItem;
      View tariffsItem = rootView.findViewById(id);
      if (tariffsItem == null) {
        break missingId;
      }
      // The second nested binding is built the same way, and both are passed to the constructor in
      // place of their raw views.
      SelectItemsInputViewBinding binding_tariffsItem = SelectItemsInputViewBinding.bind(tariffsItem);

      // Argument order must match the constructor's parameter list, and the root cast requires a
      // LinearLayout.
      return new FragmentSupportBinding((LinearLayout) rootView, addressHeader, addressView,
          chatChannelsContainer, chatChannelsList, chatChannelsShimmer, emailContainer, memoHeader,
          phoneContainer, binding_requisitesItem, startRouteView, stubView, swipeRefreshLayout,
          binding_tariffsItem);
    }
    // getResourceName returns the package:type/entry name for id, so the message identifies the
    // missing view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
