/*
 * Binds a FrameLayout whose two children are included layouts, each wrapped in its own nested
 * binding object. bind finds each child by id and passes it to that binding's bind. The root is
 * stored twice, as rootView and as stubRoot, and both fields refer to the same object.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemStartRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScreenGlassCaseBinding screenGlassCase;

  @NonNull
  public final ScreenLoginBinding screenLogin;

  @NonNull
  public final FrameLayout stubRoot;

  public ItemStartRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull ScreenGlassCaseBinding screenGlassCase, @NonNull ScreenLoginBinding screenLogin,
      @NonNull FrameLayout stubRoot) {
    this.rootView = rootView;
    this.screenGlassCase = screenGlassCase;
    this.screenLogin = screenLogin;
    this.stubRoot = stubRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.screen_glass_case;
      View screenGlassCase = rootView.findViewById(id);
      if (screenGlassCase == null) {
        break missingId;
      }
      // The nested bind runs before screen_login is looked up, so any exception it throws
      // propagates first. That includes a missing view inside the glass case.
      ScreenGlassCaseBinding binding_screenGlassCase = ScreenGlassCaseBinding.bind(screenGlassCase);

      id = R.id.screen_login;
      View screenLogin = rootView.findViewById(id);
      if (screenLogin == null) {
        break missingId;
      }
      ScreenLoginBinding binding_screenLogin = ScreenLoginBinding.bind(screenLogin);

      // No lookup here: stubRoot is the root itself, cast to FrameLayout, and a root of another
      // type throws ClassCastException.
      FrameLayout stubRoot = (FrameLayout) rootView;

      return new ItemStartRecyclerBinding(stubRoot, binding_screenGlassCase,
          binding_screenLogin, stubRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
