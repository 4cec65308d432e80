/*
 * Implements TransitionBridge's Object-typed operations on androidx Transition and TransitionSet
 * values, casting each argument before use. Target edits recurse: addTargets and removeTargets
 * walk a set's L children and change only leaf transitions whose lists pass their checks. The set
 * builders wrap their inputs in new TransitionSet objects. Epicenters are supplied through
 * EpicenterRectListener, built either from a view's bounds or from a given Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;

public class TransitionImpl extends TransitionBridge {
    @Override
    public final void addTarget(View view, Object object) {
        ((Transition) object).b(view);
    }

    @Override
    public final void addTargets(Object object, ArrayList arrayList) {
        // A null transition is ignored, which also covers null children in the recursion below.
        // Views are added to a leaf only when both its e and f lists are null or empty; a leaf
        // with entries in either list is left unchanged.
        Transition transition = (Transition) object;
        if (transition == null) {
            return;
        }
        int i = 0;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int size = transitionSet.L.size();
            for (; i < size; i++) {
                this.addTargets(i >= 0 && i < transitionSet.L.size() ? (Transition) transitionSet.L.get(i) : null, arrayList);
            }
        } else if (TransitionBridge.isNullOrEmpty(transition.e) && TransitionBridge.isNullOrEmpty(transition.f)) {
            int size = arrayList.size();
            for (; i < size; i++) {
                transition.b((View) arrayList.get(i));
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object object) {
        TransitionManagerCompat.beginDelayedTransition(viewGroup, (Transition) object);
    }

    @Override
    public final boolean canHandle(Object object) {
        return object instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object object) {
        return object != null ? ((Transition) object).clone() : null;
    }

    @Override
    public final Object mergeTransitions(Object object, Object object2, Object object3) {
        Transition transition = (Transition) object;
        Transition transition2 = (Transition) object2;
        Transition transition3 = (Transition) object3;
        // When the first two are both present, they go into one new set after T(1). When only one
        // is present it is used as is, and when neither is, the result is null. A non-null third
        // transition then goes into another new set together with that result, if any; otherwise
        // the result is returned unchanged.
        if (transition != null && transition2 != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.P(transition);
            transitionSet.P(transition2);
            transitionSet.T(1);
            transition = transitionSet;
        } else if (transition == null) {
            transition = transition2 != null ? transition2 : null;
        }
        if (transition3 != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.P(transition);
            }
            transitionSet.P(transition3);
            return transitionSet;
        }
        return transition;
    }

    @Override
    public final Object combineTransitions(Object object, Object object2) {
        // The first transition is added only when present; the second is always added.
        TransitionSet transitionSet = new TransitionSet();
        if (object != null) {
            transitionSet.P((Transition) object);
        }
        transitionSet.P((Transition) object2);
        return transitionSet;
    }

    @Override
    public final void addViewListener(Object object, View view, ArrayList arrayList) {
        ((Transition) object).a(new TransitionListener(view, arrayList, 0));
    }

    @Override
    public final void scheduleTargetSwap(Object object, Object object2, ArrayList arrayList, Object object3, ArrayList arrayList2) {
        ((Transition) object).a(new TargetSwapListener(this, object2, arrayList, object3, arrayList2));
    }

    @Override
    public final void setEpicenterView(View view, Object object) {
        // A null view leaves the epicenter unchanged. Otherwise the view's bounds are measured
        // into a new Rect and passed with mode 0, while setEpicenterRect passes its Rect with mode
        // 1.
        if (view != null) {
            Transition transition = (Transition) object;
            Rect rect = new Rect();
            TransitionBridge.getViewBounds(view, rect);
            transition.I(new EpicenterRectListener(0, rect));
        }
    }

    @Override
    public final void setEpicenterRect(Object object, Rect rect) {
        ((Transition) object).I(new EpicenterRectListener(1, rect));
    }

    @Override
    public final void setTargets(Object object, View view, ArrayList arrayList) {
        // The object must be a TransitionSet. Its f list is rebuilt from the views collected from
        // each entry, then the given view is appended to both f and the caller's list. That list
        // is therefore already changed when addTargets walks the set's children with it.
        Transition transition = (TransitionSet) object;
        ArrayList targets = transition.f;
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; ++i) {
            TransitionBridge.collectViews((View) arrayList.get(i), targets);
        }
        targets.add(view);
        arrayList.add(view);
        this.addTargets(transition, arrayList);
    }

    @Override
    public final void swapTargets(Object object, ArrayList arrayList, ArrayList arrayList2) {
        // A null set is skipped; otherwise its f list is replaced by the new views before
        // removeTargets updates the children.
        Transition transition = (TransitionSet) object;
        if (transition != null) {
            ArrayList targets = transition.f;
            targets.clear();
            targets.addAll(arrayList2);
            this.removeTargets(transition, arrayList, arrayList2);
        }
    }

    @Override
    public final Object wrapInSet(Object object) {
        if (object == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.P((Transition) object);
        return transitionSet;
    }

    public final void removeTargets(Object object, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) object;
        int i = 0;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int size = transitionSet.L.size();
            for (; i < size; i++) {
                this.removeTargets(i >= 0 && i < transitionSet.L.size() ? (Transition) transitionSet.L.get(i) : null, arrayList, arrayList2);
            }
        } else if (TransitionBridge.isNullOrEmpty(transition.e)) {
            ArrayList targets = transition.f;
            // A leaf changes only when its f list holds the same views as arrayList, in any order:
            // f [A, B] matches [B, A] but not [A]. New views go in through b first, then the old
            // ones are passed to D from last to first; a null arrayList2 adds nothing.
            if (targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                int n = arrayList2 == null ? 0 : arrayList2.size();
                for (; i < n; i++) {
                    transition.b((View) arrayList2.get(i));
                }
                for (int j = arrayList.size() - 1; j >= 0; --j) {
                    transition.D((View) arrayList.get(j));
                }
            }
        }
    }

}
