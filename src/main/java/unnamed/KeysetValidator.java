/*
 * Walks every keyset entry of an AesCipher and turns each into a KeyInfo holding its status, key
 * ID, shortened type URL and output-prefix type name. It then checks that the cipher's primary
 * key, when one is set, is among those entries. The check reports only by throwing: an unknown
 * status or an absent primary ID ends in IllegalStateException, and a normal return means both
 * held. The static constants built in the initializer are not read by the check.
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
 * Moved out of CommonUtils (a merge of several libraries' helpers under one name): the keyset check of a crypto library and its key-status constants. Its types are not in the tree yet.
 */
public final class KeysetValidator {

    private KeysetValidator() {
    }

    public static final VisitorInfo UNDEFINED;
    public static final VisitorInfo REUSABLE_CLAIMED;
    public static final IndexedAction SHARED_ACTION;

    static {
        UNDEFINED = new VisitorInfo("UNDEFINED", 20);
        REUSABLE_CLAIMED = new VisitorInfo("REUSABLE_CLAIMED", 20);
        SHARED_ACTION = new IndexedAction(26);
    }

    public static void validateKeyset(AesCipher aesCipher) {
        ArrayList arrayList = new ArrayList();
        KeysetInfo defaultInfo = KeysetInfo.DEFAULT;
        // The keysets field is read as a ConcurrentMap whose values are lists of KeysetEntry, and
        // a differently shaped value fails here with ClassCastException. Map iteration order does
        // not matter, because only membership of the primary ID is tested later.
        Iterator iterator = ((ConcurrentMap) aesCipher.keysets).values().iterator();
        while (iterator.hasNext()) {
            for (KeysetEntry keysetEntry : (List<KeysetEntry>) iterator.next()) {
                ComponentState componentState = keysetEntry.status;
                VisitorInfo visitorInfo;
                // A null status throws NullPointerException before any case is reached, because a
                // switch on an enum reads its ordinal.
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
                // typeUrl must be non-null, since startsWith is called on it; a URL without the
                // prefix is kept whole.
                String str = keysetEntry.typeUrl;
                if (str.startsWith("type.googleapis.com/google.crypto.")) {
                    // 34 is the prefix length: 20 for "type.googleapis.com/" plus 14 for
                    // "google.crypto.". So "type.googleapis.com/google.crypto.X" becomes "X".
                    str = str.substring(34);
                }
                // The output-prefix type is stored as its enum constant's name string rather than
                // as the constant itself.
                KeyInfo keyInfo = new KeyInfo(visitorInfo, keysetEntry.keyId, str, keysetEntry.outputPrefixType.name());
                arrayList.add(keyInfo);
            }
        }
        // With no primary key the membership check is skipped. With one, its ID must appear among
        // the collected entries, or an IllegalStateException is thrown.
        KeysetEntry keysetEntry2 = (KeysetEntry) aesCipher.primary;
        // The primary's ID is boxed so that null can mean that no primary is set.
        Integer valueOf = keysetEntry2 == null ? null : Integer.valueOf(keysetEntry2.keyId);
        try {
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                Iterator it3 = arrayList.iterator();
                // The linear search stops at the first KeyInfo carrying the primary's ID, so
                // duplicate IDs pass. An empty list throws at once. Example: with entries 7 and 9,
                // a primary of 9 passes on the second step, while a primary of 5 runs off the end
                // and throws.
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
            // GeneralSecurityException is checked and the method declares none, so it is rethrown
            // as an unchecked IllegalStateException with the original exception as cause.
            throw new IllegalStateException(e);
        }
    }
}
