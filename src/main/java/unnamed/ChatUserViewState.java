/*
 * Records each chat-screen command in the view state before forwarding it, so a view attached
 * later can still receive it through the command queue. Every method follows the same order: build
 * a command, hand it to viewCommands.beforeApply, stop if no view is attached, call the same
 * method on each attached view, then call afterApply.
 */
package unnamed;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.ralvoza.finance.network.model.ChatUserInfoResponse;

public final class ChatUserViewState extends MvpViewState implements ChatView {
	@Override
	public final void showChatUserInfo(ChatUserInfoResponse response, boolean isEnable, String webSite,
	                             SessionManagerStorage manageUrl) {
		// beforeApply must run before the no-view check; otherwise the early return would drop the
		// command and a view attached later would never see it.
		StartChatCommand command = new StartChatCommand(response, isEnable, webSite, manageUrl);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (Iterator it = views.iterator(); it.hasNext();) {
			ChatView view = (ChatView) it.next();
			view.showChatUserInfo(response, isEnable, webSite, manageUrl);
		}
		// afterApply runs only after every attached view has received the call.
		viewCommands.afterApply(command);
	}
	@Override
	public final void showInfo(String text) {
		// The second argument differs per message method: 1 here, 3 for notices, 2 for progress
		// and 4 for warnings.
		ShowMessageCommand command = new ShowMessageCommand(text, 1);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (Iterator it = views.iterator(); it.hasNext();) {
			ChatView view = (ChatView) it.next();
			view.showInfo(text);
		}
		viewCommands.afterApply(command);
	}
	@Override
	public final void showNotice(String text) {
		ShowMessageCommand command = new ShowMessageCommand(text, 3);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (Iterator it = views.iterator(); it.hasNext();) {
			ChatView view = (ChatView) it.next();
			view.showNotice(text);
		}
		viewCommands.afterApply(command);
	}
	@Override
	public final void showProgress(String message) {
		ShowMessageCommand command = new ShowMessageCommand(message, 2);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (Iterator it = views.iterator(); it.hasNext();) {
			ChatView view = (ChatView) it.next();
			view.showProgress(message);
		}
		viewCommands.afterApply(command);
	}
	@Override
	public final void showSelectionFailedMessage() {
		// AddToEndSingleStrategy keeps only the latest command with this tag in the queue, so
		// repeated failures replay once.
		ViewStateCommand command = new ViewStateCommand("showSelectionFailedMessage", 4, AddToEndSingleStrategy.class);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (Iterator it = views.iterator(); it.hasNext();) {
			ChatView view = (ChatView) it.next();
			view.showSelectionFailedMessage();
		}
		viewCommands.afterApply(command);
	}
	@Override
	public final void showUserProfile(ChatWidgetArgs user) {
		ChatViewCommand command = new ChatViewCommand(user);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (Iterator it = views.iterator(); it.hasNext();) {
			ChatView view = (ChatView) it.next();
			view.showUserProfile(user);
		}
		viewCommands.afterApply(command);
	}
	@Override
	public final void showWarning(String text) {
		ShowMessageCommand command = new ShowMessageCommand(text, 4);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (Iterator it = views.iterator(); it.hasNext();) {
			ChatView view = (ChatView) it.next();
			view.showWarning(text);
		}
		viewCommands.afterApply(command);
	}
}
