package unnamed;
import kotlin.text.StringsKt;
import java.util.Objects;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommonUtils {

    public static final int ZERO;
    public static final char[] HEX_DIGITS;

    static {
        ZERO = 0;
        HEX_DIGITS = "0123456789abcdef".toCharArray();
    }

    /** Status bar colour of an assignment: awaiting a signature (1, 8, and 4: a published report to sign), cancelled (5, Assignment.CANCELED), any other known code done; no code grey. */
    public static int getStatusColorResId(Integer statusCode) {
        if (statusCode == null) return ru.ralvoza.finance.R.color.grey_40;
        switch (statusCode) {
            case 1: case 4: case 8: return ru.ralvoza.finance.R.color.color_orange;
            case 5: return ru.ralvoza.finance.R.color.color_red;
            default: return ru.ralvoza.finance.R.color.color_green;
        }
    }

    /** Status bar title of an assignment, by the same codes as getStatusColorResId. */
    public static int getStatusDescriptionResId(Integer statusCode) {
        if (statusCode == null) return ru.ralvoza.finance.R.string.status;
        switch (statusCode) {
            case 1: case 4: case 8: return ru.ralvoza.finance.R.string.for_sign_assignment2;
            case 5: return ru.ralvoza.finance.R.string.canceled;
            default: return ru.ralvoza.finance.R.string.otp_signed;
        }
    }

    public static int getStatusIconResId(Integer statusCode) {
        return getStatusIconResId(statusCode, false);
    }

    /** Status bar icon of an assignment; light picks the variant drawn for a coloured bar. */
    public static int getStatusIconResId(Integer statusCode, boolean light) {
        if (statusCode == null) return ru.ralvoza.finance.R.drawable.ic_clock_grey;
        switch (statusCode) {
            case 1: case 4: case 8: return light ? ru.ralvoza.finance.R.drawable.ic_clock_light : ru.ralvoza.finance.R.drawable.ic_clock;
            case 5: return ru.ralvoza.finance.R.drawable.ic_error;
            default: return ru.ralvoza.finance.R.drawable.ic_done;
        }
    }

    /** Status bar icon of a trade report's state (the bar is coloured by the status). */
    public static int getTradeStatusIconResId(Integer statusCode) {
        return getStatusIconResId(statusCode, true);
    }

    /** The status colour of a whole assignment (its status code). */
    public static int resolveStatusColorResId(ru.ralvoza.finance.network.model.Assignment assignment) {
        return getStatusColorResId(assignment.statusCode);
    }

    /** The status title of a whole assignment (its status code). */
    public static int resolveStatusDescriptionResId(ru.ralvoza.finance.network.model.Assignment assignment) {
        return getStatusDescriptionResId(assignment.statusCode);
    }

    /** The status icon of a whole assignment (its status code); light picks the variant drawn for a coloured bar. */
    public static int resolveStatusIconResId(ru.ralvoza.finance.network.model.Assignment assignment, boolean light) {
        return getStatusIconResId(assignment.statusCode, light);
    }

    public CommonUtils(Object obj) {
        // A null sender throws here.
        Objects.requireNonNull(obj, "sender is null");
        new WeakReference<>(obj);
    }

    public static final int hexDigitValue(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            // 'W' is 'a' minus 10, so 'c' (99) gives 99 - 87 = 12. '7' does the same for upper
            // case: 'C' (67) gives 67 - 55 = 12.
            return c - 'W';
        }
        if ('A' <= c && c <= 'F') {
            return c - '7';
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex digit: ", Character.valueOf(c)));
    }

    public static int clamp(int i, int i2, int i3) {
        // Both bounds are inclusive: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static int dpToPx(Context context, int i) {
        // Unit 1 is density-independent pixels. The result is truncated toward zero, so 3 dp at
        // density 1.5 gives 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) i, context.getResources().getDisplayMetrics());
    }

    /** Kotlin's lazy (synchronized): the value is computed once, on the first read. */
    public static kotlin.Lazy newLazy(kotlin.jvm.functions.Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * A form screen's root view takes the touches that reach it, so taps on its empty areas do not
     * fall through to a screen added below it (called once its view exists, in onViewCreated).
     */
    public static void setupFragment(androidx.fragment.app.Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            view.setClickable(true);
        }
    }

    public abstract void onResult(int code, String message);

    public abstract void onMessage(String message);

    public abstract void onEvent(String event);

    public CommonUtils() {
    }
}
