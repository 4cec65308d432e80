/*
 * A single shared one-argument function that prints the stack trace of the Throwable it receives
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackTracePrinter extends kotlin.jvm.internal.Lambda implements Function1 {
	public static final StackTracePrinter INSTANCE = new StackTracePrinter();

	public StackTracePrinter() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		// Any argument that is not a Throwable fails here with ClassCastException.
		invoke((Throwable) p1);
		return Unit.INSTANCE;
	}

	public final void invoke(Throwable it) {
		it.printStackTrace();
	}
}
