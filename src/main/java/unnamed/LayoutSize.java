/*
 * Enum pairing each layout size keyword with an int: -1 for match-parent and -2 for wrap-content,
 * the same numbers Android's ViewGroup.LayoutParams uses.
 */
package unnamed;

public enum LayoutSize {

    MATCH_PARENT("matchParent", -1),

    WRAP_CONTENT("wrapContent", -2);

    private final String paramName;
    private final int value;

    LayoutSize(String s, final int value) {
        paramName = s;
        this.value = value;
    }

    public final String getParamName() {
        return paramName;
    }

    public final int getValue() {
        return value;
    }

}
