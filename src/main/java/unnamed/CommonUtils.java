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
    public static final VisitorInfo UNDEFINED;
    public static final VisitorInfo REUSABLE_CLAIMED;
    public static final IndexedAction SHARED_ACTION;
    public static final char[] HEX_DIGITS;

    static {
        ZERO = 0;
        UNDEFINED = new VisitorInfo("UNDEFINED", 20);
        REUSABLE_CLAIMED = new VisitorInfo("REUSABLE_CLAIMED", 20);
        SHARED_ACTION = new IndexedAction(26);
        HEX_DIGITS = "0123456789abcdef".toCharArray();
    }

    /** Status bar colour of an assignment: awaiting a signature (1, 8), rejected (3), any other known code done; no code grey. */
    public static int getStatusColorResId(Integer statusCode) {
        if (statusCode == null) return ru.ralvoza.finance.R.color.grey_40;
        switch (statusCode) {
            case 1: case 8: return ru.ralvoza.finance.R.color.color_orange;
            case 3: return ru.ralvoza.finance.R.color.color_red;
            default: return ru.ralvoza.finance.R.color.color_green;
        }
    }

    /** Status bar title of an assignment, by the same codes as getStatusColorResId. */
    public static int getStatusDescriptionResId(Integer statusCode) {
        if (statusCode == null) return ru.ralvoza.finance.R.string.status;
        switch (statusCode) {
            case 1: case 8: return ru.ralvoza.finance.R.string.for_sign_assignment2;
            case 3: return ru.ralvoza.finance.R.string.canceled;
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
            case 1: case 8: return light ? ru.ralvoza.finance.R.drawable.ic_clock_light : ru.ralvoza.finance.R.drawable.ic_clock;
            case 3: return ru.ralvoza.finance.R.drawable.ic_error;
            default: return ru.ralvoza.finance.R.drawable.ic_done;
        }
    }

    public CommonUtils(Object obj) {
        // A null sender throws here.
        Objects.requireNonNull(obj, "sender is null");
        new WeakReference<>(obj);
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Wrapping applies only on API 26 and 27. Null callbacks and callbacks that are already
        // wrapped pass through, so calling this twice adds no second layer.
        if (sdkVersion < 26 || sdkVersion > 27 || (callback instanceof ActionModeCallbackWrapper) || callback == null) {
            return callback;
        }
        return new ActionModeCallbackWrapper(callback, textView);
    }

    public static ValueSupplier memoize(ValueSupplier supplier) {
        // Suppliers that already memoize are returned as they are, so they never get a second
        // wrapper. Serializable input gets a serializable wrapper; anything else gets a transient
        // one.
        if (!(supplier instanceof TransientMemoizingSupplier) && !(supplier instanceof SerializableMemoizingSupplier)) {
            ValueSupplier memoized;
            if (supplier instanceof Serializable) {
                memoized = new SerializableMemoizingSupplier(supplier);
            } else {
                TransientMemoizingSupplier transientSupplier = new TransientMemoizingSupplier();
                memoized = transientSupplier;
                transientSupplier.delegate = supplier;
            }
            return memoized;
        }
        return supplier;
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

    public static ExecutorService createSingleThreadExecutor(String str) {
        AtomicLong atomicLong = new AtomicLong(1L);
        NamedThreadFactory threadFactory = new NamedThreadFactory(str, atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // There is one worker thread with an unbounded queue, so tasks are rejected only after
        // shutdown, and the discard policy then drops them silently. The wrapper keeps callers
        // from reconfiguring the pool.
        ExecutorService executorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, discardPolicy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The JVM runs this hook at process exit. It is given the executor, its name and a seconds
        // unit.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownHook(str, executorService, timeUnit), "Crashlytics Shutdown Hook for ".concat(str)));
        return executorService;
    }

    /**
     * Returns 0 when granted, -1 when the runtime permission is denied, and -2 when the permission
     * is granted but its app op is not allowed. A permission with no matching op is decided by the
     * runtime check alone.
     */
    public static int checkOpPermission(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(str, myPid, myUid) == -1) {
            return -1;
        }
        String permissionToOp = AppOpsCompat.permissionToOp(str);
        if (permissionToOp == null) {
            return 0;
        }
        // A missing package name falls back to the first package sharing this UID. If there is
        // none, the result is denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int myUid2 = android.os.Process.myUid();
        String packageName2 = context.getPackageName();
        int mode;
        if (myUid2 == myUid && TextHashing.textEquals(packageName2, packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = AppOpsHelper29.appOpsManager(context);
                // On API 29 and later the op is first noted for the calling UID. Only when that
                // allows it is the op noted again for this app's own UID and package.
                mode = AppOpsHelper29.noteOp(appOpsManager, permissionToOp, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = AppOpsHelper29.noteOp(appOpsManager, permissionToOp, myUid, AppOpsHelper29.packageNameFor(context));
                }
            } else {
                mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getService(context, AppOpsManager.class), permissionToOp, packageName);
            }
        } else {
            mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getService(context, AppOpsManager.class), permissionToOp, packageName);
        }
        // Permission granted but the matching app op is not allowed
        if (mode != 0) {
            return -2;
        }
        return 0;
    }

    public static int clamp(int i, int i2, int i3) {
        // Both bounds are inclusive: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
        return i < i2 ? i2 : i > i3 ? i3 : i;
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

    public static CharSequence htmlToCharSequence(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null input yields an empty string rather than a Spanned.
        if (str == null) {
            return "";
        }
        HtmlTagStyler tagHandler = new HtmlTagStyler(context, str);
        // The XML parser would reject an unclosed <br>, the &nbsp; entity and bare ampersands, so
        // these are swapped for placeholders first. "&nbsp;" must be replaced before "&", or its
        // ampersand would turn into "!amp!nbsp;".
        String replace = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "<br>", "!br!", true), "</br>", "!br!", true), "<br/>", "!br!", true), "<br />", "!br!", true), "&nbsp;", "!nbsp!", true), "&", "!amp!", true);
        try {
            DocumentBuilder newDocumentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Intrinsics.checkNotNullExpressionValue(newDocumentBuilder, "newInstance().newDocumentBuilder()");
            InputSource inputSource = new InputSource();
            // The <xml> wrapper gives the fragment the single root element the parser requires.
            inputSource.setCharacterStream(new StringReader("<xml><?javax.xml.transform.disable-output-escaping?>" + replace + "<?javax.xml.transform.enable-output-escaping?></xml>"));
            Document parse = newDocumentBuilder.parse(inputSource);
            Intrinsics.checkNotNullExpressionValue(parse, "db.parse(inputSource)");
            ArrayList arrayList = new ArrayList();
            AppUtils4.collectStyledNodes(parse, arrayList);
            AppUtils4.applyCustomStyles(arrayList, parse);
            // Placeholders return to their HTML forms only after serialisation, so the serializer
            // never sees them as markup.
            str = StringsKt.replace(StringsKt.replace(StringsKt.replace(AppUtils4.documentToString(parse), "!br!", "<br>", false), "!nbsp!", "&nbsp;", false), "!amp!", "&", false);
        } catch (Exception e) {
            Exception parseTextException = new Exception("Parse text exception:" + str + " \n " + e);
            AppLogger.delegate.logError(parseTextException);
        }
        // "&zwj;" is prepended on both the success and the failure path.
        String str3 = "&zwj;" + str;
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = PlatformUtils.fromHtmlText(str3, tagHandler);
        } else {
            spanned = Html.fromHtml(str3, null, tagHandler);
        }
        Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026agsHandler)\n            }");
        return spanned;
    }

    public static int dpToPx(Context context, int i) {
        // Unit 1 is density-independent pixels. The result is truncated toward zero, so 3 dp at
        // density 1.5 gives 4.
        return (int) TypedValue.applyDimension(1, (float) i, context.getResources().getDisplayMetrics());
    }

    public static String crossDomainPolicy(ServerSocketWrapper serverSocketWrapper) throws FormException {
        InetSocketAddress localAddress = serverSocketWrapper.getLocalAddress();
        if (localAddress != null) {
            // The policy lets any domain reach only the bound port, and the reply ends with a NUL
            // character. 90 is only the initial buffer capacity.
            return new StringBuffer(90).append("<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"").append(localAddress.getPort()).append("\" /></cross-domain-policy>\0").toString();
        }
        // An unbound socket has no port to advertise.
        throw new FormException("socket not bound");
    }

    public static void validateKeyset(AesCipher aesCipher) {
        ArrayList arrayList = new ArrayList();
        KeysetInfo defaultInfo = KeysetInfo.DEFAULT;
        Iterator iterator = ((ConcurrentMap) aesCipher.keysets).values().iterator();
        while (iterator.hasNext()) {
            for (KeysetEntry keysetEntry : (List<KeysetEntry>) iterator.next()) {
                ComponentState componentState = keysetEntry.status;
                VisitorInfo visitorInfo;
                switch (componentState) {
                    case ENABLED:
                        visitorInfo = VisitorInfo.ENABLED_STATUS;
                        break;
                    case DISABLED:
                        visitorInfo = VisitorInfo.DISABLED_STATUS;
                        break;
                    case DESTROYED:
                        visitorInfo = VisitorInfo.DESTROYED_STATUS;
                        break;
                    default:
                        // A status outside the three known ones aborts the whole check.
                        throw new IllegalStateException("Unknown key status");
                }
                String str = keysetEntry.typeUrl;
                if (str.startsWith("type.googleapis.com/google.crypto.")) {
                    // 34 is the prefix length: 20 for "type.googleapis.com/" plus 14 for
                    // "google.crypto.". So "type.googleapis.com/google.crypto.X" becomes "X".
                    str = str.substring(34);
                }
                KeyInfo keyInfo = new KeyInfo(visitorInfo, keysetEntry.keyId, str, keysetEntry.outputPrefixType.name());
                arrayList.add(keyInfo);
            }
        }
        // With no primary key the membership check is skipped. With one, its ID must appear among
        // the collected entries, or an IllegalStateException is thrown.
        KeysetEntry keysetEntry2 = (KeysetEntry) aesCipher.primary;
        Integer valueOf = keysetEntry2 == null ? null : Integer.valueOf(keysetEntry2.keyId);
        try {
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                Iterator it3 = arrayList.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        if (((KeyInfo) it3.next()).keyId == intValue) {
                            break;
                        }
                    } else {
                        throw new GeneralSecurityException("primary key ID is not present in entries");
                    }
                }
            }
            Collections.unmodifiableList(arrayList);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static TextLayoutParams getTextMetricsParams(TextView textView) {
        TextDirectionHeuristic textDirectionHeuristic;
        int i;
        int i2 = Build.VERSION.SDK_INT;
        // API 28 and later read the parameters straight from the view.
        if (i2 >= 28) {
            return new TextLayoutParams(TextLayoutHelper.getTextMetricsParams(textView));
        }
        // The paint is a copy, so changes made through these params leave the view's own paint
        // alone.
        TextPaint textPaint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = LineBreakHelper.getBreakStrategy(textView);
        int hyphenationFrequency = LineBreakHelper.getHyphenationFrequency(textView);
        // Password fields always measure left-to-right.
        if (!(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            if (i2 < 28 || (textView.getInputType() & 15) != 3) {
                if (TextDirectionHelper.getLayoutDirection(textView) == 1) {
                    i = 1;
                } else {
                    i = 0;
                }
                switch (TextDirectionHelper.getTextDirection(textView)) {
                    case 2:
                        textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        textDirectionHeuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        textDirectionHeuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    // An unset or inherited direction follows the layout direction, so an RTL
                    // layout gets first-strong RTL.
                    default:
                        if (i == 1) {
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                            break;
                        } else {
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                            break;
                        }
                }
            } else {
                String[] digitStrings = TextLayoutHelper.digitStrings(DecimalFormatSymbolsFactory.getDecimalFormatSymbols(TextDirectionHelper.getTextLocale(textView)));
                byte directionality = Character.getDirectionality(digitStrings[0].codePointAt(0));
                if (directionality == 1 || directionality == 2) {
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                } else {
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                }
            }
        } else {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        }
        return new TextLayoutParams(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
    }

    public static LockedLazy newLazy(LazyInitializer initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new LockedLazy(initializer, null, 2, null);
    }

    /**
     * A failed result becomes a FailedResult. A success with an onCancellation handler is wrapped
     * together with that handler. Continuations that are not DispatchedResumer are resumed
     * directly.
     */
    public static final void resumeCancellableWith(Continuation2 continuation, Object obj, CancellationHandler onCancellation) {
        if (continuation instanceof DispatchedResumer) {
            DispatchedResumer dispatchedResumer = (DispatchedResumer) continuation;
            Throwable exception = ResultCompat.exceptionOrNull_impl(obj);
            Object obj2;
            if (exception == null) {
                if (onCancellation != null) {
                    obj2 = new CancellableResult(onCancellation, obj);
                } else {
                    obj2 = obj;
                }
            } else {
                obj2 = new FailedResult(exception, false);
            }
            Continuation2 continuation2 = dispatchedResumer.delegate;
            continuation2.getContext();
            TypedChartElement typedChartElement = dispatchedResumer.dispatcher;
            // A dispatched resume stores the result and mode 1 on the resumer, so the dispatcher
            // can run it later.
            if (typedChartElement.isDispatchNeeded()) {
                dispatchedResumer.result = obj2;
                dispatchedResumer.resumeMode = 1;
                typedChartElement.dispatch(continuation2.getContext(), dispatchedResumer);
            } else {
                UnconfinedEventLoop unconfinedEventLoop = ThreadLocalHolder.getCurrent();
                // A use count of 2^32 or more means an unconfined run is already active on this
                // thread. The resume is then queued on that event loop instead of nesting another
                // call on the stack.
                if (unconfinedEventLoop.useCount >= 4294967296L) {
                    dispatchedResumer.result = obj2;
                    dispatchedResumer.resumeMode = 1;
                    unconfinedEventLoop.dispatchUnconfined(dispatchedResumer);
                } else {
                    // Every exit from this block must decrement the use count exactly once. The
                    // normal path does it at the end, and the rethrow path does it in the inner
                    // catch.
                    unconfinedEventLoop.incrementUseCount(true);
                    try {
                        Observable2 observable2 = (Observable2) continuation2.getContext().get(SwitchProvider.TYPE_4);
                        // If the job in the context is no longer active, the continuation resumes
                        // with the job's cancellation exception rather than the given value.
                        if (observable2 != null && !observable2.isActive()) {
                            CancellationException cancellationException = ((JobCore) observable2).getCancellationException();
                            dispatchedResumer.cancelWith(obj2, cancellationException);
                            dispatchedResumer.resumeWith(ResultCompat.constructor_impl(CompatUtils3.wrapThrowable(cancellationException)));
                        } else {
                            Object obj3 = dispatchedResumer.state;
                            TaskContext context = continuation2.getContext();
                            // Thread-context elements are installed for this resume. The finally
                            // restores them unless the undispatched completion reports that it
                            // still holds them.
                            Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, obj3);
                            ScopedResumeContinuation updateUndispatchedCompletion;
                            if (updateThreadContext != ThreadContextUtils.noThreadElements) {
                                updateUndispatchedCompletion = CaretGravity.updateUndispatchedCompletion(continuation2, context, updateThreadContext);
                            } else {
                                updateUndispatchedCompletion = null;
                            }
                            try {
                                continuation2.resumeWith(obj);
                            } finally {
                                if (updateUndispatchedCompletion == null || updateUndispatchedCompletion.clearThreadLocalIfSet()) {
                                    ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
                                }
                            }
                        }
                        // Drains events queued by nested unconfined resumes before the use count
                        // is released.
                        while (unconfinedEventLoop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable th) {
                        try {
                            dispatchedResumer.handleException(th, null);
                        } catch (Throwable fatal) {
                            unconfinedEventLoop.decrementUseCount();
                            throw fatal;
                        }
                    }
                    unconfinedEventLoop.decrementUseCount();
                }
            }
        } else {
            continuation.resumeWith(obj);
        }
    }

    public static void setFirstBaselineTopPadding(TextView textView, int i) {
        ArgumentChecks.minPxImpl(i);
        // On API 28 and later the platform setter does this directly.
        if (Build.VERSION.SDK_INT >= 28) {
            TextLayoutHelper.setFirstBaselineToTopHeight(textView, i);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int i2 = FontPaddingHelper.includeFontPadding(textView) ? fontMetricsInt.top : fontMetricsInt.ascent;
        // Top and ascent lie above the baseline and are negative, so the padding is the target
        // plus that offset. A target of 40 with ascent -30 gives a top padding of 10. When the
        // target is not larger than the font's own offset, the padding is left unchanged.
        if (i > Math.abs(i2)) {
            textView.setPadding(textView.getPaddingLeft(), (i + i2), textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    public static void setLastBaselineBottomPadding(TextView textView, int i) {
        ArgumentChecks.minPxImpl(i);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int i2 = FontPaddingHelper.includeFontPadding(textView) ? fontMetricsInt.bottom : fontMetricsInt.descent;
        // Bottom and descent are positive, so the padding is the target minus that offset. A
        // target of 20 with descent 8 gives 12. Targets not above the offset leave the padding
        // unchanged.
        if (i > Math.abs(i2)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), (i - i2));
        }
    }

    /**
     * Returns null, after logging, when view is null.
     */
    public static DialogStateHolder showErrorSnackbar(View view, DialogStateHolder snackbarStateHolder, String str, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(str, "message");
        if (snackbarStateHolder != null) {
            // Any previous snackbar is moved to state 3 before the new one is built.
            snackbarStateHolder.setState(3);
        }
        DialogStateHolder snackbarStateHolder2 = null;
        if (view != null) {
            int animationDuration = DialogStateHolder.ANIMATION_DURATION;
            ViewGroup descendantAccessibilityParent = null;
            // Walk up to a CoordinatorLayout or the content frame, else keep the topmost FrameLayout seen
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    descendantAccessibilityParent = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (((FrameLayout) view).getId() == android.R.id.content) {
                        descendantAccessibilityParent = (ViewGroup) view;
                        break;
                    }
                    descendantAccessibilityParent = (ViewGroup) view;
                }
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
                if (view == null) {
                    break;
                }
            }
            // Throws when no CoordinatorLayout or FrameLayout exists anywhere up the hierarchy.
            if (descendantAccessibilityParent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            View inflate = LayoutInflater.from(descendantAccessibilityParent.getContext()).inflate(LayoutIds.custom_snackbar_view, descendantAccessibilityParent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "content");
            ContentViewHolder contentViewHolder = new ContentViewHolder(inflate);
            snackbarStateHolder2 = new DialogStateHolder(descendantAccessibilityParent, inflate, contentViewHolder);
            snackbarStateHolder2.view.setPadding(0, 0, 0, 0);
            snackbarStateHolder2.duration = 3750;
            View findViewById = snackbarStateHolder2.view.findViewById(ViewIds3.tvSnackBarText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "getView().findViewById(R.id.tvSnackBarText)");
            ((TextView) findViewById).setText(str);
            CharSequence text = snackbarStateHolder2.context.getText(StringIds.action_repeat);
            Intrinsics.checkNotNullExpressionValue(text, "this.context.getText(resId)");
            View findViewById2 = snackbarStateHolder2.view.findViewById(ViewIds3.btnSnackBarAction);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "getView().findViewById(R.id.btnSnackBarAction)");
            Button button = (Button) findViewById2;
            button.setText(text);
            button.setVisibility(0);
            button.setOnClickListener(new IndexedClickListener(0, onClickListener, snackbarStateHolder2));
            SharedStore snackbarManager = SharedStore.getMainInstance();
            int i2 = snackbarStateHolder2.duration;
            ManagerCallback managerCallback = snackbarStateHolder2.managerCallback;
            Object lock = snackbarManager.map;
            // Manager state is shared by all callers, so every read and change of it happens under
            // this lock.
            synchronized (lock) {
                // If this snackbar is already current, only its duration is updated and its
                // timeout rescheduled.
                if (snackbarManager.isCurrent(managerCallback)) {
                    TaggedWeakRef current = (TaggedWeakRef) snackbarManager.cache;
                    current.priority = i2;
                    ((Handler) snackbarManager.queue).removeCallbacksAndMessages(current);
                    snackbarManager.scheduleMessage((TaggedWeakRef) snackbarManager.cache);
                } else {
                    // Otherwise it becomes the pending entry. The existing record is reused when
                    // it already points at the same callback.
                    TaggedWeakRef taggedWeakRef = (TaggedWeakRef) snackbarManager.pending;
                    if (taggedWeakRef != null && managerCallback != null && taggedWeakRef.targetRef.get() == managerCallback) {
                        ((TaggedWeakRef) snackbarManager.pending).priority = i2;
                    } else {
                        snackbarManager.pending = new TaggedWeakRef(i2, managerCallback);
                    }
                    TaggedWeakRef taggedWeakRef2 = (TaggedWeakRef) snackbarManager.cache;
                    // The current snackbar is sent event 4. If there is none, or the message
                    // cannot be sent, the slot is cleared and the pending entry is shown at once.
                    if (taggedWeakRef2 == null || !snackbarManager.sendCallbackMessage(taggedWeakRef2, 4)) {
                        snackbarManager.cache = null;
                        snackbarManager.flush();
                    }
                }
                return snackbarStateHolder2;
            }
        }
        Log.e("TR", "Can't show error snackbar without view");
        return snackbarStateHolder2;
    }

    public static void showYesNoDialog(FragmentActivity fragmentActivity, String str, String str2, String str3, TradingChatConfig tradingChatConfig, int i) {
        ActionListener actionListener;
        // Bit 32 of the flags discards the given config, and the top button then uses a default
        // IndexedAction(18).
        if ((i & 32) != 0) {
            actionListener = null;
        } else {
            actionListener = tradingChatConfig;
        }
        Intrinsics.checkNotNullParameter(str2, "message");
        if (fragmentActivity != null) {
            LayoutInflater layoutInflater = fragmentActivity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "activity.layoutInflater");
            int i2 = LayoutIds.view_dialog_two_button;
            View inflate = layoutInflater.inflate(i2, (ViewGroup) null);
            View findViewById = inflate.findViewById(ViewIds3.account_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "dialogView.findViewById(R.id.account_title)");
            TextView textView = (TextView) findViewById;
            // The title view is hidden when no title is given.
            textView.setVisibility(str != null ? 0 : 8);
            View findViewById2 = inflate.findViewById(ViewIds3.tvBody);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "dialogView.findViewById(R.id.tvBody)");
            TextView textView2 = (TextView) findViewById2;
            View findViewById3 = inflate.findViewById(ViewIds3.buttonTop);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "dialogView.findViewById(R.id.buttonTop)");
            FrameLayout frameLayout = (FrameLayout) findViewById3;
            View findViewById4 = inflate.findViewById(ViewIds3.buttonBottom);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "dialogView.findViewById(R.id.buttonBottom)");
            FrameLayout frameLayout2 = (FrameLayout) findViewById4;
            View findViewById5 = inflate.findViewById(ViewIds3.tvTopButton);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "dialogView.findViewById(R.id.tvTopButton)");
            TextView textView3 = (TextView) findViewById5;
            View findViewById6 = inflate.findViewById(ViewIds3.tvBottomButton);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "dialogView.findViewById(R.id.tvBottomButton)");
            TextView textView4 = (TextView) findViewById6;
            // The bottom button is hidden and has no text, so only the top button is shown.
            frameLayout2.setVisibility(8);
            textView.setText(str);
            textView2.setText(str2);
            textView3.setText(str3);
            textView4.setText((CharSequence) null);
            TextFormatterResult builder = new TextFormatterResult(fragmentActivity);
            ((AlertParams) builder.params).cancelable = true;
            ((AlertParams) builder.params).view = inflate;
            AlertDialogBuilder create = builder.create();
            // The dialog is shown before the click listeners are attached. Each listener holds the
            // dialog together with button index 0 or 1.
            create.show();
            ActionListener topListener = actionListener == null ? new IndexedAction(18) : actionListener;
            IndexedCallback bottomListener = new IndexedCallback(18);
            frameLayout.setOnClickListener(new DialogButtonClickListener(topListener, create, 0));
            frameLayout2.setOnClickListener(new DialogButtonClickListener(bottomListener, create, 1));
            return;
        }
        // Without an activity nothing is shown and the call only logs.
        Log.e("TR", "Can't show yesNo dialog without activity");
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

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        // Unwraps only on API 26 and later, which covers every API level where wrapping happens.
        if ((callback instanceof ActionModeCallbackWrapper) && Build.VERSION.SDK_INT >= 26) {
            return ((ActionModeCallbackWrapper) callback).wrapped;
        }
        return callback;
    }

    public static final Object withCoroutineContext(TaskContext coroutineContext, BinaryInvoker binaryInvoker, Continuation2 continuation) {
        TaskContext oldContext = continuation.getContext();
        TaskContext coroutineContext2;
        if (!((Boolean) coroutineContext.fold(Boolean.FALSE, BooleanIdentityFunction.INSTANCE)).booleanValue()) {
            coroutineContext2 = oldContext.plus(coroutineContext);
        } else {
            coroutineContext2 = CaretGravity.newCoroutineContext(oldContext, coroutineContext, false);
        }
        Observable2 observable2 = (Observable2) coroutineContext2.get(SwitchProvider.TYPE_4);
        // If the job in the merged context is no longer active, its cancellation exception is
        // thrown before any work starts.
        if (observable2 != null && !observable2.isActive()) {
            throw ((JobCore) observable2).getCancellationException();
        }
        Object result;
        // With an unchanged context the block runs in place. If only elements other than TYPE_TWO
        // differ, it runs undispatched, with thread-context elements installed and restored in the
        // finally. Otherwise it starts on a dispatching coroutine, and the result comes from that
        // coroutine.
        if (coroutineContext2 == oldContext) {
            ContextScopeCoroutine scopeCoroutine = new ContextScopeCoroutine(continuation, coroutineContext2);
            result = ViewHelper.runSuspending(scopeCoroutine, scopeCoroutine, binaryInvoker);
        } else {
            ActionType key = ActionType.TYPE_TWO;
            if (Intrinsics.areEqual(coroutineContext2.get(key), oldContext.get(key))) {
                InterceptorKey interceptorKey;
                ScopedResumeContinuation scopedResumeContinuation = new ScopedResumeContinuation(continuation, coroutineContext2.get(interceptorKey = InterceptorKey.KEY) == null ? coroutineContext2.plus(interceptorKey) : coroutineContext2);
                scopedResumeContinuation.threadLocal = new ThreadLocal();
                if (!(continuation.getContext().get(key) instanceof TypedChartElement)) {
                    Object updateThreadContext = ThreadContextUtils.updateThreadContext(coroutineContext2, null);
                    ThreadContextUtils.restoreThreadContext(coroutineContext2, updateThreadContext);
                    KeyValuePair keyValuePair = new KeyValuePair(coroutineContext2, updateThreadContext);
                    scopedResumeContinuation.threadLocal.set(keyValuePair);
                }
                Object updateThreadContext2 = ThreadContextUtils.updateThreadContext(coroutineContext2, null);
                try {
                    result = ViewHelper.runSuspending(scopedResumeContinuation, scopedResumeContinuation, binaryInvoker);
                } finally {
                    ThreadContextUtils.restoreThreadContext(coroutineContext2, updateThreadContext2);
                }
            } else {
                DispatchingCoroutine dispatchingCoroutine = new DispatchingCoroutine(continuation, coroutineContext2);
                DimensionUtils.startCoroutine(binaryInvoker, dispatchingCoroutine, dispatchingCoroutine);
                result = dispatchingCoroutine.getResult();
            }
        }
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        return result;
    }

    public ApiClient createClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionCallback connectionCallback, ConnectionFailedListener onConnectionFailedListener) {
        return buildClient(context, looper, clientConfig, obj, connectionCallback, onConnectionFailedListener);
    }

    /**
     * Subclasses must override this; createClient only forwards to it.
     */
    public ApiClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionCallback connectionCallback, ConnectionFailedListener onConnectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public abstract void onResult(int code, String message);

    public abstract void onMessage(String message);

    public abstract void onEvent(String event);

    public CommonUtils() {
    }
}
