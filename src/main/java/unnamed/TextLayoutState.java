package unnamed;

public final class TextLayoutState extends TextFormatterResult {

    public TextLayoutState(CaretString layoutState) {
        super(layoutState);
    }

    // Истина, пока индекс не превышает позицию каретки.
    @Override
    public final boolean isReached() {
        // True while index is at or before the caret. For example, index 3 with caret 3 still
        // counts as reached.
        return this.index <= ((CaretString) this.source).caretPosition;
    }
}
