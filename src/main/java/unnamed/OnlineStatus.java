/*
 * Three presence states, each with a Russian display label; NO_STATUS has none, so getRuName
 * returns null for it.
 */
package unnamed;

public enum OnlineStatus {
    ONLINE("ОНЛАЙН"),
    OFFLINE("ОФЛАЙН"),
    NO_STATUS(null);

    public static final EnumCompanion Companion = new EnumCompanion();
    private final String ruName;

    OnlineStatus(String ruName) {
        this.ruName = ruName;
    }

    public final String getRuName() {
        return this.ruName;
    }
}
