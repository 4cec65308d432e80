package unnamed;

/**
 * Interface that reports whether a value is ready and returns a ConstantPolicy result.
 */
public interface ValueSource3 {
    boolean isReady();

    ConstantPolicy getResult();
}
