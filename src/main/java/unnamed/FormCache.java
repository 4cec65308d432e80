package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;

/**
 * Forms kept between screens, by key: the activity holds one for freshly loaded forms and one for
 * shimmer (loading placeholder) forms. A form screen removes its own entry when its store is
 * cleared.
 */
public final class FormCache {
    public final Map<String, BaseForm> forms = new ConcurrentHashMap<>();
}
