/*
 * Parses a response into a PartialUpdateForm and applies it to the navigator's current screen. It
 * runs the command's success callback, turns the header, body and footer into lists, and redraws
 * with FormUpdateType.PARTIAL only if the current fragment's form id matches the command's, or the
 * command has none. A TM from any step goes first to the navigator's error handling, then to the
 * command's error callback.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.PartialUpdateForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class PartialUpdateHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final Action command;
    final FormNavigator navigator;

    public PartialUpdateHandler(Action command, FormNavigator navigator) {
        super(1);
        this.command = command;
        this.navigator = navigator;
    }

    @Override // unnamed.uD
    public Object invoke(Object response) {
        handleResponse(response);
        return Unit.INSTANCE;
    }

    public final void handleResponse(Object response) {
        try {
            // String.valueOf turns a null response into the text "null", and any non-String
            // response into its toString.
            PartialUpdateForm partialUpdateForm = (PartialUpdateForm) AppUtils2.getJsonParser().d(String.valueOf(response), PartialUpdateForm.class);
            // The command must be a PartialUpdateCommand. Its onSuccess runs before the form-id
            // check, so it fires even when the form is not redrawn.
            Function1 onUpdate = ((PartialUpdateCommand) this.command).onSuccess;
            if (onUpdate != null) {
                onUpdate.invoke(partialUpdateForm);
            }
            List<BaseElement> header = partialUpdateForm.getHeader();
            // A null section becomes EmptyList, so showForm always receives three lists.
            List headerList = header != null ? vj.Y((Iterable) header) : EmptyList.INSTANCE;
            List<BaseElement> body = partialUpdateForm.getBody();
            List bodyList = body != null ? vj.Y((Iterable) body) : EmptyList.INSTANCE;
            List<BaseElement> footer = partialUpdateForm.getFooter();
            List footerList = footer != null ? vj.Y((Iterable) footer) : EmptyList.INSTANCE;
            BottomNavBarElement bottomNavBarElement = partialUpdateForm.getBottomNavBar();
            Fragment fragment = this.navigator.getCurrentFragment();
            // If the current fragment is null or not a FlowListener, its form id counts as null.
            FlowListener flowListener = null;
            if (fragment instanceof FlowListener) {
                flowListener = (FlowListener) fragment;
            }
            // Current id "a" with command id "a" redraws, while command id "b" skips. A non-null
            // command id never matches a fragment that is not a FlowListener.
            boolean sameForm = Intrinsics.areEqual(flowListener != null ? flowListener.getFormId() : null, ((PartialUpdateCommand) this.command).formId);
            String formId = ((PartialUpdateCommand) this.command).formId;
            if (sameForm || formId == null) {
                this.navigator.showForm(headerList, bodyList, footerList, bottomNavBarElement, partialUpdateForm.getEvents(), FormUpdateType.PARTIAL);
            }
        } catch (TM e) {
            FormNavigator.handleUpdateError(this.navigator);
            Function1 onError = ((PartialUpdateCommand) this.command).onError;
            if (onError != null) {
                onError.invoke(e);
            }
        }
    }
}
