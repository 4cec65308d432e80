package unnamed;

/**
 * Single-method contract. dispose returns the state it released (a FieldParamSource; ChangeResult was it) rather than void.
 */
public interface Disposable {
   FieldParamSource dispose();

}
