/*
 * Holds the single int constant abc_vector_test so other code can refer to it by name.
 */
package unnamed;

public abstract class VectorTestIds {
    public static final int abc_vector_test = 2131230839;
}
