/*
 * Callback that receives a new integer position.
 */
package unnamed;

public interface PositionListener {
    void onPositionChanged(int newPosition);
}
