/*
 * Immutable form-field state that holds the selected bottom navigation item index and compares by
 * that index alone. It exposes the index itself as the field parameter and always reports its
 * required fields as filled. Custom-id parameters are delegated to ViewUtils.emptyResult.
 */
package unnamed;

import java.util.List;

public final class BottomNavBarClientState implements FieldParamSource {

    public final int selectedItemIndex;

    public BottomNavBarClientState(int selectedItemIndex) {
        this.selectedItemIndex = selectedItemIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BottomNavBarClientState)) {
            return false;
        }

        BottomNavBarClientState other = (BottomNavBarClientState) o;

        return selectedItemIndex == other.selectedItemIndex;
    }

    @Override
    public final int hashCode() {
        // The index itself is the hash, which matches equals comparing only that field.
        return selectedItemIndex;
    }

    @Override
    public final boolean isRequiredFieldsFilled() {
        return true;
    }

    @Override
    public final List toCustomIdFieldParam(String formId) {
        return ViewUtils.emptyResult(formId);
    }

    @Override
    public final Object toFieldParam() {
        return selectedItemIndex;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("BottomNavBarClientState(").append("selectedItemIndex=").append(selectedItemIndex).append(")").toString();
    }
}
