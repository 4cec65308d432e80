package unnamed;

/**
 * A form field view that holds the field's current value (FragmentExt.makeFieldParams reads it from
 * the view tagged with the field id).
 */
public interface ValueView {
    Object getValue();
}
