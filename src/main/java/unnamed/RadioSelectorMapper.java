/*
 * Maps a radio-selector form element to its client state and view models. createState and
 * updateState derive the state from the element's item index: the index itself plus the key of the
 * item at that index. buildElements then combines that state with gravity, a label that may come
 * from a script, and click and selection handlers into one RadioSelectorViewModel. mapElement
 * hands the whole process to ViewUtils.buildVisibleElements, with this mapper as the delegate.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem;
import kotlin.jvm.internal.Intrinsics;

public final class RadioSelectorMapper implements ElementMapper, ElementDelegate {
   public final ElementMapperCallback callbackHandler;

   public RadioSelectorMapper(ElementMapperCallback elementMapperCallbackHandler) {
      Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
      this.callbackHandler = elementMapperCallbackHandler;
   }

   @Override
   public List mapElement(String formId, BaseElement model, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
      // Passes this mapper as both the element mapper and the delegate.
      return ViewUtils.buildVisibleElements(this, formId, model, baseData, baseParams, stateUpdater);
   }

   @Override
   public FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
      Intrinsics.checkNotNullParameter(formId, "formId");
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(baseParams, "baseParams");
      Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
      // Any other element type gets an empty state with no index and no key.
      if (model instanceof RadioSelectorElement) {
         RadioSelectorElement radioElement = (RadioSelectorElement)model;
         List<RadioSelectorItem> items = radioElement.getItems();
         RadioSelectorItem selectedItem;
         if (items != null) {
            Integer itemIndex = radioElement.getItemIndex();
            // A null index becomes -1, so getOrNull returns null; an index past the end also
            // yields null rather than throwing.
            selectedItem = CollectionsKt.getOrNull(items, itemIndex != null ? itemIndex : -1);
         } else {
            selectedItem = null;
         }

         // The raw index is stored even when it found no item, so the state can hold an index with
         // a null key.
         Integer selectedIndex = radioElement.getItemIndex();
         Map selectedKey;
         if (selectedItem != null) {
            selectedKey = selectedItem.getKey();
         } else {
            selectedKey = null;
         }

         return new RadioSelectorClientState(selectedIndex, selectedKey);
      } else {
         return new RadioSelectorClientState(null, null);
      }
   }

   @Override
   public List buildElements(String formId, BaseElement element, BaseData baseData, BaseParams baseParams, FieldParamSource state, StateUpdater stateUpdater) {
      RadioSelectorElement radioElement = (RadioSelectorElement)element;
      RadioSelectorClientState radioClientState = (RadioSelectorClientState)state;
      Intrinsics.checkNotNullParameter(formId, "formId");
      Intrinsics.checkNotNullParameter(radioElement, "element");
      Intrinsics.checkNotNullParameter(baseParams, "baseParams");
      Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
      // A missing state is logged with the element's id and type, and no views are built for this
      // element.
      if (radioClientState == null) {
         String message = HashUtils.buildElementMessage("Element state is null, id:", radioElement.getId(), ", type:", radioElement.getType());
         AppLogger.INSTANCE.logError(new Exception(message));
         return kotlin.collections.EmptyList.INSTANCE;
      }

      // Horizontal gravity is matched by name, falling back to LEFT
      HorizontalGravity[] horizontalValues = HorizontalGravity.values();
      int i = 0;

      HorizontalGravity hg;
      while(true) {
         if (i >= horizontalValues.length) {
            hg = null;
            break;
         }

         hg = horizontalValues[i];
         Gravity gravity = radioElement.getGravity();
         // Case-insensitive name match, so "left" matches LEFT; a null gravity or null horizontal
         // value never matches, which leaves hg null and selects the LEFT fallback.
         if (kotlin.text.StringsKt.equals(hg.name(), gravity != null ? gravity.getH() : null, true)) {
            break;
         }

         ++i;
      }

      HorizontalGravity hGravity = hg == null ? HorizontalGravity.LEFT : hg;

      // Vertical gravity is matched by name, falling back to TOP
      VerticalGravity[] verticalValues = VerticalGravity.values();
      int j = 0;

      VerticalGravity vg;
      while(true) {
         if (j >= verticalValues.length) {
            vg = null;
            break;
         }

         vg = verticalValues[j];
         Gravity gravity = radioElement.getGravity();
         // Same matching for the vertical value; no match or a missing value falls back to TOP.
         if (kotlin.text.StringsKt.equals(vg.name(), gravity != null ? gravity.getV() : null, true)) {
            break;
         }

         ++j;
      }

      VerticalGravity vGravity = vg == null ? VerticalGravity.TOP : vg;

      Map<String, String> calculatedFields = radioElement.getCalculatedFields();
      String labelScript;
      if (calculatedFields != null) {
         // Only the calculated field keyed "label" is used, as a script that computes the title.
         labelScript = calculatedFields.get("label");
      } else {
         labelScript = null;
      }

      Map params = baseParams.params;
      String title = null;
      if (labelScript != null) {
         try {
            // resultType is fixed to String, so evaluateString is the branch taken, and its result
            // becomes the title directly.
            KClass resultType = Reflection.getOrCreateKotlinClass(String.class);
            boolean isString = resultType.equals(Reflection.getOrCreateKotlinClass(String.class));
            Map variables = baseParams.variables;
            if (isString) {
               title = ScriptEvaluator.evaluateString(labelScript, params, variables);
            } else {
               Object result;
               if (resultType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                  result = ScriptEvaluator.evaluateInt(labelScript, params, variables);
               } else if (resultType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                  result = ScriptEvaluator.evaluateBoolean(labelScript, params, variables);
               } else if (resultType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                  result = ScriptEvaluator.evaluateDouble(labelScript, params, variables);
               } else {
                  result = null;
               }

               title = (String)result;
            }
         } catch (Exception e) {
            // The error is logged with the script and its params, and title stays null, so the
            // static label is used below.
            AppLogger.INSTANCE.logError(new Exception("Failed to run script:" + labelScript + ", with params " + params));
         }
      }

      // Title precedence: script result, then the element's label, then an empty string, so the
      // view model never receives a null title.
      if (title == null) {
         title = radioElement.getLabel();
         if (title == null) {
            title = "";
         }
      }

      List<RadioSelectorItem> items = radioElement.getItems();
      DynamicAction action = radioElement.getAction();
      ActionHandler actionHandler = null;
      // A click handler is created only when the element declares an action; otherwise the view
      // model gets a null handler.
      if (action != null) {
         RadioClickHandler clickHandler = new RadioClickHandler(radioElement, this);
         actionHandler = new ActionHandler(action, clickHandler);
      }

      // This handler receives the current state and the updater, so a selection change can write a
      // new state back through stateUpdater.
      SelectionChangeHandler alwaysSelectedHandler = new SelectionChangeHandler(radioElement, radioClientState, stateUpdater, baseData);
      // Builds exactly one view model, seeded with the state's selected index rather than the
      // element's own index.
      return CollectionsKt.listOf(new RadioSelectorViewModel(baseData, hGravity, vGravity, radioClientState.selectedItemIndex, items, title, actionHandler, alwaysSelectedHandler));
   }

   @Override
   public String elementType() {
      return ElementType.RADIO_SELECTOR.getType();
   }

   @Override
   public FieldParamSource updateState(String formId, BaseElement model, BaseParams baseParams, FieldParamSource state) {
      Intrinsics.checkNotNullParameter(formId, "formId");
      FieldParamSource restored;
      if (model instanceof RadioSelectorElement) {
         RadioSelectorElement radioElement = (RadioSelectorElement)model;
         List<RadioSelectorItem> items = radioElement.getItems();
         RadioSelectorItem selectedItem;
         if (items != null) {
            Integer itemIndex = radioElement.getItemIndex();
            // Same lookup as in createState: a null or out-of-range index gives a null item and
            // therefore a null key.
            selectedItem = CollectionsKt.getOrNull(items, itemIndex != null ? itemIndex : -1);
         } else {
            selectedItem = null;
         }

         Integer selectedIndex = radioElement.getItemIndex();
         Map selectedKey;
         if (selectedItem != null) {
            selectedKey = selectedItem.getKey();
         } else {
            selectedKey = null;
         }

         restored = new RadioSelectorClientState(selectedIndex, selectedKey);
      } else {
         AppUtils2.requireNonNullArgs(formId, model, baseParams, state);
         restored = state;
      }

      return restored;
   }
}
