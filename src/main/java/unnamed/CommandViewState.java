/*
 * Moxy view-state proxy for ItemDrawableView. Each call wraps its arguments in a command, records
 * it with beforeApply, forwards the call to every attached view, then calls afterApply. Because
 * recording comes first, a command is kept even when no view is attached, and the Moxy base class
 * can replay it to views that attach later.
 */
package unnamed;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;

public final class CommandViewState extends MvpViewState implements ItemDrawableView {

    @Override
    public final void setProgress(int progress) {
        SetProgressCommand command = new SetProgressCommand(progress);
        viewCommands.beforeApply(command);
        // With no view attached the method returns here, so afterApply is skipped and the command
        // stays only as beforeApply recorded it.
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ItemDrawableView next = (ItemDrawableView) iterator.next();
            next.setProgress(progress);
        }
        // Runs only after every attached view got the call, letting the command's strategy update
        // the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public final void setLoading(boolean z) {
        SetLoadingCommand command = new SetLoadingCommand(z);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ItemDrawableView next = (ItemDrawableView) iterator.next();
            next.setLoading(z);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void setItemDrawable(int i, boolean z) {
        SetItemDrawableCommand command = new SetItemDrawableCommand(i, z);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ItemDrawableView next = (ItemDrawableView) iterator.next();
            next.setItemDrawable(i, z);
        }
        viewCommands.afterApply(command);
    }

}
