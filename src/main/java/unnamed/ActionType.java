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
 * One class serves many single-method interfaces; provide() and toString() choose their behaviour
 * by kind, and the other methods ignore it.
 */
public class ActionType implements ByteArrayConverter, JsonArrayCallback, LifecycleCallback, FlagSupplier, DigestFactory, KeyPairGeneratorFactory, InputFormatter, ResponseConverter, SettingsContinuation, SetFactory, Command, ViewModelFactory, PathTreatment, TypedAction {
    public final int kind;

    public static final ActionType TYPE_ONE = new ActionType(1);
    public static final ActionType TYPE_TWO = new ActionType(2);
    public static final ActionType TYPE_FOUR = new ActionType(4);
    public static final ActionType TYPE_FIVE = new ActionType(5);
    public static final ActionType TYPE_SIX = new ActionType(6);
    public static final ActionType TYPE_SEVEN = new ActionType(7);
    public static final ActionType TYPE_EIGHT = new ActionType(8);
    public static final ActionType TYPE_NINE = new ActionType(9);
    public static final ActionType TYPE_TEN = new ActionType(10);

    public static final ActionType TYPE_ELEVEN = new ActionType(11);
    public static final ActionType TYPE_TWELVE = new ActionType(12);
    public static final ActionType TYPE_THIRTEEN = new ActionType(13);

    /**
     * Any int is accepted; kinds that provide() and toString() do not match fall through to their
     * default branches.
     */
    public ActionType(int i2) {
        this.kind = i2;
    }

    // Snapshots the anchor view and hands its position relative to the container to a new popup.
    public static ContextPopupFragment createContextPopup(ActionType actionType, View anchorContainer, View anchorView,
            boolean firstFlag, boolean secondFlag, List elements, int popupParam, WindowState state) {
        // getClass() here only forces a NullPointerException when actionType is null.
        actionType.getClass();
        Intrinsics.checkNotNullParameter(elements, "elements");
        int[] container = new int[2];
        anchorContainer.getLocationOnScreen(container);

        int[] anchor = new int[2];
        // An anchor view with its own anchor provider is measured and drawn in place of
        // anchorView; a null result from the provider falls back to anchorView.
        ContextPopupAnchorProvider provider = anchorView instanceof ContextPopupAnchorProvider ? (ContextPopupAnchorProvider) anchorView : null;
        View view = anchorView;
        if (provider != null) {
            View contextPopupAnchorView = provider.getContextPopupAnchorView();
            if (contextPopupAnchorView != null) {
                view = contextPopupAnchorView;
            }
        }

        view.getLocationOnScreen(anchor);

        // Position relative to the container; for example, anchor at (120, 300) and container at
        // (20, 100) give (100, 200).
        int relativeX = anchor[0] - container[0];
        int relativeY = anchor[1] - container[1];

        // Continuing the example, a 50 by 40 view gives Rect(100, 200, 150, 240).
        Rect rectAnchor = new Rect(relativeX, relativeY,
                view.getWidth() + relativeX,
                view.getHeight() + relativeY);

        // A ripple background is detached while the bitmap is drawn, so the snapshot does not show
        // it, and put back right after.
        Drawable background = view.getBackground();
        RippleDrawable ripple = background instanceof RippleDrawable
                ? (RippleDrawable) background
                : null;
        if (ripple != null) {
            view.setBackground(null);
        }

        // Bitmap.createBitmap throws for a zero width or height, so the view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Shifting by minus the scroll offset puts the visible content at the bitmap origin.
        canvas.translate(
                -((float) view.getScrollX()),
                -((float) view.getScrollY())
        );
        view.draw(canvas);

        if (ripple != null) {
            view.setBackground(ripple);
        }

        ContextPopupFragment fragment = new ContextPopupFragment();
        // The fragment's argument properties, in their order; the anchor rectangle and the bitmap's
        // rectangle both receive the same anchor rectangle.
        fragment.setAnchorViewRect(rectAnchor);
        fragment.setBitmapViewRect(rectAnchor);
        fragment.setAnchorViewBitmap(bitmap);
        fragment.setModal(firstFlag);
        fragment.setDarkenScreen(secondFlag);
        fragment.setElements(elements);
        fragment.setWidthDp(popupParam);
        fragment.setParentWindowState(state);
        return fragment;
    }

    /**
     * Builds prefix, formatted number, a space and symbol, grouping thousands with a space. Bits
     * of i override arguments: 8 turns off the plus sign, 0x20 forces ',' as the decimal
     * separator, and 0x40 drops the rounding mode. value may be null only when f is NA.
     */
    public static String formatNumber(
            Double value,
            String symbol,
            NumberFormatType f,
            boolean showPlus,
            char decimalPoint,
            RoundingMode roundingMode,
            int i
    ) {
        // formatPercent passes 112 = 0x40 | 0x20 | 0x10. That gives a comma separator and default
        // rounding, keeps showPlus, and no bit here reads 0x10.
        showPlus = (i & 8) != 0 ? false : showPlus;
        decimalPoint = (i & 0x20) != 0 ? ',' : decimalPoint;
        roundingMode = (i & 0x40) != 0 ? null : roundingMode;

        Intrinsics.checkNotNullParameter(symbol, "symbol");

        // определяем формат
        NumberFormatType finalFormat;
        if (f == null) {
            // With no format given, 5.0 gets SIX_NO_ON_ZERO and 5.25 gets TWO_OR_MORE; NaN also
            // goes to TWO_OR_MORE, because NaN % 1 is not 0.
            finalFormat = value % 1 == 0.0
                    ? NumberFormatType.SIX_NO_ON_ZERO
                    : NumberFormatType.TWO_OR_MORE;
        } else {
            finalFormat = f;
        }

        // NA returns before any prefix or symbol is added.
        if (finalFormat == NumberFormatType.NA) return "N/A";

        // знак +
        String prefix = (showPlus && value > 0.0) ? "+" : "";

        Double v = value;
        NumberFormatType pattern = finalFormat;


        // For natural formats a value in [0, 1) is shown as "< " followed by 1, and this replaces
        // any "+". For example, 0.4 with symbol "шт" gives "< 1 шт" under NATURAL's pattern.
        if ((pattern == NumberFormatType.NATURAL || pattern == NumberFormatType.NATURAL_WITH_TWO)
                && v >= 0.0 && v < 1.0
        ) {
            prefix = "< ";
            v = 1.0; // всё равно округляем до 1
            if (pattern == NumberFormatType.NATURAL_WITH_TWO) {
                pattern = NumberFormatType.NATURAL;
            }
        }

        // форматтер
        DecimalFormat df = new DecimalFormat(pattern.getFormat());

        // 340 is the most fraction digits DecimalFormat uses for a double, so no digits are cut
        // off.
        if (finalFormat == NumberFormatType.ANY_NO_ON_ZERO) {
            df.setMaximumFractionDigits(340);
        }

        // getDecimalFormatSymbols returns a copy, so these edits only take effect through
        // setDecimalFormatSymbols below.
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(' ');
        df.setGroupingSize(3);
        symbols.setDecimalSeparator(decimalPoint);

        // With no rounding mode, DecimalFormat keeps its default HALF_EVEN.
        if (roundingMode != null) df.setRoundingMode(roundingMode);
        df.setDecimalFormatSymbols(symbols);

        // The space before symbol is always written, even when symbol is empty.
        return String.format(
                "%s%s %s",
                Arrays.copyOf(new Object[]{prefix, df.format(v.doubleValue()), symbol}, 3)
        );
    }

    /**
     * z controls the plus sign; the flags force a comma decimal separator and default rounding.
     */
    public static String formatPercent(Double value, boolean z) {
        return formatNumber(value, "%", null, z, '\0', null, 112);
    }

    public boolean isMarkerAction() {
        return this instanceof MarkerAction;
    }

    @Override
    public String toString() {
        // Only kind 23 has its own name; every other kind uses Object.toString().
        switch (this.kind) {
            case 23:
                return "EmptyAction";
            default:
                return super.toString();
        }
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
     * Counts outside 1 to 8, including 0 and negatives, give ZERO.
     */
    public static NumberFormatType toDigitFormat(int count) {
        return switch (count) {
            case 1 -> NumberFormatType.ONE;
            case 2 -> NumberFormatType.TWO;
            case 3 -> NumberFormatType.THREE;
            case 4 -> NumberFormatType.FOUR;
            case 5 -> NumberFormatType.FIFTH;
            case 6 -> NumberFormatType.SIXTH;
            case 7 -> NumberFormatType.SEVENTH;
            case 8 -> NumberFormatType.EIGHTH;
            default -> NumberFormatType.ZERO;
        };
    }

    /**
     * Counts outside 1 to 8 share the same ZERO fallback as toDigitFormat.
     */
    public static NumberFormatType toNoZeroDigitFormat(int count) {
        return switch (count) {
            case 1 -> NumberFormatType.ONE_NO_ON_ZERO;
            case 2 -> NumberFormatType.TWO_NO_ON_ZERO;
            case 3 -> NumberFormatType.THREE_NO_ON_ZERO;
            case 4 -> NumberFormatType.FOUR_NO_ON_ZERO;
            case 5 -> NumberFormatType.FIVE_NO_ON_ZERO;
            case 6 -> NumberFormatType.SIX_NO_ON_ZERO;
            case 7 -> NumberFormatType.SEVEN_NO_ON_ZERO;
            case 8 -> NumberFormatType.EIGHT_NO_ON_ZERO;
            default -> NumberFormatType.ZERO;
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
