/*
 * Applies a list of RelativeLayout rule changes to the children of a bound ViewGroup and remembers
 * each view's rules from before its first change. After a rule on the horizontal or vertical axis
 * changes, it maps every identified child to the views it references on that axis and checks the
 * map with ViewDependencySorter.visit. If that check fails, it restores all remembered rules,
 * disables itself and posts a message with what 12 carrying the key to the host handler. Once
 * disabled, bind no longer dispatches.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public final class RelativeRuleApplier extends ViewBinder {
    /**
     * Rule verbs grouped by axis. A change to one verb rechecks every child's rules in the same
     * group.
     */
    public static final HashSet horizontalRules = new HashSet(Arrays.asList(new Integer[]{0, 1, 5, 7}));
    public static final HashSet verticalRules = new HashSet(Arrays.asList(new Integer[]{2, 3, 4, 6, 8}));
    public final List constraints;
    public boolean enabled;
    public final String key;
    public final HostController host;
    /**
     * Keys are views and values are their rule arrays from before the first change. Weak keys do
     * not keep views alive.
     */
    public final WeakHashMap originalRules = new WeakHashMap();
    public final ViewDependencySorter sorter;

    public RelativeRuleApplier(final List items, final ArrayList constraints, final String key, final HostController host) {
        super(items);
        this.constraints = constraints;
        this.key = key;
        this.enabled = true;
        this.host = host;
        this.sorter = new ViewDependencySorter();
    }

    @Override
    public final void onBind(final View view) {
        final ViewGroup viewGroup = (ViewGroup)view;
        final SparseArray array = new SparseArray();
        for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = viewGroup.getChildAt(i);
            final int id = child.getId();
            // Only children with a positive id are indexed, so views without an id can be neither
            // targets nor anchors.
            if (id > 0) {
                array.put(id, child);
            }
        }
        for (final Object item : this.constraints) {
            final RuleChange change = (RuleChange) item;
            final View view2 = (View)array.get(change.viewId);
            if (view2 != null) {
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)view2.getLayoutParams();
                final int[] rules = layoutParams.getRules();
                // The clone keeps the values from before addRule, whether or not getRules returns
                // the live array.
                final int[] array2 = rules.clone();
                final int b = change.verb;
                // If the rule already has this anchor, the view is neither recorded nor changed.
                if (array2[b] != change.anchor) {
                    // Only the first change to a view is recorded, so onRecycle restores the rules
                    // as they were before this applier touched them.
                    if (!this.originalRules.containsKey(view2)) {
                        this.originalRules.put(view2, array2);
                    }
                    layoutParams.addRule(b, change.anchor);
                    HashSet set;
                    if (RelativeRuleApplier.horizontalRules.contains(b)) {
                        set = RelativeRuleApplier.horizontalRules;
                    }
                    else if (RelativeRuleApplier.verticalRules.contains(b)) {
                        set = RelativeRuleApplier.verticalRules;
                    }
                    else {
                        set = null;
                    }
                    if (set != null) {
                        final TreeMap treeMap = new TreeMap(new SortComparator(13));
                        for (int size2 = array.size(), j = 0; j < size2; ++j) {
                            final View view3 = (View)array.valueAt(j);
                            final int[] rules2 = ((RelativeLayout.LayoutParams)view3.getLayoutParams()).getRules();
                            final ArrayList list = new ArrayList();
                            final Iterator iterator2 = set.iterator();
                            while (iterator2.hasNext()) {
                                final int n = rules2[((Integer) iterator2.next()).intValue()];
                                // Zero or negative anchors and self-references are skipped. An
                                // anchor id with no indexed child adds null to the list.
                                if (n > 0 && n != view3.getId()) {
                                    list.add(array.get(n));
                                }
                            }
                            treeMap.put(view3, list);
                        }
                        this.sorter.getClass();
                        final ArrayList list2 = new ArrayList();
                        while (!treeMap.isEmpty()) {
                            // A false result from visit aborts the whole bind: the rules are
                            // rolled back, the applier is disabled and the host is told the key.
                            if (!ViewDependencySorter.visit(treeMap, (View) treeMap.firstKey(), list2)) {
                                this.onRecycle();
                                final NameWrapper nameWrapper = new NameWrapper(this.key);
                                final Handler handler = this.host.handler;
                                final Message obtainMessage = handler.obtainMessage();
                                obtainMessage.what = 12;
                                obtainMessage.obj = nameWrapper;
                                handler.sendMessage(obtainMessage);
                                return;
                            }
                        }
                    }
                    // Reached only when the axis check passes or the verb is on neither axis, so
                    // the new rule is applied through setLayoutParams.
                    view2.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public final void onRecycle() {
        for (final Object item : this.originalRules.entrySet()) {
            final Map.Entry entry = (Map.Entry) item;
            final View view = (View)entry.getKey();
            final int[] array = (int[])entry.getValue();
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)view.getLayoutParams();
            // Every rule index is rewritten from the saved array, including indices that never
            // changed.
            for (int i = 0; i < array.length; ++i) {
                layoutParams.addRule(i, array[i]);
            }
            view.setLayoutParams(layoutParams);
        }
        // After a rollback, bind stops dispatching for good.
        this.enabled = false;
    }

    @Override
    public final void bind(final View view) {
        if (this.enabled) {
            this.dispatcher.dispatch(view, this.items, this);
        }
    }
}
