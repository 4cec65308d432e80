package unnamed;

import kotlin.Pair;
import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;
import java.util.Map;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved verbatim out of ActionType (a merged class): one class serving many single-method interfaces of
 * copied libraries and other builds (measurement flags, digests, key pairs, JSON arrays, view-model
 * factories, coroutine keys TYPE_*, the currency input formatter); provide() chooses by kind, the other
 * methods ignore it. Left out until their types exist.
 *
 * This app's form uses only the currency input formatter (TYPE_FOUR: the number field's InputTextFormatter,
 * called InputFormatter.applyCurrencyInput here before); the other kinds are in LibraryActionTypeOtherKinds
 * (moved verbatim, left out). The ElementState names of the currency formatter: the old text is state.text,
 * the old sign state.currency, the old amount state.value.
 */
public class LibraryActionType implements InputTextFormatter {
    public final int kind;

    public LibraryActionType(int i2) {
        this.kind = i2;
    }

    public static final LibraryActionType TYPE_FOUR = new LibraryActionType(4);

    /**
     * Applies an edit to a currency field. When the element defines an "inputCurrencySymbol"
     * script, a first parse builds a provisional state so the script sees the value being typed;
     * otherwise the element's own symbol is used. The final parse then produces the returned
     * state.
     */
    @Override
    public ElementState formatInput(
            CharSequence source,
            int start,
            int end,
            int dstStart,
            int dstEnd,
            String currency,
            BaseParams baseParams,
            InputFieldElement element,
            ElementState state,
            int option_group_cloud_flags1
    ) {

        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(state, "state");

        Map<String, String> calculatedFields = element.getCalculatedFields();
        String calculatedInputCurrencySymbol = calculatedFields != null ? calculatedFields.get("inputCurrencySymbol") : null;
        final String emptyString = "";
        String inputCurrencySymbol;

        Double averagePrice = state.value;
        if (calculatedInputCurrencySymbol != null) {
            // A missing average price counts as 0.0 in both parses.
            double avgPrice = averagePrice != null ? averagePrice : 0.0;
            NodeQueue calculatedFilterRus = CommonHelper.formatCurrencyInput(
                    source,
                    start,
                    dstStart,
                    state.currency,
                    dstEnd,
                    state.text,
                    avgPrice,
                    option_group_cloud_flags1,
                    state.currency
            );

            double resultAveragePrice = calculatedFilterRus.amount.doubleValue();
            // A parsed amount of zero clears the provisional text.
            String calculatedOutputText = resultAveragePrice == 0.0 ? emptyString : calculatedFilterRus.text;

            ElementState calculatedActionName = state.withInput(
                    calculatedOutputText,
                    calculatedFilterRus.amount,
                    state.currency,
                    calculatedFilterRus.position
            );
            Pair it = new Pair(element.getId(), calculatedActionName.toFieldParam());

            String scriptText = null;
            Map<String, String> fields = element.getCalculatedFields();
            if (fields != null) {
                scriptText = fields.get("inputCurrencySymbol");
            }
            // The provisional field value is combined with the base params under the element's id
            // before the script runs.
            Map<String, Object> params = (LinkedHashMap) MapsKt.plus(baseParams.params, it);

            String scriptResult = null;
            if (scriptText != null) {
                try {
                    // returnType is always String, so only evaluateString runs.
                    Class<?> returnType = String.class;
                    Map mockResponses = baseParams.extras;
                    if (returnType.equals(String.class)) {
                        scriptResult = ScriptEvaluator.evaluateString(scriptText, params, mockResponses);
                    } else {
                        Object result = null;
                        if (returnType.equals(int.class)) {
                            result = ScriptEvaluator.evaluateInt(scriptText, params, mockResponses);
                        } else if (returnType.equals(boolean.class)) {
                            result = ScriptEvaluator.evaluateBoolean(scriptText, params, mockResponses);
                        } else if (returnType.equals(double.class)) {
                            result = ScriptEvaluator.evaluateDouble(scriptText, params, mockResponses);
                        }
                        scriptResult = (String) result;
                    }
                } catch (Exception exc) {
                    // A failed script is only logged; scriptResult stays null and the element's
                    // own symbol is used.
                    Exception exception = new Exception("Failed to run script:" + scriptText + ", with params " + params);
                    AppLogger.delegate.logError(exception);
                }
            }
            inputCurrencySymbol = scriptResult != null ? scriptResult : element.getInputCurrencySymbol();
        } else {
            inputCurrencySymbol = element.getInputCurrencySymbol();
        }

        String currencyInputCurrencySymbol = inputCurrencySymbol;

        double averagePrice1 = averagePrice != null ? averagePrice : 0.0;

        NodeQueue calculatedFilterRus2 = CommonHelper.formatCurrencyInput(
                source,
                start,
                dstStart,
                state.currency,
                dstEnd,
                state.text,
                averagePrice1,
                option_group_cloud_flags1,
                currencyInputCurrencySymbol
        );

        Double calculatedFilterRusC = calculatedFilterRus2.amount;
        String requestedTotalAsString = calculatedFilterRusC != null ? Long.valueOf(calculatedFilterRusC.longValue()).toString() : null;
        if ((requestedTotalAsString != null ? requestedTotalAsString.length() : 0) > 12) {
            return state;
        } else {
            return state.withInput(
                    calculatedFilterRusC.doubleValue() == 0.0 && dstStart == 0 ? emptyString : calculatedFilterRus2.text,
                    calculatedFilterRusC,
                    currencyInputCurrencySymbol,
                    calculatedFilterRus2.position
            );
        }
    }
}
