/*
 * Looks up MessageInfo by asking the first two factories in order and delegating to the first one
 * that supports the type. If neither supports it, UnsupportedOperationException is thrown.
 */
package unnamed;

/**
 * @see MessageInfoFactory
 */
public final class CompositeMessageInfoFactory implements MessageInfoFactory {

	/**
	 * Must hold at least two entries, because both loops index 0 and 1; a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final MessageInfoFactory[] factories;

	public CompositeMessageInfoFactory(MessageInfoFactory... messageInfoFactories) {
		this.factories = messageInfoFactories;
	}

	@Override
	public final MessageInfo messageInfoFor(Class<?> messageType) {
		// Only the first two factories are consulted.
		for (int i = 0; i < 2; i++) {
			MessageInfoFactory factory = factories[i];
			// When both factories support a type, the one at index 0 wins.
			if (factory.isSupported(messageType)) {
				return factory.messageInfoFor(messageType);
			}
		}
		throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
	}

	@Override
	public final boolean isSupported(Class<?> messageType) {
		for (int i = 0; i < 2; i++) {
			if (factories[i].isSupported(messageType)) {
				return true;
			}
		}
		return false;
	}
}
