/*
 * Style resource ids as int constants. CardView is a blank final set in the static initializer, so
 * callers read it at run time.
 */
package unnamed;

public abstract class CardViewStyleIds {
	public static final int CardView;

	public static final int Base_CardView = 2131951642;
	public static final int CardView_Dark = 2131951919;
	public static final int CardView_Light = 2131951920;

	static {
		CardView = 2131951918;
	}
}
