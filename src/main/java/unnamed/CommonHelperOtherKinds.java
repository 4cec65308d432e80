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
 *
 * CommonHelper's roles that nothing in this app's form cycle uses (the other build's activity's error dialog, image
 * preloading, flags, ciphers, ...), moved verbatim out of it; left out. CommonHelper keeps the currency input parsing
 * and the chart's axis range filter (tag 29).
 */
public final class CommonHelperOtherKinds implements LifecycleHandler, InputTextFormatter, ValueProvider, ListFactory, Validator, Formatter, FileResolver, EventHandler, CipherProvider, ResultHandler, ValueMapper, Converter, ObjectFilter {

    public static final CommonHelperOtherKinds INSTANCE_0 = new CommonHelperOtherKinds(0);
    public static final CommonHelperOtherKinds INSTANCE_2 = new CommonHelperOtherKinds(2);
    public static final CommonHelperOtherKinds INSTANCE_3 = new CommonHelperOtherKinds(3);
    public static final CommonHelperOtherKinds INSTANCE_5 = new CommonHelperOtherKinds(5);
    public static final CommonHelperOtherKinds INSTANCE_6 = new CommonHelperOtherKinds(6);
    public static final CommonHelperOtherKinds INSTANCE_7 = new CommonHelperOtherKinds(7);
    public static final CommonHelperOtherKinds INSTANCE_8 = new CommonHelperOtherKinds(8);
    public static final CommonHelperOtherKinds INSTANCE_9 = new CommonHelperOtherKinds(9);
    public static final CommonHelperOtherKinds INSTANCE_10 = new CommonHelperOtherKinds(10);
    public static final CommonHelperOtherKinds INSTANCE_11 = new CommonHelperOtherKinds(11);
    public static final CommonHelperOtherKinds INSTANCE_12 = new CommonHelperOtherKinds(12);
    public static final CommonHelperOtherKinds INSTANCE_13 = new CommonHelperOtherKinds(13);
    public static final CommonHelperOtherKinds INSTANCE_14 = new CommonHelperOtherKinds(14);
    public final int tag;

    public CommonHelperOtherKinds(int tag) {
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
}
