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
 * Moved verbatim out of DispatchTask (a merged lambda class), its kind 0: a form action controller runs doAction with the action's form. Left out until FormActionController/FormActionWithForm/DynamicActions exist; nothing creates it.
 */
public final class FormActionDispatchTask implements Runnable
{
		public final int kind;
		public final Object payload;
		public final Object element;
		public final Object extra;
		public final Object action;

		public FormActionDispatchTask(Object global, Object action,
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
				// The action must be a FormActionWithForm, because its form supplies the id and
				// analytic id.
				case 0:
				{
					FormActionController controller = (FormActionController) payload;
					ParameterChecks.requireNotNull("this$0", controller);
					DynamicAction doAction = (DynamicAction) action;
					ParameterChecks.requireNotNull("$doAction", doAction);
					FormAction formAction = (FormAction) element;
					ParameterChecks.requireNotNull("$action", formAction);
					FormState state = (FormState) extra;
					ParameterChecks.requireNotNull("$state", state);
					BaseForm form = ((FormActionWithForm) formAction).form;
					String id = form.getId();
					String analyticId = form.getAnalyticId();
					Function0 onComplete = controller.onComplete;
					// 96 is the mask of arguments left at their default values
					DynamicActions.execute((ActionDispatcher) controller.dispatcher, doAction, id, analyticId, state.data,
							onComplete, null, 96);
					return;
				}
			}
		}
	}
