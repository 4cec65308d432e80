package unnamed;

/**
 * A client state that keeps something running (a timer...): the form store calls dispose() when its
 * element is no longer on the form.
 */
public interface DisposableState {
    FieldParamSource dispose();
}
