/*
 * Wraps the fragment_modal_form layout. The layout is inflated, optionally added to a parent, and
 * then each child view is looked up by id once from the inflated root. Callers then read the views
 * as fields instead of searching the hierarchy again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView;
import ru.ralvoza.financeapp.R;

/**
 * Binding for fragment_modal_form (ModalFormFragment): the backdrop, the sheet and the form's
 * header, body and footer lists.
 */
public final class ModalBinding implements ViewBinding {
  /**
   * The root and coordinator fields hold the same CoordinatorLayout object: the layout's own root,
   * which getRoot also returns.
   */
  @NonNull
  public final CoordinatorLayout root;
  /** The root: the sheet's CoordinatorLayout. */
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final View statusBarSpace;
  @NonNull
  public final View backdrop;
  @NonNull
  public final FrameLayout sheet;
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final FrameLayout contentContainer;
  @NonNull
  public final FrameLayout titleBar;
  @NonNull
  public final RecyclerView headerList;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final RecyclerView bodyList;
  @NonNull
  public final RecyclerView footerList;
  @NonNull
  public final FrameContainerView frameContainer;

  /**
   * Each findViewById call searches the root and all its descendants once, at construction. A
   * field holds a view only if the layout has that id.
   */
  private ModalBinding(@NonNull CoordinatorLayout root) {
    this.root = root;
    this.coordinator = root;
    this.statusBarSpace = root.findViewById(R.id.statusBarSpace);
    this.backdrop = root.findViewById(R.id.backdrop);
    this.sheet = root.findViewById(R.id.sheet);
    this.backgroundImage = root.findViewById(R.id.backgroundImage);
    this.contentContainer = root.findViewById(R.id.contentContainer);
    this.titleBar = root.findViewById(R.id.titleBar);
    this.headerList = root.findViewById(R.id.headerList);
    this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
    this.bodyList = root.findViewById(R.id.bodyList);
    this.footerList = root.findViewById(R.id.footerList);
    this.frameContainer = root.findViewById(R.id.frameContainer);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the layout's own root, which the cast
    // below needs; with true, inflate would return the parent instead. A non-null parent still
    // supplies the layout params.
    View view = inflater.inflate(R.layout.fragment_modal_form, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(view);
    }
    // The cast throws ClassCastException if the layout's root element is not a CoordinatorLayout.
    return new ModalBinding((CoordinatorLayout) view);
  }
}
