/*
 * Holds one dynamic form's parts in final fields: header, body and footer element lists, plus a
 * bottom navigation bar, an event and actions. The three lists are null-checked at construction
 * and stored as given. The bar, event and actions are not checked and may be null.
 */
package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event;
import kotlin.jvm.internal.Intrinsics;

public final class FormSections extends BaseDelegate {
    public final AppUtils2 actions;
    public final BottomNavBarElement bottomNavBar;
    public final List body;
    public final Event event;
    public final List footer;
    public final List header;

    public FormSections(List header, List body, List footer, BottomNavBarElement bottomNavBarElement, Event event, AppUtils2 actions) {
        super();
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(footer, "footer");
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.bottomNavBar = bottomNavBarElement;
        this.event = event;
        this.actions = actions;
    }
}
