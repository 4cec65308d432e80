/*
 * Groups two or three pointer behaviors, stored in constructor order, and treats them as one.
 * dispatch offers a HitTestInfo to each child in turn and stops once any child marks it consumed.
 * attachTo and detach forward to every child and then record the attached flag.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeBinding implements PointerBehavior {
    public boolean attached;

    public final ArrayList<PointerBehavior> children = new ArrayList();

    public CompositeBinding(PointSelectionModifier first, PointSelectionModifier second) {
        this.children.add(first);
        this.children.add(second);
    }

    public CompositeBinding(PointSelectionModifier first, PointSelectionModifier second, PointSelectionModifier third) {
        this.children.add(first);
        this.children.add(second);
        this.children.add(third);
    }

    @Override
    public final void dispatch(HitTestInfo info) {
        // Input that was already consumed before reaching this group goes to no child.
        if (info.consumed) {
            return;
        }
        ArrayList<PointerBehavior> children = this.children;
        int n = children.size();
        for (int i = 0; i < n; i++) {
            PointerBehavior binding = children.get(i);
            binding.dispatch(info);
            if (info.consumed) {
                return;
            }
        }
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public final void attachTo(BehaviorHost interactionHost) {
        ArrayList<PointerBehavior> children = this.children;
        int n = children.size();
        for (int i = 0; i < n; i++) {
            children.get(i).attachTo(interactionHost);
        }
        // The flag is set only after every child has attached, so an exception from a child leaves
        // it unset.
        this.attached = true;
    }

    @Override
    public final void detach() {
        ArrayList<PointerBehavior> children = this.children;
        int n = children.size();
        for (int i = 0; i < n; i++) {
            children.get(i).detach();
        }
        this.attached = false;
    }
}
