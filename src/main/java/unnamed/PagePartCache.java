/*
 * Packs several roles into one class whose four untyped slots are filled by the chosen constructor
 * and cast by each method to the types that constructor stored, so a method works only on an
 * instance of its kind. Kind 3 keeps two bounded bitmap queues under a lock object. Kind 6 holds a
 * graph for topologicalVisit, and kind 11 runs controller timeouts through a main-looper Handler.
 * Kind 14 holds the tweak maps and kind 16 a script scope. The default kind leaves null slots that
 * the permission checks use as caches.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import kotlin.jvm.internal.Intrinsics;

public final class PagePartCache implements ValueFactory {
    public static PagePartCache defaultInstance;
    public static PagePartCache handlerInstance;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    // The kind selects which role this instance plays and how its slots are set up.
    public PagePartCache(final int kind) {
        switch (kind) {
            case 3: {
                // Kind 3: fourth is only a lock. Both queues share one comparator and start with
                // capacity 120, the same bound trimQueues keeps.
                this.fourth = new Object();
                final PagePartComparator comparator = new PagePartComparator(3);
                this.second = new PriorityQueue<>(120, comparator);
                this.first = new PriorityQueue<>(120, comparator);
                this.third = new ArrayList<>();
                return;
            }
            case 6:
                this.first = new ArrayListPool(10);
                this.second = new GraphMap();
                this.third = new ArrayList<>();
                this.fourth = new HashSet<>();
                return;
            case 11:
                // Kind 11: first is the lock for pause and restore, and second the Handler. third
                // and fourth start null and later hold the current and next TaggedWeakRef.
                this.first = new Object();
                this.second = new Handler(Looper.getMainLooper(), new HandlerCallback(1, this));
                return;
            case 13:
                this.first = new IndexMap(0, 0);
                this.second = new SparseArray<>();
                this.third = new ItemRegistry();
                this.fourth = new IndexMap(0, 0);
                return;
            case 14:
                this.first = new ConcurrentHashMap<>();
                this.second = new ConcurrentHashMap<>();
                this.third = new ConcurrentHashMap<>();
                this.fourth = new ArrayList<>();
                return;
            case 16: {
                // Kind 16: third is the root scope that holds require and runtime.counter, second
                // a child of it, and fourth the registry given to require, preloaded with
                // internal.platform.
                final ScriptEvaluator evaluator = new ScriptEvaluator(4);
                this.first = evaluator;
                final Scope scope = new Scope(null, evaluator);
                this.third = scope;
                this.second = scope.createChild();
                final ModuleRegistry registry = new ModuleRegistry(6);
                this.fourth = registry;
                scope.define("require", new RequireFunction(registry));
                final PlatformModule platform = PlatformModule.INSTANCE;
                registry.modules.put("internal.platform", platform);
                scope.define("runtime.counter", new NumberValue(0.0));
                return;
            }
            default:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = new ArrayDeque<>();
                return;
        }
    }

    /**
     * The class lock ensures a single creation even under concurrent first calls; kind 0 falls to
     * the default branch.
     */
    public static synchronized PagePartCache getDefaultInstance() {
        if (PagePartCache.defaultInstance == null) {
            PagePartCache.defaultInstance = new PagePartCache(0);
        }
        return PagePartCache.defaultInstance;
    }

    /**
     * Kind 11 binds its Handler to the main looper, so its messages are handled on the main thread
     * whichever thread creates the instance.
     */
    public static synchronized PagePartCache getHandlerInstance() {
        if (PagePartCache.handlerInstance == null) {
            PagePartCache.handlerInstance = new PagePartCache(11);
        }
        return PagePartCache.handlerInstance;
    }

    // Joins the text of a view tree, capped at 128 characters.
    public static String collectText(final View child) {
        final boolean isText = child instanceof TextView;
        String text = null;
        if (isText) {
            final CharSequence content = ((TextView) child).getText();
            if (content != null) {
                text = content.toString();
            }
        } else if (child instanceof ViewGroup) {
            final StringBuilder builder = new StringBuilder();
            final ViewGroup group = (ViewGroup) child;
            final int childCount = group.getChildCount();
            boolean appended = false;
            // The loop stops once 128 characters are collected, but the last child is appended
            // whole. For example, 120 collected characters plus a 20-character child give 120 + 2
            // + 20 = 142, which is cut to 128 below.
            for (int index = 0; index < childCount && builder.length() < 128; index++) {
                final String childText = collectText(group.getChildAt(index));
                if (childText != null && childText.length() > 0) {
                    if (appended) {
                        builder.append(", ");
                    }
                    builder.append(childText);
                    appended = true;
                }
            }

            if (builder.length() > 128) {
                text = builder.substring(0, 128);
            } else if (appended) {
                // A group without non-empty child text returns null; a TextView with empty text
                // returns an empty string.
                text = builder.toString();
            }
        }

        return text;
    }

    /**
     * Adds one key's primitives under its output prefix in the map held by second, and records the
     * primary entry in third. A null second marks a finished build, so calls must come before it.
     */
    public void registerPrimitive(final Object fullPrimitive, final Object primitive, final KeysetKey oKey, final boolean isPrimary) throws GeneralSecurityException {
        if ((ConcurrentHashMap) this.second == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        if (fullPrimitive == null && primitive == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        if (oKey.getStatus() != ComponentState.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        final ConcurrentHashMap map = (ConcurrentHashMap) this.second;
        final Integer keyId = oKey.getId();
        // RAW keys carry neither an id requirement nor a prefix; every other prefix type is tied
        // to the key id.
        final Integer idRequirement = oKey.getOutputPrefixType() == ContentMode.RAW ? null : keyId;

        final ParsedKey keyPrimitive = KeysetRegistry.INSTANCE.getKeyPrimitive(
                SerializedKey.create(oKey.getKeyData().getTypeName(), oKey.getKeyData().getValue(), oKey.getKeyData().getMaterialType(),
                        oKey.getOutputPrefixType(), idRequirement));
        final byte[] array;
        switch (oKey.getOutputPrefixType()) {
            case LEGACY:
            case CRUNCHY:
                // Five bytes: one marker byte, then the id in big-endian order. For example, id
                // 258 gives 0, 0, 0, 1, 2 here and 1, 0, 0, 1, 2 for TINK.
                array = ByteBuffer.allocate(5).put((byte) 0).putInt(oKey.getId()).array();
                break;
            case TINK:
                array = ByteBuffer.allocate(5).put((byte) 1).putInt(oKey.getId()).array();
                break;
            case RAW:
                array = CommonUtils.EMPTY_PREFIX;
                break;
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
        final KeysetEntry entry = new KeysetEntry(fullPrimitive, primitive, array, oKey.getStatus(), oKey.getOutputPrefixType(), oKey.getId(), oKey.getKeyData().getTypeName(), keyPrimitive);
        final ArrayList list = new ArrayList();
        list.add(entry);
        final byte[] prefix = entry.prefix;
        final byte[] copy = prefix != null ? Arrays.copyOf(prefix, prefix.length) : null;

        final LongObjectMapKey key = new LongObjectMapKey(copy);
        // put returns any list already stored for this prefix. That list is then replaced by an
        // unmodifiable copy of the old entries plus the new one, so keys sharing a prefix keep
        // their insertion order.
        final List previous = (List) map.put(key, Collections.unmodifiableList(list));

        if (previous != null) {
            final ArrayList merged = new ArrayList();
            merged.addAll(previous);
            merged.add(entry);
            map.put(key, Collections.unmodifiableList(merged));
        }

        if (isPrimary) {
            // The entry is already in the map when this check runs.
            if ((KeysetEntry) this.third != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            this.third = entry;
        }
    }

    /**
     * Trims under the same lock before offering, so afterwards both queues together hold at most
     * 120 parts.
     */
    public void enqueue(final PagePart adPart) {
        synchronized (this.fourth) {
            this.trimQueues();
            ((PriorityQueue) this.second).offer(adPart);
        }
    }

    /**
     * If the controller is still alive, cancels this reference's pending timeouts and sends what
     * 1, with viewId as arg1 and the controller token, to the dispatcher; a collected controller
     * sends nothing and returns false.
     */
    public boolean sendCallbackMessage(final TaggedWeakRef wr, final int viewId) {
        final ViewController callbackRef = (ViewController) wr.targetRef.get();
        if (callbackRef != null) {
            ((Handler) this.second).removeCallbacksAndMessages(wr);
            final Handler handler = ControllerDispatcher.handler;
            handler.sendMessage(handler.obtainMessage(1, viewId, 0, callbackRef.token));
            return true;
        }
        return false;
    }

    /**
     * Depth-first visit that appends arg after all its neighbors, so values lists dependencies
     * before their dependents. values doubles as the permanent mark, and tempMarks holds the
     * current path. For example, with a→b→a, visiting b finds a still marked and throws.
     */
    public void topologicalVisit(final Object arg, final ArrayList values, final HashSet tempMarks) {
        if (values.contains(arg)) {
            return;
        }
        if (tempMarks.contains(arg)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        tempMarks.add(arg);
        final ArrayList neighbors = (ArrayList) ((GraphMap) this.second).getOrDefault(arg, null);

        if (neighbors != null) {
            for (int i = 0, size = neighbors.size(); i < size; ++i) {
                this.topologicalVisit(neighbors.get(i), values, tempMarks);
            }
        }

        tempMarks.remove(arg);
        values.add(arg);
    }

    /**
     * The copy lets callers read or change the result without touching the stored tweaks.
     */
    public synchronized HashMap snapshotMap() {
        return new HashMap((ConcurrentHashMap) this.first);
    }

    @Override
    public Object get() {
        // Each call asks the providers in second to fourth for fresh instances and builds a new
        // ViewDataSource; a null from any provider fails at the checks below.
        final DependencyHolder tradeChatIService = (DependencyHolder) ((InstanceProvider) this.second).get();
        final ResponseCache apiUtils = (ResponseCache) ((InstanceProvider) this.third).get();
        final Observable3 tokenObservable = (Observable3) ((InstanceProvider) this.fourth).get();

        Intrinsics.checkNotNullParameter(tradeChatIService, "tradeChatIService");
        Intrinsics.checkNotNullParameter(apiUtils, "apiUtils");
        Intrinsics.checkNotNullParameter(tokenObservable, "tokenObservable");
        return new ViewDataSource(tradeChatIService, apiUtils, tokenObservable);
    }

    /**
     * PriorityQueue copies follow iteration order, which is not sorted.
     */
    public ArrayList snapshotQueues() {
        synchronized (this.fourth) {
            final ArrayList list = new ArrayList((PriorityQueue) this.first);
            list.addAll((PriorityQueue) this.second);
            return list;
        }
    }

    /**
     * Checks once and caches the Boolean in third, so later calls on this instance reuse it. The
     * debug note is logged only when the permission is denied and debug logging (level 3) is
     * enabled for that tag.
     */
    public boolean checkNetworkPermission(final Context context) {
        if ((Boolean) this.third == null) {
            this.third = (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        }
        if (!(Boolean) this.third && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return (Boolean) this.third;
    }

    /**
     * Same cached check, kept in second.
     */
    public boolean checkWakeLockPermission(final Context context) {
        if ((Boolean) this.second == null) {
            this.second = (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }
        if (!(Boolean) this.second && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return (Boolean) this.second;
    }

    public boolean isCurrent(final ViewController controller) {
        final TaggedWeakRef current = (TaggedWeakRef) this.third;
        return current != null && controller != null && current.targetRef.get() == controller;
    }

    public synchronized boolean isTweakChanged(final String name, final Object value) {
        if (!((ConcurrentHashMap) this.first).containsKey(name)) {
            return false;
        }
        return !((TweakEntry) ((ConcurrentHashMap) this.first).get(name)).value.equals(value);
    }

    // Recycles the oldest parts until both queues together hold fewer than 120.
    public void trimQueues() {
        synchronized (this.fourth) {
            // The first queue is drained before the second, and each removed part's bitmap is
            // recycled, so it must not be drawn again. For example, 70 + 50 parts drops one from
            // the first queue and stops at 119.
            while (((PriorityQueue) this.second).size() + ((PriorityQueue) this.first).size() >= 120 && !((PriorityQueue) this.first).isEmpty()) {
                ((PagePart) ((PriorityQueue) this.first).poll()).bitmap.recycle();
            }
            while (((PriorityQueue) this.second).size() + ((PriorityQueue) this.first).size() >= 120 && !((PriorityQueue) this.second).isEmpty()) {
                ((PagePart) ((PriorityQueue) this.second).poll()).bitmap.recycle();
            }
        }
    }

    /**
     * Stores an AdapterObserver in third and gives the pager importance 1 only while it is still
     * 0, so a value already set is kept.
     */
    public void attachRecyclerView(final RecyclerView view) {
        final WeakHashMap registry = AccessibilityUtils.registry;
        ViewAccessibility.setImportance(view, 2);
        this.third = new AdapterObserver(1, this);
        final ViewPager2 pager = (ViewPager2) this.fourth;
        if (ViewAccessibility.getImportance(pager) == 0) {
            ViewAccessibility.setImportance(pager, 1);
        }
    }

    /**
     * Only the current entry can be paused, and pausing cancels its pending timeout.
     */
    public void pauseTimeout(final ViewController controller) {
        synchronized (this.first) {
            if (this.isCurrent(controller)) {
                final TaggedWeakRef current = (TaggedWeakRef) this.third;
                if (!current.paused) {
                    current.paused = true;
                    ((Handler) this.second).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    public void restoreTimeout(final ViewController controller) {
        synchronized (this.first) {
            if (this.isCurrent(controller)) {
                final TaggedWeakRef current = (TaggedWeakRef) this.third;
                // Resuming reschedules the full duration, not the time left.
                if (current.paused) {
                    current.paused = false;
                    this.scheduleTimeout(current);
                }
            }
        }
    }

    /**
     * A duration of -2 means no timeout, -1 maps to 1500 ms, and any other value at or below 0
     * maps to 2750 ms. Earlier messages for the same reference are removed, so at most one timeout
     * per reference is pending.
     */
    public void scheduleTimeout(final TaggedWeakRef wr) {
        int duration = wr.duration;
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }
        final Handler handler = (Handler) this.second;
        handler.removeCallbacksAndMessages(wr);
        handler.sendMessageDelayed(Message.obtain(handler, 0, wr), duration);
    }

    public synchronized void setTweakValue(final String name, final Object value) {
        if (!((ConcurrentHashMap) this.first).containsKey(name)) {
            LogUtils.warn("MixpanelAPI.Tweaks", "Attempt to set a tweak \"" + name + "\" which has never been defined.");
            return;
        }
        final TweakEntry tweak = (TweakEntry) ((ConcurrentHashMap) this.first).get(name);
        // Every field except the value is copied, so type, limits and description stay fixed.
        final TweakEntry updated = new TweakEntry(tweak.type, tweak.defaultValue, tweak.minimum, tweak.maximum, value, tweak.description);
        ((ConcurrentHashMap) this.first).put(name, updated);
    }

    /**
     * Promotes the queued next entry to current and posts what 0 with the controller token. If the
     * controller was collected, current is cleared and nothing is posted; with nothing queued, the
     * call does nothing.
     */
    public void showNext() {
        final TaggedWeakRef next = (TaggedWeakRef) this.fourth;
        if (next != null) {
            this.third = next;
            this.fourth = null;
            final ViewController controller = (ViewController) next.targetRef.get();
            if (controller != null) {
                final Handler handler = ControllerDispatcher.handler;
                handler.sendMessage(handler.obtainMessage(0, controller.token));
            } else {
                this.third = null;
            }
        }
    }

    /**
     * Removes all four page actions first, then adds forward and backward ones only when the
     * adapter exists, has items and pager.E is true.
     */
    public void updatePageActions() {
        final ViewPager2 pager = (ViewPager2) this.fourth;
        int previousAction = android.R.id.accessibilityActionPageLeft;
        AccessibilityUtils.removeAction(android.R.id.accessibilityActionPageLeft, pager);
        AccessibilityUtils.removeActionWithId(android.R.id.accessibilityActionPageRight, pager);
        boolean rightToLeft = false;
        AccessibilityUtils.notifyChange(0, pager);
        AccessibilityUtils.removeActionWithId(android.R.id.accessibilityActionPageUp, pager);
        AccessibilityUtils.notifyChange(0, pager);
        AccessibilityUtils.removeActionWithId(android.R.id.accessibilityActionPageDown, pager);
        AccessibilityUtils.notifyChange(0, pager);
        if (pager.getAdapter() == null) {
            return;
        }
        final int itemCount = pager.getAdapter().b();
        if (itemCount == 0) {
            return;
        }
        if (!pager.E) {
            return;
        }
        final int orientation = pager.getOrientation();
        final AccessibilityCommand backward = (AccessibilityCommand) this.second;
        final AccessibilityCommand forward = (AccessibilityCommand) this.first;
        if (orientation == 0) {
            // When pager.g.P() returns 1, left and right swap: forward becomes page-left and
            // backward page-right.
            if (pager.g.P() == 1) {
                rightToLeft = true;
            }
            final int nextAction = rightToLeft ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
            if (rightToLeft) {
                previousAction = android.R.id.accessibilityActionPageRight;
            }
            // With 3 items and pager.d 0, only forward is added; with pager.d 2, only backward is
            // added.
            if (pager.d < itemCount - 1) {
                AccessibilityUtils.replaceAction(pager, new ActionInfo(nextAction, (String) null), null, forward);
            }
            if (pager.d > 0) {
                AccessibilityUtils.replaceAction(pager, new ActionInfo(previousAction, (String) null), null, backward);
            }
        } else {
            if (pager.d < itemCount - 1) {
                AccessibilityUtils.replaceAction(pager, new ActionInfo(android.R.id.accessibilityActionPageDown, (String) null), null, forward);
            }
            if (pager.d > 0) {
                AccessibilityUtils.replaceAction(pager, new ActionInfo(android.R.id.accessibilityActionPageUp, (String) null), null, backward);
            }
        }
    }

    /**
     * Evaluates only function and method calls, validating the root scope before each node, and
     * returns the last node's value; with no nodes the result is UNDEFINED.
     */
    public ScriptValue evaluate(final Scope scope, final ScriptNode... nodes) {
        ScriptValue result = ScriptValue.UNDEFINED;
        for (final ScriptNode node : nodes) {
            result = CommonUtils.toScriptValue(node);
            ScopeUtils.validate((Scope) this.third);
            if (result instanceof FunctionCall || result instanceof MethodCall) {
                result = ((ScriptEvaluator) this.first).evaluate(scope, result);
            }
        }
        return result;
    }

    /**
     * Each of these constructors stores its object in a different slot and leaves the others null.
     */
    public PagePartCache(final Signature signature) {
        this.first = signature;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    public PagePartCache(final Cipher cipher) {
        this.first = null;
        this.second = cipher;
        this.third = null;
        this.fourth = null;
    }

    public PagePartCache(final Mac mac) {
        this.first = null;
        this.second = null;
        this.third = mac;
        this.fourth = null;
    }

    public PagePartCache() {}
}
