package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.financeapp.R;

/**
 * Binding for the dynamic features debug screen. Every view is required, and a missing one aborts
 * bind with an exception naming its ID.
 */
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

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
      // divider is kept as a plain View, so any view type carrying this ID is accepted without a
      // cast.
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

      // The root must be a ScrollView. Any other root type fails this cast with
      // ClassCastException, and only after all lookups have succeeded.
      return new FragmentDynamicFeaturesDebugBinding((ScrollView) rootView, callButton,
          processJsonButton, divider, jsonContainer, pathUrl, serverUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
