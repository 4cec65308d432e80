/*
 * Kotlin callback run with a PDF File: records a PdfClientState of the file and its url in the
 * form state under the element's id, then runs the element's success action through the mapper's
 * callback handler when there is one.
 */
package unnamed;

import java.io.File;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement.PdfElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PdfDownloadCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final /* synthetic */ String $url;
    final /* synthetic */ PdfElementMapper this$0;

    final /* synthetic */ StateUpdater $stateUpdater;
    final /* synthetic */ PdfElement $element;
    final /* synthetic */ DynamicAction $onSuccessAction;

    public PdfDownloadCallback(String str, StateUpdater stateUpdater, PdfElement pdfElement, PdfElementMapper pdfElementMapper, DynamicAction dynamicAction) {
        super(1);
        this.$url = str;
        this.$stateUpdater = stateUpdater;
        this.$element = pdfElement;
        this.this$0 = pdfElementMapper;
        this.$onSuccessAction = dynamicAction;
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point; it casts the argument to File, so anything else throws
        // ClassCastException, and returns Unit.
        invoke((File) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "it");
        PdfClientState pdfClientState = new PdfClientState(file, this.$url);
        StateUpdater stateUpdater = this.$stateUpdater;
        String id = this.$element.getId();
        // Elements without an id all store their state under the empty-string key.
        if (id == null) {
            id = "";
        }
        stateUpdater.update(id, pdfClientState);
        ElementMapperCallback elementMapperCallback = this.this$0.callbackHandler;
        DynamicAction dynamicAction = this.$onSuccessAction;
        // State is updated before the action runs, and a null action ends the call after the
        // update.
        if (dynamicAction == null) {
            return;
        }
        ViewUtils.invokeAction(elementMapperCallback, dynamicAction);
    }
}
