/*
 * Immutable holder for a form's layout: three element lists, an optional Event and optional
 * AppUtils2 options. The lists are stored as passed, without copying, so later changes to a
 * caller's list show through.
 */
package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event;
import kotlin.jvm.internal.Intrinsics;

public final class FormLayout extends ViewBase {
    public final List header;
    public final List footer;
    public final List overlay;
    public final Event event;
    public final AppUtils2 options;

    /**
     * header, footer and overlay must be non-null. event and
     * options may be null.
     */
    public FormLayout(List header, List footer, List overlay, Event event, AppUtils2 options) {
        super();
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(footer, "footer");
        Intrinsics.checkNotNullParameter(overlay, "overlay");
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.event = event;
        this.options = options;
    }
}
