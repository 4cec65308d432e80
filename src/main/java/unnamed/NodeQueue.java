package unnamed;

/**
 * The currency input parser's result (CommonHelper.formatCurrencyInput): the reformatted text, the cursor position in
 * it and the parsed amount. (The R8 name NodeQueue also stood for other builds' classes: SerializedSubscriber's queue
 * and SheetActionRunner's wrapper; only this role is used by this app's form.)
 */
public final class NodeQueue {
    public final String text;
    public final int position;
    public final Double amount;

    public NodeQueue(String text, int position, Double amount) {
        this.text = text;
        this.position = position;
        this.amount = amount;
    }
}
