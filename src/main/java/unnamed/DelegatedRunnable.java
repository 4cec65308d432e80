/*
 * Runs one of two perform() actions on a stored target, chosen by kind, which is fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatedRunnable {

    public final int kind;
    public final androidx.recyclerview.widget.h target;

    public DelegatedRunnable(androidx.recyclerview.widget.h target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void execute() {
        // kind 0 treats the target as a ScrollHost, and every other value treats it as a
        // ReloadHost. The cast throws if the target is not the type that kind selects.
        switch (kind) {
            case 0: {
                ScrollHost scrollHost = (ScrollHost) this.target;
                Intrinsics.checkNotNullParameter(scrollHost, "this$0");
                scrollHost.perform();
                return;
            }
            default: {
                ReloadHost reloadHost = (ReloadHost) this.target;
                Intrinsics.checkNotNullParameter(reloadHost, "this$0");
                reloadHost.perform();
                return;
            }
        }
    }
}
