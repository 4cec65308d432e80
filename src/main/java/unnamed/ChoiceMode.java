/*
 * Four choice modes: none, single, double or label.
 */
package unnamed;

public enum ChoiceMode {
    NONE,
    SINGLE,
    DOUBLE,
    LABEL
}
