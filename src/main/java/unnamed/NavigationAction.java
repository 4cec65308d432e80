/*
 * An enum of navigation actions, each carrying the lowercase parameter name that getParamName
 * returns.
 */
package unnamed;

public enum NavigationAction {

    BACK("back"),

    ROOT("root"),

    FIRST("first"),

    BACK_TO_ID("back_to_id"),

    CLOSE_MODAL("close_modal"),

    SUPPORT_CHAT("support_chat"),

    TRADING_CHAT("trading_chat"),

    CHAT("chat"),

    LOGOUT("logout"),

    PUSH_SETTINGS("push_settings");

    /**
     * The constant's name in lower case, for example "back_to_id" for BACK_TO_ID.
     */
    private final String paramName;

    public final String getParamName() {
        return paramName;
    }

    NavigationAction(String paramName) {
        this.paramName = paramName;
    }
}
