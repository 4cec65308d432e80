/*
 * Menu click listener with two modes fixed by the constructor. The no-argument form (kind 0)
 * expects source and handler to be set later, to a reflected Method and its receiver. The
 * two-argument form (kind 1) wraps each clicked item through a MenuWrapper and passes it to
 * another listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter types matching the single MenuItem argument passed to invoke below.
     */
    public static final Class[] MENU_ITEM_PARAMS = {MenuItem.class};
    public final int kind;
    public Object source;
    public Object handler;

    public MenuItemClickHandler() {
        this.kind = 0;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                // Calls the reflected handler method; a boolean result is passed on, otherwise the click counts as handled.
                try {
                    if (((Method) this.source).getReturnType() == Boolean.TYPE) {
                        return ((Boolean) ((Method) this.source).invoke(this.handler, menuItem)).booleanValue();
                    }
                    ((Method) this.source).invoke(this.handler, menuItem);
                    return true;
                } catch (Exception e) {
                    // Reflection failures, including exceptions thrown inside the handler, are
                    // rethrown as unchecked exceptions.
                    throw new RuntimeException(e);
                }
            default:
                MenuItem wrapped = ((MenuWrapper) this.source).wrapMenuItem(menuItem);
                return ((MenuItem.OnMenuItemClickListener) this.handler).onMenuItemClick(wrapped);
        }
    }

    public MenuItemClickHandler(MenuWrapper menuWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = 1;
        this.source = menuWrapper;
        this.handler = onMenuItemClickListener;
    }
}
