package unnamed;
import kotlin.text.StringsKt;
import io.reactivex.plugins.RxJavaPlugins;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * A single class serves many roles. The tag decides the behaviour of convertResult and provide.
 * Instances exist for tags 0, 2, 3 and 5 to 14.
 */
public final class CommonHelper implements LifecycleHandler, InputTextFormatter, ValueProvider, ListFactory, Validator, Formatter, FileResolver, EventHandler, CipherProvider, ResultHandler, ValueMapper, Converter, ObjectFilter {

    public static final CommonHelper INSTANCE_0 = new CommonHelper(0);
    public static final CommonHelper INSTANCE_2 = new CommonHelper(2);
    public static final CommonHelper INSTANCE_3 = new CommonHelper(3);
    public static final CommonHelper INSTANCE_5 = new CommonHelper(5);
    public static final CommonHelper INSTANCE_6 = new CommonHelper(6);
    public static final CommonHelper INSTANCE_7 = new CommonHelper(7);
    public static final CommonHelper INSTANCE_8 = new CommonHelper(8);
    public static final CommonHelper INSTANCE_9 = new CommonHelper(9);
    public static final CommonHelper INSTANCE_10 = new CommonHelper(10);
    public static final CommonHelper INSTANCE_11 = new CommonHelper(11);
    public static final CommonHelper INSTANCE_12 = new CommonHelper(12);
    public static final CommonHelper INSTANCE_13 = new CommonHelper(13);
    public static final CommonHelper INSTANCE_14 = new CommonHelper(14);
    public final int tag;

    public CommonHelper(int tag) {
        this.tag = tag;
    }

    /**
     * Запрашивает изображение по адресу serverUrl + path.
     */
    public static final void loadImageInto(
            Context context,
            String path,
            long lastLoadTimestamp,
            CallbackHolder holder,
            String serverUrl
    ) {
        // serverUrl and path are joined as they are, with no separator added, so one of them must
        // supply the slash.
        GlideRequest imageRequest = ((GlideRequests) com.bumptech.glide.a.d(context))
                .u(serverUrl + path)
                .d0(new CacheKeySignature(lastLoadTimestamp))
                .X(ImageOptions.b)
                .a0(new PreloadListener(holder));

        // getClass() here acts only as a null check: it throws NullPointerException if the request
        // is null.
        imageRequest.getClass();
        imageRequest.M(new ImageTarget(imageRequest.O), imageRequest);
    }

    /**
     * Обрезает целую часть строки до 12 цифр, сохраняя дробную часть.
     */
    public static String trimFraction(String dataString) {
        // Nothing changes while the part before the dot is at most 12 characters. Otherwise
        // characters from index 12 up to the dot are dropped. Example: "1234567890123456.78"
        // becomes "123456789012.78".
        int intPartLength = StringsKt.substringBefore(dataString, '.', dataString).length();

        var newString = dataString;
        if (intPartLength > 12) {
            var startIndex = StringsKt.indexOf(newString, '.', 0, false);
            Integer valueOf = startIndex >= 0 ? Integer.valueOf(startIndex) : null;

            CharSequence trimmed = StringsKt.replaceRange(
                    newString,
                    12,
                    valueOf != null ? valueOf.intValue() : intPartLength,
                    ""
            );
            return trimmed.toString();
        }
        return newString;
    }

    /**
     * Drops spaces and every occurrence of the first character of sign; the rest of sign is
     * ignored. An empty sign drops only spaces. Example: removeChar("1 234$", "$") gives "1234".
     */
    public static String removeChar(String dataString, String sign) {
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < dataString.length(); i++) {
                char character = dataString.charAt(i);
                if (character == ' ') continue;

                Intrinsics.checkNotNullParameter(sign, "<this>");

                Character firstChar = sign.length() == 0 ? null : Character.valueOf(sign.charAt(0));
                if (firstChar != null && character == firstChar.charValue()) {
                    continue;
                }
                builder.append(character);
            }
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "filterNotTo(StringBuilder(), predicate).toString()");
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the reformatted text, the cursor position and the numeric weight. count is treated
     * as the length of the edit that started at start.
     */
    public static NodeQueue formatCurrencyInput(
            CharSequence text,
            int start,
            int count,
            String currencySign,
            int pos,
            String previewText,
            double effectiveWeight,
            int maxDecimalLength,
            String newCurrencySign
    ) {

        String currencySignOld = currencySign;
        String currencySignNew = newCurrencySign;

        Intrinsics.checkNotNullParameter(previewText, "previewText");
        TextWithWeight previewResult = new TextWithWeight(effectiveWeight, previewText);

        String resultText = String.valueOf(text);

        String initialText = String.valueOf(text);

        boolean isExistDot = false;
        // A single '.' or ',' at the edit position later moves the cursor to just after the dot in
        // the formatted text.
        if (count == 1) {
            Character chOrNull = StringsKt.getOrNull(initialText, start);
            if ((chOrNull != null && chOrNull.charValue() == '.') || ((chOrNull = StringsKt.getOrNull(initialText, start)) != null && chOrNull.charValue() == ',')) {
                isExistDot = true;
            }

        }
        // count is passed as the cursor position, so a leading zero is stripped only for edits of
        // at most one character.
        resultText = stripLeadingZero(initialText, effectiveWeight, count, currencySign == null ? "" : currencySignOld);

        String textWithSign = resultText;
        // textWithSign is used only to measure how far the cursor should shift.
        if (currencySign != null && newCurrencySign != null && !newCurrencySign.equals(currencySign)) {
            textWithSign = StringsKt.replace(resultText, currencySign, currencySignNew, false);
        }

        initialText = normalizeCurrency(
                resultText,
                previewResult,
                currencySign == null ? "" : currencySignOld,
                start,
                maxDecimalLength
        );

        CharSequence trimmed = trimFraction(initialText);
        boolean fractionTrimmed = !initialText.equals(trimmed);
        initialText = trimmed.toString();

        TextWithWeight formattedResult = ViewHelper.formatCurrencyInput(
                initialText,
                previewResult,
                newCurrencySign != null ? currencySignNew : "",
                maxDecimalLength
        );

        String result = formattedResult.text;

        // The upper bound for the cursor is the length minus one, minus the sign length. Example:
        // "12.50$" with sign "$" gives 6 - 1 - 1 = 4.
        int index = ((result.length() - 1) - (newCurrencySign != null ? newCurrencySign.length() : 0));
        String formattedText = result;

        int cursorPos = 0;
        // Three cases. If the text changed, the cursor is recomputed. If it is unchanged and the
        // whole text was replaced, pos is clamped. If it is unchanged after a partial edit, pos is
        // kept unclamped.
        if (!String.valueOf(text).equals(formattedText)) {
            if (count == String.valueOf(text).length()) {
                cursorPos = pos;
            } else {
                int newPos = count + start;

                // When the sign changed, or the length differs from the preview, the cursor shifts
                // by the length change. If only the fraction was trimmed, it moves back by count.
                if (!Intrinsics.areEqual(currencySign, newCurrencySign) || previewText.length() != formattedText.length()) {
                    newPos += formattedText.length() - textWithSign.length();
                } else if (fractionTrimmed) {
                    newPos += -count;
                }
                cursorPos = newPos;
            }
            // The cursor never goes below 0. After a dot is typed, it goes one past the first dot,
            // or one past start if there is no dot.
            int coercedPos = Math.max(0, isExistDot ? ((StringsKt.indexOf(formattedText, '.', 0, false) != -1 ? StringsKt.indexOf(formattedText, '.', 0, false) : start) + 1) : Math.min(cursorPos, index));

            int result2 = Integer.valueOf(coercedPos).intValue();
            return new NodeQueue(formattedText, result2, Double.valueOf(formattedResult.weight));
        } else if (count == String.valueOf(text).length()) {
            formattedText = result;
            int coercedPos = Math.max(0, Math.min(pos, index));

            int result2 = Integer.valueOf(coercedPos).intValue();
            return new NodeQueue(formattedText, result2, Double.valueOf(formattedResult.weight));
        } else {
            formattedText = result;

            int result2 = Integer.valueOf(pos).intValue();
            return new NodeQueue(formattedText, result2, Double.valueOf(formattedResult.weight));
        }

    }

    /**
     * Applies only while inputValue is below 1 and cursorPosition is at most 1. If the integer
     * part is exactly two characters and the second is '0', those two collapse into the first.
     * Example: "50.25" becomes "5.25".
     */
    public static String stripLeadingZero(String dataString, double inputValue, int cursorPosition, String currencySign) {
        String _rawText = dataString;
        Intrinsics.checkNotNullParameter(currencySign, "currencySign");
        if (!(inputValue >= 1.0d) && cursorPosition <= 1) {
            int dotIndex = StringsKt.indexOf(_rawText, '.', 0, false);
            int effectiveLengthWithoutSign = (dotIndex == -1) ? removeChar(_rawText, currencySign).length() : dotIndex;

            if (effectiveLengthWithoutSign == 2 && _rawText.charAt(1) == '0') {
                return StringsKt.replaceRange(_rawText, 0, 2, String.valueOf(_rawText.charAt(0))).toString();
            }
        }
        return _rawText;
    }

    /**
     * When pos falls within the first digits places after the preview's dot, the preview is
     * rebuilt with one character at pos. That character is '0' if the preview is longer without
     * spaces and sign (a deletion); otherwise it is the newly typed character.
     */
    public static String normalizeCurrency(
            String dataString,
            TextWithWeight textWithWeight,
            String currencySign,
            int pos,
            int digits
    ) {
        try {
            String currentText = dataString;
            Intrinsics.checkNotNullParameter(currentText, "currentText");
            Intrinsics.checkNotNullParameter(textWithWeight, "previewValidData");
            Intrinsics.checkNotNullParameter(currencySign, "currencySign");

            String previewText = textWithWeight.text;
            int dotIndex = StringsKt.indexOf(previewText, '.', 0, false);

            if (dotIndex != -1 && pos > dotIndex && pos <= dotIndex + digits) {
                String previewClean = removeChar(previewText, currencySign);
                String textClean = removeChar(currentText, currencySign);

                char replacementChar = previewClean.length() > textClean.length() ? '0' : currentText.charAt(pos);

                currentText = StringsKt.replaceRange(
                        previewText,
                        pos,
                        String.valueOf(replacementChar).length() + pos,
                        String.valueOf(replacementChar)
                ).toString();
            }
            // Spaces are removed first, then commas become dots, then every occurrence of the sign
            // is removed.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < currentText.length(); i++) {
                char charCode = currentText.charAt(i);
                if (charCode != ' ') {
                    builder.append(charCode);
                }
            }
            String withoutSpaces = builder.toString();
            Intrinsics.checkNotNullExpressionValue(withoutSpaces, "filterNotTo(StringBuilder(), predicate).toString()");

            String normalizedDash = StringsKt.replace(withoutSpaces, ',', '.', false);

            return StringsKt.replace(normalizedDash, currencySign, "", false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Object o) {
        RxJavaPlugins.onError(new WrappedErrorException((Throwable) o));
    }

    @Override
    public void process(request request, PageScrollState state) {
    }

    @Override
    public File getFile(request request) {
        return null;
    }

    @Override
    public boolean matches(Object o) {
        // Reports whether the axis supports its own current range.
        ChartAxisBase axis = (ChartAxisBase) o;
        boolean isValid = axis.isSupportedRange(axis.currentRange);
        if (!isValid) {
            Objects.toString(axis.currentRange);
        }
        return isValid;
    }

    @Override
    public DayViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new RectBoundsHolder();
    }

    @Override
    public byte[] copyRange(int byteToRangeTo, byte[] byteArray, int byteFromRangeFrom) {
        return Arrays.copyOfRange(byteArray, byteToRangeTo, byteFromRangeFrom + byteToRangeTo);
    }

    @Override
    public Object createList() {
        return new ArrayList();
    }

    @Override
    public Object getCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup.
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }

    @Override
    public ElementState formatInput(CharSequence text, int start, int before, int count, int cursor, String label, BaseParams baseParams, InputFieldElement inputFieldElement, ElementState inputFieldState, int flags) {
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(inputFieldElement, "element");
        Intrinsics.checkNotNullParameter(inputFieldState, "state");
        // Only the text, cursor and label are replaced; the copy keeps the other state fields.
        return ElementState.copy$default(inputFieldState, String.valueOf(text), null, null, cursor, 0, null, false, false, false, null, label, 2038);
    }

    @Override
    public Object convertResult(Object o) {
        // Tag 0 converts with toString(). Every other tag closes the body without reading it and
        // returns Unit.
        switch (this.tag) {
            case 0:
                return o.toString();
            default:
                ((ResponseBody) o).close();
                return Unit.INSTANCE;
        }
    }

    @Override
    public void bindViewHolder(DayViewHolder container, Object data) {
        RectBoundsHolder container2 = (RectBoundsHolder) container;
        ItemData data2 = (ItemData) data;
        Intrinsics.checkNotNullParameter(container2, "container");
        Intrinsics.checkNotNullParameter(data2, "data");
    }

    // 0 — справа налево, 1 — слева направо, 2 — направление не определено
    public int getTextDirection(int length, CharSequence text) {
        int hasRtl = 2;
        int i = 0;
        while (i < length && hasRtl == 2) {
            byte directionality = Character.getDirectionality(text.charAt(i));
            FlagFactory heuristics = FlagFactoryHolder.a;
            switch (directionality) {
                case 0:
                case 14:
                case 15:
                    hasRtl = 1;
                    break;
                case 1:
                case 2:
                case 16:
                case 17:
                    hasRtl = 0;
                    break;
                default:
                    hasRtl = 2;
                    break;
            }
            i++;
        }
        return hasRtl;
    }

    /**
     * message is only logged; the dialog always shows fixed string resources. Views are looked up
     * in this order: retry button, title, error text. The first one missing raises
     * NullPointerException with its resource name.
     */
    public void showErrorDialog(Fragment fragment, String message, RetryAction retryAction) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Logger2.b.b(message);

        ApplyDialog dialog = new ApplyDialog(fragment.requireContext());

        int id;

        View dialogContent = LayoutInflater.from(fragment.requireContext()).inflate(2131558460, null, false);

        int btnRetry = 2131361953;
        View retryButton = (MaterialCardView) ViewBindings.findChildViewById(dialogContent, btnRetry);
        if (retryButton == null) {
            id = btnRetry;
        } else {
            int titleText = 2131361962;
            ru.ralvoza.finance.core.view.text.TextView dialogTitle = (ru.ralvoza.finance.core.view.text.TextView) ViewBindings.findChildViewById(dialogContent, titleText);
            if (dialogTitle != null) {
                int errorTextRes = 2131362725;
                ru.ralvoza.finance.core.view.text.TextView errorMessageText = (ru.ralvoza.finance.core.view.text.TextView) ViewBindings.findChildViewById(dialogContent, errorTextRes);
                if (errorMessageText != null) {
                    String errorMessage = fragment.getString(2131886274);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "fragment.getString(DEFAULT_ERROR_RES)");

                    dialog.setContentView((LinearLayout) dialogContent);
                    errorMessageText.setText(errorMessage);
                    dialogTitle.setText(fragment.getString(2131886425));
                    retryButton.setOnClickListener(new LibraryClickRouter2(3, dialog, retryAction));
                    dialog.show();
                    return;
                }

                id = errorTextRes;
            } else {
                id = titleText;
            }

        }

        String missingId = dialogContent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public PendingTask parseMessage(Object o) {
        Bundle bundle = (Bundle) o;
        int i = VersionInfo.h;
        // A bundle that contains "google.messenger" yields a completed task with a null result.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            bundle = null;
        }
        return AppUtils2.completedTaskWithResult(bundle);
    }

    @Override
    public Object newList() {
        return new ArrayList();
    }

    @Override
    public Object provide() {
        // Each tag reads one flag value. Tags 11 and the default narrow a Long to int, which
        // truncates values outside the int range. Any tag not listed here, including 13 and 14,
        // falls to the default.
        switch (this.tag) {
            case 6:
                List store = ConfigStore.a;
                FlagReader reader = (FlagReader) FlagProvider.b.provide();
                reader.getClass();
                return (Long) FlagReader.v.b();
            case 7:
                List store2 = ConfigStore.a;
                FlagReader reader2 = (FlagReader) FlagProvider.b.provide();
                reader2.getClass();
                return (Long) FlagReader.o.b();
            case 8:
                List store3 = ConfigStore.a;
                FlagReader reader3 = (FlagReader) FlagProvider.b.provide();
                reader3.getClass();
                return (Long) FlagReader.p.b();
            case 9:
                List store4 = ConfigStore.a;
                FlagReader reader4 = (FlagReader) FlagProvider.b.provide();
                reader4.getClass();
                return (Long) FlagReader.r.b();
            case 10:
                List store5 = ConfigStore.a;
                MeasurementFlagsApi flagsApi = (MeasurementFlagsApi) CachedSupplier.INSTANCE.supplier.provide();
                ((MeasurementFlags4) flagsApi).getClass();
                return (Boolean) MeasurementFlags4.FLAGS.b();
            case 11:
                List store6 = ConfigStore.a;
                FlagReader reader6 = (FlagReader) FlagProvider.b.provide();
                reader6.getClass();
                return (int) ((Long) FlagReader.y.b()).longValue();
            case 12:
                List store7 = ConfigStore.a;
                ConfigFlag flag = (ConfigFlag) LazyConfigSupplier.INSTANCE.provide();
                flag.getClass();
                return (Boolean) ConfigFlag.b.b();
            default:
                List store8 = ConfigStore.a;
                FlagReader reader8 = (FlagReader) FlagProvider.b.provide();
                reader8.getClass();
                return (int) ((Long) FlagReader.F.b()).longValue();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
