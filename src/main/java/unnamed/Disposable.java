package unnamed;

/**
 * Single-method contract. dispose returns a ChangeResult rather than void.
 */
public interface Disposable {
   ChangeResult dispose();

}
