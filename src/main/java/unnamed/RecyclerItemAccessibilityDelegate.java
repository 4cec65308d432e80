/*
 * Accessibility delegate for RecyclerView items that forwards each call to a per-view delegate
 * stored in delegates when one exists. Otherwise it falls back to super or to the
 * View.AccessibilityDelegate held in a. Node info and actions are also gated on the recycler: when
 * Q() is true or there is no layout manager, only default handling runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerAccessibilityHost recyclerHolder;
    /**
     * Keys are weakly held views, so an entry lasts only while its view is reachable.
     */
    public final WeakHashMap delegates = new WeakHashMap();

    public RecyclerItemAccessibilityDelegate(RecyclerAccessibilityHost recyclerHolder) {
        this.recyclerHolder = recyclerHolder;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // A registered item delegate replaces default handling entirely for that view.
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        return itemDelegate != null ? itemDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent) : this.a.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        return itemDelegate != null ? itemDelegate.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (itemDelegate != null) {
            itemDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        RecyclerAccessibilityHost host = this.recyclerHolder;
        boolean pendingUpdates = host.recyclerView.Q();
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        // Unwraps the platform node info, which the fallback on a needs.
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        if (!pendingUpdates) {
            RecyclerView recyclerView = host.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                // The layout manager's i0 fills the node first, so an item delegate's changes come
                // after it.
                recyclerView.getLayoutManager().i0(view, info);
                AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) this.delegates.get(view);
                if (itemDelegate != null) {
                    itemDelegate.onInitializeAccessibilityNodeInfo(view, info);
                    return;
                }
            }
        }
        // Reached when Q() is true, there is no layout manager, or no item delegate is registered;
        // in the last case the default runs after i0.
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (itemDelegate != null) {
            itemDelegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Looks up the delegate by the parent group, not by the child that raised the event.
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) this.delegates.get(viewGroup);
        return itemDelegate != null ? itemDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : this.a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        RecyclerAccessibilityHost host = this.recyclerHolder;
        if (!host.recyclerView.Q()) {
            RecyclerView recyclerView = host.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) this.delegates.get(view);
                if (itemDelegate != null) {
                    // When the item delegate declines, super is not tried and the method returns
                    // false.
                    if (itemDelegate.performAccessibilityAction(view, action, bundle)) {
                        return true;
                    }
                } else if (super.performAccessibilityAction(view, action, bundle)) {
                    return true;
                }
                androidx.recyclerview.widget.m state = recyclerView.getLayoutManager().b.c;
                return false;
            }
        }
        // When Q() is true or there is no layout manager, the action goes straight to super and
        // item delegates are skipped.
        return super.performAccessibilityAction(view, action, bundle);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int eventType) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (itemDelegate != null) {
            itemDelegate.sendAccessibilityEvent(view, eventType);
        } else {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat itemDelegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (itemDelegate != null) {
            itemDelegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        } else {
            super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        }
    }
}
