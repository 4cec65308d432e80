/*
 * Lists four authentication steps, SET, CONFIRM, POPUP_BIOMETRIC and LOGIN, with no other state.
 */
package unnamed;

public enum AuthStep {
    SET,
    CONFIRM,
    POPUP_BIOMETRIC,
    LOGIN;

}
