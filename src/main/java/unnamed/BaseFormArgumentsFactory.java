package unnamed;

import java.util.List;
import java.util.UUID;

import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;

public final class BaseFormArgumentsFactory {
    /**
     * Stores baseForm under a fresh random key and returns arguments carrying that key. The loop
     * means an existing entry is never overwritten.
     */
    public static BaseFormArguments createBaseFormArguments(BaseFormRepository baseFormRepository, String tag, BaseForm baseForm, String resultKey, List fieldKeys, boolean cacheable, UpdateAction updateAction, boolean replace, boolean modal) {
        Intrinsics.checkNotNullParameter(baseFormRepository, "baseFormRepository");
        Intrinsics.checkNotNullParameter(baseForm, "baseForm");
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        // Pick a key that is not yet taken in the repository
        while (baseFormRepository.forms.get(uuid) != null) {
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        }
        baseFormRepository.forms.put(uuid, baseForm);
        // The trailing null is passed for the last BaseFormArguments parameter.
        return new BaseFormArguments(tag, uuid, resultKey, fieldKeys, cacheable, updateAction, replace, modal, null);
    }
}
