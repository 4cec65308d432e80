/*
 * View contract for a dynamic form: it reports its form id, attaches to an MviFragment, resets,
 * and shows form content with a root element.
 */
package unnamed;

import java.util.List;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

public interface DynamicFormView {
    String getFormId();

    void attachFragment(MviFragment fragment);

    void reset();

    void showForm(String s, String str, String str2, boolean z, List list, List list2, BaseElement baseElement);
}
