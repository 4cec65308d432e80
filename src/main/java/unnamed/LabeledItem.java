/*
 * Item that passes its value to the base class and prints as its label alone.
 */
package unnamed;

public final class LabeledItem extends BaseItem {
    public final String label;
    
    public LabeledItem(String label, String value) {
        super(value);
        this.label = label;
    }
    
    @Override
    public final String toString() {
        // toString gives only the label, so a null label prints as null and the value is never
        // shown.
        return label;
    }
}
