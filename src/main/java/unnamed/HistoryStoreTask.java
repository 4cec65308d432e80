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
 * Moved verbatim out of DispatchTask (a merged lambda class), its default branch: the chat SDK stores a history batch and reports the changes (MessageHistoryStorage posts it). Left out until the SDK's history types exist.
 */
public final class HistoryStoreTask implements Runnable
{
		public final int kind;
		public final Object payload;
		public final Object element;
		public final Object extra;
		public final Object action;

		public HistoryStoreTask(Object global, Object action,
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
				default:
				{
					// Stores the received history messages, then removes the deleted ones
					ru.mellelor.android.sdk.impl.d storage = (ru.mellelor.android.sdk.impl.d) payload;
					storage.getClass();
					SQLiteDatabase writableDatabase;
					// If the database cannot be opened, the task returns without storing anything
					// or notifying the listener.
					try {
						storage.i();
						writableDatabase = storage.a.getWritableDatabase(storage.i);
					} catch (SQLiteException exception) {
						exception.toString();
						SdkLogLevel level = SdkLogLevel.VERBOSE;
						SdkLogSource source = SdkLogSource.SERVER;
						storage.k.getClass();
						return;
					}
					SQLiteStatement insertStatement = writableDatabase.compileStatement("INSERT OR FAIL INTO history (msg_id, client_side_id, ts, sender_id, sender_name, avatar, type, text, data, quote,can_be_replied,reaction)VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
					SQLiteStatement updateStatement = writableDatabase.compileStatement("UPDATE history SET client_side_id=?, ts=?, sender_id=?, sender_name=?, avatar=?, type=?, text=?, data=?, quote=?, can_be_replied=?, reaction=?WHERE msg_id=?");
					Iterator iterator = ((List) action).iterator();
					long minTimestamp = Long.MAX_VALUE;
					HistoryListener listener;
					Handler handler;
					// listener and handler are assigned before the exit check so they are set even
					// for an empty list; the deletes and the final notification use them.
					while (true) {
						boolean hasNext = iterator.hasNext();
						listener = (HistoryListener) element;
						handler = storage.b;
						if (!hasNext) {
							break;
						}
						HistoryMessage message = (HistoryMessage) iterator.next();
						if (message != null) {
							String messageId = message.serverId;
							long firstTimestamp = storage.f;
							long timestamp = message.timestamp;
							// A message is kept when firstTimestamp is still -1, when it is not
							// older than firstTimestamp, or when storage.e is set. Others are
							// skipped and do not affect minTimestamp.
							if (firstTimestamp == -1L || timestamp >= firstTimestamp || storage.e) {
								minTimestamp = Math.min(minTimestamp, timestamp);
								// Runs before the insert; the id of the first stored message with
								// a later timestamp goes to the listener, or null when none is
								// later.
								Cursor cursor = writableDatabase.rawQuery("SELECT * FROM history WHERE ts > ? ORDER BY ts ASC LIMIT 1",
										new String[]{Long.toString(timestamp)});
								try {
									insertStatement.bindString(1, messageId);
									// Parameter 1 is msg_id, so the other columns start at 2. In
									// the update they start at 1 and msg_id is the twelfth, in the
									// WHERE clause.
									ru.mellelor.android.sdk.impl.d.g(insertStatement, 2, message);
									insertStatement.executeInsert();
									String nextMessageId = cursor.moveToNext() ? storage.h(cursor).serverId : null;
									handler.post(new HistoryUpdateTask(listener, nextMessageId, message));
								} catch (SQLiteConstraintException exception) {
									// The message is already stored, so it is updated instead
									ru.mellelor.android.sdk.impl.d.g(updateStatement, 1, message);
									updateStatement.bindString(12, messageId);
									updateStatement.executeUpdateDelete();
									handler.post(new HistoryUpdateTask(listener, message));
								} catch (SQLException exception) {
									SdkLogger logger = SdkLogger.INSTANCE;
									exception.toString();
									SdkLogLevel level = SdkLogLevel.VERBOSE;
									SdkLogSource source = SdkLogSource.SERVER;
									logger.getClass();
								} finally {
									// Cleared in finally so a failed message leaves no bound
									// values for the next one.
									insertStatement.clearBindings();
									updateStatement.clearBindings();
									cursor.close();
								}
							}
						}
					}
					insertStatement.close();
					updateStatement.close();
					SQLiteStatement deleteStatement = writableDatabase.compileStatement("DELETE FROM history WHERE msg_id=?");
					// The listener is told of every id, whether or not a row was deleted.
					for (String messageId : (Set<String>) extra) {
						deleteStatement.bindString(1, messageId);
						deleteStatement.executeUpdateDelete();
						handler.post(new HistoryNotifyTask(listener, messageId));
						deleteStatement.clearBindings();
					}
					deleteStatement.close();
					// Set at most once: only while still -1, and only if some message passed the
					// timestamp check.
					if (storage.f == -1L && minTimestamp != Long.MAX_VALUE) {
						storage.f = minTimestamp;
					}
					Objects.requireNonNull(listener);
					// Posted last on the same handler, so it arrives after every per-message
					// notification.
					handler.post(new HistoryNotifyTask(listener));
					writableDatabase.close();
					return;
				}
			}
		}
	}
