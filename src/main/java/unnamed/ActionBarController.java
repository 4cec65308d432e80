/*
 * Abstract contract whose subclasses provide title and subtitle text, a custom view, a menu
 * holder, a MenuInflater and display options, and implement finish and invalidate. The active flag
 * and token are public mutable fields that any caller can read and write, with no synchronization.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionBarController {
    public boolean active;
    public Object token;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract ActionMenuPresenterHolder getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setDisplayOptions(int displayOptions);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitleRes(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleOptional(boolean titleOptional);
}
