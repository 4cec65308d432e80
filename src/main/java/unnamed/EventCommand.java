/*
 * Action that carries one target screen and is compared by that screen; toString labels it
 * Forward.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventCommand implements Action {
    public final FragmentTab screen;

    public EventCommand(FragmentTab screen) {
        this.screen = screen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EventCommand) {
            return Intrinsics.areEqual(this.screen, ((EventCommand) obj).screen);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which uses null-safe areEqual, this calls screen.hashCode directly, so a
        // null screen throws here.
        return this.screen.hashCode();
    }

    @Override
    public final String toString() {
        return "Forward(screen=" + this.screen + ")";
    }
}
