package unnamed;

/**
 * View state sets for StateListDrawable entries (IxveVioRoundButton's background): not selected, selected,
 * activated and focused, as android.R.attr state specs (a negative id matches a view without that state).
 */
public final class Defaults2 {
    public static final int[] STATE_UNSELECTED = {-android.R.attr.state_selected};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ACTIVATED = {android.R.attr.state_activated};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};

    private Defaults2() {
    }
}
