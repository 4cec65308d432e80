/*
 * One-argument callback run with an upload result. Unless the owning FileUploadCallback was
 * cancelled, it dispatches the upload action's success action through RouterDispatcher. The
 * parameter map holds the result under the id parameter name, plus the action's own params.
 */
package unnamed;

import kotlin.Pair;
import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final FileUploadCallback this$0;

    public UploadResultHandler(FileUploadCallback callback) {
        super(1);
        this.this$0 = callback;
    }

    @Override
    public Object invoke(Object obj) {
        invokeResult(obj);
        return Unit.INSTANCE;
    }

    public final void invokeResult(Object result) {
        FileUploadCallback callback = this.this$0;
        // String.valueOf turns a null result into the text "null" instead of failing.
        String resultId = String.valueOf(result);
        if (!callback.cancelled) {
            UploadFileAction uploadFileAction = callback.action;
            DynamicAction successAction = uploadFileAction.getSuccessAction();
            String idParamName = uploadFileAction.getIdParamName();
            if (idParamName == null) {
                idParamName = "id";
            }
            Map<String, Object> params = uploadFileAction.getParams();
            // In MapsKt.plus the right-hand map wins on duplicate keys, so params holding "id"
            // replace the result id; missing params add nothing.
            RouterDispatcher.dispatch(callback.host, successAction, null, null, (LinkedHashMap) MapsKt.plus(MapsKt.mapOf(new Pair(idParamName, resultId)), params != null ? params : MapsKt.emptyMap()), null, null, null, null, null, null, null, false, null, null, null, 262134);
        }
    }
}
