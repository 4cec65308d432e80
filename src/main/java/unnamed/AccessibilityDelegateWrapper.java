/*
 * Adapts a platform View.AccessibilityDelegate to the app's compat types. Most callbacks go
 * straight to the wrapped delegate. The no-argument constructor uses one shared default delegate.
 * performAccessibilityAction tries up to three handlers in a fixed order: action entries stored in
 * a view tag, then the delegate through AccessibilityBridge, then clickable spans stored in a
 * second tag. A later handler runs only when every earlier one reports false.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateWrapper {
    /**
     * One static instance that every wrapper built with the no-argument constructor shares.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityDelegateHelper helper;

    public AccessibilityDelegateWrapper() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        // The helper receives this before construction finishes, and delegate is already assigned
        // by then.
        this.helper = new AccessibilityDelegateHelper(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    /**
     * A null provider from the bridge comes back as null rather than as an empty holder.
     */
    public NodeProviderHolder getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = AccessibilityBridge.getAccessibilityNodeProvider(this.delegate, host);
        if (provider != null) {
            return new NodeProviderHolder(2, provider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        // Unwraps the compat node to the platform AccessibilityNodeInfo that the delegate expects.
        AccessibilityNodeInfo infoWrapper = info.nodeInfo;
        this.delegate.onInitializeAccessibilityNodeInfo(host, infoWrapper);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The tag holds ViewActionEntry objects. A missing tag becomes an empty list, so the loop
        // is skipped and the delegate is asked next.
        List actions = (List) host.getTag(ResourceIds.tag_accessibility_actions);
		if (actions == null) {
			actions = Collections.emptyList();
		}

        boolean commandPerformed = false;
        // The first entry whose id matches ends the search, even when its command is null. In that
        // case commandPerformed stays false and the delegate gets the action. Example: entries 5
        // and 7 with action 7 skip 5 and run 7's command.
        for (int i = 0; i < actions.size(); i++) {
            ViewActionEntry tagEntry = (ViewActionEntry) actions.get(i);
            if (tagEntry.getActionId() == action) {
                ViewCommand command = tagEntry.command;
                if (command != null) {
                    Class argClass = tagEntry.argumentClass;
                    if (argClass != null) {
                        try {
                            Constructor constructor = argClass.getDeclaredConstructor(null);
                            PrimitiveConcat.requireNullObject(constructor.newInstance());
                            throw null;
                        } catch (Exception commandException) {
                            Log.e("A11yActionCompat", "Failed to execute command with argument class ViewCommandArgument: " + argClass.getName(), commandException);
                        }
                    }
                    // The command's own return value becomes the handled result for this stage.
                    commandPerformed = command.perform(host);
                }
                break;
            }
        }
        boolean handled = commandPerformed;

        if (!handled) {
            // Reached only when no tag entry handled the action.
            handled = AccessibilityBridge.performAccessibilityAction(this.delegate, host, action, args);
        }

        // The span stage needs both the clickable-span action id and a non-null Bundle carrying
        // the span id.
        if (!handled && action == ResourceIds.accessibility_action_clickable_span && args != null) {
            // A missing key yields -1, and SparseArray.get returns null for an absent key, so
            // nothing is clicked.
            int clickableSpanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray spans = (SparseArray)host.getTag(ResourceIds.tag_accessibility_clickable_spans);
            if (spans != null) {
                // Spans are held weakly, so a span that has been collected gives null and the
                // action stays unhandled.
                Reference ref = (WeakReference)spans.get(clickableSpanId);
                if (ref != null) {
                    ClickableSpan spanToPerform = (ClickableSpan)ref.get();
                    if (spanToPerform != null) {
                        // The span is clicked only if it still appears, by equals, among the
                        // ClickableSpans of the view's current accessibility text. If that text is
                        // no longer Spanned or the span was removed, handled stays false.
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] allSpans = null;
                        if (text instanceof Spanned) {
                            allSpans = ((Spanned)text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        for (int i = 0; allSpans != null && i < allSpans.length; ++i) {
                            if (spanToPerform.equals(allSpans[i])) {
                                spanToPerform.onClick(host);
                                handled = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return handled;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.delegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
