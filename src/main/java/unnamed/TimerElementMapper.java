/*
 * Maps the dynamic-form timer element. createState builds a TimerClientState that holds a
 * TimerStore and, for a TimerElement, a TickingCountdownTimer wired to tick and finish handlers
 * that push updates through the StateUpdater. buildElements then decides, from an optional enabled
 * script or else the element's enabled flag, whether to start or cancel that timer; it renders
 * nothing and always returns an empty list. The paused and destroyed flags in the TimerStore are
 * the shared state that stops a start or a cancel from repeating.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;

import android.os.CountDownTimer;

import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.timer.TimerElement;
import kotlin.jvm.internal.Intrinsics;

public final class TimerElementMapper implements ElementMapper, ElementDelegate {
    public final ElementMapperCallback callbackHandler;

    public TimerElementMapper(ElementMapperCallback callbackHandler) {
        Intrinsics.checkNotNullParameter(callbackHandler, "elementMapperCallbackHandler");
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final String elementType() {
        return ElementType.TIMER.getType();
    }

    @Override
    public final List mapElement(String str, BaseElement model, BaseData data, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, str, model, data, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource updateState(String str, BaseElement model, BaseParams baseParams, FieldParamSource state) {
        AppUtils2.requireNonNullArgs(str, model, baseParams, state);
        // The state comes back unchanged after the argument check.
        return state;
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(baseElement, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        if (baseElement instanceof TimerElement) {
            TimerStore timerStore = new TimerStore(0);
            Long interval = ((TimerElement) baseElement).getInterval();
            // A missing interval counts as 0 ms.
            long intervalMs = interval == null ? 0L : interval.longValue();
            TimerClientState state = new TimerClientState(timerStore, intervalMs);

            // The tick and finish handlers share the same state and StateUpdater, and the finish
            // action also receives this mapper.
            ValueChangeHandler onValueUpdated = new ValueChangeHandler(state, stateUpdater, baseElement);
            TimerFinishAction onFinish = new TimerFinishAction(state, stateUpdater, baseElement, this);

            TickListenerWrapper onTick = new TickListenerWrapper(onValueUpdated);
            FinishListenerWrapper finishListener = new FinishListenerWrapper(onFinish);

            // A timer is attached only if the store has none yet, and both flags are cleared first
            // so the first buildElements call can start it.
            if (timerStore.observers == null) {
                timerStore.paused = false;
                timerStore.destroyed = false;
                timerStore.observers = new TickingCountdownTimer(intervalMs, onTick, timerStore, finishListener);
            }
            return state;
        }
        // Any other element kind gets a state with a zero interval and no timer attached here.
        return new TimerClientState(new TimerStore(0), 0L);
    }

    @Override
    public final List buildElements(String str, BaseElement elementModel, BaseData data, BaseParams baseParams, FieldParamSource changeResult, StateUpdater stateUpdater) {
        TimerElement timerElement = (TimerElement)elementModel;
        TimerClientState timerState = (TimerClientState)changeResult;
        Intrinsics.checkNotNullParameter(str, "formId");
        Intrinsics.checkNotNullParameter(timerElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A null state is only logged with the element's id and type; no timer is touched and the
        // empty list is still returned.
        if (timerState == null) {
            Exception e = new Exception(HashUtils.formatElementError("Element state is null, id:", timerElement.getId(), ", type:", timerElement.getType()));
            AppLogger.delegate.logError(e);
        }
        else {
            Map params;
            Boolean rawBoolean;
            TimerElement elem = timerElement;

            Map<String, String> calcFields = elem.getCalculatedFields();
            // An optional calculated field named enabled holds a script that is evaluated against
            // the form's parameter values and extras.
            String script = calcFields != null ? calcFields.get("enabled") : null;
            params = baseParams.values;
            rawBoolean = null;
            if (script != null) {
                Object result;
                try {
                    // The requested result type, Boolean, is compared with each evaluator's type
                    // in turn; a type that matches none leaves the result null.
                    KClass evalClass = Reflection.getOrCreateKotlinClass(Boolean.class);
                    if (evalClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        result = ScriptEvaluator.evaluateString(script, params, baseParams.extras);
                    } else if (evalClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        result = ScriptEvaluator.evaluateInt(script, params, baseParams.extras);
                    } else if (evalClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        result = ScriptEvaluator.evaluateBoolean(script, params, baseParams.extras);
                    } else if (evalClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        result = ScriptEvaluator.evaluateDouble(script, params, baseParams.extras);
                    } else {
                        result = rawBoolean;
                    }
                    rawBoolean = (Boolean) result;
                }
                catch(Exception e0) {
                    // A failing script, or a result that is not a Boolean, is logged and leaves
                    // rawBoolean null, so the element's own enabled flag decides.
                    Exception exception = new Exception(HashUtils.formatScriptError("Failed to run script:", script, ", with params ", params));
                    AppLogger.delegate.logError(exception);
                }
            }

            if (rawBoolean == null) {
                rawBoolean = elem.getEnabled();
            }
            // Only an explicit FALSE disables the timer; a null from both the script and the flag
            // counts as enabled.
            boolean isDisabled = Intrinsics.areEqual(rawBoolean, Boolean.FALSE);
            TimerStore store = timerState.timerStore;

            if (!isDisabled) {
                // Starts at most once, because paused marks a running timer and destroyed marks a
                // cancelled one. A rebuild while the timer runs, or after a cancel, does not start
                // it again.
                if (!store.paused && !store.destroyed) {
                    store.paused = true;
                    store.destroyed = false;
                    CountDownTimer observers = (TickingCountdownTimer) store.observers;
                    if (observers != null) {
                        observers.start();
                    }
                }
            }
            else if (store.paused) {
                // Cancels only a timer that was started; setting destroyed keeps the enable branch
                // from ever restarting it.
                store.paused = false;
                store.destroyed = true;
                CountDownTimer observers = (TickingCountdownTimer) store.observers;
                if (observers != null) {
                    observers.cancel();
                }
            }
        }

        return EmptyList.INSTANCE;
    }
}
