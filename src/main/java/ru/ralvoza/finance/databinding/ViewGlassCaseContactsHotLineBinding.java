/*
 * Holds the foreign and Russia hot-line phone TextViews under an uncast View root. bind finds both
 * by id, and the constructor stores them with the root as given.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewGlassCaseContactsHotLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView contactsPhoneForeignHotLine;

  @NonNull
  public final TextView contactsPhoneRussiaHotLine;

  public ViewGlassCaseContactsHotLineBinding(@NonNull View rootView,
      @NonNull TextView contactsPhoneForeignHotLine,
      @NonNull TextView contactsPhoneRussiaHotLine) {
    this.rootView = rootView;
    this.contactsPhoneForeignHotLine = contactsPhoneForeignHotLine;
    this.contactsPhoneRussiaHotLine = contactsPhoneRussiaHotLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseContactsHotLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The foreign number is looked up first, so if both are absent the exception names
      // contacts_phone_foreign_hot_line.
      id = R.id.contacts_phone_foreign_hot_line;
      TextView contactsPhoneForeignHotLine = rootView.findViewById(R.id.contacts_phone_foreign_hot_line);
      if (contactsPhoneForeignHotLine == null) {
        break missingId;
      }

      id = R.id.contacts_phone_russia_hot_line;
      TextView contactsPhoneRussiaHotLine = rootView.findViewById(R.id.contacts_phone_russia_hot_line);
      if (contactsPhoneRussiaHotLine == null) {
        break missingId;
      }

      // rootView goes in unchanged with no cast, so any view class is accepted as the root.
      return new ViewGlassCaseContactsHotLineBinding(rootView, contactsPhoneForeignHotLine,
          contactsPhoneRussiaHotLine);
    }
    // Reached only when one of the two lookups returned null; id names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
