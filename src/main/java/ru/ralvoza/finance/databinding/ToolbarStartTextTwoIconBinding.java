/*
 * Binds a toolbar layout with a LinearLayout root to twelve typed child views: three icon and
 * container pairs, a left title, two spaces, and a ticker group of a container, a date and a name.
 * The static bind method finds each child by id in declaration order and fails fast on the first
 * absent one. When all are present it hands them with the cast root to the constructor, and
 * getRoot returns that root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ToolbarStartTextTwoIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final FrameLayout iconFirstContainer;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final FrameLayout iconLeftContainer;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final FrameLayout iconSecondContainer;

  @NonNull
  public final AppCompatTextView textViewTitleLeft;

  @NonNull
  public final Space twoIconSpace;

  @NonNull
  public final LinearLayout tickerContainer;

  @NonNull
  public final AppCompatTextView tickerDate;

  @NonNull
  public final TextView tickerName;

  @NonNull
  public final Space tickerSpace;

  /**
   * The constructor assigns fields only and does no validation; the bind method is the path that
   * proves each view exists.
   */
  public ToolbarStartTextTwoIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconFirst, @NonNull FrameLayout iconFirstContainer,
      @NonNull ImageView iconLeft, @NonNull FrameLayout iconLeftContainer,
      @NonNull ImageView iconSecond, @NonNull FrameLayout iconSecondContainer,
      @NonNull AppCompatTextView textViewTitleLeft, @NonNull Space twoIconSpace,
      @NonNull LinearLayout tickerContainer, @NonNull AppCompatTextView tickerDate,
      @NonNull TextView tickerName, @NonNull Space tickerSpace) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.iconFirstContainer = iconFirstContainer;
    this.iconLeft = iconLeft;
    this.iconLeftContainer = iconLeftContainer;
    this.iconSecond = iconSecond;
    this.iconSecondContainer = iconSecondContainer;
    this.textViewTitleLeft = textViewTitleLeft;
    this.twoIconSpace = twoIconSpace;
    this.tickerContainer = tickerContainer;
    this.tickerDate = tickerDate;
    this.tickerName = tickerName;
    this.tickerSpace = tickerSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a LinearLayout root; each lookup's cast also requires the view under that id to be of
   * the stated class, or a ClassCastException is thrown.
   */
  @NonNull
  public static ToolbarStartTextTwoIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one, so the exception names the
      // first absent view even if several are missing.
      id = R.id.iconFirst;
      ImageView iconFirst = (ImageView) rootView.findViewById(id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iconFirstContainer;
      FrameLayout iconFirstContainer = (FrameLayout) rootView.findViewById(id);
      if (iconFirstContainer == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = (ImageView) rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconLeftContainer;
      FrameLayout iconLeftContainer = (FrameLayout) rootView.findViewById(id);
      if (iconLeftContainer == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      ImageView iconSecond = (ImageView) rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iconSecondContainer;
      FrameLayout iconSecondContainer = (FrameLayout) rootView.findViewById(id);
      if (iconSecondContainer == null) {
        break missingId;
      }

      id = R.id.textViewTitleLeft;
      AppCompatTextView textViewTitleLeft = (AppCompatTextView) rootView.findViewById(id);
      if (textViewTitleLeft == null) {
        break missingId;
      }

      // From here on the ids are snake_case and differ from the field names (for example
      // twoIconSpace comes from toolbar_start_text_two_icon_space), so a search for the field name
      // will not find the id.
      id = R.id.toolbar_start_text_two_icon_space;
      Space twoIconSpace = (Space) rootView.findViewById(id);
      if (twoIconSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_ticker_container;
      LinearLayout tickerContainer = (LinearLayout) rootView.findViewById(id);
      if (tickerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_ticker_date;
      AppCompatTextView tickerDate = (AppCompatTextView) rootView.findViewById(id);
      if (tickerDate == null) {
        break missingId;
      }

      id = R.id.toolbar_ticker_name;
      // tickerName is cast to plain TextView while the other text fields use AppCompatTextView;
      // the field type must keep matching this cast.
      TextView tickerName = (TextView) rootView.findViewById(id);
      if (tickerName == null) {
        break missingId;
      }

      id = R.id.toolbar_ticker_space;
      Space tickerSpace = (Space) rootView.findViewById(id);
      if (tickerSpace == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a wrong root type surfaces
      // only when the layout is otherwise complete.
      return new ToolbarStartTextTwoIconBinding((LinearLayout) rootView, iconFirst,
          iconFirstContainer, iconLeft, iconLeftContainer, iconSecond, iconSecondContainer,
          textViewTitleLeft, twoIconSpace, tickerContainer, tickerDate, tickerName, tickerSpace);
    }
    // Only a break reaches this point, and id then holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
