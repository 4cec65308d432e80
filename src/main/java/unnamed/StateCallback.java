/*
 * Callback with separate notifications for dismiss and for refresh.
 */
package unnamed;

public interface StateCallback {
    void onDismiss();

    void onRefresh();
}
