/*
 * Implements an action mode on top of one ActionBarContextView: text and custom-view setters write
 * through to that view, while lifecycle and menu events go to the ActionModeCallback. finish runs
 * only once thanks to the finished flag, and onMenuPrepared goes back through invalidate so the
 * callback prepares the menu again.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class StandaloneActionMode extends ActionBarController
        implements MenuCallback {
    public Context context;
    public ActionBarContextView contextView;
    public ActionModeCallback callback;
    public WeakReference customView;
    public boolean finished;
    public Config menu;

    @Override
    public final void finish() {
        // The flag makes finish idempotent, so onDestroy reaches the callback at most once.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroy(this);
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customView;
        // Returns null when no custom view was set or the view has been collected.
        return reference != null ? (View) reference.get() : null;
    }

    @Override
    public final Config getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call from the context view's Context.
        return new CompatMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final boolean onMenuItemSelected(Config menu, MenuItem menuItem) {
        return this.callback.onItemClicked(this, menuItem);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Asks the callback to prepare the current menu again.
        this.callback.onPrepare(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.F;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Held weakly, so this mode does not keep the view alive; null clears it.
        this.customView = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setDisplayOptions(int n) {
        this.setTitle(this.context.getString(n));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleRes(int n) {
        this.setSubtitle(this.context.getString(n));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean bl) {
        // Stored in the inherited field and passed on to the context view.
        this.titleOptional = bl;
        this.contextView.setTitleOptional(bl);
    }

    @Override
    public final void onMenuPrepared(Config menuBuilder) {
        // The callback prepares the menu before the context view's presenter, if present, is
        // called.
        this.invalidate();
        androidx.appcompat.widget.b menuPresenter = this.contextView.d;
        if (menuPresenter != null) {
            menuPresenter.o();
        }
    }
}
