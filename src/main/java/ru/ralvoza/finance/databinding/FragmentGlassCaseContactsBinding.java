/*
 * Binds a contacts layout made of eight city-address blocks and a toolbar. Each address block is
 * kept not as a view but as a nested binding, built by passing the found child view to
 * ViewGlassCaseContactsCityAddressBinding.bind, so callers reach the parts of each block through
 * that nested object. bind checks and binds the blocks one after another in a fixed order, then
 * finds the toolbar, and throws on the first id that returns nothing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.financeapp.R;

public final class FragmentGlassCaseContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each address field holds a nested binding rather than a view, so its contents are reached
   * through that object's own fields.
   */
  @NonNull
  public final ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressEkb;

  @NonNull
  public final ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressMoscow;

  @NonNull
  public final ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressNovgorod;

  @NonNull
  public final ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressRostov;

  @NonNull
  public final ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressSamara;

  @NonNull
  public final ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressStPetersburg;

  @NonNull
  public final ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressTumen;

  @NonNull
  public final ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressUfa;

  @NonNull
  public final ToolbarStartTextTwoIcon glassCaseContactsToolbar;

  /**
   * Takes the nested bindings already built; it does not build them and does no checks of its own.
   */
  public FragmentGlassCaseContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressEkb,
      @NonNull ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressMoscow,
      @NonNull ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressNovgorod,
      @NonNull ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressRostov,
      @NonNull ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressSamara,
      @NonNull ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressStPetersburg,
      @NonNull ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressTumen,
      @NonNull ViewGlassCaseContactsCityAddressBinding glassCaseContactsAddressUfa,
      @NonNull ToolbarStartTextTwoIcon glassCaseContactsToolbar) {
    this.rootView = rootView;
    this.glassCaseContactsAddressEkb = glassCaseContactsAddressEkb;
    this.glassCaseContactsAddressMoscow = glassCaseContactsAddressMoscow;
    this.glassCaseContactsAddressNovgorod = glassCaseContactsAddressNovgorod;
    this.glassCaseContactsAddressRostov = glassCaseContactsAddressRostov;
    this.glassCaseContactsAddressSamara = glassCaseContactsAddressSamara;
    this.glassCaseContactsAddressStPetersburg = glassCaseContactsAddressStPetersburg;
    this.glassCaseContactsAddressTumen = glassCaseContactsAddressTumen;
    this.glassCaseContactsAddressUfa = glassCaseContactsAddressUfa;
    this.glassCaseContactsToolbar = glassCaseContactsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Address children are fetched as plain View with no cast, so this method requires only that a
   * view with each id exists; what is inside each one is handled by the nested bind call.
   */
  @NonNull
  public static FragmentGlassCaseContactsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the exception below.
    int id;
    // Every break follows an assignment to id, which is why id can be read after the block without
    // an initial value; it always ends up holding the id that failed.
    missingId: {
      id = R.id.glass_case_contacts_address_ekb;
      View glassCaseContactsAddressEkb = rootView.findViewById(id);
      if (glassCaseContactsAddressEkb == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It runs before the
      // later ids are checked, so nested bindings for earlier cities are already built even if a
      // later lookup fails and this method then throws.
      ViewGlassCaseContactsCityAddressBinding binding_glassCaseContactsAddressEkb = ViewGlassCaseContactsCityAddressBinding.bind(glassCaseContactsAddressEkb);

      id = R.id.glass_case_contacts_address_moscow;
      View glassCaseContactsAddressMoscow = rootView.findViewById(id);
      if (glassCaseContactsAddressMoscow == null) {
        break missingId;
      }
      ViewGlassCaseContactsCityAddressBinding binding_glassCaseContactsAddressMoscow = ViewGlassCaseContactsCityAddressBinding.bind(glassCaseContactsAddressMoscow);

      id = R.id.glass_case_contacts_address_novgorod;
      View glassCaseContactsAddressNovgorod = rootView.findViewById(id);
      if (glassCaseContactsAddressNovgorod == null) {
        break missingId;
      }
      ViewGlassCaseContactsCityAddressBinding binding_glassCaseContactsAddressNovgorod = ViewGlassCaseContactsCityAddressBinding.bind(glassCaseContactsAddressNovgorod);

      id = R.id.glass_case_contacts_address_rostov;
      View glassCaseContactsAddressRostov = rootView.findViewById(id);
      if (glassCaseContactsAddressRostov == null) {
        break missingId;
      }
      ViewGlassCaseContactsCityAddressBinding binding_glassCaseContactsAddressRostov = ViewGlassCaseContactsCityAddressBinding.bind(glassCaseContactsAddressRostov);

      id = R.id.glass_case_contacts_address_samara;
      View glassCaseContactsAddressSamara = rootView.findViewById(id);
      if (glassCaseContactsAddressSamara == null) {
        break missingId;
      }
      ViewGlassCaseContactsCityAddressBinding binding_glassCaseContactsAddressSamara = ViewGlassCaseContactsCityAddressBinding.bind(glassCaseContactsAddressSamara);

      id = R.id.glass_case_contacts_address_st_petersburg;
      View glassCaseContactsAddressStPetersburg = rootView.findViewById(id);
      if (glassCaseContactsAddressStPetersburg == null) {
        break missingId;
      }
      ViewGlassCaseContactsCityAddressBinding binding_glassCaseContactsAddressStPetersburg = ViewGlassCaseContactsCityAddressBinding.bind(glassCaseContactsAddressStPetersburg);

      id = R.id.glass_case_contacts_address_tumen;
      View glassCaseContactsAddressTumen = rootView.findViewById(id);
      if (glassCaseContactsAddressTumen == null) {
        break missingId;
      }
      ViewGlassCaseContactsCityAddressBinding binding_glassCaseContactsAddressTumen = ViewGlassCaseContactsCityAddressBinding.bind(glassCaseContactsAddressTumen);

      id = R.id.glass_case_contacts_address_ufa;
      View glassCaseContactsAddressUfa = rootView.findViewById(id);
      if (glassCaseContactsAddressUfa == null) {
        break missingId;
      }
      ViewGlassCaseContactsCityAddressBinding binding_glassCaseContactsAddressUfa = ViewGlassCaseContactsCityAddressBinding.bind(glassCaseContactsAddressUfa);

      // The toolbar is checked last, after all eight address blocks, so a missing toolbar is
      // reported only when every address view is present.
      id = R.id.glass_case_contacts_toolbar;
      ToolbarStartTextTwoIcon glassCaseContactsToolbar = (ToolbarStartTextTwoIcon) rootView.findViewById(id);
      if (glassCaseContactsToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all nested binds have run, so a
      // root of the wrong class fails with ClassCastException at the very end.
      return new FragmentGlassCaseContactsBinding((LinearLayout) rootView,
          binding_glassCaseContactsAddressEkb, binding_glassCaseContactsAddressMoscow,
          binding_glassCaseContactsAddressNovgorod, binding_glassCaseContactsAddressRostov,
          binding_glassCaseContactsAddressSamara, binding_glassCaseContactsAddressStPetersburg,
          binding_glassCaseContactsAddressTumen, binding_glassCaseContactsAddressUfa,
          glassCaseContactsToolbar);
    }
    // Reached only through a break; the message names the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
