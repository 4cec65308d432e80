/*
 * Two-argument Kotlin function object, shared through INSTANCE, that returns its Boolean argument
 * unchanged and ignores the KeyHolder; the Object overload unboxes and casts before delegating.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BooleanIdentityFunction extends kotlin.jvm.internal.Lambda implements Function2 {

	public static final BooleanIdentityFunction INSTANCE = new BooleanIdentityFunction();

	public BooleanIdentityFunction() {
		super(2);
	}

	public final Boolean invoke(boolean v, KeyHolder k) {
		return v;
	}

	@Override
	public Object invoke(Object v, Object k) {
		return invoke(((Boolean) v).booleanValue(), (KeyHolder) k);
	}
}
