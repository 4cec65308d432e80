/*
 * Holds a FragmentManager in a public final field as a FragmentClassLoader subtype.
 */
package unnamed;

public final class FragmentManagerHolder
extends FragmentClassLoader {
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentManagerHolder(androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
