/*
 * Callback contract receiving two untyped values together in a single call.
 */
package unnamed;

public interface BiResultListener {
    void onBiResult(Object obj, Object obj2);
}
