/*
 * Binds the sectors-breakdown layout: a ConstraintLayout root holding a RecyclerView list and an
 * H219TextView title. inflate produces the detached tree, adds it to parent on request, and passes
 * it to bind. bind looks up both children by ID and throws a NullPointerException naming the first
 * one that is absent.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.H219TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewSectorsBreakdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final H219TextView title;

  public ViewSectorsBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull H219TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectorsBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_sectors_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectorsBreakdownBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run list first, then title. If both are missing, only list's resource name reaches
      // the message, because the first break leaves the block.
      id = IdResources.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = IdResources.title;
      H219TextView title = (H219TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ViewSectorsBreakdownBinding((ConstraintLayout) rootView, list, title);
    }
    // Reached only through a break, when id holds the ID whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
