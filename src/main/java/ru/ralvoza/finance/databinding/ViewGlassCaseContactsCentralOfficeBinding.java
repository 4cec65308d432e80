/*
 * Holds the three TextViews for a central office's address, email and phone, under a root kept as
 * a plain View. bind looks each one up by id in that fixed order and stops at the first absent
 * one; the constructor stores the results. The root is passed through without a cast, so its class
 * is never checked.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewGlassCaseContactsCentralOfficeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView contactsAddressCentralOffice;

  @NonNull
  public final TextView contactsEmailCentralOffice;

  @NonNull
  public final TextView contactsPhoneCentralOffice;

  public ViewGlassCaseContactsCentralOfficeBinding(@NonNull View rootView,
      @NonNull TextView contactsAddressCentralOffice,
      @NonNull TextView contactsEmailCentralOffice, @NonNull TextView contactsPhoneCentralOffice) {
    this.rootView = rootView;
    this.contactsAddressCentralOffice = contactsAddressCentralOffice;
    this.contactsEmailCentralOffice = contactsEmailCentralOffice;
    this.contactsPhoneCentralOffice = contactsPhoneCentralOffice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseContactsCentralOfficeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup. If the address and email resolve but the phone view
      // does not, the exception reports contacts_phone_central_office and the constructor is never
      // reached.
      id = R.id.contacts_address_central_office;
      TextView contactsAddressCentralOffice = rootView.findViewById(R.id.contacts_address_central_office);
      if (contactsAddressCentralOffice == null) {
        break missingId;
      }

      id = R.id.contacts_email_central_office;
      TextView contactsEmailCentralOffice = rootView.findViewById(R.id.contacts_email_central_office);
      if (contactsEmailCentralOffice == null) {
        break missingId;
      }

      id = R.id.contacts_phone_central_office;
      TextView contactsPhoneCentralOffice = rootView.findViewById(R.id.contacts_phone_central_office);
      if (contactsPhoneCentralOffice == null) {
        break missingId;
      }

      // rootView is passed uncast, so this return cannot fail with ClassCastException whatever
      // class the root has.
      return new ViewGlassCaseContactsCentralOfficeBinding(rootView, contactsAddressCentralOffice,
          contactsEmailCentralOffice, contactsPhoneCentralOffice);
    }
    // Runs only after a break, with id naming the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
