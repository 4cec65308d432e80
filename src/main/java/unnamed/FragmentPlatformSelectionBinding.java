/*
 * Looks up the layout's five views by id once and keeps them in final fields, so callers use them
 * without searching again. Both inflate overloads end in bind. bind throws at the first id it
 * cannot find, so a layout edit that drops or renames one of these ids fails at inflation rather
 * than at first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import ru.ralvoza.finance.R;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;

/**
 * View binding of layout fragment_platform_selection as PlatformSelectionFragment reads it (written like the
 * generated bindings): toolbar, the pull-to-refresh list, the empty stub and the progress.
 */
public final class FragmentPlatformSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ToolbarTwoIconView2 toolbar;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View stubView;
  @NonNull
  public final ProgressBar progressBar;

  private FragmentPlatformSelectionBinding(@NonNull View rootView, @NonNull ToolbarTwoIconView2 toolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull View stubView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.stubView = stubView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when attaching is requested, then adds the
    // root itself. parent only supplies layout params here, and it must be non-null when
    // attachToParent is true, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_platform_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformSelectionBinding bind(@NonNull View rootView) {
    // Arguments are looked up in constructor order. Each find call's type is inferred from the
    // parameter it fills, so a view of another class under that id fails here with a
    // ClassCastException.
    return new FragmentPlatformSelectionBinding(rootView,
        find(rootView, R.id.toolbar, "toolbar"),
        find(rootView, R.id.swipeRefresh, "swipeRefresh"),
        find(rootView, R.id.recyclerView, "recyclerView"),
        find(rootView, R.id.stubView, "stubView"),
        find(rootView, R.id.progressBar, "progressBar"));
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id, String name) {
    // findViewById searches the root and its descendants and returns the first match, so a
    // duplicated id binds whichever view comes first in the tree.
    View view = rootView.findViewById(id);
    if (view == null) {
      // The message names the field rather than the numeric id, so the failure points at the
      // layout entry to check.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return (T) view;
  }
}
