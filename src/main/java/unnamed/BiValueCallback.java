/*
 * Callback contract that receives two untyped values in one accept call.
 */
package unnamed;

public interface BiValueCallback {
    void accept(Object t1, Object t2);
}
