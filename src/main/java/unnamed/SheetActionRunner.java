/*
 * Serves two kinds of target, chosen by which constructor is used. The MessageTracker constructor
 * keeps the given kind and fixes state at 25. onItems then treats the target as a MessageTracker.
 * The SideSheetBehavior constructor fixes kind at 2 and keeps the given state. perform then treats
 * the target as a SideSheetBehavior, and the two paths must not be mixed or the casts fail.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.List;
import java.util.WeakHashMap;

public final class SheetActionRunner implements ListCallback, ViewCommand {
	public final int kind;
	public final Object target;
	public final int state;

	public SheetActionRunner(MessageTracker messageTracker, int i) {
		this.kind = i;
		this.target = messageTracker;
		this.state = 25;
	}

	@Override
	public void onItems(List list) {
		switch (kind) {
			case 0: {
				MessageTracker messageTracker = (MessageTracker) target;
				// Every kind takes this same path. The pending callback is taken only for a
				// non-empty list while not paused, and it is cleared before use so it fires once.
				// pageSize is reset to 0 before the items are forwarded through a NodeQueue.
				if (messageTracker.loadCallback != null && !list.isEmpty() && !messageTracker.paused) {
					ListCallback listListener = messageTracker.loadCallback;
					messageTracker.loadCallback = null;
					messageTracker.pageSize = 0;
					NodeQueue stateWrapper = new NodeQueue(messageTracker, state, listListener);
					stateWrapper.onItems(list);
				}
				return;
			}
			default: {
				MessageTracker messageTracker = (MessageTracker) target;
				if (messageTracker.loadCallback != null  && !list.isEmpty() && !messageTracker.paused) {
					ListCallback listListener = messageTracker.loadCallback;
					messageTracker.loadCallback = null;
					messageTracker.pageSize = 0;
					NodeQueue stateWrapper = new NodeQueue(messageTracker, state, listListener);
					stateWrapper.onItems(list);
				}
				return;
			}
		}
	}

	@Override
	public boolean perform(View view) {
		int ignoredValue = SideSheetBehavior.u;
		SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
		// Calling getClass throws NullPointerException when the target is null.
		sideSheetBehavior.getClass();
		int requestedState = state;
		// States 1 and 2 are rejected with an IllegalArgumentException naming STATE_DRAGGING or
		// STATE_SETTLING.
		if (requestedState != 1 && requestedState != 2) {
			Reference reference = sideSheetBehavior.n;
			// With no referenced sheet view, or one already cleared, the state goes straight to s
			// and no runnable is built.
			if (reference == null || reference.get() == null) {
				sideSheetBehavior.s(requestedState);
				return true;
			}
			View sheetView = (View) sideSheetBehavior.n.get();
			SettleRunnable settleRunnable = new SettleRunnable(sideSheetBehavior, requestedState, 2);
			ViewParent parent = sheetView.getParent();
			// Defer while a layout pass is pending, if the view is attached
			if (parent != null && parent.isLayoutRequested()) {
				if (ViewAttachChecker.isAttachedToWindow(sheetView)) {
					sheetView.post(settleRunnable);
					return true;
				}
			}
			// Runs immediately when there is no parent, no pending layout, or the view is
			// detached. A detached view would never run a posted runnable.
			settleRunnable.run();
			return true;
		} else {
			throw new IllegalArgumentException(HashUtils.buildString(new StringBuilder("STATE_"), requestedState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
		}
	}

	public SheetActionRunner(SideSheetBehavior sideSheetBehavior, int i) {
		this.kind = 2;
		this.target = sideSheetBehavior;
		this.state = i;
	}
}
