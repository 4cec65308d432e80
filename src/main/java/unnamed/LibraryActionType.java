package unnamed;

import kotlin.Pair;
import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.Log;
import android.view.View;
import com.google.android.gms.tasks.Task;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.RoundingMode;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import ru.ralvoza.finance.core.fragments.fragment.ContextPopupFragment;
import ru.ralvoza.finance.core.fragments.interfaces.WindowState;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved verbatim out of ActionType (a merged class): one class serving many single-method interfaces of
 * copied libraries and other builds (measurement flags, digests, key pairs, JSON arrays, view-model
 * factories, coroutine keys TYPE_*, the currency input formatter); provide() chooses by kind, the other
 * methods ignore it. Left out until their types exist.
 */
public class LibraryActionType implements ByteArrayConverter, JsonArrayCallback, LifecycleCallback, FlagSupplier, DigestFactory, KeyPairGeneratorFactory, InputFormatter, ResponseConverter, SettingsContinuation, SetFactory, Command, ViewModelFactory, PathTreatment, TypedAction {
    public final int kind;

    public LibraryActionType(int i2) {
        this.kind = i2;
    }

    public static final LibraryActionType TYPE_ONE = new LibraryActionType(1);
    public static final LibraryActionType TYPE_TWO = new LibraryActionType(2);
    public static final LibraryActionType TYPE_FOUR = new LibraryActionType(4);
    public static final LibraryActionType TYPE_FIVE = new LibraryActionType(5);
    public static final LibraryActionType TYPE_SIX = new LibraryActionType(6);
    public static final LibraryActionType TYPE_SEVEN = new LibraryActionType(7);
    public static final LibraryActionType TYPE_EIGHT = new LibraryActionType(8);
    public static final LibraryActionType TYPE_NINE = new LibraryActionType(9);
    public static final LibraryActionType TYPE_TEN = new LibraryActionType(10);

    public static final LibraryActionType TYPE_ELEVEN = new LibraryActionType(11);
    public static final LibraryActionType TYPE_TWELVE = new LibraryActionType(12);
    public static final LibraryActionType TYPE_THIRTEEN = new LibraryActionType(13);
    public boolean isMarkerAction() {
        return this instanceof MarkerAction;
    }
    public static long hapticDuration(HapticType type) {
        return switch (type) {
            case LIGHT -> 30L;
            case MEDIUM -> 90L;
            case HEAVY -> 200L;
            case SUCCESS -> 60L;
            case WARNING -> 30L;
            case ERROR -> 90L;
            case DEFAULT -> 40L;
        };
    }
    /**
     * Each kind reads one flag, and the default covers every other kind. The getClass() calls make
     * a null provider or a null flag value throw instead of returning null.
     */
    @Override
    public Object provide() {
        switch (this.kind) {
            case 6: {
                List entries = ConfigStore.entries;
                FlagReader successor = (FlagReader) FlagProvider.INSTANCE.provide();
                successor.getClass();

                Long value = (Long) FlagReader.longFlag.get();
                value.getClass();
                return value;
            }
            case 7: {
                List entries = ConfigStore.entries;
                FlagReader successor = (FlagReader) FlagProvider.INSTANCE.provide();
                successor.getClass();
                // A narrowing cast, so bits above the low 32 of the long flag are dropped.
                return (int) ((Long) FlagReader.intFlag.get()).longValue();
            }
            case 8: {
                List entries = ConfigStore.entries;
                BooleanFlagReader successor = (BooleanFlagReader) ConfigProvider.INSTANCE.provide();
                successor.getClass();

                Double d = (Double) BooleanFlagReader.doubleFlag.get();
                d.getClass();
                return d;
            }
            case 9: {
                List entries = ConfigStore.entries;
                MeasurementFlags3 successor = (MeasurementFlags3) (ConfigWrapper) SingletonProvider.INSTANCE.inner.provide();
                successor.getClass();

                Boolean b = (Boolean) MeasurementFlags3.booleanFlag.get();
                b.getClass();
                return b;
            }
            case 10: {
                List entries = ConfigStore.entries;
                FlagSourceHolder successor = (FlagSourceHolder) (ConfigSupplier) ConfigSupplierHolder.INSTANCE.inner.provide();
                successor.getClass();

                Boolean b = (Boolean) FlagSourceHolder.booleanFlag.get();
                b.getClass();
                return b;
            }
            case 11: {
                List entries = ConfigStore.entries;
                ConfigFlagReader successor = (ConfigFlagReader) LazyConfigSupplier.INSTANCE.provide();
                successor.getClass();

                Boolean b = (Boolean) ConfigFlagReader.booleanFlag.get();
                b.getClass();
                return b;
            }
            case 12: {
                List entries = ConfigStore.entries;
                AudienceFlags successor = (AudienceFlags) (FlagSource) FlagSourceProvider.INSTANCE.inner.provide();
                successor.getClass();

                Boolean b = (Boolean) AudienceFlags.booleanFlag.get();
                b.getClass();
                return b;
            }
            default: {
                List entries = ConfigStore.entries;
                FlagReader successor = (FlagReader) FlagProvider.INSTANCE.provide();
                successor.getClass();

                Long value = (Long) FlagReader.fallbackLongFlag.get();
                value.getClass();
                return value;
            }
        }
    }

    /**
     * Only draws a line to (limit, 0); x and y are not used.
     */
    public void dispatchOffset(float limit, float x, float y, ArcPathBuilder context) {
        context.lineTo(limit, 0.0f);
    }

    @Override
    public Class getType() {
        // Matches deserialize, which returns an InputStream.
        return InputStream.class;
    }
    @Override
    public void onJsonArrayB(JSONArray jSONArray) {
    }
    @Override
    public void onJsonArrayC(JSONArray jSONArray) {
    }

    @Override
    public Model createFactory(Class cls) {
        return new DefaultModel();
    }

    @Override
    public void onFlush() {
    }
    @Override
    public void onReset() {
    }
    @Override
    public void onJsonArrayR(JSONArray jSONArray) {
    }

    @Override
    public Object prepareComposerLayoutHint() {
        try {
            // Every Java platform must provide SHA-256, so the checked exception is only rethrown
            // unchecked. Each call gets its own digest instance.
            return new DigestHasher(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object getCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Despite the method name, this returns a KeyPairGenerator; a null provider uses the
        // default provider lookup.
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }

    /**
     * Applies an edit to a currency field. When the element defines an "inputCurrencySymbol"
     * script, a first parse builds a provisional state so the script sees the value being typed;
     * otherwise the element's own symbol is used. The final parse then produces the returned
     * state.
     */
    @Override
    public ElementState applyCurrencyInput(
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

        Double averagePrice = state.averagePrice;
        if (calculatedInputCurrencySymbol != null) {
            // A missing average price counts as 0.0 in both parses.
            double avgPrice = averagePrice != null ? averagePrice : 0.0;
            NodeQueue calculatedFilterRus = CurrencyInputParser.parse(
                    source,
                    start,
                    dstStart,
                    state.text,
                    dstEnd,
                    state.currency,
                    avgPrice,
                    option_group_cloud_flags1,
                    state.text
            );

            double resultAveragePrice = ((Double) calculatedFilterRus.amount).doubleValue();
            // A parsed amount of zero clears the provisional text.
            String calculatedOutputText = resultAveragePrice == 0.0 ? emptyString : (String) calculatedFilterRus.text;

            ElementState calculatedActionName = state.withInput(
                    calculatedOutputText,
                    (Double) calculatedFilterRus.amount,
                    state.text,
                    calculatedFilterRus.position,
                    option_group_cloud_flags1
            );
            Pair it = new Pair(element.getId(), (Object) calculatedActionName.toFieldParam());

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
                    Map<String, String> mockResponses = baseParams.extras;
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

        String currencyInputCurrencySymbol = (String) inputCurrencySymbol;

        double averagePrice1 = averagePrice != null ? averagePrice : 0.0;

        NodeQueue calculatedFilterRus2 = CurrencyInputParser.parse(
                source,
                start,
                dstStart,
                state.text,
                dstEnd,
                state.currency,
                averagePrice1,
                option_group_cloud_flags1,
                currencyInputCurrencySymbol
        );

        Double calculatedFilterRusC = (Double) calculatedFilterRus2.amount;
        String requestedTotalAsString = calculatedFilterRusC != null ? Integer.valueOf(calculatedFilterRusC.intValue()).toString() : null;
        if ((requestedTotalAsString != null ? requestedTotalAsString.length() : 0) > 12) {
            return state;
        } else {
            return state.withInput(
                    calculatedFilterRusC.doubleValue() == 0.0 && dstStart == 0 ? emptyString : (String) calculatedFilterRus2.text,
                    calculatedFilterRusC,
                    currencyInputCurrencySymbol,
                    calculatedFilterRus2.position,
                    option_group_cloud_flags1
            );
        }
    }

    @Override
    public Object copyResponseBody(Object obj) {
        ResponseBody response = (ResponseBody) obj;
        try {
            Buffer buffer = new Buffer();
            response.source().readAll(buffer);
            return ResponseBody.create(response.contentType(), response.contentLength(), buffer);
        } finally {
            response.close();
        }
    }

    @Override
    public Object deserialize(byte[] message) {
        // ByteArrayInputStream wraps message without copying it, so later changes to the array
        // show through the stream.
        return new ByteArrayInputStream(message);
    }

    @Override
    public Object onSettingsTask(Task task) {
        // A failed task is only logged; null is returned in either case.
        if (!task.f()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.c());
        }
        return null;
    }

    @Override
    public Object createSortedSet() {
        // Natural ordering: elements must be Comparable, and adding null throws.
        return new TreeSet<>();
    }

    @Override
    public Model createFactoryWithContext(Class cls, ModelExtras extras) {
        // extras are ignored.
        return createFactory(cls);
    }

    @Override
    public void run() {
    }
}
