/*
 * Runnable run on a Toolbar: action 0 calls collapseActionView on the Listener2 reached through
 * the toolbar's c0 and its b, and any other action calls the toolbar's o().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {

    public final int action;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int i) {
        this.action = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        Listener2 listener2;
        switch (this.action) {
            case 0:
                androidx.appcompat.widget.j presenter = toolbar.c0;
                // A null c0 or a null b leaves nothing to collapse, and the run ends quietly.
                if (presenter == null) {
                    listener2 = null;
                } else {
                    listener2 = presenter.b;
                }
                if (listener2 != null) {
                    listener2.collapseActionView();
                    return;
                }
                return;
            default:
                this.toolbar.o();
                return;
        }
    }
}
