/*
 * A t20 list of Selectable annotations that keeps at most one selected, as long as selection goes
 * through trySelectAnnotation.
 */
package unnamed;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;

import java.util.Collection;

public final class SelectableAnnotationList extends t20 {
    public SelectableAnnotationList() {
    }

    public final void deselectAll() {
        for (int i = 0; i < size(); i++) {
            ((Selectable) get(i)).setSelected(false);
        }
    }

    public final boolean trySelectAnnotation(Selectable selectable) {
        // Returns false and changes nothing unless the item is editable, not yet selected, and
        // AnnotationBase's I.d holds. The item must be an AnnotationBase, or the cast throws.
        if (selectable.getIsEditable() && !selectable.isSelected() && ((AnnotationBase) selectable).I.d) {
            deselectAll();
            selectable.setSelected(true);
            return true;
        }
        return false;
    }

    public SelectableAnnotationList(Collection<? extends Selectable> collection) {
        super((Collection) collection);
    }
}
