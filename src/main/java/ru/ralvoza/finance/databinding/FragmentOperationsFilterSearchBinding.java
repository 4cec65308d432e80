/*
 * Binds the operations filter search screen. inflate builds
 * R.layout.fragment_operations_filter_search, and bind collects the search EditText, the results
 * RecyclerView and the toolbar under a LinearLayout root. Lookups run in that order. The first
 * missing id throws a NullPointerException that names it.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

public final class FragmentOperationsFilterSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  public FragmentOperationsFilterSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEdit, @NonNull RecyclerView searchList,
      @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationsFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params from a container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationsFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_operations_filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationsFilterSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.operations_filter_search_edit_text;
      // Cast to EditText, so a view of another class under this id fails with ClassCastException.
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.operations_filter_search_recycler_view;
      RecyclerView searchList = (RecyclerView) rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      // Same id as the toolbar in the operations list binding, resolved within this tree only.
      id = R.id.toolbarView;
      ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, after all three children resolved.
      return new FragmentOperationsFilterSearchBinding((LinearLayout) rootView, searchEdit,
          searchList, toolbar);
    }
    // Reached only through a break; resolves the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
