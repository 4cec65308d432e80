/*
 * Enum with one constant, EXPANDED, whose field name is the string "expanded".
 */
package unnamed;

public enum PanelState {
    EXPANDED("expanded");

    private final String fieldName;

    PanelState(String str) {
        this.fieldName = str;
    }

    public final String getFieldName() {
        return this.fieldName;
    }
}
