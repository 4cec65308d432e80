/*
 * Action that asks for a given form to be opened, compared by value through the wrapped BaseForm.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;

public final class OpenForm implements Action {
    public final BaseForm form;

    public OpenForm(BaseForm baseForm) {
        this.form = baseForm;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OpenForm)) {
            return false;
        }
        OpenForm openForm = (OpenForm)object;
        // areEqual tolerates a null form on either side, so two OpenForm objects with null forms
        // compare equal.
        if (Intrinsics.areEqual(this.form, openForm.form)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences form directly, so a null form throws here.
        return this.form.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenForm(form=" + this.form + ")";
    }
}
