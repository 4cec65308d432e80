/*
 * One view property per kind, read, written and compared through helpers. Kind 0 uses the heading
 * helpers, 1 the pane title, 2 the state description, and any other value the important helpers.
 * valuesDiffer reports whether a new value would change anything, using the comparison that suits
 * the kind's value type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ValueProperty extends ByteStream {
    public final int kind;

    /**
     * descriptor, not index, selects kind; the other arguments fill base-class fields under
     * different names.
     */
    public ValueProperty(int index, Class cls, int flags, int name, int descriptor) {
        super(0);
        this.kind = descriptor;
        this.id = index;
        this.valueType = cls;
        this.size = flags;
        this.count = name;
    }

    @Override
    public final Object readValue(View view) {
        switch (this.kind) {
            case 0:
                return ViewAccessibility.isHeading(view);
            case 1:
                return ViewAccessibility.getPaneTitle(view);
            case 2:
                return ViewStateHelper.getStateDescription(view);
            default:
                return ViewAccessibility.isImportant(view);
        }
    }

    @Override
    public final void writeValue(View view, Object value) {
        switch (this.kind) {
            case 0:
                ViewAccessibility.setHeading(view, (Boolean) value);
                return;
            case 1:
                ViewAccessibility.setPaneTitle(view, (CharSequence) value);
                return;
            case 2:
                ViewStateHelper.setStateDescription(view, (CharSequence) value);
                return;
            default:
                ViewAccessibility.setImportant(view, (Boolean) value);
                return;
        }
    }

    @Override
    public final boolean valuesDiffer(Object old, Object current) {
        switch (this.kind) {
            case 0: {
                // Boolean kinds treat null as false, so null and FALSE do not differ while null
                // and TRUE do. The local named changed is true when the two are equal, hence the
                // negation.
                Boolean oldVal = (Boolean) old;
                Boolean newVal = (Boolean) current;
                boolean result = true;
                boolean oldBool = oldVal != null && oldVal.booleanValue();
                boolean newBool = newVal != null && newVal.booleanValue();
                boolean changed = oldBool == newBool;
                result = !changed;
                return result;
            }
            case 1: {
                // Text kinds use TextUtils.equals, which compares contents and treats two nulls as
                // equal.
                CharSequence oldText = (CharSequence) old;
                CharSequence newText = (CharSequence) current;
                return !TextUtils.equals(oldText, newText);
            }
            case 2: {
                CharSequence oldText = (CharSequence) old;
                CharSequence newText = (CharSequence) current;
                return !TextUtils.equals(oldText, newText);
            }
            default: {
                Boolean oldVal = (Boolean) old;
                Boolean newVal = (Boolean) current;
                boolean result = true;
                boolean oldBool = oldVal != null && oldVal.booleanValue();
                boolean newBool = newVal != null && newVal.booleanValue();
                boolean changed = oldBool == newBool;
                result = !changed;
                return result;
            }
        }
    }
}
