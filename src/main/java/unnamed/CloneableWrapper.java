/*
 * A message builder whose getSource returns the inherited defaultInstance and whose clone
 * delegates to copy.
 */
package unnamed;

public final class CloneableWrapper extends MessageBuilder implements MessageSource {
    @Override
	public final MessageType getSource() {
        return this.defaultInstance;
    }
    
	public CloneableWrapper(MessageType value) {
		super(value);
	}

	@Override
	public final Object clone() {
		return copy();
	}
}
