package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormBehavior;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.core.view.dynamic.radioSelector.RadioSelectorView;
import ru.ralvoza.finance.feature.chat.document_reader.DocumentReaderActivity;
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Moved verbatim out of DelegatingCallback (a merged lambda class): its callbacks of the other build and
 * of copied libraries, left out until their types exist. Each instance serves only one of the implemented callbacks; kind picks the branch where a method
 * has several, and target and payload hold the values captured for that branch.
 */
public final class LibraryDelegatingCallback implements Transformer3, Executable1, Executable, ListCallback,
        SelectionListener, ResultListener, ResultCallback2, ValueMapper, UpdateListener,
        CursorMapper, DatabaseFunction {
    public final Object target;
    public final Object payload;
    public final int kind;

    public LibraryDelegatingCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Stored the other way round from the three-argument constructor: payload holds the selection
     * and target the chart id, which is how onTaskFinished's default branch reads them.
     */
    public LibraryDelegatingCallback(ChartSelection chartSelection, String chartId) {
        kind = 15;
        payload = chartSelection;
        target = chartId;
    }

    @Override
    public Object transform(CallbackHolder p0) {
        switch (kind) {
         case 0:
            String tag1 = (String) target;
            vk component = (vk) payload;
            try {
                // The finally block ends the trace section even when the transform throws, so
                // begin and end calls always pair up.
                Trace.beginSection(tag1);
                return component.f.transform(p0);
            } finally {
                Trace.endSection();
            }
         default:
            Context applicationContext = (Context) p0.get(Context.class);
            CallIdProvider idProvider = (CallIdProvider) payload;
            String id = idProvider.getId(applicationContext);
            Object object = target;
            return new x9((String) object, id);
        }
    }

    @Override
    public void onItemSelected(Object p0) {
        int i = RadioSelectorView.$stable;
        RadioSelectorView this$0 = (RadioSelectorView) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 action = (Function0) payload;
        Intrinsics.checkNotNullParameter(action, "$action");
        RadioSelectorItem newSelectedItem = p0 instanceof RadioSelectorItem ? (RadioSelectorItem) p0 : null;
        // Anything that is not a RadioSelectorItem, or a reselection of the current item, is
        // ignored.
        if (newSelectedItem != null && !Intrinsics.areEqual(this$0.selectedItem, newSelectedItem)) {
            // The callback runs before selectedItem is replaced, so it still sees the previous
            // selection in the view; the action runs only after the update.
            Function1 function1 = this$0.onSelectionChanged;
            if (function1 != null) {
                function1.invoke(newSelectedItem.getKey());
            }
            this$0.selectedItem = newSelectedItem;
            action.invoke();
        }
    }

    @Override
    public Object apply(Object p0) {
        SQLiteDatabase db = (SQLiteDatabase) p0;
        Scheduler scheduler = (Scheduler) target;
        Limits limits = scheduler.limits;
        EventRequest originalRequest = (EventRequest) payload;
        ArrayList events = scheduler.queryEvents(db, originalRequest, limits.count);
        // The requested priority is queried first, then the other priorities in declaration order,
        // each capped by what is left of limits.count. For example, with a count of 100 and 60
        // first-pass events, the next priority may add at most 40.
        for (Priority priority : Priority.values()) {
            if (priority != originalRequest.priority) {
                int containCount = events.size();
                int containLimits = limits.count;
                int remaining = containLimits - containCount;
                if (remaining <= 0) {
                    break;
                }
                EventRequest request = originalRequest.withPriority(priority);
                events.addAll(scheduler.queryEvents(db, request, remaining));
            }
        }
        Map<Long, Set<EventMetadata>> metadata = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            StoredEvent item = (StoredEvent) events.get(i);
            sb.append(item.id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = db.query("event_metadata",
                new String[]{"event_id", "name", "value"},
                sb.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set<EventMetadata> set = metadata.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    metadata.put(eventId, set);
                }
                EventMetadata eventMetadata = new EventMetadata(cursor.getString(1), cursor.getString(2));
                set.add(eventMetadata);
            }
        } finally {
            cursor.close();
        }
        // Events with no metadata rows are left as they are; the others are rebuilt in place, so
        // list order and size stay unchanged.
        ListIterator<StoredEvent> iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent oldEvent = iterator.next();
            if (!metadata.containsKey(oldEvent.id)) {
                continue;
            }
            EventBuilder builder = oldEvent.event.builder();
            long currentId = oldEvent.id;
            for (EventMetadata currentMetadata : metadata.get(currentId)) {
                builder.addMetadata(currentMetadata.name, currentMetadata.value);
            }
            Event2 newEvent = builder.build();
            StoredEvent newStored = new StoredEvent(currentId, oldEvent.timestamp, newEvent);
            iterator.set(newStored);
        }
        return events;
    }

    @Override
    public void onServiceResult(Task p0) {
        int i = EnhancedIntentService.f;
        EnhancedIntentService service = (EnhancedIntentService) target;
        service.a((Intent) payload);
    }

    @Override
    public void onUpdate(UpdateInfo updateInfo) {
        DeviceHeaders this$0 = (DeviceHeaders) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Request.Builder builder = (Request.Builder) payload;
        Intrinsics.checkNotNullParameter(builder, "$request");
        this$0.client.newCall(builder.build()).enqueue(new OkHttpCallbackAdapter(updateInfo));
    }

    @Override
    public void addItems(List p0) {
        List items = (List) target;
        items.addAll(p0);
        // target accumulates across calls, so the receiver gets a read-only view of every item
        // added so far, not just this batch.
        List<Object> result = Collections.unmodifiableList(items);
        ((ListCallback) payload).addItems(result);
    }

    @Override
    public boolean onViewLongClick(View p0) {
        ModalFormBehavior behavior = (ModalFormBehavior) target;
        Intrinsics.checkNotNullParameter(behavior, "this$0");
        SheetState state = (SheetState) payload;
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(p0, "view");
        behavior.setState(state);
        // Returning true consumes the long click.
        return true;
    }

    @Override
    public Object execute() {
        switch (kind) {

            default:
                final EventStore eventStore = (EventStore) target;
                Map<String, Integer> updates = (Map<String, Integer>) payload;
                for (Map.Entry<String, Integer> update : updates.entrySet()) {
                    // Unboxing a null count throws NullPointerException.
                    int status = update.getValue();
                    String key = update.getKey();
                    ((Scheduler) eventStore.delegate).updateStatus(status, PayloadStatus.INVALID_PAYLOD, key);
                }
                break;
            case 18:
                final EventStore eventStore2 = (EventStore) target;
                Scheduler scheduler = (Scheduler) eventStore2.scheduler;

                Iterable ids = (Iterable) payload;
                // With no ids, no DELETE is run. Only the first element is checked here, and
                // toInClause walks the ids again, so the iterable must support being iterated more
                // than once.
                if (ids.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + Scheduler.toInClause(ids);
                    scheduler.database().compileStatement(statement).execute();
                }
                break;
        }
        return null;
    }

    @Override
    public void onResult(ResultPayload p0) {
        ((ResultCallback2) target).onResult(p0);
        ((ResultCallback2) payload).onResult(p0);
    }

    @Override
    public void onResult(String p0, Bundle p1) {
        Fragment fragment = (Fragment) payload;
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
        // A missing flag reads as false, and then nothing is refreshed.
        boolean refreshRoot = p1.getBoolean("refreshRoot");
        if (refreshRoot) {
            Object rawAction = target;
            UpdateAction action = (UpdateAction) rawAction;
            if (action != null) {
                boolean isRefresher = fragment instanceof RootRefresher;
                // The refresh needs both a non-null action and a fragment that implements
                // RootRefresher.
                if (isRefresher) {
                    ((RootRefresher) fragment).refreshRoot(action);
                }
            }
        }
    }


    public void showPdf() {
        DocumentReaderActivityCompanion companion = DocumentReaderActivity.Companion;
        DocumentReaderActivity this$0 = (DocumentReaderActivity) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        File pdfFile = (File) payload;
        Intrinsics.checkNotNullParameter(pdfFile, "$pdfFile");
        // The file is stored before any checks. If a later dependency is missing, the steps
        // already done stay done, and the method then always throws.
        this$0.pdfFile = pdfFile;
        MixPanelAnalytics mixPanelAnalytics = this$0.mixPanelAnalytics;
        if (mixPanelAnalytics != null) {
            boolean opened = true;
            mixPanelAnalytics.trackFileOpened(opened, this$0.documentName, "application/pdf");
            ColorHolder analyticsManager = this$0.analyticsManager;
            if (analyticsManager != null) {
                boolean openedForManager = true;
                analyticsManager.trackFileOpened(openedForManager, this$0.documentName, "application/pdf");
                ToolbarStartTextTwoIcon toolbarTop = this$0.toolbarTop;
                if (toolbarTop != null) {
                    toolbarTop.setSecondIcon(DrawableLoader.getDrawable(this$0, DrawableResources.ic_save_arrow_small));
                    ToolbarStartTextTwoIcon toolbarBottom = this$0.toolbarBottom;
                    if (toolbarBottom != null) {
                        toolbarBottom.setSecondIcon(DrawableLoader.getDrawable(this$0, DrawableResources.ic_share_light));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarBottom");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarTop");
                    throw null;
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixPanelAnalytics");
            throw null;
        }
    }


    @Override
    public Object onTaskFinished(final Task task) {
        switch (kind) {
            case 3:
                if (FloatUtil.isOreoOrAbove()) {
                    Object errorCode = task.d();
                    // On Oreo and above, a result of 402 resends the intent through sendToService;
                    // any other result returns the original task.
                    if (((Integer) errorCode).intValue() == 402) {
                        Context service = (Context) target;
                        Intent intent = (Intent) payload;
                        return ColorBrushHolder.sendToService(service, intent).i(new ContinuationExecutor(), new CallIdProvider(18));
                    }
                }

                return task;
            default:
                ChartSelection chartSelection = (ChartSelection) payload;
                String chartId = (String) target;
                // The removal is done under the selection's lock, so other code synchronizing on
                // the same object never sees the map mid-update.
                synchronized (chartSelection) {
                    ItemMap items = (ItemMap) chartSelection.items;
                    items.remove(chartId);
                    return task;
                }
        }
    }
}
