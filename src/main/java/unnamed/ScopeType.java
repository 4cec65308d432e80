package unnamed;

/**
 * Four scope levels, each carrying a fixed integer code equal to its ordinal.
 */
public enum ScopeType {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    ScopeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
