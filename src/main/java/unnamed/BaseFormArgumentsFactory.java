package unnamed;

import java.util.List;

import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormRepository;

public final class BaseFormArgumentsFactory {
    /**
     * Stores baseForm under a fresh random key and returns arguments carrying that key. The
     * repository's addBaseForm never overwrites an existing entry.
     */
    public static BaseFormArguments createBaseFormArguments(BaseFormRepository baseFormRepository, String tag, BaseForm baseForm, String resultKey, List fieldKeys, boolean cacheable, UpdateAction updateAction, boolean replace, boolean modal) {
        Intrinsics.checkNotNullParameter(baseFormRepository, "baseFormRepository");
        Intrinsics.checkNotNullParameter(baseForm, "baseForm");
        // The repository picks a random key not yet taken and stores the form under it
        String uuid = baseFormRepository.addBaseForm(baseForm);
        // The trailing null is passed for the last BaseFormArguments parameter.
        return new BaseFormArguments(tag, uuid, resultKey, fieldKeys, cacheable, updateAction, replace, modal, null);
    }
}
