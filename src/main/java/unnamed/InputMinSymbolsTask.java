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
 * Moved verbatim out of DispatchTask (a merged lambda class), its kinds 3 and 5: an input field's action runs once the text reaches the minimum length (TextChangedCallback posts kind 3). Left out until the input holders and ActionListeners exist.
 */
public final class InputMinSymbolsTask implements Runnable
{
		public final int kind;
		public final Object payload;
		public final Object element;
		public final Object extra;
		public final Object action;

		public InputMinSymbolsTask(Object global, Object action,
							Object element, Object extra, int k) {
			this.kind = k;
			this.payload = global;
			this.action = action;
			this.element = element;
			this.extra = extra;
		}


		/**
		 * Fills the same fields as the other constructor; only the argument order differs.
		 */
		public InputMinSymbolsTask(CharSequence global, InputFieldElement element, Object extra,
							DynamicAction action, int k) {
			this.kind = k;
			this.payload = global;
			this.element = element;
			this.extra = extra;
			this.action = action;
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
				// The action fires only once the text reaches the minimum length. Null text counts
				// as 0, so with a minimum of 3, "ab" is ignored and "abc" dispatches.
				case 3:
				{
					InputFieldElement inputElement = (InputFieldElement) element;
					ParameterChecks.requireNotNull("$element", inputElement);
					InputFieldViewHolder holder = (InputFieldViewHolder) extra;
					ParameterChecks.requireNotNull("this$0", holder);
					DynamicAction dynamicAction = (DynamicAction) action;
					ParameterChecks.requireNotNull("$it", dynamicAction);
					CharSequence sequence = (CharSequence) payload;
					int length = sequence != null ? sequence.length() : 0;
					Integer minActionSymbols = inputElement.getMinActionSymbols();
					if (length >= (minActionSymbols != null ? minActionSymbols.intValue() : minSymbolsFallback)) {
						ActionListeners.dispatch(holder.actionListener, dynamicAction);
					}
					return;
				}
				// Same as kind 3, for the modal input holder.
				case 5:
				{
					InputFieldElement inputElement = (InputFieldElement) element;
					ParameterChecks.requireNotNull("$element", inputElement);
					ModalInputFieldViewHolder holder = (ModalInputFieldViewHolder) extra;
					ParameterChecks.requireNotNull("this$0", holder);
					DynamicAction dynamicAction = (DynamicAction) action;
					ParameterChecks.requireNotNull("$it", dynamicAction);
					CharSequence sequence = (CharSequence) payload;
					int length = sequence != null ? sequence.length() : 0;
					Integer minActionSymbols = inputElement.getMinActionSymbols();
					if (length >= (minActionSymbols != null ? minActionSymbols.intValue() : minSymbolsFallback)) {
						ActionListeners.dispatch(holder.actionListener, dynamicAction);
					}
					return;
				}
			}
		}
	}
