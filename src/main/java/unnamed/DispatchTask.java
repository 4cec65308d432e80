/*
 * Runs the step that ends an animated form render: kind 2 treats payload as a FormFragment, kind 4
 * treats it as a ModalFormFragment, and any other kind does nothing. Both branches follow the same
 * order. They reset the fragment's animationState to 0, then give the body, header and footer
 * lists the item animators held in action, element and extra, then show the frame container. The
 * binding is fetched again before each step, and a step is skipped when the binding or its view is
 * null.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Restores a form's list item animators after an animated render: kind 2 FormFragment, kind 4
 * ModalFormFragment. The Object fields are cast per branch. The other build's kinds moved verbatim to
 * FormActionDispatchTask (0), TransportScheduleTask (1), InputMinSymbolsTask (3, 5) and
 * HistoryStoreTask (the history storage branch).
 */
public final class DispatchTask implements Runnable
{
		/**
		 * Selects the branch in run; only 2 and 4 have any effect.
		 */
		public final int kind;
		public final Object payload;
		public final Object element;
		public final Object extra;
		public final Object action;

		/**
		 * Argument order differs from field order: global is stored as payload and k as kind.
		 */
		public DispatchTask(Object global, Object action,
							Object element, Object extra, int k) {
			this.kind = k;
			this.payload = global;
			this.action = action;
			this.element = element;
			this.extra = extra;
		}


		@Override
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
				case 2:
				{
					// A payload of the wrong type throws ClassCastException here; a null payload
					// passes the cast and is rejected by the not-null check that follows.
					FormFragment fragment = (FormFragment) payload;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					fragment.animationState.setValue(0);
					FormViewHolder binding = fragment.getBinding();
					if (binding != null) {
						RecyclerView elementsList = binding.bodyList;
						if (elementsList != null) {
							// The cast accepts null, so a null action leaves the body list with no
							// item animator, which turns off its change animations.
							elementsList.setItemAnimator((RecyclerView.ItemAnimator) action);
						}
					}
					FormViewHolder headerBinding = fragment.getBinding();
					if (headerBinding != null) {
						RecyclerView headerList = headerBinding.headerList;
						if (headerList != null) {
							// The header list gets the animator held in element.
							headerList.setItemAnimator((RecyclerView.ItemAnimator) element);
						}
					}
					FormViewHolder footerBinding = fragment.getBinding();
					if (footerBinding != null) {
						RecyclerView footerList = footerBinding.footerList;
						if (footerList != null) {
							// The footer list gets the animator held in extra.
							footerList.setItemAnimator((RecyclerView.ItemAnimator) extra);
						}
					}
					FormViewHolder contentBinding = fragment.getBinding();
					View contentView;
					if (contentBinding != null) {
						contentView = contentBinding.frameContainer;
					} else {
						contentView = null;
					}
					// The container is left as it is when the binding or its frameContainer is
					// missing.
					if (contentView != null) {
						contentView.setVisibility(View.VISIBLE);
					}
					return;
				}
				case 4:
				{
					// Repeats case 2 step for step, using the modal fragment's ModalBinding.
					ModalFormFragment fragment = (ModalFormFragment) payload;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					fragment.animationState.setValue(0);
					ModalBinding binding = fragment.getBinding();
					if (binding != null) {
						RecyclerView elementsList = binding.bodyList;
						if (elementsList != null) {
							elementsList.setItemAnimator((RecyclerView.ItemAnimator) action);
						}
					}
					ModalBinding headerBinding = fragment.getBinding();
					if (headerBinding != null) {
						RecyclerView headerList = headerBinding.headerList;
						if (headerList != null) {
							headerList.setItemAnimator((RecyclerView.ItemAnimator) element);
						}
					}
					ModalBinding footerBinding = fragment.getBinding();
					if (footerBinding != null) {
						RecyclerView footerList = footerBinding.footerList;
						if (footerList != null) {
							footerList.setItemAnimator((RecyclerView.ItemAnimator) extra);
						}
					}
					ModalBinding contentBinding = fragment.getBinding();
					View contentView;
					if (contentBinding != null) {
						contentView = contentBinding.frameContainer;
					} else {
						contentView = null;
					}
					if (contentView != null) {
						contentView.setVisibility(View.VISIBLE);
					}
					return;
				}
			}
		}
	}
