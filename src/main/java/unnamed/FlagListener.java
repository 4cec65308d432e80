/*
 * Callback interface that receives the new boolean value of a flag.
 */
package unnamed;

public interface FlagListener {

    void onFlagChanged(boolean flag);

}
