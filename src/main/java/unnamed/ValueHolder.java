package unnamed;

public final class ValueHolder extends CommonUtils {
    public ValueHolder(Object value) {
        super(value);
    }

    // The message carries no callbacks: CommonUtils' three callback methods (merged into it from another class)
    // do nothing here.
    @Override
    public void onResult(int code, String message) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onEvent(String event) {
    }
}
