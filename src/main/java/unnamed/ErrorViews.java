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
 * Moved out of CommonUtils (a merge of several libraries' helpers under one name): the error snackbar with a repeat action and the one-button dialog. Their types are not in the tree yet.
 */
public final class ErrorViews {

    private ErrorViews() {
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
}
