/*
 * Binds a LinearLayout-rooted filter form with an account selector, an action button, two
 * LinearLayout rows with one TextView each for the from and to dates, and a toolbar. Only bind is
 * provided, so the layout is inflated elsewhere and its root handed in. bind looks up the seven
 * ids in order and throws a NullPointerException naming the first one absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.widgets.FilterSelectorView;
import ru.ralvoza.financeapp.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FilterSelectorView filterAccount;

  @NonNull
  public final ActionButtonView filterActionButton;

  /**
   * The from and to date controls are typed as LinearLayout, not Button. Any click handling a
   * caller adds goes on the whole row.
   */
  @NonNull
  public final LinearLayout filterChooseDateFromButton;

  @NonNull
  public final LinearLayout filterChooseDateToButton;

  /**
   * Pairs with the rows above: one TextView for each end of the date range.
   */
  @NonNull
  public final TextView filterTextDateFrom;

  @NonNull
  public final TextView filterTextDateTo;

  @NonNull
  public final ToolbarTwoIconView2 filterToolbar;

  public FragmentFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FilterSelectorView filterAccount, @NonNull ActionButtonView filterActionButton,
      @NonNull LinearLayout filterChooseDateFromButton,
      @NonNull LinearLayout filterChooseDateToButton, @NonNull TextView filterTextDateFrom,
      @NonNull TextView filterTextDateTo, @NonNull ToolbarTwoIconView2 filterToolbar) {
    this.rootView = rootView;
    this.filterAccount = filterAccount;
    this.filterActionButton = filterActionButton;
    this.filterChooseDateFromButton = filterChooseDateFromButton;
    this.filterChooseDateToButton = filterChooseDateToButton;
    this.filterTextDateFrom = filterTextDateFrom;
    this.filterTextDateTo = filterTextDateTo;
    this.filterToolbar = filterToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * All ids here are snake_case, such as R.id.filter_account, while the fields are camelCase. The
   * lookup order matches the fields, so filter_account is checked first and filter_toolbar last.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.filter_account;
      FilterSelectorView filterAccount = rootView.findViewById(id);
      if (filterAccount == null) {
        break missingId;
      }

      id = R.id.filter_action_button;
      ActionButtonView filterActionButton = rootView.findViewById(id);
      if (filterActionButton == null) {
        break missingId;
      }

      id = R.id.filter_choose_date_from_button;
      LinearLayout filterChooseDateFromButton = rootView.findViewById(id);
      if (filterChooseDateFromButton == null) {
        break missingId;
      }

      id = R.id.filter_choose_date_to_button;
      LinearLayout filterChooseDateToButton = rootView.findViewById(id);
      if (filterChooseDateToButton == null) {
        break missingId;
      }

      id = R.id.filter_text_date_from;
      TextView filterTextDateFrom = rootView.findViewById(id);
      if (filterTextDateFrom == null) {
        break missingId;
      }

      id = R.id.filter_text_date_to;
      TextView filterTextDateTo = rootView.findViewById(id);
      if (filterTextDateTo == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      ToolbarTwoIconView2 filterToolbar = rootView.findViewById(id);
      if (filterToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, after all seven lookups succeed.
      return new FragmentFilterBinding((LinearLayout) rootView, filterAccount, filterActionButton,
          filterChooseDateFromButton, filterChooseDateToButton, filterTextDateFrom, filterTextDateTo,
          filterToolbar);
    }
    // id still holds the lookup that returned null. getResourceName turns it into a
    // package:type/entry name, or throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
