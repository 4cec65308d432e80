package unnamed;

import android.os.Handler;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;
import net.sqlcipher.Cursor;
import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteConstraintException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteStatement;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.functions.Function0;

/**
 * Moved verbatim out of DispatchTask (a merged lambda class), its kind 1: a copied transport scheduler persists an event for its backend. Left out until its types exist; nothing creates it.
 */
public final class TransportScheduleTask implements Runnable
{
		public final int kind;
		public final Object payload;
		public final Object element;
		public final Object extra;
		public final Object action;

		public TransportScheduleTask(Object global, Object action,
							Object element, Object extra, int k) {
			this.kind = k;
			this.payload = global;
			this.action = action;
			this.element = element;
			this.extra = extra;
		}


		public final void run()
		{
			// Used when an input field has no minimum symbol count
			int minSymbolsFallback = 0;
			Object extra = this.extra;
			Object element = this.element;
			Object action = this.action;
			Object payload = this.payload;
			switch (kind)
			{
				// The callback gets null on success, an IllegalArgumentException for an
				// unregistered backend, or the exception caught here.
				case 1:
				{
					TransportTarget target = (TransportTarget) action;
					ScheduleCallback callback = (ScheduleCallback) element;
					TransportEvent event = (TransportEvent) extra;
					EventScheduler scheduler = (EventScheduler) payload;
					scheduler.getClass();
					Logger logger = EventScheduler.LOGGER;
					try {
						EventBackend backend = scheduler.backendRegistry.findBackend(target.backendName);
						IllegalArgumentException error;
						if (backend == null) {
							String message = "Transport backend '" + target.backendName + "' is not registered";
							logger.warning(message);
							error = new IllegalArgumentException(message);
						} else {
							// The decorated event, not the original, is what gets persisted, and
							// only inside the guard's critical section.
							TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
							CriticalSectionGuard guard = scheduler.guard;
							PersistEventTask task = new PersistEventTask(scheduler, target, decorated, 0);
							((StoreGuard) guard).runCriticalSection(task);
							error = null;
						}
						callback.onScheduled(error);
					} catch (Exception exception) {
						logger.warning("Error scheduling event " + exception.getMessage());
						callback.onScheduled(exception);
					}
					return;
				}
			}
		}
	}
