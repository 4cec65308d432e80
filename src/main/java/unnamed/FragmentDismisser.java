/*
 * Keeps a component and, on dismissFlow, calls update on that component's lifecycleHelper.
 */
package unnamed;

public final class FragmentDismisser {
    public final BaseComponent holder;

    public FragmentDismisser(androidx.fragment.app.l lVar) {
        this.holder = lVar;
    }

    public final void dismissFlow() {
        this.holder.lifecycleHelper.update();
    }
}
