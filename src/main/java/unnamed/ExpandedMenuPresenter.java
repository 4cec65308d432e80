/*
 * Presents a menu as an adapter-backed list and forwards item clicks to the menu. initForMenu
 * attaches the menu, and the adapter is asked to refresh whenever the menu or the update state
 * changes. The list view's hierarchy state is saved to a Bundle and read back under one key.
 * Selecting a submenu with visible items builds a second presenter of this class whose callback is
 * the dialog's listener object.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ExpandedMenuPresenter implements MenuPresenterView, AdapterView.OnItemClickListener {
    public MenuListAdapter adapter;
    public SessionCallback callback;
    public Context context;
    public LayoutInflater inflater;
    public final int itemLayoutRes;
    public Config menu;
    public ExpandedMenuView menuView;

    @Override
    public final boolean collapseItem(Listener2 mVar) {
        return false;
    }

    @Override
    public final boolean expandItem(Listener2 mVar) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, Config rVar) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        // The menu is replaced on every call, and an existing adapter is told to refresh so its
        // rows reflect the new menu.
        this.menu = rVar;
        MenuListAdapter menuListAdapter = this.adapter;
        if (menuListAdapter != null) {
            menuListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The adapter item at the clicked position goes to the menu with flags 0, and this
        // presenter is passed as the one performing the action.
        this.menu.performItemAction(this.adapter.getItem(i), this, 0);
    }

    @Override
    public final Parcelable saveState() {
        // Returns null while no list view exists; otherwise the view's hierarchy state is stored
        // under the same key that restoreState reads.
        if (this.menuView == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> sparseArray = new SparseArray<>();
        View view = this.menuView;
        if (view != null) {
            view.saveHierarchyState(sparseArray);
        }
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        return bundle;
    }

    @Override
    public final void setCallback(SessionCallback hVar) {
        this.callback = hVar;
    }

    @Override
    public final void setUpdateEnabled(boolean z) {
        // The flag is not consulted; any call just asks an existing adapter to refresh.
        MenuListAdapter menuListAdapter = this.adapter;
        if (menuListAdapter != null) {
            menuListAdapter.notifyDataSetChanged();
        }
    }

    public ExpandedMenuPresenter(Context context, int i) {
        this.itemLayoutRes = i;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
        // Expects the Bundle that saveState produced; if the key is missing, the view is left
        // untouched.
        Bundle bundle = (Bundle) parcelable;
        SparseArray<Parcelable> sparseParcelableArray = bundle.getSparseParcelableArray("android:menu:list");
        if (sparseParcelableArray != null) {
            this.menuView.restoreHierarchyState(sparseParcelableArray);
        }
    }

    @Override
    public final void updateMenuView(Config rVar, boolean z) {
        SessionCallback hVar = this.callback;
        if (hVar != null) {
            hVar.onChanged(rVar, z);
        }
    }

    @Override
    public final boolean onSubMenuSelected(StateHolder subMenu) {
        // A submenu with no visible items is not shown, and false is returned.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        // Shows the submenu as a list inside a dialog.
        DialogKeyAndClickListener dVar = new DialogKeyAndClickListener();
        dVar.menu = subMenu;
        TextFormatterResult aVar = new TextFormatterResult(subMenu.context);
        // The nested presenter uses the dialog builder's context and reports to the dialog
        // listener, which also keeps a reference to it.
        ExpandedMenuPresenter presenter = new ExpandedMenuPresenter(((DialogParams) aVar.params).context, AppLayouts.abc_list_menu_item_layout);
        dVar.adapterHolder = presenter;
        presenter.callback = dVar;
        subMenu.addPresenter(presenter, subMenu.context);
        ExpandedMenuPresenter expandedMenuPresenter = dVar.adapterHolder;
        // The adapter is created lazily here so that the dialog's list has one before create()
        // runs.
        if (expandedMenuPresenter.adapter == null) {
            expandedMenuPresenter.adapter = new MenuListAdapter(expandedMenuPresenter);
        }
        ((DialogParams) aVar.params).adapter = expandedMenuPresenter.adapter;
        ((DialogParams) aVar.params).clickListener = dVar;
        View view = subMenu.headerView;
        // A custom header view takes priority; the submenu's icon and title are used only when
        // there is none.
        if (view != null) {
            ((DialogParams) aVar.params).customTitleView = view;
        } else {
            ((DialogParams) aVar.params).icon = subMenu.headerIcon;
            ((DialogParams) aVar.params).title = subMenu.headerTitle;
        }
        ((DialogParams) aVar.params).keyListener = dVar;
        dVar.dialog = aVar.create();
        dVar.dialog.setOnDismissListener(dVar);
        // Window attributes are changed after create() but before show(), so the dialog appears
        // with this type and flag.
        WindowManager.LayoutParams attributes = dVar.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        dVar.dialog.show();
        // This presenter's own callback learns which submenu opened, after the dialog is already
        // showing.
        SessionCallback hVar = this.callback;
        if (hVar != null) {
            hVar.accept(subMenu);
        }
        return true;
    }
}
