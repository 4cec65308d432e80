/*
 * Backs one contextual action mode shown in the presenter's context bar. Title, subtitle and
 * custom view calls are passed straight to the presenter's context view, while the wrapper keeps
 * its own menu and the callback it reports to. invalidate and finish do anything only while
 * presenter.actionMode is this instance. finish clears both the callback and that field, so a
 * finished wrapper ignores later calls.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionBarController implements MenuCallback {

    public final Context context;
    public WeakReference<View> customViewRef;
    public final Config menu;
    /**
     * Set to null by finish. Code that uses it afterwards either checks for null or only runs
     * while presenter.actionMode is still this instance.
     */
    public ModeCallback callback;
    public final ParentBinding presenter;

    public ActionModeWrapper(ParentBinding presenter, Context context, ModeCallbackWrapper callback) {
        this.presenter = presenter;
        this.context = context;
        this.callback = callback;
        Config menu = new Config(context);
        menu.defaultShowAsAction = 1;
        this.menu = menu;
        // Registering this wrapper as the menu's callback sends menu preparation and item
        // selection back into onMenuPrepared and onMenuItemSelected.
        menu.callback = this;
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        presenter.contextView.setSubtitle(subtitle);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new CompatMenuInflater(context);
    }

    @Override
    public final void setTitle(int resId) {
        // Resolves the string through the presenter's context, not this wrapper's context field,
        // then goes through setTitle(CharSequence).
        this.setTitle(presenter.context.getResources().getString(resId));
    }

    @Override
    public final CharSequence getSubtitle() {
        return presenter.contextView.getSubtitle();
    }

    @Override
    public final void setSubtitle(int resId) {
        this.setSubtitle(presenter.context.getResources().getString(resId));
    }

    @Override
    public final void setCustomView(View view) {
        presenter.contextView.setCustomView(view);
        // Only a weak reference is kept, so getCustomView may return null once nothing else holds
        // the view.
        this.customViewRef = new WeakReference<View>(view);
    }

    @Override
    public final void setTitle(CharSequence title) {
        presenter.contextView.setTitle(title);
    }

    @Override
    public final Config getMenu() {
        return menu;
    }

    @Override
    public final CharSequence getTitle() {
        return presenter.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (presenter.actionMode != this) {
            return;
        }
        final Config menu = this.menu;
        // Item-change dispatch is paused while the callback prepares the menu. The finally block
        // restarts it even if onPrepareMode throws.
        menu.stopDispatchingItemsChanged();
        try {
            callback.onPrepareMode(this, menu);
        } finally {
            menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return presenter.contextView.F;
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // Stores the flag in the inherited active field before forwarding it. isTitleOptional
        // reads the context view, not this field.
        active = titleOptional;
        presenter.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final View getCustomView() {
        return this.customViewRef != null ? this.customViewRef.get() : null;
    }

    @Override
    public final void finish() {
        if (presenter.actionMode != this) {
            return;
        }
        if (presenter.hideInProgress) {
            // Remember the mode and its callback instead of dispatching the destroy now
            presenter.deferredActionMode = this;
            presenter.deferredCallback = callback;
        } else {
            callback.onDestroyMode(this);
        }
        // The callback is cleared in both branches, so from here on onMenuPrepared and
        // onMenuItemSelected no longer reach it.
        callback = null;

        presenter.animateToMode(false);

        ActionBarContextView contextView = presenter.contextView;
        if (contextView.x == null) {
            contextView.e();
        }

        // Reapplies the presenter's stored hideOnContentScroll setting to the overlay layout.
        presenter.overlayLayout.setHideOnContentScrollEnabled(presenter.hideOnContentScroll);

        // Cleared last. After this, invalidate and finish return at once, so a second finish does
        // nothing.
        presenter.actionMode = null;
    }


    @Override
    public final void onMenuPrepared(Config menuBuilder) {
        // A finished mode, with its callback null, ignores menu preparation.
        if (callback == null) {
            return;
        }
        invalidate();
            androidx.appcompat.widget.b bd = presenter.contextView.d;
            if (bd != null)
                bd.o();
    }

    @Override
    public final boolean onMenuItemSelected(Config menu, MenuItem item) {
        // After finish the callback is null and every selection reports false.
        if (callback != null) {
            return callback.onItemClicked(this, item);
        }
        return false;
    }
}
