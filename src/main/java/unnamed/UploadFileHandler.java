/*
 * Handles a file chosen for a dynamic-form element. It stores a PdfClientState pairing the file
 * with the upload url under the element's id. Then, if a success action was supplied, it runs that
 * action through the mapper's callback handler. The state update always comes before the action.
 */
package unnamed;

import java.io.File;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadFileHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final String url;
    final StateUpdater stateUpdater;
    final BaseElement model;
    final PdfElementMapper mapper;
    final DynamicAction onSuccessAction;

    public UploadFileHandler(String str, StateUpdater stateUpdater, BaseElement modelOptions, PdfElementMapper pdfElementMapper, DynamicAction dynamicAction) {
        super(1);
        this.url = str;
        this.stateUpdater = stateUpdater;
        this.model = modelOptions;
        this.mapper = pdfElementMapper;
        this.onSuccessAction = dynamicAction;
    }

    @Override
    public final Object invoke(Object object) {
        this.invoke((File)object);
        return Unit.INSTANCE;
    }

    public final void invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "it");
        PdfClientState clientState = new PdfClientState(file, this.url);
        String id = this.model.getId();
        // Elements without an id are stored under the empty string, so all such elements share one
        // state slot.
        if (id == null) {
            id = "";
        }
        this.stateUpdater.updateState(id, clientState);
        ElementMapperCallback callbackHandler = this.mapper.callbackHandler;
        DynamicAction action = this.onSuccessAction;
        // With no success action, only the state changes.
        if (action == null) {
            return;
        }
        ViewUtils.invokeAction(callbackHandler, action);
    }
}
