/*
 * Implements ActionBar on top of a Toolbar by wrapping it in a ToolbarWidgetWrapper and delegating
 * title, menu, key and expanded-view handling to it. The window callback passed in is stored and
 * also handed to the wrapper, and menu item clicks come back through MenuItemClickListener. The
 * menu's presenter callbacks are installed lazily on the first getMenu call, tracked by
 * menuInitialized. Menu invalidation is deferred: f posts invalidateMenuTask for the toolbar's
 * next animation frame and h cancels it.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBar {
    public boolean menuInitialized;
    public boolean menuVisible;

    public final ToolbarWidgetWrapper toolbarWrapper;

    public final Window.Callback windowCallback;

    public final MenuItemClickListener menuClicker;

    public boolean lastMenuVisibility;

    public final ArrayList menuVisibilityListeners = new ArrayList();

    public final RunnableTask invalidateMenuTask = new RunnableTask(2, this);

    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        MenuItemClickListener menuItemClickListener = new MenuItemClickListener(this);
        // The getClass calls act as null checks on toolbar and callback, throwing
        // NullPointerException before any state is set.
        toolbar.getClass();
        ToolbarWidgetWrapper toolbarWidgetWrapper = new ToolbarWidgetWrapper(toolbar, false);
        this.toolbarWrapper = toolbarWidgetWrapper;
        callback.getClass();
        this.windowCallback = callback;
        toolbarWidgetWrapper.l = callback;
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        // The title is applied only when the wrapper's h flag is false. It is pushed to the
        // Toolbar only when bit 8 of b is set; otherwise it is just kept in i.
        if (!toolbarWidgetWrapper.h) {
            toolbarWidgetWrapper.i = charSequence;
            // 8 is the "show title" display option
            if ((toolbarWidgetWrapper.b & 8) != 0) {
                Toolbar toolbar2 = toolbarWidgetWrapper.a;
                toolbar2.setTitle(charSequence);
                if (toolbarWidgetWrapper.h) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar2.getRootView(), charSequence);
                }
            }
        }
        this.menuClicker = new MenuItemClickListener(this);
    }

    @Override
    public final boolean a() {
        // Returns true only when the toolbar has an action menu view whose presenter exists and
        // whose c() reports true.
        ActionMenuView actionMenuView = this.toolbarWrapper.a.a;
        if (actionMenuView != null) {
            androidx.appcompat.widget.b presenter = actionMenuView.G;
            if (presenter != null && presenter.c()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean b() {
        androidx.appcompat.widget.j c0 = this.toolbarWrapper.a.c0;
        // Returns false when there is no expanded item; otherwise it collapses that item and
        // reports true.
        if (c0 == null || c0.b == null) {
            return false;
        }
        Listener2 actionView = c0 != null ? c0.b : null;
        if (actionView != null) {
            actionView.collapseActionView();
        }
        return true;
    }

    @Override
    public final void c(boolean z) {
        // Repeated calls with the same value are ignored; only a change is recorded in
        // lastMenuVisibility.
        if (z == this.lastMenuVisibility) {
            return;
        }
        this.lastMenuVisibility = z;
        ArrayList arrayList = this.menuVisibilityListeners;
        if (arrayList.size() <= 0) {
            return;
        }
        PrimitiveConcat.requireNullObject(arrayList.get(0));
        throw null;
    }

    @Override
    public final int d() {
        // Returns the wrapper's b bits, the same value whose bit 8 gates title updates.
        return this.toolbarWrapper.b;
    }

    @Override
    public final Context e() {
        return this.toolbarWrapper.a.getContext();
    }

    @Override
    public final boolean f() {
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.toolbarWrapper;
        View toolbarView = toolbarWidgetWrapper.a;
        RunnableTask runnableTask = this.invalidateMenuTask;
        // Removing before posting keeps at most one pending run, so several calls before the next
        // frame invalidate the menu once.
        toolbarView.removeCallbacks(runnableTask);
        Toolbar toolbar = toolbarWidgetWrapper.a;
        ViewCompat.postOnAnimation(toolbar, runnableTask);
        return true;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
        // Cancels any invalidation still queued by f.
        this.toolbarWrapper.a.removeCallbacks(this.invalidateMenuTask);
    }

    @Override
    public final boolean i(int i, KeyEvent keyEvent) {
        // Without a menu, no shortcut can match.
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        // Keyboard type 1 is KeyCharacterMap.NUMERIC; any other keyboard puts the menu in qwerty
        // mode. A null event falls back to device id -1.
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final boolean j(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so only a key release triggers k, yet both press and
        // release are reported as handled.
        if (keyEvent.getAction() == 1) {
            k();
        }
        return true;
    }

    @Override
    public final boolean k() {
        // Delegates to the toolbar's w and returns its result.
        return this.toolbarWrapper.a.w();
    }

    @Override
    public final void l(boolean z) {
    }

    @Override
    public final void m(boolean z) {
    }

    @Override
    public final void n(CharSequence charSequence) {
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.toolbarWrapper;
        // Follows the same title rule as the constructor: the call is ignored when h is set, and
        // the title is shown on the Toolbar only when bit 8 of b is set.
        if (toolbarWidgetWrapper.h) {
            return;
        }
        toolbarWidgetWrapper.i = charSequence;
        if ((toolbarWidgetWrapper.b & 8) != 0) {
            Toolbar toolbar = toolbarWidgetWrapper.a;
            toolbar.setTitle(charSequence);
            if (toolbarWidgetWrapper.h) {
                ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), charSequence);
            }
        }
    }

    public final Menu getMenu() {
        boolean z = this.menuInitialized;
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.toolbarWrapper;
        // Menu callbacks are attached once, the first time the menu is requested; later calls
        // return the toolbar's menu directly.
        if (!z) {
            FlagBuilder menuPresenterCallback = new FlagBuilder(this);
            MenuItemClickListener menuItemClickListener = new MenuItemClickListener(this);
            toolbarWidgetWrapper.a.setMenuCallbacks(menuPresenterCallback, menuItemClickListener);
            this.menuInitialized = true;
        }
        return toolbarWidgetWrapper.a.getMenu();
    }
}
