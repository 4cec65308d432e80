/*
 * Mutable holder of three flags and two int counters, without behaviour.
 */
package unnamed;

public final class LoadState {
    public boolean isEmpty;
    public boolean isError;
    public boolean isFinished;
    public int page;
    public int count;
}
