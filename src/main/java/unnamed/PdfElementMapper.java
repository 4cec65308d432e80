/*
 * Turns a PDF form element into client state and view models. createState starts a download of the
 * element's PDF and records the URL it requested. buildElements starts a new download only when
 * the element now resolves to a different URL, and it emits one PdfViewModel once the state holds
 * a downloaded file. Downloads go through the callback handler: PdfDownloadCallback is given the
 * URL, the state updater and the onSuccess action, and ErrorActionHandler is given the onError
 * action. updateState passes the reduced state through unchanged.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement.PdfElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement.PdfRequest;
import kotlin.jvm.internal.Intrinsics;

public final class PdfElementMapper implements ElementMapper, ElementDelegate {
    public final ElementMapperCallback callbackHandler;

    public PdfElementMapper(ElementMapperCallback elementMapperCallbackHandler) {
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        callbackHandler = elementMapperCallbackHandler;
    }

    @Override
    public final String elementType() {
        return ElementType.PDF_ELEMENT.getType();
    }

    /**
     * Delegates to a shared helper and passes this mapper in as the delegate.
     */
    @Override
    public final List mapElement(String formId, BaseElement model, BaseData data, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, formId, model, data, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // Any other element type gets a state with neither URL nor file, and no download is
        // started.
        if (model instanceof PdfElement) {
            PdfElement v2Element = (PdfElement) model;
            DynamicAction onSuccessAction = v2Element.getOnSuccess();
            DynamicAction onErrorAction = v2Element.getOnError();
            PdfRequest pdfRequest = v2Element.getPdfRequest();
            // The URL comes from the request's pdfUrl, then the element's own url, then an empty
            // string. For example, a request without pdfUrl and an element url of x resolves to x.
            String url = pdfRequest != null ? pdfRequest.getPdfUrl() : null;
            if (url == null) {
                url = v2Element.getUrl();
                if (url == null) {
                    url = "";
                }
            }
            PdfRequest pdfRequest2 = v2Element.getPdfRequest();
            String method = pdfRequest2 != null ? pdfRequest2.getMethod() : null;
            // The method defaults to GET when there is no request or the request has no method.
            // Params stay null when there is no request.
            if (method == null) {
                method = "GET";
            }
            PdfRequest pdfRequest3 = v2Element.getPdfRequest();
            Map params = pdfRequest3 != null ? pdfRequest3.getParams() : null;
            String id = model.getId();
            // The saved file name is the element id plus .pdf, so an id of card gives card.pdf. A
            // null id gives an empty name.
            String name = id != null ? id.concat(".pdf") : null;
            if (name == null) {
                name = "";
            }
            PdfDownloadCallback callback = new PdfDownloadCallback(url, stateUpdater, v2Element, this, onSuccessAction);
            ErrorActionHandler errorCallback = new ErrorActionHandler(this, onErrorAction);
            ((ElementMapperCallbackHandler) callbackHandler).downloadFile(url, name, method, params, null, callback, errorCallback);
            // The state keeps the requested URL with no file yet, and buildElements compares
            // against that URL to decide whether to download again.
            return new PdfClientState(null, url);
        }
        return new PdfClientState(null, null);
    }

    @Override
    public final FieldParamSource updateState(String formId, BaseElement model, BaseParams baseParams, FieldParamSource reduceResult) {
        AppUtils2.requireNonNullArgs(formId, model, baseParams, reduceResult);
        // The state is returned as given, since this mapper changes nothing on update.
        return reduceResult;
    }

    @Override
    public final List buildElements(String formId, BaseElement element, BaseData data, BaseParams baseParams, FieldParamSource elementState, StateUpdater stateUpdater) {
        // The casts run before the null checks, so an element that is not a PdfElement fails with
        // ClassCastException.
        PdfElement pdfElement = (PdfElement) element;
        PdfClientState pdfState = (PdfClientState) elementState;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(pdfElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A null state is logged as an error and produces an empty list.
        if (pdfState != null) {
            // Resolves URL, method and params exactly as createState does, so an unchanged element
            // gives the URL already stored in the state.
            PdfRequest pdfRequest = pdfElement.getPdfRequest();
            String url = pdfRequest != null ? pdfRequest.getPdfUrl() : null;
            if (url == null) {
                url = pdfElement.getUrl();
                if (url == null) {
                    url = "";
                }
            }
            PdfRequest pdfRequest2 = pdfElement.getPdfRequest();
            String method = pdfRequest2 != null ? pdfRequest2.getMethod() : null;
            if (method == null) {
                method = "GET";
            }
            PdfRequest pdfRequest3 = pdfElement.getPdfRequest();
            Map params = pdfRequest3 != null ? pdfRequest3.getParams() : null;
            // Download again only when the requested URL has changed.
            if (!Intrinsics.areEqual(pdfState.url, url)) {
                DynamicAction onSuccessAction = pdfElement.getOnSuccess();
                DynamicAction onErrorAction = pdfElement.getOnError();
                String id = pdfElement.getId();
                String name = id != null ? id.concat(".pdf") : null;
                if (name == null) {
                    name = "";
                }
                PdfDownloadCallback callback = new PdfDownloadCallback(url, stateUpdater, pdfElement, this, onSuccessAction);
                ErrorActionHandler errorCallback = new ErrorActionHandler(this, onErrorAction);
                ((ElementMapperCallbackHandler) callbackHandler).downloadFile(url, name, method, params, null, callback, errorCallback);
            }
            HorizontalGravity hGravity;
            VerticalGravity vGravity;
            {
                // Matches the element's horizontal gravity string against HorizontalGravity names,
                // ignoring case, so left matches LEFT. A missing gravity or no match leaves null.
                HorizontalGravity[] values = HorizontalGravity.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        hGravity = null;
                        break;
                    }
                    HorizontalGravity next = values[i];
                    if (StringsKt.equals(next.name(), (pdfElement.getGravity() == null) ? null : pdfElement.getGravity().getH(), true)) {
                        hGravity = next;
                        break;
                    }
                    i++;
                }
                // The same case-insensitive lookup is done for vertical gravity against
                // VerticalGravity names.
                VerticalGravity[] values2 = VerticalGravity.values();
                int length2 = values2.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        vGravity = null;
                        break;
                    }
                    VerticalGravity next2 = values2[i2];
                    if (StringsKt.equals(next2.name(), (pdfElement.getGravity() == null) ? null : pdfElement.getGravity().getV(), true)) {
                        vGravity = next2;
                        break;
                    }
                    i2++;
                }

                // Unmatched gravity falls back to LEFT and TOP.
                if (hGravity == null) hGravity = HorizontalGravity.LEFT;
                if (vGravity == null) vGravity = VerticalGravity.TOP;
            }
            // Until the state carries a downloaded file nothing is emitted, and the element shows
            // up on a later build.
            File file = pdfState.file;
            if (file != null) {
                ElementIndent padding2 = pdfElement.getPadding();
                // Padding is copied from the element's indent in left, top, right, bottom order,
                // and is null when the element has no indent.
                return kotlin.collections.CollectionsKt.listOf(new PdfViewModel(data, padding2 != null ? new Padding(padding2.getLeft(), padding2.getTop(), padding2.getRight(), padding2.getBottom()) : null, hGravity, vGravity, file));
            }
        } else {
            // The exception is only built for the log and is never thrown.
            Exception exc = new Exception(HashUtils.concat("Element state is null, id:", pdfElement.getId(), ", type:", pdfElement.getType()));
            AppLogger.delegate.logError(exc);
        }
        return EmptyList.INSTANCE;
    }
}
