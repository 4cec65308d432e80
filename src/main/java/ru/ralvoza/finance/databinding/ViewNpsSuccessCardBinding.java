/*
 * Binds an NPS success card layout, holding its root View, an ImageView logo and a TextView title
 * found by ID. bind checks the logo, then the title, and returns only when both exist.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

@SuppressWarnings("all")
public final class ViewNpsSuccessCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView npsSuccessLogo;

  @NonNull
  public final TextView npsSuccessTitle;

  public ViewNpsSuccessCardBinding(@NonNull View rootView, @NonNull ImageView npsSuccessLogo,
      @NonNull TextView npsSuccessTitle) {
    this.rootView = rootView;
    this.npsSuccessLogo = npsSuccessLogo;
    this.npsSuccessTitle = npsSuccessTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNpsSuccessCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.npsSuccessLogo;
      ImageView npsSuccessLogo = rootView.findViewById(id);
      if (npsSuccessLogo == null) {
        break missingId;
      }

      id = R.id.npsSuccessTitle;
      TextView npsSuccessTitle = rootView.findViewById(id);
      if (npsSuccessTitle == null) {
        break missingId;
      }

      return new ViewNpsSuccessCardBinding(rootView, npsSuccessLogo, npsSuccessTitle);
    }
    // Reached only through a break, so id names the failed lookup. For example, it is
    // R.id.npsSuccessTitle when the logo was found but the title was not, and getResourceName
    // turns that into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
