package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenLayout
extends BaseScreen {

    public final List header;
    public final List footer;
    public final List overlay;
    public final AppUtils2 updateSettings;

    /**
     * All four arguments are checked after super() and before assignment. The lists are stored as
     * given, not copied.
     */
    public ScreenLayout(List header, List footer, List overlay, AppUtils2 updateSettings) {
        super();
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(footer, "footer");
        Intrinsics.checkNotNullParameter(overlay, "overlay");
        Intrinsics.checkNotNullParameter(updateSettings, "updateSettings");
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.updateSettings = updateSettings;
    }
}
