/*
 * Abstract source of child views by id, plus a readiness check.
 */
package unnamed;

import android.view.View;

public abstract class ViewSource
{
    public abstract View getChildView(final int id);
    
    public abstract boolean isReady();
}
