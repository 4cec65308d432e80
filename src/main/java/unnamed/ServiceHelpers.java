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
 * Moved out of CommonUtils (a merge of several libraries' helpers under one name): a memoizing supplier, the crash reporter's single-thread executor, the app-op permission check and the socket's cross-domain policy. Their types are not in the tree yet.
 */
public final class ServiceHelpers {

    private ServiceHelpers() {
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
}
