/*
 * Contract for anything that exposes a text label through getLabel.
 */
package unnamed;

public interface Labeled2 {
    String getLabel();
}
