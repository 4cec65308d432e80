package unnamed;

/**
 * Holds the supplied reference unchanged; the field cannot be reassigned.
 */
public final class FragmentManagerHolder
extends FragmentClassLoader {
    public final androidx.fragment.app.p fragmentManager;

    public FragmentManagerHolder(androidx.fragment.app.p fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
