package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.ralvoza.finance.core.fragments.fragment.ContextPopupFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormPopupFragment;
import ru.ralvoza.finance.core.view.SideSwitcher;
import ru.ralvoza.finance.core.view.chart.IxveVioView;
import ru.ralvoza.finance.core.view.dynamic.edit.QuantityInput;
import ru.ralvoza.finance.core.view.dynamic.navBar.NavigationBarView;
import ru.ralvoza.finance.core.view.dynamic.smsPin.PinText;
import ru.ralvoza.finance.feature.chatwebim.view.selectportfolio.SelectPortfolioBottomSheetFragment;
import ru.ralvoza.finance.feature.chatwebim.view.showcasedialog.ChatShowcaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * ClickRouter's kinds that nothing in this app creates (the other build's and copied screens' clicks), moved
 * verbatim out of ClickRouter; left out.
 */
public final class ClickRouterOtherKinds implements View.OnClickListener {
	public final int kind;
	public final Object target;
	
	public ClickRouterOtherKinds(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		Flag flag = Flag.INSTANCE;
		switch (this.kind) {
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
			case 8: 
				KProperty1Ref[] property0 = FormPopupFragment.properties;
				FormPopupFragment this06 = (FormPopupFragment)(this.target);
				Intrinsics.checkNotNullParameter(this06, "this$0");
				this06.dismiss();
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
			case 24: 
				SideSwitcher this012 = (SideSwitcher)(this.target);
				int defaultIndex = SideSwitcher.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this012, "this$0");
				// Each click flips the switcher to the opposite side.
				Enum side = this012.position.opposite();
				this012.setPosition(side, false);
			break;
			case 3: 
				TextInputEndIconDelegate this03 = (TextInputEndIconDelegate)(this.target);
				EditText editText = this03.editText;
				// Only when an edit text is attached: its text is cleared in place, then the clear
				// icon's state is refreshed (refreshIconState; clearText was it).
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}
					this03.refreshIconState();
				}
			break;
		}
	}
}
