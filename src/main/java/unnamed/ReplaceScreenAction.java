/*
 * Wraps one FragmentTab as an Action whose equality, hash and text form depend only on that tab.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceScreenAction implements Action {
    public final FragmentTab screen;

    public ReplaceScreenAction(FragmentTab fragmentTab) {
        screen = fragmentTab;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReplaceScreenAction)) return false;
        ReplaceScreenAction other = (ReplaceScreenAction) obj;
        // Intrinsics.areEqual counts two null screens as equal.
        return Intrinsics.areEqual(this.screen, other.screen);
    }

    @Override
    public int hashCode() {
        return this.screen.hashCode();
    }

    @Override
    public String toString() {
        return "Replace(screen=" + this.screen + ")";
    }
}
