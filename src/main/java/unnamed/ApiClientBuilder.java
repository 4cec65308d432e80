/*
 * Defines an abstract factory for API clients. createClient passes its six arguments, unchanged
 * and in the same order, to buildClient. The base buildClient throws, so a usable builder is a
 * subclass that overrides buildClient. The class has no fields, so calls share no state and one
 * instance can serve any number of them.
 */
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
 * Moved out of CommonUtils (a merge of several libraries' helpers under one name): the API client builder of a play-services-style library (createClient forwards to buildClient). Its types are not in the tree yet.
 */
public abstract class ApiClientBuilder {

    /**
     * Overriding buildClient alone changes what every createClient caller receives. Nothing here
     * checks its arguments, so a null context, looper or callback reaches buildClient as it is,
     * and obj passes through with no type.
     */
    public ApiClient createClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionCallback connectionCallback, ConnectionFailedListener onConnectionFailedListener) {
        return buildClient(context, looper, clientConfig, obj, connectionCallback, onConnectionFailedListener);
    }

    /**
     * Subclasses must override this; createClient only forwards to it.
     */
    public ApiClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionCallback connectionCallback, ConnectionFailedListener onConnectionFailedListener) {
        // Throwing instead of returning null makes a subclass without the override fail on its
        // first createClient call, rather than hand a null client to code that would fail later.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
