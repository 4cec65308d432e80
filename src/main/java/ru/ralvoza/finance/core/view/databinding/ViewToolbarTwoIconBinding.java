/*
 * Holds typed references to eleven child views of a toolbar whose root is a LinearLayout: four
 * image views, a text button, title, subtitle, ticker, an underline and two inner LinearLayouts.
 * No inflate method is offered here, so callers inflate the layout themselves and pass its root to
 * bind. bind looks up every child by id in a fixed order and throws a NullPointerException naming
 * the first one missing. getRoot returns the root that bind was given.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import unnamed.IdResources;

public final class ViewToolbarTwoIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarAdditionalButton;

  @NonNull
  public final LinearLayout toolbarAdditionalContainer;

  @NonNull
  public final ImageView toolbarLeftButton;

  @NonNull
  public final ImageView toolbarRightButton;

  @NonNull
  public final ImageView toolbarRightButtonCounter;

  @NonNull
  public final TextView toolbarRightTextButton;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTicker;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View underline;

  @NonNull
  public final LinearLayout viewTitles;

  /**
   * Takes the root plus the eleven children in the order bind finds them, and checks nothing, so a
   * direct caller must supply every view itself.
   */
  public ViewToolbarTwoIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarAdditionalButton,
      @NonNull LinearLayout toolbarAdditionalContainer, @NonNull ImageView toolbarLeftButton,
      @NonNull ImageView toolbarRightButton, @NonNull ImageView toolbarRightButtonCounter,
      @NonNull TextView toolbarRightTextButton, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTicker, @NonNull TextView toolbarTitle, @NonNull View underline,
      @NonNull LinearLayout viewTitles) {
    this.rootView = rootView;
    this.toolbarAdditionalButton = toolbarAdditionalButton;
    this.toolbarAdditionalContainer = toolbarAdditionalContainer;
    this.toolbarLeftButton = toolbarLeftButton;
    this.toolbarRightButton = toolbarRightButton;
    this.toolbarRightButtonCounter = toolbarRightButtonCounter;
    this.toolbarRightTextButton = toolbarRightTextButton;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTicker = toolbarTicker;
    this.toolbarTitle = toolbarTitle;
    this.underline = underline;
    this.viewTitles = viewTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTwoIconBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Eleven lookups run one after another, and each sets id before its findViewById, so on a
    // break id names the view that was missing. Example: if toolbar_ticker is absent, the lookups
    // for toolbar_title, underline and viewTitles never run, and the message names toolbar_ticker.
    missingId: {
      id = IdResources.toolbar_additional_button;
      ImageView toolbarAdditionalButton = (ImageView) rootView.findViewById(id);
      if (toolbarAdditionalButton == null) {
        break missingId;
      }

      id = IdResources.toolbar_additional_container;
      LinearLayout toolbarAdditionalContainer = (LinearLayout) rootView.findViewById(id);
      if (toolbarAdditionalContainer == null) {
        break missingId;
      }

      id = IdResources.toolbar_left_button;
      ImageView toolbarLeftButton = (ImageView) rootView.findViewById(id);
      if (toolbarLeftButton == null) {
        break missingId;
      }

      id = IdResources.toolbar_right_button;
      ImageView toolbarRightButton = (ImageView) rootView.findViewById(id);
      if (toolbarRightButton == null) {
        break missingId;
      }

      id = IdResources.toolbar_right_button_counter;
      ImageView toolbarRightButtonCounter = (ImageView) rootView.findViewById(id);
      if (toolbarRightButtonCounter == null) {
        break missingId;
      }

      id = IdResources.toolbar_right_text_button;
      TextView toolbarRightTextButton = (TextView) rootView.findViewById(id);
      if (toolbarRightTextButton == null) {
        break missingId;
      }

      id = IdResources.toolbar_subtitle;
      TextView toolbarSubtitle = (TextView) rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = IdResources.toolbar_ticker;
      TextView toolbarTicker = (TextView) rootView.findViewById(id);
      if (toolbarTicker == null) {
        break missingId;
      }

      id = IdResources.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = IdResources.underline;
      // underline is kept as a plain View with no cast, so any view type with that id is accepted.
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      id = IdResources.viewTitles;
      LinearLayout viewTitles = (LinearLayout) rootView.findViewById(id);
      if (viewTitles == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type passes all the lookups and then throws ClassCastException here.
      return new ViewToolbarTwoIconBinding((LinearLayout) rootView, toolbarAdditionalButton,
          toolbarAdditionalContainer, toolbarLeftButton, toolbarRightButton,
          toolbarRightButtonCounter, toolbarRightTextButton, toolbarSubtitle, toolbarTicker,
          toolbarTitle, underline, viewTitles);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
