/*
 * Inflates fragment_history_notifications and looks up its toolbar and recycler view, failing fast
 * when either id is absent. inflate hands the new root to bind, which does the lookups and builds
 * the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView;

/**
 * View binding of layout fragment_history_notifications as HistoryNotificationsFragment reads it
 * (written like the generated bindings): the toolbar and the list of history sections.
 */
public final class HistoryNotificationsBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ToolbarTwoIconView toolbar;
  @NonNull
  public final RecyclerView recyclerView;

  private HistoryNotificationsBinding(@NonNull View rootView, @NonNull ToolbarTwoIconView toolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then attaches the
    // root itself; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryNotificationsBinding bind(@NonNull View rootView) {
    ToolbarTwoIconView toolbar = rootView.findViewById(R.id.toolbar);
    // Views are checked in order, so a layout missing both views reports toolbar.
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: toolbar");
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: recyclerView");
    }
    // The fields are final, so the views stay fixed for the binding's lifetime.
    return new HistoryNotificationsBinding(rootView, toolbar, recyclerView);
  }
}
