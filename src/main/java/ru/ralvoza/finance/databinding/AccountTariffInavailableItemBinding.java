/*
 * Binds the unavailable-tariff item's divider, reason and text views from an already inflated
 * LinearLayout root. bind looks them up in that order and throws a NullPointerException naming the
 * first ID it cannot find. Callers get either a complete binding or an exception.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class AccountTariffInavailableItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View blockedAccountDivider;

  @NonNull
  public final AppCompatTextView reason;

  @NonNull
  public final TextView text;

  public AccountTariffInavailableItemBinding(@NonNull LinearLayout rootView,
      @NonNull View blockedAccountDivider, @NonNull AppCompatTextView reason,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.blockedAccountDivider = blockedAccountDivider;
    this.reason = reason;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTariffInavailableItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the failure message after the block names the missing
    // view.
    int id;
    missingId: {
      id = R.id.blockedAccountDivider;
      View blockedAccountDivider = rootView.findViewById(id);
      if (blockedAccountDivider == null) {
        break missingId;
      }

      id = R.id.reason;
      AppCompatTextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      // This ID comes from the androidx.media library's R class rather than the app's own. The
      // child view must carry that resource ID for the lookup to succeed.
      id = androidx.media.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AccountTariffInavailableItemBinding((LinearLayout) rootView,
          blockedAccountDivider, reason, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
