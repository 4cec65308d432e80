/*
 * Holds direct references to the views of the settings-profile layout: the root LinearLayout plus
 * sixteen children, four of them SettingItemView rows. inflate builds
 * R.layout.fragment_settings_profile, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each child id and either returns the binding or throws naming the first id it
 * could not find. Callers then read each view from a public final field instead of calling
 * findViewById again. The layout's root must be a LinearLayout, or the cast in bind fails.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.more.settings.SettingItemView;
import ru.ralvoza.financeapp.R;

public final class FragmentSettingsProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final AppCompatTextView clientNameDescription;

  @NonNull
  public final AppCompatTextView clientNameTextView;

  @NonNull
  public final TextView exitView;

  @NonNull
  public final SettingItemView fingerItemSettingView;

  @NonNull
  public final ImageView nameSelectedRightIcon;

  @NonNull
  public final SettingItemView pinItemSettingView;

  @NonNull
  public final LinearLayout profileQuestionnaireCard;

  @NonNull
  public final TextView profileRiskNameView;

  @NonNull
  public final SettingItemView pushInformationItemSettingView;

  @NonNull
  public final SettingItemView pushOtpItemSettingView;

  @NonNull
  public final ProgressBar questionnaireProgressbar;

  @NonNull
  public final ProgressBar settingsProgressbar;

  @NonNull
  public final TextView startRouteView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  public FragmentSettingsProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressView, @NonNull AppCompatTextView clientNameDescription,
      @NonNull AppCompatTextView clientNameTextView, @NonNull TextView exitView,
      @NonNull SettingItemView fingerItemSettingView, @NonNull ImageView nameSelectedRightIcon,
      @NonNull SettingItemView pinItemSettingView, @NonNull LinearLayout profileQuestionnaireCard,
      @NonNull TextView profileRiskNameView,
      @NonNull SettingItemView pushInformationItemSettingView,
      @NonNull SettingItemView pushOtpItemSettingView,
      @NonNull ProgressBar questionnaireProgressbar, @NonNull ProgressBar settingsProgressbar,
      @NonNull TextView startRouteView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.clientNameDescription = clientNameDescription;
    this.clientNameTextView = clientNameTextView;
    this.exitView = exitView;
    this.fingerItemSettingView = fingerItemSettingView;
    this.nameSelectedRightIcon = nameSelectedRightIcon;
    this.pinItemSettingView = pinItemSettingView;
    this.profileQuestionnaireCard = profileQuestionnaireCard;
    this.profileRiskNameView = profileRiskNameView;
    this.pushInformationItemSettingView = pushInformationItemSettingView;
    this.pushOtpItemSettingView = pushOtpItemSettingView;
    this.questionnaireProgressbar = questionnaireProgressbar;
    this.settingsProgressbar = settingsProgressbar;
    this.startRouteView = startRouteView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the stored root unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, layout params declared on the root in
   * XML are not applied, because there is no container to generate them, and the root is left
   * unattached.
   */
  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. The parent is still
    // passed so that the root's layout attributes become params that fit it.
    View root = inflater.inflate(R.layout.fragment_settings_profile, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  /**
   * Resolves the sixteen child ids under rootView in field order, writing each id into id before
   * its lookup so that a failure can name it. For example, if addressView and
   * clientNameDescription are found but clientNameTextView is not, id still holds
   * R.id.clientNameTextView when the block is left, and the exception names that resource.
   * findViewById also matches rootView itself and searches every descendant, so a nested view with
   * the id counts.
   */
  @NonNull
  public static FragmentSettingsProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the exception below.
    missingId: {
      id = R.id.addressView;
      // findViewById is generic, so this assignment casts to TextView. A view of another class
      // under this id throws ClassCastException here rather than producing null.
      TextView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.clientNameDescription;
      AppCompatTextView clientNameDescription = rootView.findViewById(id);
      if (clientNameDescription == null) {
        break missingId;
      }

      id = R.id.clientNameTextView;
      AppCompatTextView clientNameTextView = rootView.findViewById(id);
      if (clientNameTextView == null) {
        break missingId;
      }

      id = R.id.exitView;
      TextView exitView = rootView.findViewById(id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.fingerItemSettingView;
      SettingItemView fingerItemSettingView = rootView.findViewById(id);
      if (fingerItemSettingView == null) {
        break missingId;
      }

      id = R.id.nameSelectedRightIcon;
      ImageView nameSelectedRightIcon = rootView.findViewById(id);
      if (nameSelectedRightIcon == null) {
        break missingId;
      }

      id = R.id.pinItemSettingView;
      SettingItemView pinItemSettingView = rootView.findViewById(id);
      if (pinItemSettingView == null) {
        break missingId;
      }

      id = R.id.profileQuestionnaireCard;
      LinearLayout profileQuestionnaireCard = rootView.findViewById(id);
      if (profileQuestionnaireCard == null) {
        break missingId;
      }

      id = R.id.profileRiskNameView;
      TextView profileRiskNameView = rootView.findViewById(id);
      if (profileRiskNameView == null) {
        break missingId;
      }

      id = R.id.pushInformationItemSettingView;
      SettingItemView pushInformationItemSettingView = rootView.findViewById(id);
      if (pushInformationItemSettingView == null) {
        break missingId;
      }

      id = R.id.pushOtpItemSettingView;
      SettingItemView pushOtpItemSettingView = rootView.findViewById(id);
      if (pushOtpItemSettingView == null) {
        break missingId;
      }

      id = R.id.questionnaireProgressbar;
      ProgressBar questionnaireProgressbar = rootView.findViewById(id);
      if (questionnaireProgressbar == null) {
        break missingId;
      }

      id = R.id.settingsProgressbar;
      ProgressBar settingsProgressbar = rootView.findViewById(id);
      if (settingsProgressbar == null) {
        break missingId;
      }

      id = R.id.startRouteView;
      TextView startRouteView = rootView.findViewById(id);
      if (startRouteView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarTwoIconView2 toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentSettingsProfileBinding((LinearLayout) rootView, addressView,
          clientNameDescription, clientNameTextView, exitView, fingerItemSettingView,
          nameSelectedRightIcon, pinItemSettingView, profileQuestionnaireCard, profileRiskNameView,
          pushInformationItemSettingView, pushOtpItemSettingView, questionnaireProgressbar,
          settingsProgressbar, startRouteView, swipeRefreshLayout, toolbar);
    }
    // Runs only after a break, so id is the id of the failing lookup. getResourceName turns that
    // number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
