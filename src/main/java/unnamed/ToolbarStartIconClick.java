/*
 * Kotlin function that takes the clicked View and returns the toolbar's current state value. The
 * view itself is only null-checked.
 */
package unnamed;

import android.view.View;

import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarStartIconClick extends kotlin.jvm.internal.Lambda implements Function1 {
    final ToolbarStartTextTwoIcon toolbar;

    public ToolbarStartIconClick(ToolbarStartTextTwoIcon toolbarStartTextTwoIcon) {
        super(1);
        this.toolbar = toolbarStartTextTwoIcon;
    }

    public final Boolean invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        return this.toolbar.stateHolder.getValue();
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument to View and delegates to the typed invoke.
        return invoke((View) obj);
    }
}
