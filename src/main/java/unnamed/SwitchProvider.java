/*
 * One class implements many single-method interfaces, and the type field set at construction
 * chooses the behavior. Fourteen shared instances with types 0 through 13 are created statically,
 * and the other two constructors set types 15 and 26. Only matches and provide branch on type; the
 * remaining methods act the same for every instance. It also routes error reports to AppLogger and
 * to an optional static ChatErrorLogger, decodes base64 image data URLs, converts dp to pixels,
 * and supplies small helpers for copying bytes, clearing lists and closing response bodies.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.Base64;
import android.util.TypedValue;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchProvider implements Lifecycle, Lifecycle2, ResultListener4, Disposable4, Provider2, ValueProvider, SessionCallback, Validator, Formatter, Converter, ContextProvider, ResultCallback3, Adapter, ObjectFilter {

    /**
     * Static and reassignable; while it is null, onResult still logs to AppLogger but skips all
     * per-type handling.
     */
    public static ChatErrorLogger errorListener;
    public static final SwitchProvider INSTANCE_0;
    public static final SwitchProvider INSTANCE_1;
    public static final SwitchProvider INSTANCE_2;
    public static final SwitchProvider INSTANCE_3;
    public static final SwitchProvider INSTANCE_4;
    public static final SwitchProvider INSTANCE_5;
    public static final SwitchProvider INSTANCE_6;
    public static final SwitchProvider INSTANCE_7;
    public static final SwitchProvider INSTANCE_8;
    public static final SwitchProvider INSTANCE_9;
    public static final SwitchProvider INSTANCE_10;
    public static final SwitchProvider INSTANCE_11;
    public static final SwitchProvider INSTANCE_12;
    public static final SwitchProvider INSTANCE_13;
    /**
     * Read only by matches and provide; a type not listed in their cases takes the default branch.
     */
    public final int type;

    static {
        INSTANCE_0 = new SwitchProvider(0);
        INSTANCE_1 = new SwitchProvider(1);
        INSTANCE_2 = new SwitchProvider(2);
        INSTANCE_3 = new SwitchProvider(3);
        INSTANCE_4 = new SwitchProvider(4);
        INSTANCE_5 = new SwitchProvider(5);
        INSTANCE_6 = new SwitchProvider(6);
        INSTANCE_7 = new SwitchProvider(7);
        INSTANCE_8 = new SwitchProvider(8);
        INSTANCE_9 = new SwitchProvider(9);
        INSTANCE_10 = new SwitchProvider(10);
        INSTANCE_11 = new SwitchProvider(11);
        INSTANCE_12 = new SwitchProvider(12);
        INSTANCE_13 = new SwitchProvider(13);
    }

    /**
     * Used by the static initializer for types 0 to 13; the other two constructors fix type at 15
     * and 26.
     */
    public SwitchProvider(int type) {
        this.type = type;
    }

    public SwitchProvider() {
        this.type = 15;
        new PointF();
        new PointF();
        new PointF();
        new PointF();
    }

    public SwitchProvider(String value) {
        this.type = 26;
    }

    /**
     * Accepts only text that starts with data:image, contains a comma, and has a part before the
     * first comma ending with ;base64; each failed check throws IllegalArgumentException with its
     * own message. Example: data:image/png;base64,<payload> passes all three checks, and only
     * <payload> is decoded. Malformed base64 also makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String input) {
        String base64encodedImage;
        if (!input.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // indexOf takes the first comma, so the prefix check sees only the header text, and any
        // later commas stay in the payload handed to the decoder.
        int dataUrlSeparatorIndex = input.indexOf(',');
        if (dataUrlSeparatorIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String dataUrlPrefix = input.substring(0, dataUrlSeparatorIndex);
        if (!dataUrlPrefix.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        base64encodedImage = input.substring(dataUrlSeparatorIndex + 1);
        byte[] imageData = Base64.decode(base64encodedImage, Base64.DEFAULT);
        return new ByteArrayInputStream(imageData);
    }

    /**
     * Logs first, then dispatches. For UNEXPECTED_ERROR it logs a marker message and then the
     * exception kept for logs, or the error itself when none is attached; other types log the
     * error directly. The dispatch sends WRONG_DATA, INTERNAL_SERVER_ERROR and SERVER_CONNECTION
     * to logHttpError, NO_CONNECTION to logConnectionError, and ACCESS_DENIED to
     * handleExpiredSession with true. Every other type, listed or not, goes to the static
     * ChatErrorLogger.logUnknown.
     */
    @Override
    public final void onResult(ErrorCodeException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (Intrinsics.areEqual(error.getType(), "UNEXPECTED_ERROR")) {
            AppLogger.delegate.logMessage("Log UNEXPECTED_ERROR");
            Throwable throwable = error.getExceptionForLogs();
            if (throwable == null) {
                throwable = error;
            }
            AppLogger.delegate.logError(throwable);
        } else {
            AppLogger.delegate.logError(error);
        }
        // A switch on a String throws NullPointerException for a null value, so getType() must be
        // non-null when this line is reached.
        switch (error.getType()) {
            case "BUILD_STREAM_ERROR":
                ChatErrorLogger chatErrorLogger2 = errorListener;
                if (chatErrorLogger2 == null) {
                    return;
                }
                ChatErrorLogger.logUnknown(error.getMessage());
                return;
            case "BUILD_SESSION_ERROR":
                ChatErrorLogger chatErrorLogger3 = errorListener;
                if (chatErrorLogger3 == null) {
                    return;
                }
                ChatErrorLogger.logUnknown(error.getMessage());
                return;
            case "WRONG_DATA":
                ChatErrorLogger chatErrorLogger4 = errorListener;
                if (chatErrorLogger4 != null) {
                    chatErrorLogger4.logHttpError(error.getMessage());
                }
                return;
            case "ACCESS_DENIED":
                ChatErrorLogger chatErrorLogger5 = errorListener;
                if (chatErrorLogger5 != null) {
                    chatErrorLogger5.handleExpiredSession(error.getMessage(), true);
                }
                return;
            case "INTERNAL_SERVER_ERROR":
                ChatErrorLogger chatErrorLogger6 = errorListener;
                if (chatErrorLogger6 != null) {
                    chatErrorLogger6.logHttpError(error.getMessage());
                }
                return;
            case "SERVER_CONNECTION":
                ChatErrorLogger chatErrorLogger7 = errorListener;
                if (chatErrorLogger7 != null) {
                    chatErrorLogger7.logHttpError(error.getMessage());
                }
                return;
            case "NO_CONNECTION":
                ChatErrorLogger chatErrorLogger8 = errorListener;
                if (chatErrorLogger8 != null) {
                    chatErrorLogger8.logConnectionError(error.getMessage());
                }
                return;
            case "UNEXPECTED_ERROR":
                ChatErrorLogger chatErrorLogger9 = errorListener;
                if (chatErrorLogger9 == null) {
                    return;
                }
                ChatErrorLogger.logUnknown(error.getMessage());
                return;
            default:
                ChatErrorLogger chatErrorLogger = errorListener;
                if (chatErrorLogger == null) {
                    return;
                }
                ChatErrorLogger.logUnknown(error.getMessage());
                return;
        }
    }

    /**
     * Fixed answers for every type: shouldOpen is false, onChanged does nothing and isValid
     * accepts any object.
     */
    @Override
    public final boolean shouldOpen(Config config) {
        return false;
    }

    @Override
    public final void onChanged(Config config, boolean removed) {
    }

    @Override
    public final boolean isValid(Object object) {
        return true;
    }

    /**
     * Empties the given list in place; an argument that is not a List throws ClassCastException.
     */
    @Override
    public final void accept(Object object) {
        List list = (List) object;
        list.clear();
    }

    /**
     * Type 28 reports the Controller's state.enabled flag. Every other type casts the argument to
     * RenderSeries and matches when its content is non-null, throwing ClassCastException for any
     * other class.
     */
    @Override
    public final boolean matches(Object wrapper) {
        switch (this.type) {
            case 28:
                return ((Controller) wrapper).state.enabled;

            default:
                RenderSeries renderer = (RenderSeries) ((ElementHost) wrapper);
                return renderer.content != null;

        }
    }

    /**
     * Copies length bytes from source, starting at start, into a new array; for example, start 2
     * and length 3 over {1,2,3,4,5,6} give {3,4,5}. A negative length throws
     * NegativeArraySizeException, and a range past the end of source makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    @Override
    public final byte[] copyBytes(int start, byte[] source, int length) {
        byte[] dest = new byte[length];
        System.arraycopy(source, start, dest, 0, length);
        return dest;
    }

    /**
     * Returns the same constant string for every instance, whatever its type.
     */
    @Override
    public final Object get() {
        Object name = "com.google.android.datatransport.events";
        return name;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so applyDimension multiplies dp by the display
     * density; for example, 16 dp at density 2.0 gives 32.0, which AppUtils2.roundFloatToInt
     * converts to an int.
     */
    public final int dpToPx(Context context, int dp) {
        float px = TypedValue.applyDimension(1, (float) dp, context.getResources().getDisplayMetrics());
        return AppUtils2.roundFloatToInt(px);
    }

    /**
     * Closes the OkHttp ResponseBody, which frees its underlying resources, and returns null as
     * the result.
     */
    @Override
    public final Object closeBody(Object responseBody) {
        ((ResponseBody) responseBody).close();
        return null;
    }

    /**
     * Types 7 to 12 each make one provider or config call and then read a single flag, returned as
     * Long, Boolean or String. Any other type reads FlagReader.intFlag and narrows its Long to
     * int, keeping only the low 32 bits, so 4294967297L becomes 1.
     */
    @Override
    public final Object provide() {
        List configs;
        switch (this.type) {
            case 7:
                configs = ConfigStore.entries;
                FlagProvider.INSTANCE.provide();
                return (Long) FlagReader.longFlag.value();

            case 8:
                configs = ConfigStore.entries;
                ConfigProvider.INSTANCE.getConfig();
                return (Boolean) BooleanFlagReader.enabledFlag.value();

            case 9:
                configs = ConfigStore.entries;
                FlagProvider.INSTANCE.provide();
                return (String) FlagReader.stringFlag.value();

            case 10:
                configs = ConfigStore.entries;
                BooleanFlagProviderB.INSTANCE.delegate.provide();
                return (Boolean) BooleanFlagReaderB.enabledFlag.value();

            case 11:
                configs = ConfigStore.entries;
                ConfigSupplier.INSTANCE.delegate.provide();
                return (Boolean) BooleanFlagReaderC.enabledFlag.value();

            case 12:
                configs = ConfigStore.entries;
                BooleanFlagProviderD.INSTANCE.provide();
                return (Boolean) BooleanFlagReaderD.enabledFlag.value();

            default:
                configs = ConfigStore.entries;
                FlagProvider.INSTANCE.provide();
                long longVal = ((Long) FlagReader.intFlag.value()).longValue();
                return (int) longVal;

        }
    }

    /**
     * Each call returns a new empty ConcurrentSkipListMap; with no comparator given, keys follow
     * natural ordering and must be mutually Comparable.
     */
    @Override
    public final Object createMap() {
        return new ConcurrentSkipListMap();
    }
}
