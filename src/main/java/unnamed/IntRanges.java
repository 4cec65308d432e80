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


/**
 * Moved out of CommonUtils (a merge of several libraries' helpers under one name): the int range helpers (coerce into a range, step, until). Their types are not in the tree yet.
 */
public final class IntRanges {

    private IntRanges() {
    }

    public static int coerceInRange(int i, IntBounds intRange) {
        Intrinsics.checkNotNullParameter(intRange, "range");
        if (!intRange.isEmpty()) {
            // Both ends are inclusive: in 0..10, 15 gives 10 and -3 gives 0. An empty range throws
            // instead.
            return Integer.valueOf(i).intValue() < Integer.valueOf(intRange.first).intValue() ? Integer.valueOf(intRange.first).intValue() : Integer.valueOf(i).intValue() > Integer.valueOf(intRange.last).intValue() ? Integer.valueOf(intRange.last).intValue() : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + intRange + '.');
    }

    public static IntStepRange stepRange(int i, IntBounds intRange) {
        Intrinsics.checkNotNullParameter(intRange, "<this>");
        if (i > 0) {
            // The step keeps the direction of the source range: 10 downTo 1 (step -1) with 3 gives
            // step -3. Zero or negative steps throw.
            return new IntStepRange(intRange.first, intRange.last, intRange.step > 0 ? i : -i);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + i + '.');
    }

    public static IntBounds rangeUntil(int i, int i2) {
        // No int lies below MIN_VALUE, and lowering it by one would overflow, so that exclusive
        // end yields the empty range. Otherwise (2, 5) gives 2..4.
        if (i2 <= Integer.MIN_VALUE) {
            IntBounds empty = IntBounds.EMPTY;
            return IntBounds.EMPTY;
        }
        return new IntBounds(i, i2 - 1, 1);
    }
}
