/*
 * Each case passes target to Intrinsics.checkNotNullParameter before any callback runs, so a null
 * target fails first. Most cases invoke an optional Function0 held in an ActionHandler, doing
 * nothing when either is null. Others pass the clicked view to a Function1, clear a fragment's
 * router and hide its loader, or dismiss a fragment.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.FragmentExtKt;
import ru.ralvoza.finance.core.fragments.fragment.ShowImageFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.core.view.audio.AudioPlayerView;
import ru.ralvoza.finance.core.view.chart.IxveVioRoundButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A single listener for many views: kind picks the case, and target must be the type that case
 * casts to, or the click throws ClassCastException. The kinds nothing in this app creates (2, 3, 4, 5, 8, 10,
 * 15-19, 21, 22, 24) moved verbatim to ClickRouterOtherKinds.
 */
public final class ClickRouter implements View.OnClickListener {
	/**
	 * Fixed at construction; it selects one branch of onClick for every click.
	 */
	public final int kind;
	public final Object target;
	
	public ClickRouter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		// Any kind not listed falls to the default case, which treats target as a
		// FormLayoutContainer (the vertical container creates kind 25).
		switch (this.kind) {
			// Toggles playback through the view's playToggleCallback when one is set.
			case 0: 
				AudioPlayerView this0 = (AudioPlayerView)(this.target);
				int defaultPosition = AudioPlayerView.DEFAULT_POSITION;
				Intrinsics.checkNotNullParameter(this0, "this$0");
				Function0 function0 = this0.playToggleCallback;
				if (function0 != null) {
					function0.invoke();
				}
			break;
			// Fires onButtonClick. A missing handler or callback turns the click into a no-op.
			case 1: 
				BadgeButtonViewModel viewModel = (BadgeButtonViewModel)(this.target);
				Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
				ActionHandler buttonEvent = viewModel.onButtonClick;
				if (buttonEvent != null) {
					Function0 function02 = (Function0) buttonEvent.callback;
					if (function02 != null) {
						function02.invoke();
					}
				}
			break;
			// Invokes the header callback with no null checks on the handler or its callback.
			case 6: 
				ExpandableContainerViewModel viewModel2 = (ExpandableContainerViewModel)(this.target);
				Intrinsics.checkNotNullParameter(viewModel2, "$viewModel");
				((Function0)(viewModel2.onHeaderClick.callback)).invoke();

			break;
			case 7: 
				FormFragment this05 = (FormFragment)(this.target);
				Intrinsics.checkNotNullParameter(this05, "this$0");
				// Drops the router's pending requests first (Router.clear; the Flag command was it), then
				// hides the loader. Case 14 uses the same order.
				FragmentExtKt.findRouter(this05).clear();
				this05.hideLoader();
			break;
			// Fires onClickAction under the same two null guards as case 1.
			case 9: 
				FrameContainerViewModel viewModel3 = (FrameContainerViewModel)(this.target);
				Intrinsics.checkNotNullParameter(viewModel3, "$viewModel");
				ActionHandler buttonEvent2 = viewModel3.onClickAction;
				if (buttonEvent2 != null) {
					Function0 function03 = (Function0) buttonEvent2.callback;
					if (function03 != null) {
						function03.invoke();
					}
				}
			break;
			// Fires the footer handler's callback when both are present.
			case 11: 
				FormElementSettings viewModel5 = (FormElementSettings)(this.target);
				Intrinsics.checkNotNullParameter(viewModel5, "$viewModel");
				ActionHandler action = viewModel5.footer;
				if (action != null) {
					Function0 function05 = (Function0) action.callback;
					if (function05 != null) {
						function05.invoke();
					}
				}
			break;
			// Fires the image's onClick callback when both are present.
			case 12: 
				ImageViewModel viewModel6 = (ImageViewModel)(this.target);
				Intrinsics.checkNotNullParameter(viewModel6, "$viewModel");
				ActionHandler action2 = viewModel6.onClick;
				if (action2 != null) {
					Function0 function06 = (Function0) action2.callback;
					if (function06 != null) {
						function06.invoke();
					}
				}
			break;
			// Target is itself a Function1 that receives the clicked view. Its result is
			// discarded.
			case 13: 
				Function1 function1 = (Function1)(this.target);
				Intrinsics.checkNotNullParameter(function1, "$tmp0");
				function1.invoke(v);
			break;
			case 14: 
				ModalFormFragment this07 = (ModalFormFragment)(this.target);
				Intrinsics.checkNotNullParameter(this07, "this$0");
				FragmentExtKt.findRouter(this07).clear();
				this07.hideLoader();
			break;
			// Invokes the onClick callback directly, without the null guards used by the other
			// handler cases.
			case 20: 
				RoundButtonViewModel viewModel7 = (RoundButtonViewModel)(this.target);
				int none = IxveVioRoundButton.NONE;
				Intrinsics.checkNotNullParameter(viewModel7, "$viewModel");
				ActionHandler configuration = viewModel7.onClick;
				Function0 function08 = (Function0) configuration.callback;
				function08.invoke();
			break;
			// Dismisses the image fragment the listener was created for.
			case 23: 
				ShowImageFragment this011 = (ShowImageFragment)(this.target);
				Intrinsics.checkNotNullParameter(this011, "this$0");
				this011.dismiss();
			break;
			default:
				FormLayoutContainer viewModel9 = (FormLayoutContainer)(this.target);
				Intrinsics.checkNotNullParameter(viewModel9, "$viewModel");
				// The overlay handler's callback fires only when both it and its callback are
				// non-null.
				ActionHandler configuration3 = viewModel9.overlay;
				if (configuration3 != null) {
					Function0 function0a = (Function0) configuration3.callback;
					if (function0a != null) {
						function0a.invoke();
					}
				}
			break;
		}
	}
}
