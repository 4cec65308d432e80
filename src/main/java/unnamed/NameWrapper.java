/*
 * Immutable holder for one string name, set once in the constructor; null is accepted.
 */
package unnamed;

public final class NameWrapper {
    public final String name;

    public NameWrapper(String str) {
        this.name = str;
    }
}
