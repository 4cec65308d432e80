/*
 * Binds a LinearLayout toolbar to seven children: a back button FrameLayout and an image, a Space,
 * title and status texts, a status date text and a status icon. bind walks the seven IDs in the
 * order of the constructor parameters. It aborts with a NullPointerException that names the first
 * absent ID, and otherwise builds the binding from the found views and the cast root. All fields
 * are final, so the references are fixed once bind returns.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewToolbarWithDateAndIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout toolbarDateIconBackButton;

  /**
   * findViewById searches the whole subtree under the root, so this and the other children need
   * not be direct children of the LinearLayout.
   */
  @NonNull
  public final ImageView toolbarDateIconBackButtonImage;

  @NonNull
  public final Space toolbarDateIconSpace;

  @NonNull
  public final TextView toolbarDateIconStatus;

  @NonNull
  public final TextView toolbarDateIconStatusDate;

  @NonNull
  public final ImageView toolbarDateIconStatusIcon;

  @NonNull
  public final TextView toolbarDateIconTitle;

  public ViewToolbarWithDateAndIconBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolbarDateIconBackButton,
      @NonNull ImageView toolbarDateIconBackButtonImage, @NonNull Space toolbarDateIconSpace,
      @NonNull TextView toolbarDateIconStatus, @NonNull TextView toolbarDateIconStatusDate,
      @NonNull ImageView toolbarDateIconStatusIcon, @NonNull TextView toolbarDateIconTitle) {
    this.rootView = rootView;
    this.toolbarDateIconBackButton = toolbarDateIconBackButton;
    this.toolbarDateIconBackButtonImage = toolbarDateIconBackButtonImage;
    this.toolbarDateIconSpace = toolbarDateIconSpace;
    this.toolbarDateIconStatus = toolbarDateIconStatus;
    this.toolbarDateIconStatusDate = toolbarDateIconStatusDate;
    this.toolbarDateIconStatusIcon = toolbarDateIconStatusIcon;
    this.toolbarDateIconTitle = toolbarDateIconTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarWithDateAndIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching; e.g. if the back button and its image are found
      // but the Space is not, id holds R.id.toolbar_date_icon_space at the break and the message
      // ends in id/toolbar_date_icon_space.
      id = R.id.toolbar_date_icon_back_button;
      FrameLayout toolbarDateIconBackButton = rootView.findViewById(id);
      if (toolbarDateIconBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_date_icon_back_button_image;
      ImageView toolbarDateIconBackButtonImage = rootView.findViewById(id);
      if (toolbarDateIconBackButtonImage == null) {
        break missingId;
      }

      id = R.id.toolbar_date_icon_space;
      // Assigning to Space casts the generic result; a different view type under this ID throws
      // ClassCastException, which is not turned into the missing-view message.
      Space toolbarDateIconSpace = rootView.findViewById(id);
      if (toolbarDateIconSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_date_icon_status;
      TextView toolbarDateIconStatus = rootView.findViewById(id);
      if (toolbarDateIconStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_date_icon_status_date;
      TextView toolbarDateIconStatusDate = rootView.findViewById(id);
      if (toolbarDateIconStatusDate == null) {
        break missingId;
      }

      id = R.id.toolbar_date_icon_status_icon;
      ImageView toolbarDateIconStatusIcon = rootView.findViewById(id);
      if (toolbarDateIconStatusIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_date_icon_title;
      TextView toolbarDateIconTitle = rootView.findViewById(id);
      if (toolbarDateIconTitle == null) {
        break missingId;
      }

      return new ViewToolbarWithDateAndIconBinding((LinearLayout) rootView,
          toolbarDateIconBackButton, toolbarDateIconBackButtonImage, toolbarDateIconSpace,
          toolbarDateIconStatus, toolbarDateIconStatusDate, toolbarDateIconStatusIcon,
          toolbarDateIconTitle);
    }
    // Reached only through a break, so id is the failed lookup's ID, and getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
