/*
 * Single class that implements several small interfaces. For create, transform and provide, the
 * kind field chooses the behaviour; the other instance methods ignore it. The static constants are
 * preset instances with fixed kinds. Static helpers read and write fragment arguments keyed by a
 * property's name, build a screen config from a default mask, advance a JSON token reader from a
 * name to its value, and start DocumentReaderActivity with file details as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import ru.ralvoza.finance.feature.chat.document_reader.DocumentReaderActivity;
import kotlin.jvm.internal.Intrinsics;

public class ServiceProvider implements ResultListener4, Disposable4, Transformer3, ValueProvider, Formatter, ContextProvider, ResourceLoaderFactory {
    /**
     * Not assigned anywhere in this class.
     */
    public static ServiceProvider INSTANCE;
    /**
     * A constant's kind matters only in methods that branch on kind; the other methods behave the
     * same for every instance.
     */
    public static final ServiceProvider ANALYTICS_CONNECTOR_FACTORY = new ServiceProvider(0);
    public static final ServiceProvider ERROR_LOGGER = new ServiceProvider(2);
    public static final ServiceProvider EXECUTOR_COMPONENT_FACTORY = new ServiceProvider(3);
    public static final ServiceProvider MAP_FACTORY = new ServiceProvider(5);
    public static final ServiceProvider REQUEST_MANAGER_FACTORY = new ServiceProvider(6);
    public static final ServiceProvider LONG_LIMIT_PROVIDER = new ServiceProvider(7);
    public static final ServiceProvider STRING_VALUE_PROVIDER = new ServiceProvider(8);
    public static final ServiceProvider LONG_INTERVAL_PROVIDER = new ServiceProvider(9);
    public static final ServiceProvider MEASUREMENT_FLAG_PROVIDER = new ServiceProvider(10);
    public static final ServiceProvider FEATURE_FLAG_PROVIDER = new ServiceProvider(11);
    public static final ServiceProvider INT_LIMIT_PROVIDER = new ServiceProvider(12);
    public static final ServiceProvider INT_COUNT_PROVIDER = new ServiceProvider(13);
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Looks up the arguments bundle entry named after the property. Throws IllegalStateException
     * if the fragment has no arguments, or if the entry is absent or null.
     */
    public static Object getArgument(Fragment fragment, KProperty1Ref kProperty1Ref) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        final String s = "property";
        Checks.checkParameter(s, kProperty1Ref);
        final String name = ((CallableRef) kProperty1Ref).getName();
        final Bundle arguments = fragment.getArguments();
        Object value = null;
        final Object object = (arguments != null) ? arguments.get(name) : null;

        if (object != null) {
            value = object;
        }
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("Extracted property does not exist");
    }

    /**
     * n5 is a mask in which bits 0x4, 0x8, 0x10, 0x20 and 0x40 replace eventTypes, n, n2, n3 and
     * n4 with null. For example, n5 = 0x18 nulls n and n2 and keeps the rest. s, b and kClass are
     * always passed through.
     */
    public static AnimatedFragmentScreen createScreenConfig(final String s, final boolean b, final EventTypes eventTypes, final Integer n, final Integer n2, final Integer n3, final Integer n4, final Transformer2 kClass, final int n5) {
        final EventTypes eventTypes2 = (n5 & 0x4) != 0x0 ? null : eventTypes;
        final Integer n6 = (n5 & 0x8) != 0x0 ? null : n;
        final Integer n7 = (n5 & 0x10) != 0x0 ? null : n2;
        final Integer n8 = (n5 & 0x20) != 0x0 ? null : n3;
        final Integer n9 = (n5 & 0x40) != 0x0 ? null : n4;
        return new AnimatedFragmentScreen(s, kClass, b, n6, eventTypes2, n7, n8, n9);
    }

    // Turns the pending name token into the matching value token.
    public static void promoteNameToValue(JsonTokenReader reader) {
        // For a tree-backed reader, the next map entry is taken from the iterator on top of the
        // stack. Its value is pushed first and then its key, wrapped as a primitive. This leaves
        // the key on top to be read next, followed by the entry's value.
        if (reader instanceof JsonTreeTokenReader) {
            JsonTreeTokenReader treeReader = (JsonTreeTokenReader) reader;
            treeReader.expect(JsonTokenType.NAME);
            final Map.Entry entry = (Map.Entry) ((Iterator) treeReader.peekStack()).next();
            treeReader.push(entry.getValue());
            treeReader.push(new JsonPrimitiveValue((String) entry.getKey()));
            return;
        }
        int peeked;
        // A peeked value of 0 means nothing has been peeked yet, so doPeek computes the state
        // first.
        if ((peeked = reader.peeked) == 0) {
            peeked = reader.doPeek();
        }
        // Each of the three accepted states is swapped for its paired state: 13 for 9, 12 for 8
        // and 14 for 10. Any other state throws, and the message includes the current token and
        // location.
        if (peeked == 13) {
            reader.peeked = 9;
        } else if (peeked == 12) {
            reader.peeked = 8;
        } else if (peeked == 14) {
            reader.peeked = 10;
        } else {
            throw new IllegalStateException("Expected a name but was " + reader.peek() + reader.locationString());
        }
    }

    /**
     * If the fragment has no arguments bundle, one is created and attached, so later reads find
     * it. The value is then stored under the property's name, and a null value is rejected.
     */
    public static void setArgument(Fragment fragment, KProperty1Ref kProperty1Ref, Object o) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty1Ref, "property");
        Intrinsics.checkNotNullParameter(o, "value");
        Bundle arguments;
        if ((arguments = fragment.getArguments()) == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        DimensionUtils.putArgument(arguments, ((CallableRef) kProperty1Ref).getName(), o);
    }

    /**
     * s is the channel id, s2 is parsed as the intent's data URI, and s3 is the file name. Only
     * context, s and s3 are null-checked.
     */
    public static void launchDocumentReader(final Context context, final String s, final boolean b, final String s2, final String s3, final long n, final boolean b2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(s, "channelId");
        Intrinsics.checkNotNullParameter(s3, "fileName");
        final Bundle bundle = new Bundle();
        bundle.putBoolean("IS_IMAGE", b);
        bundle.putString("FILE_NAME", s3);
        bundle.putString("CHANNEL_ID", s);
        bundle.putLong("FILE_SIZE", n);
        bundle.putBoolean("FROM_TRADING", b2);
        final Intent setFlags = new Intent(context, DocumentReaderActivity.class).setData(Uri.parse(s2)).putExtras(bundle).setFlags(268435456);
        context.startActivity(setFlags);
    }

    /**
     * Returns 1.0 whatever the inputs.
     */
    public float getScale(float f, float f2) {
        return 1.0f;
    }

    @Override
    public void onResult(ErrorCodeException ex) {
        Intrinsics.checkNotNullParameter(ex, "error");
        if (Intrinsics.areEqual(ex.getType(), "UNEXPECTED_ERROR")) {
            AppLogger.delegate.logMessage("Log UNEXPECTED_ERROR");
            Throwable th = ex.getExceptionForLogs();
            if (th == null) th = ex;
            AppLogger.delegate.logError(th);
        } else {
            AppLogger.delegate.logError(ex);
        }
        String type = ex.getType();
        switch (type.hashCode()) {
            case -1947073190:
                type.equals("SERVER_CONNECTION");
                break;
            case -630263762:
                type.equals("INTERNAL_SERVER_ERROR");
                break;
            case -314991954:
                type.equals("BUILD_SESSION_ERROR");
                break;
            case -170421126:
                type.equals("UNEXPECTED_ERROR");
                break;
            case 772184860:
                type.equals("WRONG_DATA");
                break;
            case 994755612:
                type.equals("NO_CONNECTION");
                break;
            case 1006971606:
                type.equals("ACCESS_DENIED");
                break;
            case 1985915578:
                type.equals("BUILD_STREAM_ERROR");
                break;
        }
    }

    @Override
    public ImageRequestManager create(com.bumptech.glide.Glide glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        int kind = this.kind;
        if (kind != 24) {
            return new ImageRequestManager(glide, lifecycle, treeNode, context);
        }
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    /**
     * Builds a new Exception whose message joins the error type and its description, then logs it.
     */
    public void onMellelorError(MellelorErrorEvent event) {
        String description = event.describe();
        Enum type = (Enum) event.type;
        String str = "Mellelor error " + type + " " + description;
        Exception exception = new Exception(str);
        AppLogger.delegate.logError(exception);
        MellelorErrorType errorType = (MellelorErrorType) type;
        errorType.ordinal();
    }

    @Override
    public Object get() {
        // Returns the same shared default value for every kind.
        return DefaultValueHolder.VALUE;
    }

    @Override
    public Object transform(CallbackHolder container) {
        int kind = this.kind;
        if (kind != 3) {
            return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
        }
        Object obj = container.get(new TypeKey(BackgroundExecutor.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return new ExecutorComponent((Executor) obj);
    }

    @Override
    public Object createMap() {
        // Returns a new ConcurrentHashMap on each call.
        return new ConcurrentHashMap<>();
    }

    @Override
    public Object provide() {
        int kind = this.kind;
        switch (kind) {
            case 12: {
                List<?> allFlags = ConfigStore.ALL_FLAGS;
                ((FlagReader) FlagProvider.instance.provide()).getClass();
                return (int) ((Long) FlagReader.intLimitFlag.get()).longValue();
            }
            case 11: {
                List<?> allFlags = ConfigStore.ALL_FLAGS;
                ((FeatureFlags) (FeatureFlagSource) FeatureFlagProvider.instance.supplier.provide()).getClass();
                return (Boolean) FeatureFlags.enabledFlag.get();
            }
            case 10: {
                List<?> allFlags = ConfigStore.ALL_FLAGS;
                ((MeasurementFlags) (MeasurementFlagSource) MeasurementFlagProvider.instance.supplier.provide()).getClass();
                return (Boolean) MeasurementFlags.disableInstanceIdFlag.get();
            }
            case 9: {
                List<?> allFlags = ConfigStore.ALL_FLAGS;
                ((FlagReader) FlagProvider.instance.provide()).getClass();
                return ((Long) FlagReader.longIntervalFlag.get()).longValue();
            }
            case 8: {
                List<?> allFlags = ConfigStore.ALL_FLAGS;
                ((StringFlagReader) StringFlagProvider.instance.provide()).getClass();
                return (String) StringFlagReader.stringFlag.get();
            }
            case 7: {
                List<?> allFlags = ConfigStore.ALL_FLAGS;
                ((FlagReader) FlagProvider.instance.provide()).getClass();
                return ((Long) FlagReader.longLimitFlag.get()).longValue();
            }
            default: {
                List<?> allFlags = ConfigStore.ALL_FLAGS;
                ((FlagReader) FlagProvider.instance.provide()).getClass();
                return (int) ((Long) FlagReader.intCountFlag.get()).longValue();
            }
        }
    }
}
