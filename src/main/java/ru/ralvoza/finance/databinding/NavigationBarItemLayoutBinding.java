/*
 * Holds the views of one navigation bar item under a LinearLayout root: a FrameLayout container,
 * an image, a label and a tab counter image. bind resolves them in that order and constructs the
 * binding, or throws a NullPointerException naming the first id it could not find.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/** @noinspection ALL*/
public final class NavigationBarItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Field and id names differ here: navbarImage comes from R.id.navbarImageView and navbarText
   * from R.id.navbarTextView, so searching for the id name will not find the field.
   */
  @NonNull
  public final ImageView navbarImage;

  @NonNull
  public final TextView navbarText;

  /**
   * Declared as an ImageView, so the view found at R.id.tabCounter must be an ImageView or a
   * subclass; any other type makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tabCounter;

  public NavigationBarItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull ImageView navbarImage,
      @NonNull TextView navbarText, @NonNull ImageView tabCounter) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.navbarImage = navbarImage;
    this.navbarText = navbarText;
    this.tabCounter = tabCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainContainer;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.navbarImageView;
      ImageView navbarImage = rootView.findViewById(id);
      if (navbarImage == null) {
        break missingId;
      }

      id = R.id.navbarTextView;
      TextView navbarText = rootView.findViewById(id);
      if (navbarText == null) {
        break missingId;
      }

      id = R.id.tabCounter;
      ImageView tabCounter = rootView.findViewById(id);
      if (tabCounter == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is cast to LinearLayout only at
      // this point.
      return new NavigationBarItemLayoutBinding((LinearLayout) rootView, mainContainer, navbarImage,
          navbarText, tabCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
