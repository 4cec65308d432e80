/*
 * Callback interface that receives a single ResultValue through onResult.
 */
package unnamed;

public interface ResultValueListener {
    void onResult(ResultValue value);
}
