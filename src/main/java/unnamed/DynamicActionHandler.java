/*
 * One-argument callback that routes a dynamic action. The payload is turned into a JSON string and
 * handled one of two ways. Without a client login, the JSON goes into a parameter map and is sent
 * to the auth screen. With a login, it is parsed into a DynamicAction and passed to the router as
 * a foreground request.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.activity.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DynamicActionHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final boolean isClientLogin;
    final DeepLinkHandler handler;

    public DynamicActionHandler(boolean z, DeepLinkHandler deepLinkHandler) {
        super(1);
        this.isClientLogin = z;
        this.handler = deepLinkHandler;
    }

    @Override
    public Object invoke(Object obj) {
        handleAction(obj);
        return Unit.INSTANCE;
    }

    public final void handleAction(Object obj) {
        // String.valueOf means a null payload becomes the text "null" rather than throwing.
        String json = String.valueOf(obj);
        MainActivity mainActivity = null;
        if (!this.isClientLogin) {
            // The auth screen receives the raw JSON under the key dynamicActionJson, not a parsed
            // action.
            Map linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("dynamicActionJson", json);
            FragmentActivity fragmentActivity = this.handler.activity;
            if (fragmentActivity instanceof MainActivity) {
                mainActivity = (MainActivity) fragmentActivity;
            }
            // If the host activity is not a MainActivity, the action is silently dropped.
            if (mainActivity != null) {
                mainActivity.goToAuth(linkedHashMap);
                return;
            }
            return;
        }
        DynamicAction dynamicAction = AppUtils2.createGson().fromJson(json, DynamicAction.class);
        this.handler.router.processAction(dynamicAction, null, null, null, null, true, null, null, null, null, null, null, null, false, null, null, RequestType.Foreground, null);
    }
}
