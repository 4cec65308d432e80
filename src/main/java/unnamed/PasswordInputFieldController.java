/*
 * Handles the password input field type by forwarding work to one InputFieldMapper built in the
 * constructor. mapElement passes this handler to ViewUtils.buildVisibleElements. createState,
 * buildElements and updateState check some arguments and then delegate to the mapper.
 * buildElements first casts the generic element and state to InputFieldElement and ElementState.
 * elementType supplies the INPUT_FIELD_PASSWORD type string.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordInputFieldController implements ElementMapper, ElementDelegate {
    /**
     * Single delegate for every state and build call, so all calls share one formatter, one
     * main-thread Handler and one key listener factory.
     */
    public final InputFieldMapper controller;

    public PasswordInputFieldController(ElementMapperCallback elementMapperCallback) {
        InputTextFormatter commonHelper = DefaultInputTextFormatter.INSTANCE;
        // Bound to the main looper, so anything posted through this handler runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        DigitsKeyListenerFactory2 digitsKeyListenerFactory2 = DigitsKeyListenerFactory2.INSTANCE;
        // Fails with a NullPointerException naming the parameter if the callback or factory is
        // null, before the mapper is built.
        Intrinsics.checkNotNullParameter(elementMapperCallback, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(digitsKeyListenerFactory2, "digitsKeyListenerProvider");
        this.controller = new InputFieldMapper(elementMapperCallback, commonHelper, handler, digitsKeyListenerFactory2);
    }

    @Override
    public final List mapElement(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        // Unlike the other methods, this one checks nothing itself and passes this handler along
        // with every argument.
        return ViewUtils.buildVisibleElements(this, formId, baseElement, baseData, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(baseElement, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        return this.controller.createState(formId, baseElement, baseParams, stateUpdater);
    }

    @Override
    public final List buildElements(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        // The casts run before the null checks, so a wrong element or state type throws
        // ClassCastException first. A null element passes the cast and then fails the "element"
        // check. baseData and the state are not checked.
        InputFieldElement inputFieldElement = (InputFieldElement) baseElement;
        ElementState elementState = (ElementState) fieldParamSource;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(inputFieldElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        return this.controller.buildInputField(formId, inputFieldElement, baseData, baseParams, elementState, stateUpdater);
    }

    @Override
    public final String elementType() {
        return ElementType.INPUT_FIELD_PASSWORD.getType();
    }

    @Override
    public final FieldParamSource updateState(String formId, BaseElement baseElement, BaseParams baseParams, FieldParamSource fieldParamSource) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        // Only formId is checked; the element, params and previous state reach the mapper
        // unchecked.
        return this.controller.updateState(formId, baseElement, baseParams, fieldParamSource);
    }
}
