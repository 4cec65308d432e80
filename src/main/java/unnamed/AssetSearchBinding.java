/*
 * Holds the views of the catalog search layout, each found by id once when the layout is inflated,
 * so a screen reads them as fields instead of looking them up again. inflate builds the tree
 * without a parent, and getRoot returns its top LinearLayout for the screen to use as its content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.ralvoza.finance.R;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;

/** View binding of the catalog search screen (layout fragment_asset_search). */
public final class AssetSearchBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ToolbarTwoIconView2 toolbar;
  @NonNull public final EditText searchInput;
  @NonNull public final ImageView clearButton;
  @NonNull public final LinearLayout hintContainer;
  @NonNull public final ProgressBar progressView;
  @NonNull public final RecyclerView resultsList;
  @NonNull public final EmptyDataStubView emptyStub;

  /**
   * Each id searched here must exist in fragment_asset_search for these non-null fields to hold a
   * view.
   */
  private AssetSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.searchInput = rootView.findViewById(R.id.searchInput);
    this.clearButton = rootView.findViewById(R.id.clearButton);
    this.hintContainer = rootView.findViewById(R.id.hintContainer);
    this.progressView = rootView.findViewById(R.id.progressView);
    this.resultsList = rootView.findViewById(R.id.resultsList);
    this.emptyStub = rootView.findViewById(R.id.emptyStub);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the cast requires
    // the layout's top element to be a LinearLayout.
    return new AssetSearchBinding((LinearLayout) inflater.inflate(R.layout.fragment_asset_search, null, false));
  }
}
