package unnamed;

public final class ValueHolder extends CommonUtils {
    public ValueHolder(Object value) {
        super(value);
    }
}
