/*
 * Binds a general table cell: a ConstraintLayout root with icons, a favourite marker, title and
 * subtitle texts, price and percent fields, a switch, two barriers and an underline. inflate
 * creates the tree detached, adds it to parent on request, then passes it to bind. bind resolves
 * seventeen children by ID in a fixed order and takes content from the root itself. It returns a
 * binding only if every lookup succeeds; otherwise it throws, naming the first absent ID.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;
import ru.ralvoza.finance.core.view.text.TextBook9TextView;
import ru.ralvoza.finance.core.view.text.TextLabel13TextView;
import ru.ralvoza.finance.core.view.text.TextMedium14TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewTablesCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextBook9TextView additionalSubtitle;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Refers to the same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextLabel13TextView percentChangeText;

  @NonNull
  public final FrameLayout percentContainer;

  @NonNull
  public final GothamSsm11TextView percentText;

  @NonNull
  public final TextLabel13TextView priceChange;

  @NonNull
  public final TextMedium14TextView price;

  /**
   * Barriers are ConstraintLayout helper views, yet bind still requires them to be found like any
   * visible child.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextRegular14TextView rightText;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final TextLabel13TextView subtitle;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextRegular14TextView title;

  /**
   * Typed as a plain View, so bind applies no cast and any view with this ID qualifies.
   */
  @NonNull
  public final View underline;

  /**
   * Parameters follow the field order, which is also the order bind passes them in. Swapping two
   * arguments of the same type, such as the three TextLabel13TextView ones, would still compile
   * but would wire the wrong views.
   */
  public ViewTablesCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextBook9TextView additionalSubtitle, @NonNull ImageView favorite,
      @NonNull ImageView leftIcon, @NonNull ConstraintLayout content,
      @NonNull TextLabel13TextView percentChangeText,
      @NonNull FrameLayout percentContainer, @NonNull GothamSsm11TextView percentText,
      @NonNull TextLabel13TextView priceChange, @NonNull TextMedium14TextView price,
      @NonNull Barrier bottomBarrier, @NonNull ImageView rightIcon,
      @NonNull TextRegular14TextView rightText, @NonNull Barrier topBarrier,
      @NonNull LinearLayout subtitleContainer, @NonNull TextLabel13TextView subtitle,
      @NonNull SwitchCompat switchView, @NonNull TextRegular14TextView title,
      @NonNull View underline) {
    this.rootView = rootView;
    this.additionalSubtitle = additionalSubtitle;
    this.favorite = favorite;
    this.leftIcon = leftIcon;
    this.content = content;
    this.percentChangeText = percentChangeText;
    this.percentContainer = percentContainer;
    this.percentText = percentText;
    this.priceChange = priceChange;
    this.price = price;
    this.bottomBarrier = bottomBarrier;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.topBarrier = topBarrier;
    this.subtitleContainer = subtitleContainer;
    this.subtitle = subtitle;
    this.switchView = switchView;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTablesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so root is the cell itself. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(LayoutResources.view_tables_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTablesCellBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, and the block breaks at the first null. So only that
      // one ID reaches the error, even if later views are missing too.
      id = IdResources.additionalSubtitleTextView;
      TextBook9TextView additionalSubtitle = (TextBook9TextView) rootView.findViewById(id);
      if (additionalSubtitle == null) {
        break missingId;
      }

      id = IdResources.favoriteView;
      ImageView favorite = (ImageView) rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = IdResources.leftIconView;
      ImageView leftIcon = (ImageView) rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      // Taken from the root, so it has no ID to report and cannot fail a null check. A root that
      // is not a ConstraintLayout throws ClassCastException here, after the first three lookups.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = IdResources.percentChangeTextView;
      TextLabel13TextView percentChangeText = (TextLabel13TextView) rootView.findViewById(id);
      if (percentChangeText == null) {
        break missingId;
      }

      // percentContainer and percentText are each looked up from the root; percentText is not
      // searched inside percentContainer.
      id = IdResources.percentContainer;
      FrameLayout percentContainer = (FrameLayout) rootView.findViewById(id);
      if (percentContainer == null) {
        break missingId;
      }

      id = IdResources.percentTextView;
      GothamSsm11TextView percentText = (GothamSsm11TextView) rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = IdResources.priceChangeTextView;
      TextLabel13TextView priceChange = (TextLabel13TextView) rootView.findViewById(id);
      if (priceChange == null) {
        break missingId;
      }

      id = IdResources.priceTextView;
      TextMedium14TextView price = (TextMedium14TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Example: if every earlier view is present and rightBottomBarrier is absent, the method
      // exits here. The message then carries that ID's resource name, and none of the views after
      // it are checked.
      id = IdResources.rightBottomBarrier;
      Barrier bottomBarrier = (Barrier) rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = IdResources.rightIconView;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = IdResources.rightTextView;
      TextRegular14TextView rightText = (TextRegular14TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = IdResources.rightTopBarrier;
      Barrier topBarrier = (Barrier) rootView.findViewById(id);
      if (topBarrier == null) {
        break missingId;
      }

      id = IdResources.subtitleContainer;
      LinearLayout subtitleContainer = (LinearLayout) rootView.findViewById(id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = IdResources.subtitleView;
      TextLabel13TextView subtitle = (TextLabel13TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The view must be a SwitchCompat; a view of another class with this ID throws
      // ClassCastException rather than the missing-view error.
      id = IdResources.switchView;
      SwitchCompat switchView = (SwitchCompat) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = IdResources.titleView;
      TextRegular14TextView title = (TextRegular14TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = IdResources.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as content.
      return new ViewTablesCellBinding((ConstraintLayout) rootView, additionalSubtitle, favorite,
          leftIcon, content, percentChangeText, percentContainer, percentText, priceChange, price,
          bottomBarrier, rightIcon, rightText, topBarrier, subtitleContainer, subtitle, switchView,
          title, underline);
    }
    // Reached only by a break; getResourceName converts the numeric ID to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
