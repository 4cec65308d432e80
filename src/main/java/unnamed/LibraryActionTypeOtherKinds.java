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
 *
 * LibraryActionType's kinds that nothing in this app's form creates (all but the currency input formatter TYPE_FOUR,
 * which stays in LibraryActionType), moved verbatim out of it; left out.
 */
public class LibraryActionTypeOtherKinds implements ByteArrayConverter, JsonArrayCallback, LifecycleCallback, FlagSupplier, DigestFactory, KeyPairGeneratorFactory, ResponseConverter, SettingsContinuation, SetFactory, Command, ViewModelFactory, PathTreatment, TypedAction {
    public final int kind;

    public LibraryActionTypeOtherKinds(int i2) {
        this.kind = i2;
    }

    public static final LibraryActionTypeOtherKinds TYPE_ONE = new LibraryActionTypeOtherKinds(1);
    public static final LibraryActionTypeOtherKinds TYPE_TWO = new LibraryActionTypeOtherKinds(2);
    public static final LibraryActionTypeOtherKinds TYPE_FIVE = new LibraryActionTypeOtherKinds(5);
    public static final LibraryActionTypeOtherKinds TYPE_SIX = new LibraryActionTypeOtherKinds(6);
    public static final LibraryActionTypeOtherKinds TYPE_SEVEN = new LibraryActionTypeOtherKinds(7);
    public static final LibraryActionTypeOtherKinds TYPE_EIGHT = new LibraryActionTypeOtherKinds(8);
    public static final LibraryActionTypeOtherKinds TYPE_NINE = new LibraryActionTypeOtherKinds(9);
    public static final LibraryActionTypeOtherKinds TYPE_TEN = new LibraryActionTypeOtherKinds(10);

    public static final LibraryActionTypeOtherKinds TYPE_ELEVEN = new LibraryActionTypeOtherKinds(11);
    public static final LibraryActionTypeOtherKinds TYPE_TWELVE = new LibraryActionTypeOtherKinds(12);
    public static final LibraryActionTypeOtherKinds TYPE_THIRTEEN = new LibraryActionTypeOtherKinds(13);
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
