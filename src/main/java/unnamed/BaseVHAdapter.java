package unnamed;

/**
 * Adds nothing beyond the Clearable contract.
 */
public abstract class BaseVHAdapter implements Clearable {
}
