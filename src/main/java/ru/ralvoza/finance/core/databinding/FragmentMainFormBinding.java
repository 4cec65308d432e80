/*
 * Wraps the inflated fragment_main_form layout in a binding object whose only content is the
 * FrameLayout root. Both inflate overloads build the view tree and pass it to bind, which casts
 * the root and hands it to the private constructor.
 */
package ru.ralvoza.finance.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/**
 * Binding for fragment_main_form: a FrameLayout root and no child views of its own (MainFormFragment
 * only needs the root).
 */
public final class FragmentMainFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private FragmentMainFormBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand only when attachToParent is true. The
    // parent otherwise only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFormBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
    return new FragmentMainFormBinding((FrameLayout) rootView);
  }
}
