package unnamed;

import java.util.List;

public final class ScreenLayout
extends BaseScreen {

    public final List header;
    public final List footer;
    public final List overlay;
    public final AppUtils2 updateSettings;

    /**
     * All four arguments are checked before super() and assignment. The lists are stored as given,
     * not copied.
     */
    public ScreenLayout(List header, List footer, List overlay, AppUtils2 updateSettings) {
        JL.n("header", header);
        JL.n("footer", footer);
        JL.n("overlay", overlay);
        JL.n("updateSettings", updateSettings);
        super();
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.updateSettings = updateSettings;
    }
}
