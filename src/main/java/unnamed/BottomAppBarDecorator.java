/*
 * Hook override that reads the BottomAppBar stored in the host's h field and the static
 * BottomAppBar.I0, then only calls getClass on the bar.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarDecorator extends dn {
    public final Id host;

    public BottomAppBarDecorator(Id host) {
        this.host = host;
    }

    @Override // unnamed.dn
    public final void F() {
        BottomAppBar bottomAppBar = this.host.h;
        int i = BottomAppBar.I0;
        // getClass throws NullPointerException when host.h is null.
        bottomAppBar.getClass();
    }
}
