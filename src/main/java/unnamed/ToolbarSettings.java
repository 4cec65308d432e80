/*
 * Immutable toolbar configuration of title, full-screen and nav-bar flags, height and
 * collapsed-toolbar data, with a masked copy helper and equality, hash and text over all five
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarSettings {
    public final String title;
    public final boolean isFullScreen;
    public final boolean showNavBar;
    public final int toolbarHeight;
    public final CollapsedToolbar collapsedToolbar;

    public ToolbarSettings(String str, boolean z, boolean z2, int i, CollapsedToolbar collapsedToolbar) {
        this.title = str;
        this.isFullScreen = z;
        this.showNavBar = z2;
        this.toolbarHeight = i;
        this.collapsedToolbar = collapsedToolbar;
    }

    // Copies the settings; each bit set in mask keeps the corresponding value of the source
    public static ToolbarSettings copy(ToolbarSettings settings, String str, boolean z, boolean z2, int i, CollapsedToolbar collapsed, int mask) {
        // Bits are 1 title, 2 full screen, 4 nav bar, 8 height, 0x10 collapsed toolbar; mask 0x1F
        // returns an equal copy ignoring all arguments, mask 0 builds purely from the arguments,
        // and mask 0x1D takes only z as the new full-screen flag.
        String title = (mask & 1) != 0 ? settings.title : str;
        boolean isFullScreen = (mask & 2) != 0 ? settings.isFullScreen : z;
        boolean showNavBar = (mask & 4) != 0 ? settings.showNavBar : z2;
        int toolbarHeight = (mask & 8) != 0 ? settings.toolbarHeight : i;
        CollapsedToolbar collapsedToolbar = (mask & 0x10) != 0 ? settings.collapsedToolbar : collapsed;
        return new ToolbarSettings(title, isFullScreen, showNavBar, toolbarHeight, collapsedToolbar);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarSettings)) {
            return false;
        }
        ToolbarSettings settings = (ToolbarSettings) obj;
        String str = settings.title;
        // Title and collapsedToolbar compare null-safely via Intrinsics.areEqual; the flags and
        // height compare by value.
        if (!Intrinsics.areEqual(this.title, str)) {
            return false;
        }
        if (this.isFullScreen != settings.isFullScreen) {
            return false;
        }
        if (this.showNavBar != settings.showNavBar) {
            return false;
        }
        if (this.toolbarHeight != settings.toolbarHeight) {
            return false;
        }
        return Intrinsics.areEqual(this.collapsedToolbar, settings.collapsedToolbar);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null title or collapsedToolbar adds 0 and each flag adds 1 or 0; for a null title,
        // both flags false, height 56 and no collapsed toolbar the hash is 56 * 31 = 1736.
        int i = ((str == null ? 0 : str.hashCode()) * 31) + (this.isFullScreen ? 1 : 0);
        int i2 = (((i * 31) + (this.showNavBar ? 1 : 0)) * 31 + this.toolbarHeight) * 31;
        CollapsedToolbar collapsedToolbar = this.collapsedToolbar;
        return i2 + (collapsedToolbar != null ? collapsedToolbar.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order, e.g. "ToolbarSettings(title=null,
        // isFullScreen=false, ...)".
        StringBuilder sb = new StringBuilder("ToolbarSettings(title=");
        sb.append(this.title);
        sb.append(", isFullScreen=");
        sb.append(this.isFullScreen);
        sb.append(", showNavBar=");
        sb.append(this.showNavBar);
        sb.append(", toolbarHeight=");
        sb.append(this.toolbarHeight);
        sb.append(", collapsedToolbar=");
        sb.append(this.collapsedToolbar);
        sb.append(")");
        return sb.toString();
    }
}
