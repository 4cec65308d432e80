/*
 * Binds the support screen's layout: each view is looked up by id once and exposed through a final
 * field. Both inflate overloads end in bind, which resolves twelve views under the root. The
 * tariffs and requisites rows are wrapped in the nested Row binding, and each Row resolves its own
 * title inside that row's subtree. Any missing id makes bind throw a NullPointerException naming
 * the field, so the layout and this class must change together.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import ru.ralvoza.finance.R;
import ru.ralvoza.finance.view.EmptyDataStubView;

/**
 * View binding of layout fragment_support as SupportFragment reads it (written like the generated
 * bindings): contacts, the tariffs and requisites rows, the support chat list, the empty stub and the
 * progress overlay with its cancel button.
 */
public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView companyInfoView;
  @NonNull
  public final TextView addressView;
  @NonNull
  public final View emailView;
  @NonNull
  public final View phoneView;
  /**
   * Holds the nested Row binding rather than the raw view. Its root is the view found under the
   * tariffsRow id, and that view must contain a title child or binding fails.
   */
  @NonNull
  public final Row tariffsRow;
  @NonNull
  public final Row requisitesRow;
  @NonNull
  public final RecyclerView chatRecycler;
  @NonNull
  public final EmptyDataStubView emptyStub;
  @NonNull
  public final View progressView;
  @NonNull
  public final ConstraintLayout cancelLayout;
  @NonNull
  public final View cancelButton;

  private FragmentSupportBinding(@NonNull View rootView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView companyInfoView, @NonNull TextView addressView, @NonNull View emailView,
      @NonNull View phoneView, @NonNull Row tariffsRow, @NonNull Row requisitesRow,
      @NonNull RecyclerView chatRecycler, @NonNull EmptyDataStubView emptyStub,
      @NonNull View progressView, @NonNull ConstraintLayout cancelLayout, @NonNull View cancelButton) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.companyInfoView = companyInfoView;
    this.addressView = addressView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.tariffsRow = tariffsRow;
    this.requisitesRow = requisitesRow;
    this.chatRecycler = chatRecycler;
    this.emptyStub = emptyStub;
    this.progressView = progressView;
    this.cancelLayout = cancelLayout;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand. parent only supplies layout
    // params, and it must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    return new FragmentSupportBinding(rootView,
        find(rootView, R.id.swipeRefresh, "swipeRefresh"),
        find(rootView, R.id.companyInfoView, "companyInfoView"),
        find(rootView, R.id.addressView, "addressView"),
        find(rootView, R.id.emailView, "emailView"),
        find(rootView, R.id.phoneView, "phoneView"),
        Row.bind(find(rootView, R.id.tariffsRow, "tariffsRow")),
        Row.bind(find(rootView, R.id.requisitesRow, "requisitesRow")),
        find(rootView, R.id.chatRecycler, "chatRecycler"),
        find(rootView, R.id.emptyStub, "emptyStub"),
        find(rootView, R.id.progressView, "progressView"),
        find(rootView, R.id.cancelLayout, "cancelLayout"),
        find(rootView, R.id.cancelButton, "cancelButton"));
  }

  /**
   * Shared by the outer bind and the nested Row.bind. The unchecked cast lets each call return
   * whatever type its target parameter expects, so a view of the wrong class fails at that call
   * site with a ClassCastException.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id, String name) {
    View view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return (T) view;
  }

  /** Binding of one titled row (the tariffs and requisites entries). */
  public static final class Row implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;

    private Row(@NonNull View rootView, @NonNull TextView title) {
      this.rootView = rootView;
      this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static Row bind(@NonNull View rootView) {
      // A missing title throws with the name title only, so the message does not say whether the
      // tariffs row or the requisites row lacks it.
      return new Row(rootView, find(rootView, R.id.title, "title"));
    }
  }
}
