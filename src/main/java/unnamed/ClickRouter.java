package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.ralvoza.finance.core.fragments.fragment.ContextPopupFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.FragmentExtKt;
import ru.ralvoza.finance.core.fragments.fragment.FormPopupFragment;
import ru.ralvoza.finance.core.fragments.fragment.ShowImageFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.core.view.SideSwitcher;
import ru.ralvoza.finance.core.view.audio.AudioPlayerView;
import ru.ralvoza.finance.core.view.chart.IxveVioRoundButton;
import ru.ralvoza.finance.core.view.chart.IxveVioView;
import ru.ralvoza.finance.core.view.dynamic.edit.QuantityInput;
import ru.ralvoza.finance.core.view.dynamic.navBar.NavigationBarView;
import ru.ralvoza.finance.core.view.dynamic.smsPin.PinText;
import ru.ralvoza.finance.core.view.keyboard.KeyboardView;
import ru.ralvoza.finance.feature.chatwebim.view.selectportfolio.SelectPortfolioBottomSheetFragment;
import ru.ralvoza.finance.feature.chatwebim.view.showcasedialog.ChatShowcaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A single listener for many views: kind picks the case, and target must be the type that case
 * casts to, or the click throws ClassCastException.
 */
public final class ClickRouter implements View.OnClickListener {
	public final int kind;
	public final Object target;
	
	public ClickRouter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		Flag flag = Flag.INSTANCE;
		// Any kind outside 0 to 24 falls to the default case, which treats target as a
		// FormLayoutContainer.
		switch (this.kind) {
			case 0: 
				AudioPlayerView this0 = (AudioPlayerView)(this.target);
				int defaultPosition = AudioPlayerView.DEFAULT_POSITION;
				Intrinsics.checkNotNullParameter(this0, "this$0");
				Function0 function0 = this0.playToggleCallback;
				if (function0 != null) {
					function0.invoke();
				}
			break;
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
			case 2: 
				ChatShowcaseBottomSheetDialog this02 = (ChatShowcaseBottomSheetDialog)(this.target);
				Intrinsics.checkNotNullParameter(this02, "this$0");
				BottomSheetBehavior behavior = this02.behavior;
				// An unset behavior throws here instead of the click being ignored. Case 22 does
				// the same.
				if (behavior == null) {
					Intrinsics.throwUninitializedPropertyAccessException("behavior");
					throw null;
				}
				behavior.E(5);
			break;
			case 3: 
				TextInputEndIconDelegate this03 = (TextInputEndIconDelegate)(this.target);
				EditText editText = this03.editText;
				// Only when an edit text is attached: its text is cleared in place, then clearText
				// runs.
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}
					this03.clearText();
				}
			break;
			case 4: 
				ContextPopupFragment this04 = (ContextPopupFragment)(this.target);
				ActionType requestKeyFactory = ContextPopupFragment.requestKeyFactory;
				Intrinsics.checkNotNullParameter(this04, "this$0");
				KProperty1Ref property = ContextPopupFragment.propertyDelegates[3];
				this04.modalDelegate.getClass();
				Object arg = ServiceProvider.getArgument(this04, property);
				// The argument must be a Boolean. The back-stack call on the parent fragment
				// manager runs only when it is false.
				boolean flag0 = ((Boolean)arg).booleanValue();
				if (!flag0) {
					this04.getParentFragmentManager().O();
				}
			break;
			case 5: 
				((FadeTarget)(this.target)).onFadeEnd();
			break;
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
			case 8: 
				KProperty1Ref[] property0 = FormPopupFragment.properties;
				FormPopupFragment this06 = (FormPopupFragment)(this.target);
				Intrinsics.checkNotNullParameter(this06, "this$0");
				this06.dismiss();
			break;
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
			case 10: 
				FormActionViewModel viewModel4 = (FormActionViewModel)(this.target);
				Intrinsics.checkNotNullParameter(viewModel4, "$viewModel");
				ActionHandler buttonEvent3 = viewModel4.onClickAction;
				if (buttonEvent3 != null) {
					Function0 function04 = (Function0) buttonEvent3.callback;
					if (function04 != null) {
						function04.invoke();
					}
				}
			break;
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
			case 13: 
				Function1 function1 = (Function1)(this.target);
				int defaultValue = KeyboardView.defaultValue;
				Intrinsics.checkNotNullParameter(function1, "$tmp0");
				// This case alone passes the clicked view on to the stored function.
				function1.invoke(v);
			break;
			case 14: 
				ModalFormFragment this07 = (ModalFormFragment)(this.target);
				Intrinsics.checkNotNullParameter(this07, "this$0");
				FragmentExtKt.findRouter(this07).clear();
				this07.hideLoader();
			break;
			case 15: 
				NavigationBarItem item = (NavigationBarItem)(this.target);
				int defaultFlag = NavigationBarView.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(item, "$item");
				item.onItemClick.invoke();

			break;
			case 16: 
				PasswordFieldHolder this08 = (PasswordFieldHolder)(this.target);
				TextView view = this08.textView;
				if (view != null) {
					// The selection end is read before the transformation is swapped and restored
					// afterwards, so the cursor stays in place. A negative value means no
					// selection and is not restored.
					int selectionEnd = view.getSelectionEnd();
					TextView view2 = this08.textView;
					// This toggles the field: an active password mask is removed and the text
					// shown, and any other transformation is replaced by the mask.
					if ((view2 != null) && ((view2.getTransformationMethod()) instanceof PasswordTransformationMethod)) {
						this08.textView.setTransformationMethod(null);
					} else {
						this08.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					if (selectionEnd >= 0) {
						this08.textView.setSelection(selectionEnd);
					}
					this08.updateState();
				}
			break;
			case 17: 
				PinText this09 = (PinText)(this.target);
				String tag = PinText.TAG;
				Intrinsics.checkNotNullParameter(this09, "this$0");
				// Every click moves the cursor to the end of the pin text.
				this09.setSelection(this09.getText().length());
			break;
			case 18: 
				InputQuantityViewModel data3 = (InputQuantityViewModel)(this.target);
				int defaultFlag2 = QuantityInput.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(data3, "$data");
				Function0 function07 = (Function0)(data3.onChangeSwitchType.callback);
				function07.invoke();

			break;
			case 19: 
				ClickEmitter emitter = (ClickEmitter)(this.target);
				// The clicked view is emitted only while an emitter is set and not disposed.
				if (emitter != null) {
					boolean emitterBool = emitter.isDisposed();
					if (!emitterBool) {
						emitter.onNext(v);
					}
				}
			break;
			case 20: 
				ChartButtonViewModel viewModel7 = (ChartButtonViewModel)(this.target);
				int none = IxveVioRoundButton.NONE;
				Intrinsics.checkNotNullParameter(viewModel7, "$viewModel");
				ActionHandler configuration = viewModel7.onClick;
				Function0 function08 = (Function0) configuration.callback;
				function08.invoke();
			break;
			case 21: 
				IxveVioViewModel viewModel8 = (IxveVioViewModel)(this.target);
				int defaultFlags = IxveVioView.DEFAULT_FLAGS;
				Intrinsics.checkNotNullParameter(viewModel8, "$viewModel");
				ActionHandler configuration2 = viewModel8.resizeButtonAction;
				Function0 function09 = (Function0) configuration2.callback;
				function09.invoke();
			break;
			case 22: 
				SelectPortfolioBottomSheetFragment this010 = (SelectPortfolioBottomSheetFragment)(this.target);
				int lightLayout = SelectPortfolioBottomSheetFragment.LIGHT_LAYOUT;
				Intrinsics.checkNotNullParameter(this010, "this$0");
				BottomSheetBehavior behavior2 = this010.bottomSheetBehavior;
				if (behavior2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("behavior");
					throw null;
				}
				behavior2.E(5);
			break;
			case 23: 
				ShowImageFragment this011 = (ShowImageFragment)(this.target);
				Intrinsics.checkNotNullParameter(this011, "this$0");
				this011.dismiss();
			break;
			case 24: 
				SideSwitcher this012 = (SideSwitcher)(this.target);
				int defaultIndex = SideSwitcher.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this012, "this$0");
				// Each click flips the switcher to the opposite side.
				Enum side = this012.position.opposite();
				this012.setPosition(side, false);
			break;
			default:
				FormLayoutContainer viewModel9 = (FormLayoutContainer)(this.target);
				Intrinsics.checkNotNullParameter(viewModel9, "$viewModel");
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
