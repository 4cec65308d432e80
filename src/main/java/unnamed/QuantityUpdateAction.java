/*
 * Builds a Function0 callback that, when invoked, rewrites a quantity input's state for the
 * opposite switch type and passes the result to a StateUpdater. update takes the reverted switch
 * mode. For the first FocusLostMode constant it uses the main item and quantityText, and for the
 * second it uses the extra item and lotsSumText. The chosen text gets the item's currency symbol
 * appended. changeSwitchType then turns that text, the mode, lotPrice and the main item's
 * precision into the new state, which is stored under baseData.key.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityItem;
import ru.ralvoza.finance.feature.state.picker.QuantityClientElementState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuantityUpdateAction extends kotlin.jvm.internal.Lambda implements Function0 {
	   final InputQuantityElement element;
	   final QuantityClientElementState state;
	   final String quantityText;
	   final String lotsSumText;
	   final double lotPrice;
	   final StateUpdater stateUpdater;
	   final BaseData baseData;

	   public QuantityUpdateAction(QuantityClientElementState state, InputQuantityElement element,
							   String quantityText, String lotsSumText, double lotPrice, StateUpdater stateUpdater,
							   BaseData baseData) {
			 super(0);
			 this.state = state;
			this.element = element;
			this.quantityText = quantityText;
			this.lotsSumText = lotsSumText;
			this.lotPrice = lotPrice;
			this.stateUpdater = stateUpdater;
			this.baseData=baseData;
	   }

	   @Override
	   public Object invoke() {
			 update();
			return Unit.INSTANCE;
	   }
	   public final void update() {
			String quantityRepresentation;
			String newQuantity;
			QuantityClientElementState $this$update_u24lambda_u241 = state;
			// revert() yields the mode to switch to; ordinal()+1 maps the first constant to case 1
			// and the second to case 2, and any other value throws NoWhenBranchMatchedException.
			FocusLostMode mode = $this$update_u24lambda_u241.getSwitchType().revert();
			InputQuantityItem item;
			switch (mode.ordinal() + 1) {
				   case 1:
						 item = element.getMain();
						 break;
				   case 2:
						 item = element.getExtra();
						 break;
				   default:
						 throw new kotlin.NoWhenBranchMatchedException();
			}

			// Currency symbol of the selected item, without spaces
			String unit;
			String inputCurrencySymbol;
			if (item != null && (inputCurrencySymbol = item.getInputCurrencySymbol()) != null) {
				   // All spaces are removed, so " USD" becomes "USD"; a missing item or symbol
				   // leaves unit null.
				   unit = kotlin.text.StringsKt.replace(inputCurrencySymbol, " ", "", false);
			} else {
				   unit = null;
			}

			switch (mode.ordinal() + 1) {
				   case 1:
						 // A zero quantity produces null text instead of a number with a symbol;
						 // otherwise quantityText "10" with unit "USD" gives "10USD".
						 if ($this$update_u24lambda_u241.getQuantity() == (double) 0.0F) {
							   newQuantity = null;
						 } else {
								quantityRepresentation = unit != null ? unit : "";
								newQuantity = quantityText + quantityRepresentation;
						 }
						 break;
				   case 2:
						 // Same rule as case 1, but it checks the lots sum and uses lotsSumText.
						 if ($this$update_u24lambda_u241.getLotsSum() == (double) 0.0F) {
							   newQuantity = null;
						 } else {
								quantityRepresentation = unit != null ? unit : "";
								newQuantity = lotsSumText + quantityRepresentation;
						 }
						 break;
				   default:
						 throw new kotlin.NoWhenBranchMatchedException();
			}

			InputQuantityItem mainItem = element.getMain();
			Integer precision;
			int precisionValue;
			// Precision always comes from the main item, even in extra mode, and defaults to 0
			// when that item or its precision is absent.
			if (mainItem != null && (precision = mainItem.getPrecision()) != null) {
				   precisionValue = precision;
			} else {
				   precisionValue = 0;
			}
			FieldParamSource newStateWithQuantity = $this$update_u24lambda_u241.changeSwitchType(newQuantity, mode, lotPrice, precisionValue);
			StateUpdater updater = stateUpdater;
			String key = baseData.key;
			// A null key is passed to the updater as an empty string.
			if (key == null) {
				   key = "";
			}

			updater.update(key, newStateWithQuantity);
	   }
}
