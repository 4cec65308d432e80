/*
 * Binds the dynamic features debug screen: a ScrollView root holding two action buttons, a
 * divider, three edit fields, and cards and texts for three remembered paths. bind checks six
 * required views by id and throws on the first missing one. It then calls the seven-argument
 * constructor, which looks up the six remembered-path views itself. The second constructor takes
 * those views from its caller and looks up only the divider, so both routes fill the same fields.
 * bind works on an already inflated root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.financeapp.R;

public final class FragmentDynamicFeaturesDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final ActionButtonView callButton;

  @NonNull
  public final ActionButtonView processJsonButton;

  @NonNull
  public final View divider;

  @NonNull
  public final EditView jsonContainer;

  @NonNull
  public final EditView pathUrl;

  @NonNull
  public final EditView serverUrl;

  /** The three remembered paths' cards and texts (serverPath, serverPath2, serverPath3). */
  public final MaterialCardView cardPreviousFeaturesDebug;
  public final MaterialCardView cardPrevious2FeaturesDebug;
  public final MaterialCardView cardPrevious3FeaturesDebug;
  public final MaterialTextView textPreviousFeaturesDebug;
  public final MaterialTextView textPrevious2FeaturesDebug;
  public final MaterialTextView textPrevious3FeaturesDebug;

  /**
   * Used by bind after it has checked the six views it passes; the remembered-path views are then
   * found inside rootScrollView.
   */
  public FragmentDynamicFeaturesDebugBinding(@NonNull ScrollView rootScrollView,
      @NonNull ActionButtonView callButton, @NonNull ActionButtonView processJsonButton,
      @NonNull View divider, @NonNull EditView jsonContainer, @NonNull EditView pathUrl,
      @NonNull EditView serverUrl) {
    this.rootScrollView = rootScrollView;
    this.callButton = callButton;
    this.processJsonButton = processJsonButton;
    this.divider = divider;
    this.jsonContainer = jsonContainer;
    this.pathUrl = pathUrl;
    this.serverUrl = serverUrl;
    // These six lookups have no null check, and bind does not verify their ids, so a layout
    // lacking one leaves that field null; that is why these fields carry no @NonNull.
    this.cardPreviousFeaturesDebug = rootScrollView.findViewById(R.id.card_previous_featuresDebug);
    this.cardPrevious2FeaturesDebug = rootScrollView.findViewById(R.id.card_previous2_featuresDebug);
    this.cardPrevious3FeaturesDebug = rootScrollView.findViewById(R.id.card_previous3_featuresDebug);
    this.textPreviousFeaturesDebug = rootScrollView.findViewById(R.id.text_previous_featuresDebug);
    this.textPrevious2FeaturesDebug = rootScrollView.findViewById(R.id.text_previous2_featuresDebug);
    this.textPrevious3FeaturesDebug = rootScrollView.findViewById(R.id.text_previous3_featuresDebug);
  }

  /** As DynamicFeaturesDebugFragment binds it: the cards and texts of the remembered paths looked up by the caller. */
  public FragmentDynamicFeaturesDebugBinding(@NonNull ScrollView rootScrollView,
      @NonNull ActionButtonView callButton, @NonNull ActionButtonView processJsonButton,
      MaterialCardView cardPrevious2, MaterialCardView cardPrevious3, MaterialCardView cardPrevious,
      @NonNull EditView jsonContainer, @NonNull EditView pathUrl, @NonNull EditView serverUrl,
      MaterialTextView textPrevious2, MaterialTextView textPrevious3, MaterialTextView textPrevious) {
    // The card parameters arrive in the order second, third, first, and the texts likewise. Each
    // is routed to its field by name, so callers must pass them in this order or the paths land in
    // the wrong cards.
    this.rootScrollView = rootScrollView;
    this.callButton = callButton;
    this.processJsonButton = processJsonButton;
    // The divider is not a parameter here; it is found by id in the root, without a null check.
    this.divider = rootScrollView.findViewById(R.id.divider);
    this.jsonContainer = jsonContainer;
    this.pathUrl = pathUrl;
    this.serverUrl = serverUrl;
    this.cardPreviousFeaturesDebug = cardPrevious;
    this.cardPrevious2FeaturesDebug = cardPrevious2;
    this.cardPrevious3FeaturesDebug = cardPrevious3;
    this.textPreviousFeaturesDebug = textPrevious;
    this.textPrevious2FeaturesDebug = textPrevious2;
    this.textPrevious3FeaturesDebug = textPrevious3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Uses the same labelled-block pattern: id is set before each lookup, so after a break it names
   * the first missing view. rootView is cast to ScrollView only at the end, after all six views
   * are found.
   */
  @NonNull
  public static FragmentDynamicFeaturesDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionCall;
      ActionButtonView callButton = (ActionButtonView) rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.actionProcessJson;
      ActionButtonView processJsonButton = (ActionButtonView) rootView.findViewById(id);
      if (processJsonButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.jsonContainer;
      EditView jsonContainer = (EditView) rootView.findViewById(id);
      if (jsonContainer == null) {
        break missingId;
      }

      id = R.id.pathUrl;
      EditView pathUrl = (EditView) rootView.findViewById(id);
      if (pathUrl == null) {
        break missingId;
      }

      id = R.id.serverUrl;
      EditView serverUrl = (EditView) rootView.findViewById(id);
      if (serverUrl == null) {
        break missingId;
      }

      return new FragmentDynamicFeaturesDebugBinding((ScrollView) rootView, callButton,
          processJsonButton, divider, jsonContainer, pathUrl, serverUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
