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
 * Moved out of CommonUtils (a merge of several libraries' helpers under one name): the text view compatibility helpers (selection action mode callback, text metrics, first/last baseline padding). Their types are not in the tree yet.
 */
public final class TextViewCompatHelpers {

    private TextViewCompatHelpers() {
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

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        // Unwraps only on API 26 and later, which covers every API level where wrapping happens.
        if ((callback instanceof ActionModeCallbackWrapper) && Build.VERSION.SDK_INT >= 26) {
            return ((ActionModeCallbackWrapper) callback).wrapped;
        }
        return callback;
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
}
