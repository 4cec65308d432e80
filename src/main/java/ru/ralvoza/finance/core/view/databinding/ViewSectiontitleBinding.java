/*
 * Binds the section-title layout: a FrameLayout root, kept as both rootView and container, plus a
 * LabelCaps11TextView found by IdResources.textView. inflate creates the tree detached, adds it to
 * parent on request, then hands it to bind. bind either returns a filled binding or throws, naming
 * the absent view.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.LabelCaps11TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewSectiontitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LabelCaps11TextView label;

  public ViewSectiontitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LabelCaps11TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching is done by hand below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResources.view_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectiontitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so container can never be missing. A root that is
      // not a FrameLayout throws ClassCastException before any lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      // id is set before the lookup so that, after the break, it still holds the ID of the view
      // that was not found.
      id = IdResources.textView;
      LabelCaps11TextView label = (LabelCaps11TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ViewSectiontitleBinding((FrameLayout) rootView, container, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
