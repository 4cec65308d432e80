/*
 * Gives typed final fields for the seventeen children of the view_portfolio layout, whose root is
 * a CardView. inflate builds the tree and passes its root to bind. bind finds every child by id in
 * field order and stops at the first absent one with a NullPointerException that names it;
 * otherwise it returns a holder whose fields are all set. There is no one-argument inflate here,
 * so callers always give a parent and say whether to attach.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.element.LongPosView;
import ru.ralvoza.finance.core.view.element.NameWalletView;
import ru.ralvoza.finance.core.view.element.OptionDovView;
import ru.ralvoza.finance.core.view.element.ShortPosView;
import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;
import ru.ralvoza.finance.core.view.text.Subamount22TextView;
import ru.ralvoza.finance.core.view.text.TextBook9TextView;
import ru.ralvoza.finance.core.view.text.TextLabel13TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;
import ru.ralvoza.finance.core.view.text.TitleNormal16TextView;
import ru.ralvoza.finance.core.view.text.TitleSpectrum12TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewPortfolioBinding implements ViewBinding {
  /**
   * Holds the CardView root. bind fills it by casting the view it is given, so that view must be a
   * CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextRegular14TextView amountChangeView;

  @NonNull
  public final Subamount22TextView amountView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final LinearLayout blockedContainer;

  @NonNull
  public final GothamSsm11TextView dateView;

  /**
   * A ConstraintLayout Group has no content of its own. It applies its visibility to the views it
   * references, so changing it affects several children at once.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final LongPosView longPosView;

  @NonNull
  public final NameWalletView nameWalletView;

  @NonNull
  public final TitleSpectrum12TextView noAssetsLabel;

  @NonNull
  public final TextLabel13TextView noMoneyLabel;

  /**
   * This is a second Group, separate from headerGroup. Setting the visibility of one does not
   * change the views referenced only by the other.
   */
  @NonNull
  public final Group openGroup;

  @NonNull
  public final TitleNormal16TextView openHeader;

  @NonNull
  public final TextLabel13TextView openText;

  @NonNull
  public final OptionDovView optionDovView;

  @NonNull
  public final TextRegular14TextView percentView;

  @NonNull
  public final TextBook9TextView periodView;

  @NonNull
  public final ShortPosView shortPosView;

  /**
   * bind passes the views by position. Some parameters share a type, such as amountChangeView and
   * percentView (both TextRegular14TextView) or noMoneyLabel and openText (both
   * TextLabel13TextView), so reordering them would swap the views silently with no compile error.
   */
  public ViewPortfolioBinding(@NonNull CardView rootView,
      @NonNull TextRegular14TextView amountChangeView, @NonNull Subamount22TextView amountView,
      @NonNull ImageView bgImageView, @NonNull LinearLayout blockedContainer,
      @NonNull GothamSsm11TextView dateView, @NonNull Group headerGroup,
      @NonNull LongPosView longPosView, @NonNull NameWalletView nameWalletView,
      @NonNull TitleSpectrum12TextView noAssetsLabel, @NonNull TextLabel13TextView noMoneyLabel,
      @NonNull Group openGroup, @NonNull TitleNormal16TextView openHeader,
      @NonNull TextLabel13TextView openText, @NonNull OptionDovView optionDovView,
      @NonNull TextRegular14TextView percentView, @NonNull TextBook9TextView periodView,
      @NonNull ShortPosView shortPosView) {
    this.rootView = rootView;
    this.amountChangeView = amountChangeView;
    this.amountView = amountView;
    this.bgImageView = bgImageView;
    this.blockedContainer = blockedContainer;
    this.dateView = dateView;
    this.headerGroup = headerGroup;
    this.longPosView = longPosView;
    this.nameWalletView = nameWalletView;
    this.noAssetsLabel = noAssetsLabel;
    this.noMoneyLabel = noMoneyLabel;
    this.openGroup = openGroup;
    this.openHeader = openHeader;
    this.openText = openText;
    this.optionDovView = optionDovView;
    this.percentView = percentView;
    this.periodView = periodView;
    this.shortPosView = shortPosView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is false, parent may be null and only shapes the layout params. When it is
   * true, parent must be non-null.
   */
  @NonNull
  public static ViewPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the CardView itself. With true, inflate would return
    // parent, and the CardView cast in bind would be applied to the wrong view.
    View root = inflater.inflate(LayoutResources.view_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPortfolioBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the exception names only the earliest absent view. For
    // example, if both dateView and periodView are gone, id holds IdResources.dateView when the
    // block is left.
    missingId: {
      id = IdResources.amountChangeView;
      // findViewById takes its target type from the variable. A view of another class under this
      // id therefore fails here with ClassCastException rather than returning null.
      TextRegular14TextView amountChangeView = rootView.findViewById(id);
      if (amountChangeView == null) {
        break missingId;
      }

      id = IdResources.amountView;
      Subamount22TextView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = IdResources.bgImageView;
      ImageView bgImageView = rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      id = IdResources.blockedContainer;
      LinearLayout blockedContainer = rootView.findViewById(id);
      if (blockedContainer == null) {
        break missingId;
      }

      id = IdResources.dateView;
      GothamSsm11TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = IdResources.headerGroup;
      Group headerGroup = rootView.findViewById(id);
      if (headerGroup == null) {
        break missingId;
      }

      id = IdResources.longPosView;
      LongPosView longPosView = rootView.findViewById(id);
      if (longPosView == null) {
        break missingId;
      }

      id = IdResources.nameWalletView;
      NameWalletView nameWalletView = rootView.findViewById(id);
      if (nameWalletView == null) {
        break missingId;
      }

      id = IdResources.noAssetsLabel;
      TitleSpectrum12TextView noAssetsLabel = rootView.findViewById(id);
      if (noAssetsLabel == null) {
        break missingId;
      }

      id = IdResources.noMoneyLabel;
      TextLabel13TextView noMoneyLabel = rootView.findViewById(id);
      if (noMoneyLabel == null) {
        break missingId;
      }

      id = IdResources.openGroup;
      Group openGroup = rootView.findViewById(id);
      if (openGroup == null) {
        break missingId;
      }

      id = IdResources.openHeader;
      TitleNormal16TextView openHeader = rootView.findViewById(id);
      if (openHeader == null) {
        break missingId;
      }

      id = IdResources.openText;
      TextLabel13TextView openText = rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = IdResources.optionDovView;
      OptionDovView optionDovView = rootView.findViewById(id);
      if (optionDovView == null) {
        break missingId;
      }

      id = IdResources.percentView;
      TextRegular14TextView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = IdResources.periodView;
      TextBook9TextView periodView = rootView.findViewById(id);
      if (periodView == null) {
        break missingId;
      }

      id = IdResources.shortPosView;
      ShortPosView shortPosView = rootView.findViewById(id);
      if (shortPosView == null) {
        break missingId;
      }

      // The CardView cast runs only after all seventeen children are found. A root of the wrong
      // type therefore shows up as ClassCastException only when every id resolves.
      return new ViewPortfolioBinding((CardView) rootView, amountChangeView, amountView,
          bgImageView, blockedContainer, dateView, headerGroup, longPosView, nameWalletView,
          noAssetsLabel, noMoneyLabel, openGroup, openHeader, openText, optionDovView, percentView,
          periodView, shortPosView);
    }
    // This code is reached only through a break, and id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
