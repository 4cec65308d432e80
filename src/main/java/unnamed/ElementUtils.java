package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

/** List helpers for element collections. */
public final class ElementUtils {
    private ElementUtils() {
    }

    /** Collects the name into the list at the given index. */
    @SuppressWarnings("unchecked")
    public static void collect(String name, int index, List list) {
        list.add(index, name);
    }

    /**
     * The elements and, depth first, every element inside the containers among them (a container comes
     * before its children). Null entries are kept.
     */
    public static List<BaseElement> collectAllElements(List<? extends BaseElement> elements) {
        List<BaseElement> result = new ArrayList<>();
        for (BaseElement element : elements) {
            result.add(element);
            if (element instanceof ContainerElement) {
                List<? extends BaseElement> children = ((ContainerElement) element).getElements();
                if (children != null) {
                    result.addAll(collectAllElements(children));
                }
            }
        }
        return result;
    }
}
