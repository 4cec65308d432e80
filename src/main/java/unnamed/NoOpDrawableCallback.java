/*
 * A one-argument function that takes a Drawable, does nothing with it and returns Unit; INSTANCE
 * holds one shared copy.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpDrawableCallback extends kotlin.jvm.internal.Lambda implements Function1 {
	public static final NoOpDrawableCallback INSTANCE = new NoOpDrawableCallback();

	public NoOpDrawableCallback() {
		super(1);
	}

	@Override
	public Object invoke(Object drawable) {
		// An argument that is not a Drawable fails this cast with ClassCastException.
		invoke((Drawable) drawable);
		return Unit.INSTANCE;
	}

	public final void invoke(Drawable drawable) {
	}


}
