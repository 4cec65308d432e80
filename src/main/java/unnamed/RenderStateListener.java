/*
 * Callback interface receiving reset, start, pause and stop notifications.
 */
package unnamed;

public interface RenderStateListener {
    void onReset();

    void onStop2();

    void onPause2();

    void onStart2();
}
