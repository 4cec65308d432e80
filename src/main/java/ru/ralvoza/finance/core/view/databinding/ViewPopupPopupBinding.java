/*
 * Gives typed final fields for the views of the view_popup_popup layout, so callers can reach the
 * popup's icons, buttons, list and texts without looking them up. inflate builds the view tree
 * from the layout and hands its root to bind. bind finds each child by id in a fixed order and
 * builds the holder only when all seven lookups succeed. The root itself fills both rootView and
 * contentLayout. A missing child stops the lookups and throws a NullPointerException that gives
 * the resource name of that id.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.buttons.PrimaryButtonView;
import ru.ralvoza.finance.core.view.buttons.Transparent2ButtonView;
import ru.ralvoza.finance.core.view.text.H219TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewPopupPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIconView;

  /**
   * This is the same object as rootView. bind fills it by casting the root to ConstraintLayout,
   * not by looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView handleIconView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final PrimaryButtonView primaryButtonView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Transparent2ButtonView secondaryButtonView;

  @NonNull
  public final TextRegular14TextView textView;

  @NonNull
  public final H219TextView titleView;

  /**
   * Stores the views as given and does no checks of its own. bind is the path that makes sure
   * every argument was actually found.
   */
  public ViewPopupPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIconView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView handleIconView, @NonNull ImageView iconView,
      @NonNull PrimaryButtonView primaryButtonView, @NonNull RecyclerView recyclerView,
      @NonNull Transparent2ButtonView secondaryButtonView, @NonNull TextRegular14TextView textView,
      @NonNull H219TextView titleView) {
    this.rootView = rootView;
    this.closeIconView = closeIconView;
    this.contentLayout = contentLayout;
    this.handleIconView = handleIconView;
    this.iconView = iconView;
    this.primaryButtonView = primaryButtonView;
    this.recyclerView = recyclerView;
    this.secondaryButtonView = secondaryButtonView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params set on the layout's root are not applied and
    // nothing is attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and root stays the layout's own
    // root. With true, inflate would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(LayoutResources.view_popup_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupPopupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block with id still set, so the code after it can
    // name that view. Only the first missing view is reported.
    missingId: {
      id = IdResources.closeIconView;
      ImageView closeIconView = rootView.findViewById(id);
      if (closeIconView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException. It runs only
      // after closeIconView has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = IdResources.handleIconView;
      ImageView handleIconView = rootView.findViewById(id);
      if (handleIconView == null) {
        break missingId;
      }

      id = IdResources.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = IdResources.primaryButtonView;
      PrimaryButtonView primaryButtonView = rootView.findViewById(id);
      if (primaryButtonView == null) {
        break missingId;
      }

      id = IdResources.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdResources.secondaryButtonView;
      Transparent2ButtonView secondaryButtonView = rootView.findViewById(id);
      if (secondaryButtonView == null) {
        break missingId;
      }

      id = IdResources.textView;
      TextRegular14TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = IdResources.titleView;
      H219TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewPopupPopupBinding((ConstraintLayout) rootView, closeIconView,
          contentLayout, handleIconView, iconView, primaryButtonView, recyclerView,
          secondaryButtonView, textView, titleView);
    }
    // The name is taken from id as it stands at the break. For example, if closeIconView and
    // handleIconView exist but iconView does not, id still holds IdResources.iconView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
