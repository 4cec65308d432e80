/*
 * Binds the main activity's view pager, navigation bar and container FrameLayouts from an inflated
 * FrameLayout root. bind finds five children by ID in order and throws with the first missing
 * one's resource name. Only then does it cast the root, which is stored both as rootView and as
 * content.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.NoSwipeViewPager;
import ru.ralvoza.finance.widgets.NavigationBarView;
import ru.ralvoza.financeapp.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout chat;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout inner;

  @NonNull
  public final FrameLayout main2ActivityRoot;

  @NonNull
  public final NavigationBarView main2NavigationBar;

  @NonNull
  public final NoSwipeViewPager mai2ActivityViewPager;

  /**
   * Parameter order differs from field order: the view pager comes second and content comes last.
   * Callers must pass arguments in this order, not in field order.
   */
  public ActivityMain2Binding(@NonNull FrameLayout rootView,
      @NonNull NoSwipeViewPager mai2ActivityViewPager, @NonNull FrameLayout chat,
      @NonNull FrameLayout inner, @NonNull FrameLayout main2ActivityRoot,
      @NonNull NavigationBarView main2NavigationBar, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.chat = chat;
    this.content = content;
    this.inner = inner;
    this.main2ActivityRoot = main2ActivityRoot;
    this.main2NavigationBar = main2NavigationBar;
    this.mai2ActivityViewPager = mai2ActivityViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mai2ActivityViewPager;
      NoSwipeViewPager mai2ActivityViewPager = rootView.findViewById(id);
      if (mai2ActivityViewPager == null) {
        break missingId;
      }

      // The chat and inner fields are filled from the IDs main2ActivityChat and
      // main2ActivityInner, whose names differ from the field names.
      id = R.id.main2ActivityChat;
      FrameLayout chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.main2ActivityInner;
      FrameLayout inner = rootView.findViewById(id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.main2ActivityRoot;
      FrameLayout main2ActivityRoot = rootView.findViewById(id);
      if (main2ActivityRoot == null) {
        break missingId;
      }

      id = R.id.main2NavigationBar;
      NavigationBarView main2NavigationBar = rootView.findViewById(id);
      if (main2NavigationBar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      FrameLayout content = (FrameLayout) rootView;

      return new ActivityMain2Binding(content, mai2ActivityViewPager, chat, inner,
          main2ActivityRoot, main2NavigationBar, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
