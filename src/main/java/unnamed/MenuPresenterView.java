/*
 * Contract for an object that presents a menu. It is set up with a Context and a Config, expands
 * and collapses Listener2 items, refreshes on updateMenuView, and saves and restores its state as
 * a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenterView {
    boolean collapseItem(Listener2 menuItemImpl);

    boolean expandItem(Listener2 menuItemImpl);

    boolean flagActionItems();

    void initForMenu(Context context, Config menuBuilder);

    void onRestoreInstanceState(Parcelable parcelable);

    Parcelable onSaveInstanceState();

    boolean onSubMenuSelected(StateHolder subMenuBuilder);

    void setCallback(SessionCallback callback);

    int getId();

    void setUpdateEnabled(boolean updateEnabled);

    void updateMenuView(Config menuBuilder, boolean cleared);
}
