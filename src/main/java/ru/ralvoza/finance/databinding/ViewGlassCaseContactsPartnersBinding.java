/*
 * Gives access to one LinearLayout container inside an uncast View root. bind finds it by id, or
 * throws a NullPointerException naming that id if it is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewGlassCaseContactsPartnersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Only this container is referenced; any child views inside it must be reached or added through
   * it directly.
   */
  @NonNull
  public final LinearLayout contactsPartnersAddressContainer;

  public ViewGlassCaseContactsPartnersBinding(@NonNull View rootView,
      @NonNull LinearLayout contactsPartnersAddressContainer) {
    this.rootView = rootView;
    this.contactsPartnersAddressContainer = contactsPartnersAddressContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseContactsPartnersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contacts_partners_address_container;
      LinearLayout contactsPartnersAddressContainer = rootView.findViewById(R.id.contacts_partners_address_container);
      if (contactsPartnersAddressContainer == null) {
        break missingId;
      }

      return new ViewGlassCaseContactsPartnersBinding(rootView, contactsPartnersAddressContainer);
    }
    // Reached only when the container lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
