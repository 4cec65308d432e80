package unnamed;

public interface Disposable5 {

    void dispose();

    boolean isDisposed();
}
