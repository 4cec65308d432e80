/*
 * A state store for a dynamic form screen: dispatch turns an action into effects, folds them into
 * the state, notifies listeners, and converts the effects into UI events. When built with a host,
 * it replaces the host's previous listener with one that reaches this store only weakly. It then
 * builds the first FormState from the host's form and shimmer settings, sends it through that
 * listener's adapter and, when no shimmers are needed, runs the form's doAction. Listeners receive
 * state changes and events in registration order. Events produced while no listener is registered
 * pile up in pendingItems.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.FlowSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.FormSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public abstract class DynamicFormStore {

    /**
     * Supplies the form, shimmer mode, callback holder, element delegate, state updater, update
     * action and function used in the constructor; when it is null the constructor does no wiring
     * at all.
     */
    public final FormHost host;
    /**
     * Called by dispatch with the current state and the action; its result must be a List of
     * effects, otherwise the casts in dispatch throw ClassCastException.
     */
    public final BinaryInvoker effectSelector;
    /**
     * Folded over the effect list: each call takes the state so far and one effect and returns the
     * next state.
     */
    public final BinaryInvoker reducer;
    /**
     * Only tested for null: when set, dispatch converts effects into events for listeners; when
     * null, no events are produced.
     */
    public final NoopMarker middleware;

    /**
     * Replaced by dispatch only after every effect has been reduced; the event step casts it to
     * FormState.
     */
    public Object state;
    /**
     * Insertion-ordered set, so listeners are called in the order they were added and one listener
     * is never held twice.
     */
    public final LinkedHashSet listeners;

    /**
     * Events produced while no listener was registered; each such dispatch appends its events,
     * starting from an empty list.
     */
    public List pendingItems;

    /**
     * Starts from initialState with no listeners and no pending events; with a non-null host it
     * also registers on the host and publishes the first form state before returning.
     */
    public DynamicFormStore(Object initialState, FormHost host, BinaryInvoker effectSelector, BinaryInvoker reducer, NoopMarker middleware) {
        this.host = host;
        this.effectSelector = effectSelector;
        this.reducer = reducer;
        this.middleware = middleware;
        this.state = initialState;
        this.listeners = new LinkedHashSet();
        this.pendingItems = EmptyList.INSTANCE;

        if (this.host != null) {
            // The adapter receives the store only through a WeakReference, so the listener
            // registered on the host does not hold the store strongly.
            WeakReference store = new WeakReference(this);

            MultiAdapter onUpdate = new MultiAdapter(2, store);

            FormListener previousListener = this.host.listener;
            CallbackHolder callbacks = this.host.callbackHolder;
            // Removing the host's previous listener before adding the new one means a second store
            // built on the same host replaces the first one's entry in the callback list instead
            // of adding another.
            if (previousListener != null) {
                // getClass acts as a null check: a null callback holder throws
                // NullPointerException here, before its listener list is touched.
                callbacks.getClass();
                callbacks.listeners.remove(previousListener);
            }
            FormListener listener = new FormListener(onUpdate);
            this.host.listener = listener;
            FormListener listenerRef = this.host.listener;
            callbacks.getClass();
            callbacks.listeners.add(listenerRef);

            BaseForm formRef = this.host.form;
            StepForm stepForm;
            if (formRef instanceof StepForm) {
                stepForm = (StepForm) formRef;
            } else {
                stepForm = null;
            }
            
            // true when any shimmer-capable element of the body already carries a shimmer
            boolean hasActiveShimmer = false;
            if (stepForm != null) {
                List<BaseElement> body = stepForm.getBody();
                if (body != null) {
                    List flattened = ColorStateListCache.flatten(body);
                    ArrayList shimmers = new ArrayList();
                    for (Object element : flattened) {
                        if (element instanceof ShimmerAware) {
                            shimmers.add(element);
                        }
                    }
                    if (!shimmers.isEmpty()) {
                        Iterator iterator = shimmers.iterator();
                        while (iterator.hasNext()) {
                            if (((ShimmerAware) iterator.next()).getShimmer() != null) {
                                hasActiveShimmer = true;
                                break;
                            }
                        }
                    }
                }
            }

            ShimmerMode shimmerMode = this.host.shimmerMode;
            // Example: if the mode asks for shimmers but one element already has a shimmer,
            // shouldDrawShimmers is false while isFirst stays true; if the mode asks for none,
            // both are false.
            boolean shouldDrawShimmers = shimmerMode.isNeedDrawShimmers() && !hasActiveShimmer;
            boolean isFirst = shimmerMode.isNeedDrawShimmers();

            Function0 function = this.host.function;
            ElementDelegate delegate = this.host.elementDelegate;
            StateUpdater stateUpdater = this.host.stateUpdater;
            
            // The element map is built with isFirst, so a shimmer-mode host builds it in that mode
            // even when shouldDrawShimmers came out false.
            Map bindings = AppUtils2.buildElementMap(this.host.form, false, isFirst, function, delegate, ErrorPlugins.current(), stateUpdater);

            FormState formState = new FormState(this.host.form, bindings, this.host.updateAction, shouldDrawShimmers, shimmerMode, 1952);
            
            // The first state goes out through the same adapter the host listener wraps, before
            // any doAction runs, so the loaded state comes before the start action.
            onUpdate.dispatch(new FormStateLoaded(formState));

            // In shimmer mode the form's doAction is not started here; otherwise it runs with the
            // new state's clientState, and a form without events or without a doAction starts
            // nothing.
            if (!shimmerMode.isNeedDrawShimmers()) {
                Event events = formRef.getEvents();
                if (events != null) {
                    DynamicAction doAction = events.getDoAction();
                    if (doAction != null) {
                        Defaults2.runAction(
                                this.host.callbackHolder,
                                doAction,
                                formRef.getId(),
                                formRef.getAnalyticId(),
                                formState.clientState,
                                this.host.function,
                                null,
                                96
                        );
                    }
                }
            }
        }
    }

    /**
     * Runs one action: effectSelector maps the current state and action to effects, reducer folds
     * them in order, and listeners get the new state once. Then, if middleware is set, the
     * selected effects followed by extraEffects become events that go to each listener, or are
     * queued when there is none.
     */
    public final void dispatch(Object action, Object... extraEffects) {
        Object effects = this.effectSelector.invoke(this.state, action);
        // An empty effect list leaves the state untouched and sends no state notification, though
        // extraEffects still reach the event step.
        if (!((List) effects).isEmpty()) {
            Object newState = this.state;
            for (Object effect : (List) effects) {
                // Example: with effects [e1, e2] the new state is reducer(reducer(state, e1), e2).
                newState = this.reducer.invoke(newState, effect);
            }

            // The state is assigned once after the whole fold, so listeners only see the final
            // result, never an intermediate one.
            this.state = newState;

            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                StoreListener listener = (StoreListener) iterator.next();
                listener.onStateChanged(this.state);
            }
        }
        
        if (this.middleware != null) {
            ArrayList events = new ArrayList();
            
            // Example: two selected effects and one extra effect give capacity 3, and the extra
            // effect's event comes after the events of the selected ones.
            int size = ((Collection) effects).size() + extraEffects.length;
            ArrayList allEffects = new ArrayList(size);
            allEffects.addAll((Collection) effects);
            allEffects.addAll((Collection) ArrayCopies.asList(extraEffects));
            
            for (Object item : allEffects) {
                // Each item needs the state to be a FormState, the action a BaseDelegate and the
                // item an Effect; other types throw ClassCastException, and a null state or effect
                // fails the checks below.
                FormState state = (FormState) this.state;
                BaseDelegate event = (BaseDelegate) action;
                Effect effect = (Effect) item;
                
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(effect, "effect");
                
                Object result = null;
                
                // ScreenEffect, FormEffect and ReloadEffect all produce a ScreenEvent built the
                // same way and differ only in the form read: the effect's formState.form, the
                // effect's own form, or the current state's form. A missing flow id, form id or
                // analytic id becomes an empty string, a missing header or footer an empty list,
                // and a missing overlay null.
                if (effect instanceof ScreenEffect) {
                    FormState targetState = ((ScreenEffect) effect).formState;
                    // targetForm may be null here; the id lookups below guard against it, and the
                    // StepForm checks treat it as not a StepForm.
                    BaseForm targetForm = targetState.form;
                    
                    StepForm targetStepForm;
                    if (targetForm instanceof StepForm) {
                        targetStepForm = (StepForm) targetForm;
                    } else {
                        targetStepForm = null;
                    }
                    
                    String flowId = null;
                    FormSettings settings;
                    FlowSettings flow;
                    if (targetStepForm != null && (settings = targetStepForm.getSettings()) != null && (flow = settings.getFlow()) != null) {
                        flowId = flow.getFlowId();
                    }
                    if (flowId == null) {
                        flowId = "";
                    }
                    
                    String formId = targetForm != null ? targetForm.getId() : null;
                    if (formId == null) {
                        formId = "";
                    }
                    
                    String analyticId = targetForm != null ? targetForm.getAnalyticId() : null;
                    if (analyticId == null) {
                        analyticId = "";
                    }
                    
                    StepForm reloadPrevForm;
                    if (targetForm instanceof StepForm) {
                        reloadPrevForm = (StepForm) targetForm;
                    } else {
                        reloadPrevForm = null;
                    }
                    boolean reloadPrev = false;
                    FormSettings reloadSettings;
                    if (reloadPrevForm != null && (reloadSettings = reloadPrevForm.getSettings()) != null) {
                        // Comparing with Boolean.TRUE makes a null setting count as false.
                        reloadPrev = Intrinsics.areEqual(reloadSettings.getReloadPrevScreenOnClose(), Boolean.TRUE);
                    }
                    
                    StepForm headerForm;
                    if (targetForm instanceof StepForm) {
                        headerForm = (StepForm) targetForm;
                    } else {
                        headerForm = null;
                    }
                    List headerList = null;
                    FormSettings headerSettings;
                    FlowSettings headerFlow;
                    List<BaseElement> header;
                    if (headerForm != null && (headerSettings = headerForm.getSettings()) != null
                            && (headerFlow = headerSettings.getFlow()) != null && (header = headerFlow.getHeader()) != null) {
                        // toList copies the header, so the event keeps the elements present now
                        // even if the form's list changes later.
                        headerList = CollectionsKt.toList(header);
                    }
                    if (headerList == null) {
                        headerList = EmptyList.INSTANCE;
                    }
                    
                    StepForm footerForm;
                    if (targetForm instanceof StepForm) {
                        footerForm = (StepForm) targetForm;
                    } else {
                        footerForm = null;
                    }
                    List footerList = null;
                    FormSettings footerSettings;
                    FlowSettings footerFlow;
                    List<BaseElement> footer;
                    if (footerForm != null && (footerSettings = footerForm.getSettings()) != null
                            && (footerFlow = footerSettings.getFlow()) != null && (footer = footerFlow.getFooter()) != null) {
                        footerList = CollectionsKt.toList(footer);
                    }
                    if (footerList == null) {
                        footerList = EmptyList.INSTANCE;
                    }
                    
                    BaseElement overlay = null;
                    StepForm overlayForm;
                    if (targetForm instanceof StepForm) {
                        overlayForm = (StepForm) targetForm;
                    } else {
                        overlayForm = null;
                    }
                    if (overlayForm != null) {
                        FormSettings overlaySettings = overlayForm.getSettings();
                        if (overlaySettings != null) {
                            FlowSettings overlayFlow = overlaySettings.getFlow();
                            if (overlayFlow != null) {
                                overlay = overlayFlow.getOverlay();
                            }
                        }
                    }
                    result = new ScreenEvent(flowId, formId, analyticId, reloadPrev, headerList, footerList, overlay);
                } else if (effect instanceof ErrorResult) {
                    Throwable error = ((ErrorResult) effect).error;
                    result = new ErrorEvent(error);
                } else if (effect instanceof LabelEffect) {
                    LabelEffect labelEffect = (LabelEffect) effect;
                    Gravity2 gravity = labelEffect.gravity;
                    boolean autoMinimize = labelEffect.flag;
                    String text = labelEffect.text;
                    String name = labelEffect.hint;
                    result = new LabelEvent(text, name, gravity, autoMinimize);
                } else if (effect instanceof FormEffect) {
                    BaseForm targetForm = ((FormEffect) effect).form;
                    
                    StepForm targetStepForm;
                    if (targetForm instanceof StepForm) {
                        targetStepForm = (StepForm) targetForm;
                    } else {
                        targetStepForm = null;
                    }
                    
                    String flowId = null;
                    FormSettings settings;
                    FlowSettings flow;
                    if (targetStepForm != null && (settings = targetStepForm.getSettings()) != null && (flow = settings.getFlow()) != null) {
                        flowId = flow.getFlowId();
                    }
                    if (flowId == null) {
                        flowId = "";
                    }
                    
                    // Unlike the ScreenEffect branch, getId and getAnalyticId are called here
                    // without a null check, so a FormEffect needs a non-null form.
                    String formId = targetForm.getId();
                    if (formId == null) {
                        formId = "";
                    }
                    
                    String analyticId = targetForm.getAnalyticId();
                    if (analyticId == null) {
                        analyticId = "";
                    }
                    
                    StepForm reloadPrevForm;
                    if (targetForm instanceof StepForm) {
                        reloadPrevForm = (StepForm) targetForm;
                    } else {
                        reloadPrevForm = null;
                    }
                    boolean reloadPrev = false;
                    FormSettings reloadSettings;
                    if (reloadPrevForm != null && (reloadSettings = reloadPrevForm.getSettings()) != null) {
                        reloadPrev = Intrinsics.areEqual(reloadSettings.getReloadPrevScreenOnClose(), Boolean.TRUE);
                    }
                    
                    StepForm headerForm;
                    if (targetForm instanceof StepForm) {
                        headerForm = (StepForm) targetForm;
                    } else {
                        headerForm = null;
                    }
                    List headerList = null;
                    FormSettings headerSettings;
                    FlowSettings headerFlow;
                    List<BaseElement> header;
                    if (headerForm != null && (headerSettings = headerForm.getSettings()) != null
                            && (headerFlow = headerSettings.getFlow()) != null && (header = headerFlow.getHeader()) != null) {
                        headerList = CollectionsKt.toList(header);
                    }
                    if (headerList == null) {
                        headerList = EmptyList.INSTANCE;
                    }
                    
                    StepForm footerForm;
                    if (targetForm instanceof StepForm) {
                        footerForm = (StepForm) targetForm;
                    } else {
                        footerForm = null;
                    }
                    List footerList = null;
                    FormSettings footerSettings;
                    FlowSettings footerFlow;
                    List<BaseElement> footer;
                    if (footerForm != null && (footerSettings = footerForm.getSettings()) != null
                            && (footerFlow = footerSettings.getFlow()) != null && (footer = footerFlow.getFooter()) != null) {
                        footerList = CollectionsKt.toList(footer);
                    }
                    if (footerList == null) {
                        footerList = EmptyList.INSTANCE;
                    }
                    
                    BaseElement overlay = null;
                    StepForm overlayForm;
                    if (targetForm instanceof StepForm) {
                        overlayForm = (StepForm) targetForm;
                    } else {
                        overlayForm = null;
                    }
                    if (overlayForm != null) {
                        FormSettings overlaySettings = overlayForm.getSettings();
                        if (overlaySettings != null) {
                            FlowSettings overlayFlow = overlaySettings.getFlow();
                            if (overlayFlow != null) {
                                overlay = overlayFlow.getOverlay();
                            }
                        }
                    }
                    result = new ScreenEvent(flowId, formId, analyticId, reloadPrev, headerList, footerList, overlay);
                } else if (effect instanceof ReloadEffect) {
                    // The state read here is the one after this dispatch's reduction, so a reload
                    // describes the form as the reducer left it.
                    BaseForm form = state.form;
                    
                    StepForm targetStepForm;
                    if (form instanceof StepForm) {
                        targetStepForm = (StepForm) form;
                    } else {
                        targetStepForm = null;
                    }
                    
                    String flowId = null;
                    FormSettings settings;
                    FlowSettings flow;
                    if (targetStepForm != null && (settings = targetStepForm.getSettings()) != null && (flow = settings.getFlow()) != null) {
                        flowId = flow.getFlowId();
                    }
                    if (flowId == null) {
                        flowId = "";
                    }
                    
                    String formId = form != null ? form.getId() : null;
                    if (formId == null) {
                        formId = "";
                    }
                    
                    String analyticId = form != null ? form.getAnalyticId() : null;
                    if (analyticId == null) {
                        analyticId = "";
                    }
                    
                    StepForm reloadPrevForm;
                    if (form instanceof StepForm) {
                        reloadPrevForm = (StepForm) form;
                    } else {
                        reloadPrevForm = null;
                    }
                    boolean reloadPrev = false;
                    FormSettings reloadSettings;
                    if (reloadPrevForm != null && (reloadSettings = reloadPrevForm.getSettings()) != null) {
                        reloadPrev = Intrinsics.areEqual(reloadSettings.getReloadPrevScreenOnClose(), Boolean.TRUE);
                    }
                    
                    StepForm headerForm;
                    if (form instanceof StepForm) {
                        headerForm = (StepForm) form;
                    } else {
                        headerForm = null;
                    }
                    List headerList = null;
                    FormSettings headerSettings;
                    FlowSettings headerFlow;
                    List<BaseElement> header;
                    if (headerForm != null && (headerSettings = headerForm.getSettings()) != null
                            && (headerFlow = headerSettings.getFlow()) != null && (header = headerFlow.getHeader()) != null) {
                        headerList = CollectionsKt.toList(header);
                    }
                    if (headerList == null) {
                        headerList = EmptyList.INSTANCE;
                    }
                    
                    StepForm footerForm;
                    if (form instanceof StepForm) {
                        footerForm = (StepForm) form;
                    } else {
                        footerForm = null;
                    }
                    List footerList = null;
                    FormSettings footerSettings;
                    FlowSettings footerFlow;
                    List<BaseElement> footer;
                    if (footerForm != null && (footerSettings = footerForm.getSettings()) != null
                            && (footerFlow = footerSettings.getFlow()) != null && (footer = footerFlow.getFooter()) != null) {
                        footerList = CollectionsKt.toList(footer);
                    }
                    if (footerList == null) {
                        footerList = EmptyList.INSTANCE;
                    }
                    
                    BaseElement overlay = null;
                    StepForm overlayForm;
                    if (form instanceof StepForm) {
                        overlayForm = (StepForm) form;
                    } else {
                        overlayForm = null;
                    }
                    if (overlayForm != null) {
                        FormSettings overlaySettings = overlayForm.getSettings();
                        if (overlaySettings != null) {
                            FlowSettings overlayFlow = overlaySettings.getFlow();
                            if (overlayFlow != null) {
                                overlay = overlayFlow.getOverlay();
                            }
                        }
                    }
                    result = new ScreenEvent(flowId, formId, analyticId, reloadPrev, headerList, footerList, overlay);
                } else if (effect instanceof NamedKey) {
                    String name = ((NamedKey) effect).value;
                    result = new NamedEvent(name);
                }
                
                // Effects of any other type give no event and are dropped.
                if (result != null) {
                    events.add(result);
                }
            }
            
            // With no listener the events are appended to pendingItems in dispatch order, after
            // any already queued.
            if (this.listeners.isEmpty()) {
                this.pendingItems = CollectionsKt.plus((Collection) this.pendingItems, events);
            } else {
                LinkedHashSet currentListeners = this.listeners;
                Iterator iterator = currentListeners.iterator();
                // Each listener receives every event of this dispatch, in order, before the next
                // listener gets any.
                while (iterator.hasNext()) {
                    StoreListener listener = (StoreListener) iterator.next();
                    Iterator eventIterator = events.iterator();
                    while (eventIterator.hasNext()) {
                        listener.onEffect(eventIterator.next());
                    }
                }
            }
        }
    }

    /**
     * Sends the current state to every listener without running the selector or the reducer.
     */
    public final void notifyListeners() {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((StoreListener) iterator.next()).onStateChanged(this.state);
        }
    }
}
