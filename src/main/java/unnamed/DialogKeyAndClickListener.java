/*
 * Drives a dialog that lists a menu. Item clicks run the chosen menu item, and dismissal refreshes
 * the presenter's menu view. Menu and back keys close the menu, and other keys are tried as menu
 * shortcuts. The dialog, adapterHolder and menu fields must be set before the click, dismiss and
 * key callbacks fire, because those callbacks dereference them.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogKeyAndClickListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, SessionCallback {
    public AlertDialogBuilder dialog;
    public ExpandedMenuPresenter adapterHolder;
    public ActionMenuPresenterHolder menu;

    @Override
    public boolean accept(ActionMenuPresenterHolder menu) {
        return false;
    }

    @Override
    public void onChanged(ActionMenuPresenterHolder menu, boolean updated) {
        // Dismisses when the change is flagged as updated or concerns this dialog's own menu, and
        // only if a dialog is set.
        if ((updated || menu == this.menu) && this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExpandedMenuPresenter presenter = this.adapterHolder;
        // Creates the adapter on the first click if it is missing, so which can be used as a
        // position in it.
        if (presenter.adapter == null) {
            presenter.adapter = new MenuAdapter(presenter);
        }
        SourceBase item = presenter.adapter.getItem(which);
        this.menu.performItemAction(item, null, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.adapterHolder.updateMenuView(this.menu, true);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Window window;
        View decor;
        KeyEvent.DispatcherState ds;
        // Menu and back keys close the menu once a tracked press is released
        if (keyCode == 82 || keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down event, with no repeat, is tracked through the decor view's
            // dispatcher state, so that the matching up event can be recognised.
            if(event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                window = this.dialog.getWindow();
                if (window != null) {
                    decor = window.getDecorView();
                    if (decor != null) {
                        ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            ds.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if(event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                window = this.dialog.getWindow();
                if (window != null) {
                    decor = window.getDecorView();
                    if (decor != null) {
                        ds = decor.getKeyDispatcherState();
                        // Only the release of a press tracked above closes both the menu and the
                        // dialog. Untracked or canceled releases fall through to shortcuts.
                        if ((ds != null && ds.isTracking(event))) {
                            this.menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys reach here, as do menu or back presses that could not be tracked, and are
        // offered to the menu as shortcuts with flags 0.
        return this.menu.performShortcut(keyCode, event, 0);
    }
}
