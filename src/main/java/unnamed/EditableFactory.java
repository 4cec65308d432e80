/*
 * Editable factory that wraps new text in a ClassAwareEditable for the static editableClass once
 * that is set, and otherwise falls back to the platform's default Editable.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static volatile EditableFactory instance;
    public static Class editableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // Read into a local once, so the null check and the constructor argument see the same
        // value.
        Class cls = EditableFactory.editableClass;
        return cls != null ? new ClassAwareEditable(cls, charSequence) : super.newEditable(charSequence);
    }
}
