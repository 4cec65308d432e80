package unnamed;

import kotlin.Pair;

/**
 * One tab of a form tab element (TabViewMapper): its label when selected and when not (HTML), and its value,
 * a Pair of the item's value and key that the tab carries as its tag. TabEntry, TabStateValues and StateStyle
 * were its other names.
 */
public final class TabItemModel {
    public final String selectedText;
    public final String text;
    public final Pair value;

    public TabItemModel(String selectedText, String text, Pair value) {
        this.selectedText = selectedText;
        this.text = text;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabItemModel)) return false;
        TabItemModel o = (TabItemModel) other;
        return java.util.Objects.equals(selectedText, o.selectedText) && java.util.Objects.equals(text, o.text) && java.util.Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(selectedText, text, value);
    }
}
