/*
 * Binds a LinearLayout row with address, city and phone TextViews. bind resolves them by id, casts
 * the root, and stores all four references so callers can fill the row directly.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewGlassCaseContactsCityAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contactsAddressAddress;

  @NonNull
  public final TextView contactsAddressCity;

  @NonNull
  public final TextView contactsAddressPhone;

  public ViewGlassCaseContactsCityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactsAddressAddress, @NonNull TextView contactsAddressCity,
      @NonNull TextView contactsAddressPhone) {
    this.rootView = rootView;
    this.contactsAddressAddress = contactsAddressAddress;
    this.contactsAddressCity = contactsAddressCity;
    this.contactsAddressPhone = contactsAddressPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseContactsCityAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go address, then city, then phone; the first one that returns null ends the block,
      // and later ids are not searched.
      id = R.id.contacts_address_address;
      TextView contactsAddressAddress = rootView.findViewById(R.id.contacts_address_address);
      if (contactsAddressAddress == null) {
        break missingId;
      }

      id = R.id.contacts_address_city;
      TextView contactsAddressCity = rootView.findViewById(R.id.contacts_address_city);
      if (contactsAddressCity == null) {
        break missingId;
      }

      id = R.id.contacts_address_phone;
      TextView contactsAddressPhone = rootView.findViewById(R.id.contacts_address_phone);
      if (contactsAddressPhone == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all three lookups, so a wrong root type surfaces only
      // when every child exists.
      return new ViewGlassCaseContactsCityAddressBinding((LinearLayout) rootView,
          contactsAddressAddress, contactsAddressCity, contactsAddressPhone);
    }
    // The resource name of the id that failed is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
