/*
 * Keeps typed references to the views of a FrameLayout-rooted layout: two titles, two input
 * sections, a code-word container, a confirm-button container, a list, a select-items section, a
 * progress bar, a swipe-to-refresh container and a toolbar. Static bind finds every view by ID
 * under the given root. The three sections are each wrapped in a nested binding instead of being
 * stored as views. The constructor runs only after all eleven lookups succeed; otherwise bind
 * throws, naming the first missing ID. Two of the nested bindings share one class, so they expose
 * the same members and are told apart only by the outer field.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentServicesDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView accountConnectedToServicesTitle;

  @NonNull
  public final TextView accountsNotExistTitle;

  /**
   * Nested binding over the view found under codeWordInputViewContainer. It shares its class with
   * the next field, so both expose the same members.
   */
  @NonNull
  public final ViewInputTextWithIconBtnItemBinding codeWordInputViewContainer;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding codeWordQuestionInputViewContainer;

  @NonNull
  public final LinearLayout codewordContainer;

  @NonNull
  public final FrameLayout confirmButtonContainer;

  @NonNull
  public final RecyclerView recyclerViewExistAccounts;

  /**
   * Nested binding of a different class from the two input sections, built from the view under
   * requestAccountTypeContainer.
   */
  @NonNull
  public final SelectItemsInputViewOldBinding requestAccountTypeContainer;

  @NonNull
  public final ProgressBar servicesDetailProgressbar;

  @NonNull
  public final SwipeRefreshLayout servicesDetailSwipeToRefresh;

  /**
   * Uses ToolbarTwoIconView from the widgets package, not the ToolbarTwoIconView2 used by the
   * other bindings here.
   */
  @NonNull
  public final ToolbarTwoIconView servicesDetailToolbar;

  public FragmentServicesDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountConnectedToServicesTitle, @NonNull TextView accountsNotExistTitle,
      @NonNull ViewInputTextWithIconBtnItemBinding codeWordInputViewContainer,
      @NonNull ViewInputTextWithIconBtnItemBinding codeWordQuestionInputViewContainer,
      @NonNull LinearLayout codewordContainer, @NonNull FrameLayout confirmButtonContainer,
      @NonNull RecyclerView recyclerViewExistAccounts,
      @NonNull SelectItemsInputViewOldBinding requestAccountTypeContainer,
      @NonNull ProgressBar servicesDetailProgressbar,
      @NonNull SwipeRefreshLayout servicesDetailSwipeToRefresh,
      @NonNull ToolbarTwoIconView servicesDetailToolbar) {
    this.rootView = rootView;
    this.accountConnectedToServicesTitle = accountConnectedToServicesTitle;
    this.accountsNotExistTitle = accountsNotExistTitle;
    this.codeWordInputViewContainer = codeWordInputViewContainer;
    this.codeWordQuestionInputViewContainer = codeWordQuestionInputViewContainer;
    this.codewordContainer = codewordContainer;
    this.confirmButtonContainer = confirmButtonContainer;
    this.recyclerViewExistAccounts = recyclerViewExistAccounts;
    this.requestAccountTypeContainer = requestAccountTypeContainer;
    this.servicesDetailProgressbar = servicesDetailProgressbar;
    this.servicesDetailSwipeToRefresh = servicesDetailSwipeToRefresh;
    this.servicesDetailToolbar = servicesDetailToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, including the three whose views are then wrapped, so the
    // failure path names the last ID tried.
    int id;
    missingId: {
      id = R.id.accountConnectedToServicesTitle;
      TextView accountConnectedToServicesTitle = rootView.findViewById(id);
      if (accountConnectedToServicesTitle == null) {
        break missingId;
      }

      id = R.id.accountsNotExistTitle;
      TextView accountsNotExistTitle = rootView.findViewById(id);
      if (accountsNotExistTitle == null) {
        break missingId;
      }

      id = R.id.codeWordInputViewContainer;
      // Fetched as a plain View only to feed the nested binding. The null check must precede bind,
      // whose parameter is marked non-null.
      View codeWordInputViewContainer = rootView.findViewById(id);
      if (codeWordInputViewContainer == null) {
        break missingId;
      }
      // Nested bindings are created as soon as their view is found, so they already exist if a
      // later lookup fails and the method throws.
      ViewInputTextWithIconBtnItemBinding binding_codeWordInputViewContainer = ViewInputTextWithIconBtnItemBinding.bind(codeWordInputViewContainer);

      id = R.id.codeWordQuestionInputViewContainer;
      View codeWordQuestionInputViewContainer = rootView.findViewById(id);
      if (codeWordQuestionInputViewContainer == null) {
        break missingId;
      }
      // A second instance of the same binding class, built over a different view, so the two
      // sections keep separate references.
      ViewInputTextWithIconBtnItemBinding binding_codeWordQuestionInputViewContainer = ViewInputTextWithIconBtnItemBinding.bind(codeWordQuestionInputViewContainer);

      id = R.id.codewordContainer;
      LinearLayout codewordContainer = rootView.findViewById(id);
      if (codewordContainer == null) {
        break missingId;
      }

      id = R.id.confirmButtonContainer;
      FrameLayout confirmButtonContainer = rootView.findViewById(id);
      if (confirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewExistAccounts;
      RecyclerView recyclerViewExistAccounts = rootView.findViewById(id);
      if (recyclerViewExistAccounts == null) {
        break missingId;
      }

      id = R.id.requestAccountTypeContainer;
      View requestAccountTypeContainer = rootView.findViewById(id);
      if (requestAccountTypeContainer == null) {
        break missingId;
      }
      // Built the same way as the input sections, from a view that has just passed the null check.
      SelectItemsInputViewOldBinding binding_requestAccountTypeContainer = SelectItemsInputViewOldBinding.bind(requestAccountTypeContainer);

      id = R.id.servicesDetailProgressbar;
      ProgressBar servicesDetailProgressbar = rootView.findViewById(id);
      if (servicesDetailProgressbar == null) {
        break missingId;
      }

      id = R.id.servicesDetailSwipeToRefresh;
      SwipeRefreshLayout servicesDetailSwipeToRefresh = rootView.findViewById(id);
      if (servicesDetailSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.servicesDetailToolbar;
      ToolbarTwoIconView servicesDetailToolbar = rootView.findViewById(id);
      if (servicesDetailToolbar == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list. The two input bindings have the
      // same type, so swapping them would still compile.
      return new FragmentServicesDetailBinding((FrameLayout) rootView,
          accountConnectedToServicesTitle, accountsNotExistTitle,
          binding_codeWordInputViewContainer, binding_codeWordQuestionInputViewContainer,
          codewordContainer, confirmButtonContainer, recyclerViewExistAccounts,
          binding_requestAccountTypeContainer, servicesDetailProgressbar,
          servicesDetailSwipeToRefresh, servicesDetailToolbar);
    }
    // Converts the last ID assigned to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
