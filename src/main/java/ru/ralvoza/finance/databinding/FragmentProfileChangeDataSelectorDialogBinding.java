/*
 * Binds a dialog layout, rooted in a LinearLayout, that offers three selector rows plus a cancel
 * button, disclaimer text, a support phone text and a toolbar. bind resolves seven ids in order.
 * Three of those ids mark roots of included layouts, and each is wrapped in its own
 * ViewSelectButtonBinding. The three selectors therefore share one binding type and differ only in
 * the subtree each one wraps. The first lookup that returns null aborts binding with a
 * NullPointerException naming that id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentProfileChangeDataSelectorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Field names drop the profile_change_data_ prefix of their ids; this one comes from
   * R.id.profile_change_data_address_selector.
   */
  @NonNull
  public final ViewSelectButtonBinding addressSelector;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final ViewSelectButtonBinding contactsSelector;

  @NonNull
  public final ViewSelectButtonBinding migrationCardSelector;

  @NonNull
  public final TextView supportPhoneNumber;

  /**
   * Bound from R.id.toolbarProfileDisclaimer, so an error for this field names that id, not
   * toolbar.
   */
  @NonNull
  public final ToolbarTwoIconView toolbar;

  public FragmentProfileChangeDataSelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disclaimerText, @NonNull ViewSelectButtonBinding addressSelector,
      @NonNull FrameLayout cancelButton, @NonNull ViewSelectButtonBinding contactsSelector,
      @NonNull ViewSelectButtonBinding migrationCardSelector,
      @NonNull TextView supportPhoneNumber, @NonNull ToolbarTwoIconView toolbar) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.addressSelector = addressSelector;
    this.cancelButton = cancelButton;
    this.contactsSelector = contactsSelector;
    this.migrationCardSelector = migrationCardSelector;
    this.supportPhoneNumber = supportPhoneNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileChangeDataSelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disclaimer_text;
      TextView disclaimerText = (TextView) rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.profile_change_data_address_selector;
      // Fetched as a plain View because the id marks an included layout's root; the contacts and
      // migration card selectors below follow the same pattern.
      View profileChangeDataAddressSelector = rootView.findViewById(id);
      if (profileChangeDataAddressSelector == null) {
        break missingId;
      }
      // Each selector gets its own binding instance, built from its own subtree root, even though
      // all three use the same binding class.
      ViewSelectButtonBinding binding_profileChangeDataAddressSelector = ViewSelectButtonBinding.bind(profileChangeDataAddressSelector);

      id = R.id.profile_change_data_cancel_button;
      FrameLayout cancelButton = (FrameLayout) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.profile_change_data_contacts_selector;
      View profileChangeDataContactsSelector = rootView.findViewById(id);
      if (profileChangeDataContactsSelector == null) {
        break missingId;
      }
      ViewSelectButtonBinding binding_profileChangeDataContactsSelector = ViewSelectButtonBinding.bind(profileChangeDataContactsSelector);

      id = R.id.profile_change_data_migration_card_selector;
      View profileChangeDataMigrationCardSelector = rootView.findViewById(id);
      if (profileChangeDataMigrationCardSelector == null) {
        break missingId;
      }
      ViewSelectButtonBinding binding_profileChangeDataMigrationCardSelector = ViewSelectButtonBinding.bind(profileChangeDataMigrationCardSelector);

      // The disclaimer dialog binding also uses R.id.support_phone_number. Each binding searches
      // only the hierarchy under its own root, so the shared id does not collide.
      id = R.id.support_phone_number;
      TextView supportPhoneNumber = (TextView) rootView.findViewById(id);
      if (supportPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbarProfileDisclaimer;
      ToolbarTwoIconView toolbar = (ToolbarTwoIconView) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileChangeDataSelectorDialogBinding((LinearLayout) rootView,
          disclaimerText, binding_profileChangeDataAddressSelector, cancelButton,
          binding_profileChangeDataContactsSelector, binding_profileChangeDataMigrationCardSelector,
          supportPhoneNumber, toolbar);
    }
    // For example, if the contacts selector is absent, the disclaimer text, address selector and
    // cancel button resolve, and id then holds profile_change_data_contacts_selector. The message
    // ends in that name, and the address binding already built is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
